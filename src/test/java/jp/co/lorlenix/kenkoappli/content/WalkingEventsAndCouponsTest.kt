package jp.co.lorlenix.kenkoappli.content

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import android.webkit.WebView
import app.health.PlanTier2
import app.usecase.UseCaseTestSupport
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.content.ContentScreens.awaitDialog
import jp.co.lorlenix.kenkoappli.content.ContentScreens.awaitTexts
import jp.co.lorlenix.kenkoappli.content.ContentScreens.open
import jp.co.lorlenix.kenkoappli.content.ContentScreens.press
import jp.co.lorlenix.kenkoappli.content.ContentScreens.started
import jp.co.lorlenix.kenkoappli.content.ContentScreens.tap
import jp.co.lorlenix.kenkoappli.content.ContentScreens.views
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.event.EventIndividualRankingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.event.EventListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.event.EventTeamCreateActivity
import jp.co.lorlenix.kenkoappli.presentation.view.event.EventTeamDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.event.EventTeamRankingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.event.EventTeamSearchActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponUseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryResultWinDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryCouponCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Walking events (CA203, CA205, CA207, CA208) and a coupon's use (CA019, CA023) from the hub, against the backend
 * stand-in's seed.
 */
@RunWith(RobolectricTestRunner::class)
class WalkingEventsAndCouponsTest {

    private fun startedScreen(): String = started().component!!.className

    @Test
    fun theEventListOpensThePersonalAndTheTeamRanking() {
        val list = open<EventListActivity>(EventListActivity.createIntent(ContentScreens.hub()))
        awaitTexts(list, "みんなで歩こう", "ひとりで1日8000歩")
        tap(list, "ひとりで1日8000歩")
        assertEquals(EventIndividualRankingActivity::class.java.name, startedScreen())
        tap(list, "みんなで歩こう")
        assertEquals(EventTeamRankingActivity::class.java.name, startedScreen())
    }

    @Test
    fun aTeamIsMadeThenFoundAndAskedToJoinByAnother() {
        val ranking = open<EventTeamRankingActivity>(EventTeamRankingActivity.createIntent(ContentScreens.hub(), 1))
        val create = ranking.getString(R.string.binding_button_create_team)
        awaitTexts(ranking, create)
        tap(ranking, create)
        val form = open<EventTeamCreateActivity>(started())
        val submit = views(form.window.decorView, GradationButton::class.java).first()
        press(submit) // no name: refused, the form stays
        awaitDialog("必須項目です")
        assertFalse(form.isFinishing)
        views(form.window.decorView, EditText::class.java).first().setText("朝歩きの会")
        press(submit)
        UseCaseTestSupport.await { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        val other = open<EventTeamRankingActivity>(EventTeamRankingActivity.createIntent(ContentScreens.hub(), 1))
        val find = other.getString(R.string.binding_button_team_search)
        awaitTexts(other, find)
        tap(other, find)
        val search = open<EventTeamSearchActivity>(started())
        views(search.window.decorView, EditText::class.java).first().apply { setText("朝歩き") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitTexts(search, "朝歩きの会")
        tap(search, "朝歩きの会")
        val team = open<EventTeamDetailActivity>(started())
        awaitTexts(team, "朝歩きの会", team.getString(R.string.team_detail_join_button))
        press(views(team.window.decorView, GradationButton::class.java).first { it.isShown })
        awaitDialog("参加申請完了")
    }

    @Test
    fun aTakenCouponIsUsedOnceOnly() {
        val hub = ContentScreens.hub()
        val detail = open<CouponDetailActivity>(CouponDetailActivity.createIntent(hub, PlanTier2.STANDARD, 1, 3, false))
        awaitTexts(detail, "試供品プレゼント")
        tap(detail, detail.getString(R.string.binding_button_ok))
        UseCaseTestSupport.await { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val won = open<LotteryResultWinDetailActivity>(started())
        awaitTexts(won, "試供品プレゼント")
        press(views(won.window.decorView, LotteryCouponCard::class.java).first())
        val use: Intent = started()
        assertEquals(CouponUseActivity::class.java.name, use.component!!.className)
        val page = views(open<CouponUseActivity>(use).window.decorView, WebView::class.java).first()
        UseCaseTestSupport.await { shadowOf(page).lastLoadedUrl?.startsWith("https://coupon.service.example/use") == true }
        open<CouponUseActivity>(use) // the same coupon a second time
        awaitDialog("このクーポンは使用済みです")
    }
}
