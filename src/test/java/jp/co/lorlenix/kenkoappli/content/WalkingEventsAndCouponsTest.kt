/*
 * Robolectric tests of walking events and of the lottery and coupons, run either from
 * hubFromStart, which logs in and walks the launcher chain up to the organisation top, or from a
 * bare hub with a saved session. Every move from screen to screen follows the same order: tap a
 * control by its text, its id or the image a word sits on, take the intent with started(), then
 * open() it, so skipping started() would leave a stale intent for the next step. Two private
 * helpers reach shared starting points, the event from the home card and the point tab switched to
 * its lottery panel. Some tests also call request classes directly with the session's bearer
 * authorization, to check what the backend holds after the screens acted.
 */
package jp.co.lorlenix.kenkoappli.content

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.Button
import android.widget.TextView
import api.Ca178Request
import api.Ca206Request
import app.analytics.DateRangeChecker
import app.usecase.BaseUseCase
import com.google.android.material.tabs.TabLayout
import jp.co.lorlenix.kenkoappli.content.ContentScreens.texts
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.point.QOlismPointTabView
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryResultActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.PetitgiftWebViewActivity
import org.junit.Assert.assertTrue
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import app.health.PlanTier2
import app.usecase.UseCaseTestSupport
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.content.ContentScreens.awaitDialog
import jp.co.lorlenix.kenkoappli.content.ContentScreens.awaitTexts
import jp.co.lorlenix.kenkoappli.content.ContentScreens.hubFromStart
import jp.co.lorlenix.kenkoappli.content.ContentScreens.tapWord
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ranking.GroupRankingAdapter

/**
 * Walking events (CA203 - CA208) and the lottery and coupons (CA019 - CA023, CA117, CA240, CA241), from the app's start
 * logged in and from the hub's screens, against the backend stand-in's seed.
 */
@RunWith(RobolectricTestRunner::class)
class WalkingEventsAndCouponsTest {

    /**
     * Takes the next started intent and returns only its class name, for checks that leave the
     * screen unopened.
     */
    private fun startedScreen(): String = started().component!!.className

    /** Taps an image button by the word drawn on it (the two share a frame). */
    private fun tapImageButton(screen: Activity, word: String) =
        press(views(screen.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == word }.parent as View)

    /** The hub's home tab card opens the event list, whose row opens the event. */
    private fun openEvent(hub: Activity, event: String): Activity {
        // The home card is found by its resource text; tap climbs to an adapter item, a clickable
        // view or a RecyclerView row.
        tap(hub, hub.getString(R.string.event_home_card))
        val list = open<EventListActivity>(started())
        awaitTexts(list, event)
        // The event's title must match exactly; tapWord clicks the first ancestor that takes
        // clicks.
        tapWord(list.window.decorView, event)
        // The class of the screen returned follows from the event tapped; callers check it or use
        // it as a plain Activity.
        return open(started())
    }

    /** The hub's point tab switched from the points to the coupons and lottery, once its lottery area has loaded. */
    private fun pointTab(hub: Activity): QOlismPointTabView {
        // Selects the hub's tab at index 4, the point tab, by clicking its tab view.
        views(hub.window.decorView, TabLayout::class.java).first().getTabAt(4)!!.view.performClick()
        val tab = views(hub.window.decorView, QOlismPointTabView::class.java).first()
        val toggle = (tab.parent as View).findViewById<View>(R.id.icon) // the toggle under its word, selected on the points
        // The hub's first organisation model (CA175) sets the panel it chooses, the points: when it comes after the tap,
        // the user taps again.
        UseCaseTestSupport.await { if (toggle.isSelected) toggle.performClick(); texts(hub).contains(hub.getString(R.string.lottery_section_won)) }
        // Once the lottery panel shows its won section, the toggle's own word must show too.
        awaitTexts(hub, hub.getString(R.string.point_tab_toggle))
        // Returned only once the coupon area shows as well, so callers can tap its tickets at
        // once.
        UseCaseTestSupport.await { tab.findViewById<View>(R.id.coupon_area).isShown } // the tickets (CA240) too
        return tab
    }

    @Test
    fun aWalkerReadsTheIndividualEventJoinsItAndOpensItsRankingDetail() {
        // The individual event of the seed, opened from the logged-in app.
        val event = openEvent(hubFromStart().get(), "ひとりで1日8000歩")
        assertEquals(EventIndividualRankingActivity::class.java.name, event.javaClass.name)
        // The info button's word is drawn on its image, so it is found through the frame they
        // share.
        tapImageButton(event, event.getString(R.string.event_info_button))
        awaitTexts(open(started()), event.getString(R.string.event_individual_info_heading))
        val join = event.findViewById<View>(R.id.main_screen_image_three) // its word is drawn on it
        // press clicks the first shown clickable view inside the join image.
        press(join)
        awaitDialog("参加完了！")
        // Several dialogs may have been shown; last picks the newest one still up that shows the
        // completion text.
        val done = ShadowDialog.getShownDialogs().last { it.isShowing && texts(it.window!!.decorView).contains("参加完了！") }
        // The dialog's first Button closes it.
        press(views(done.window!!.decorView, Button::class.java).first())
        UseCaseTestSupport.await { !join.isShown } // joined: the join control goes, word and all
        // The join confirmation's word is gone from the screen too.
        assertFalse(texts(event).contains(event.getString(R.string.dialog_title_event_personal_ranking_participate_positive_text)))
        awaitTexts(event, "/12", "たろう") // eleven walkers and the user
        press(event.findViewById<View>(R.id.main_screen_image_seven)) // ランキング詳細, its word drawn on it
        // The ranking detail lists a seeded walker and their figure.
        awaitTexts(open(started()), "あゆみ", "152,000")
    }

    @Test
    fun theTeamEventShowsItsInformationAndRankingDetailAndATeamIsMade() {
        val event = openEvent(hubFromStart().get(), "みんなで歩こう")
        // Exactly one team info button, so tapWord's first match cannot land on another control.
        assertEquals(1, texts(event).count { it == event.getString(R.string.binding_button_team_info) })
        tapWord(event.window.decorView, event.getString(R.string.binding_button_team_info))
        awaitTexts(open(started()), event.getString(R.string.event_team_info_label))
        tapWord(event.window.decorView, event.getString(R.string.event_team_info_label)) // the link opens it too
        awaitTexts(open(started()), event.getString(R.string.event_team_info_label))
        // The ranking detail lists the seed's teams by name.
        tapWord(event.window.decorView, event.getString(R.string.binding_button_ranking_detail))
        awaitTexts(open(started()), "朝さんぽ部", "ぶらり商店街")
        tapWord(event.window.decorView, event.getString(R.string.binding_button_create_team))
        val form = open<EventTeamCreateActivity>(started())
        // Names the team in the first shown field before submitting.
        views(form.window.decorView, EditText::class.java).first { it.isShown }.setText("たろうの散歩会")
        press(views(form.window.decorView, GradationButton::class.java).first())
        // The form finishes only after it has gone through the submit, so waiting on isFinishing
        // waits for that answer.
        UseCaseTestSupport.await { form.isFinishing }
    }

    @Test
    fun lastWeeksTicketsAreDrawnOnceAndTheWonPointsShowBackOnThePointTab() {
        // The controller is kept so the hub can be paused and resumed around the lottery.
        val controller = hubFromStart()
        val hub = controller.get()
        val tab = pointTab(hub)
        // The points are read from the backend before any draw, as the baseline for the sum
        // checked below.
        val before = Ca178Request(hub, "test").fetch(BaseUseCase(hub, "test").bearerAuthorization).result!!.currentPoints
        // The draw opens from Monday noon to Saturday; out of those hours the button hides, and is pressed all the same.
        val draw = views(tab, Button::class.java).first { it.text.toString() == hub.getString(R.string.binding_button_exchange) }
        // The button's visibility must equal the business-hours check, so the test holds at any
        // time of day.
        assertEquals(DateRangeChecker.isBusinessHours(), draw.isShown)
        // performClick fires on a hidden view too, so the draw starts whatever the hour.
        draw.performClick()
        // The hub is paused while the lottery runs; the points are awaited only after it resumes.
        controller.pause()
        val lottery = open<LotteryActivity>(started())
        awaitTexts(lottery, hub.getString(R.string.lottery_draw))
        tapWord(lottery.window.decorView, hub.getString(R.string.lottery_draw))
        val result = open<LotteryResultActivity>(started())
        // Either the win text or the loss text ends the wait.
        UseCaseTestSupport.await { texts(result).any { it == "当たり！" || it == "残念、はずれ" } }
        // Takes the digits before ポイント獲得, or 0 on a loss: with 1200 points before and a 50ポイント獲得
        // line, the tab must read 1,250.
        val won = texts(result).firstNotNullOfOrNull { Regex("(\\d+)ポイント獲得").find(it) }?.groupValues?.get(1)?.toInt() ?: 0
        tapWord(result.window.decorView, hub.getString(R.string.binding_button_ok))
        // The OK button finishes the result screen at once.
        assertTrue(result.isFinishing)
        controller.resume()
        val points = views(tab, TextView::class.java).first { it.id == R.id.current_point_text }
        UseCaseTestSupport.await { points.text.toString() == String.format("%,d", before + won) }
        // A second draw in the same week still starts the lottery screen, which then shows the
        // already-checked dialog.
        draw.performClick() // the week's draw is done
        open<LotteryActivity>(started())
        awaitDialog("抽選結果は確認済みです")
    }

    @Test
    fun aWonTicketOpensItsCampaignsCouponsOneIsTakenThenUsed() {
        val hub = hubFromStart().get()
        tapWord(pointTab(hub), hub.getString(R.string.lottery_ticket_choose)) // the first win: a campaign's coupon
        val list = open<CouponListActivity>(started())
        // The won campaign lists the seed's three coupons.
        awaitTexts(list, "ドリンク1杯無料", "500円引き", "試供品プレゼント")
        tapWord(list.window.decorView, "試供品プレゼント")
        val detail = open<CouponDetailActivity>(started())
        awaitTexts(detail, "ポイント不要でもらえます")
        val confirm = detail.getString(R.string.coupon_exchange_confirm)
        // Taps exchange, waits for the confirm dialog, then clicks the given button on the newest
        // AlertDialog showing the confirm text.
        fun answer(button: Int) {
            tapWord(detail.window.decorView, detail.getString(R.string.binding_button_exchange))
            awaitDialog(confirm)
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing && texts(it.window!!.decorView).contains(confirm) }
                .getButton(button).performClick()
        }
        answer(DialogInterface.BUTTON_NEGATIVE) // いいえ: nothing is exchanged, no progress shows
        ContentScreens.idle()
        // The detail stays: it is not finishing and owns no dialog that is showing.
        assertFalse(detail.isFinishing || ShadowDialog.getShownDialogs().any { it.isShowing && it.ownerActivity == detail })
        answer(DialogInterface.BUTTON_POSITIVE) // 交換する asks again; はい exchanges
        // The exchanged coupon opens the win's detail screen.
        val won = open<LotteryResultWinDetailActivity>(started())
        awaitTexts(won, "試供品プレゼント")
        // Pressing the coupon card starts its use page.
        press(views(won.window.decorView, LotteryCouponCard::class.java).first())
        val page = views(open<CouponUseActivity>(started()).window.decorView, WebView::class.java).first()
        // lastLoadedUrl is null until the page is asked to load, so the == true check keeps
        // waiting through that.
        UseCaseTestSupport.await { shadowOf(page).lastLoadedUrl?.startsWith("https://coupon.service.example/use") == true }
    }

    @Test
    fun aPetitGiftWinOpensItsGiftPage() {
        val hub = hubFromStart().get()
        val tab = pointTab(hub)
        // The petit gift is the last win listed.
        views(tab, TextView::class.java).last { it.text.toString() == hub.getString(R.string.lottery_ticket_choose) }.performClick()
        // The gift win starts its web screen.
        val gift = open<PetitgiftWebViewActivity>(started())
        val page = views(gift.window.decorView, WebView::class.java).first()
        // Waits for an exact address, query included.
        UseCaseTestSupport.await { shadowOf(page).lastLoadedUrl == "https://gift.service.example/petit?campaign=1" }
    }

    @Test
    fun aWonTicketShowsTheDaysLeftToChooseIt() {
        // The seed's wins may be chosen until 12 days from today.
        val tab = pointTab(hubFromStart().get())
        // Exact text, so it holds only while the seed sets its deadline relative to the current
        // day.
        UseCaseTestSupport.await { texts(tab).contains("あと12日") }
    }

    @Test
    fun theEventListOpensThePersonalAndTheTeamRanking() {
        // A bare hub with a session, without the login flow.
        val list = open<EventListActivity>(EventListActivity.createIntent(ContentScreens.hub()))
        awaitTexts(list, "みんなで歩こう", "ひとりで1日8000歩")
        tap(list, "ひとりで1日8000歩")
        // startedScreen takes the intent without opening it, so the list stays in front for the
        // second tap.
        assertEquals(EventIndividualRankingActivity::class.java.name, startedScreen())
        tap(list, "みんなで歩こう")
        assertEquals(EventTeamRankingActivity::class.java.name, startedScreen())
    }

    @Test
    fun aTeamFormTurnedOnItsSideStillMakesTheTeamForItsEvent() {
        val hub = ContentScreens.hub()
        // The form is built straight from an intent for event 1.
        val controller = Robolectric.buildActivity(EventTeamCreateActivity::class.java, EventTeamCreateActivity.createIntent(hub, 1)).setup()
        controller.recreate() // turned on its side: made anew from its saved state
        val form = controller.get()
        views(form.window.decorView, EditText::class.java).first().setText("夕歩きの会")
        press(views(form.window.decorView, GradationButton::class.java).first())
        // Waits for the submit's answer before reading the form's result.
        UseCaseTestSupport.await { form.isFinishing }
        // -1 stands for a form result with no team id.
        val teamId = shadowOf(form).resultIntent.getIntExtra("teamId", -1)
        // The team is read back through the request class with the hub's session, so the name
        // check covers what the backend stored.
        val team = Ca206Request(hub, "test").request(BaseUseCase(hub, "test").bearerAuthorization, 1, teamId).result
        assertEquals("夕歩きの会", team?.groupName)
    }

    @Test
    fun aTeamRankingRowReusedForTheFirstTeamShowsNoRankNumber() {
        val ranking = open<EventTeamRankingActivity>(EventTeamRankingActivity.createIntent(ContentScreens.hub(), 1))
        awaitTexts(ranking, "朝さんぽ部")
        // The list is the RecyclerView whose adapter is the GroupRankingAdapter.
        val list = views(ranking.window.decorView, RecyclerView::class.java).first { it.adapter is GroupRankingAdapter }
        val adapter = list.adapter as GroupRankingAdapter
        // A holder made by hand of view type 0, bound twice below as a recycled row would be.
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 4) // rank 5 shows its number
        adapter.bindViewHolder(row, 0) // the row scrolled back to the first team, whose medal background stands in for it
        // The empty text proves the first team's bind clears the number left by the earlier bind.
        assertEquals("", row.itemView.findViewById<TextView>(R.id.tvMsg).text.toString())
    }

    @Test
    fun aTeamIsMadeThenAnotherWalkerFindsTeamsAndAsksToJoinOne() {
        val ranking = open<EventTeamRankingActivity>(EventTeamRankingActivity.createIntent(ContentScreens.hub(), 1))
        val create = ranking.getString(R.string.binding_button_create_team)
        awaitTexts(ranking, create)
        tap(ranking, create)
        val form = open<EventTeamCreateActivity>(started())
        val submit = views(form.window.decorView, GradationButton::class.java).first()
        press(submit) // no name: refused, the form stays
        // The required-field dialog must show before the form is filled.
        awaitDialog("必須項目です")
        assertFalse(form.isFinishing)
        views(form.window.decorView, EditText::class.java).first().setText("朝歩きの会")
        press(submit)
        UseCaseTestSupport.await { form.isFinishing }
        // The second submit ends with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        // Another walker, from the start, finds it by the field's search key, and a team of the seed by the search button.
        val event = openEvent(hubFromStart("sheet@service.example", "sheet1234").get(), "みんなで歩こう")
        tapWord(event.window.decorView, event.getString(R.string.binding_button_team_search))
        val search = open<EventTeamSearchActivity>(started())
        val field = views(search.window.decorView, EditText::class.java).first { it.isShown }
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        field.apply { setText("朝歩き") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitTexts(search, "朝歩きの会")
        field.setText("坂道")
        // The search button's word is drawn on its image, so it is tapped through their shared
        // frame.
        tapImageButton(search, search.getString(R.string.event_team_search))
        awaitTexts(search, "坂道クラブ")
        tapWord(search.window.decorView, "坂道クラブ")
        val team = open<EventTeamDetailActivity>(started())
        // The seed's team shows its member and the join button.
        awaitTexts(team, "坂道クラブ", "けんじ", team.getString(R.string.team_detail_join_button))
        // The first shown GradationButton is the join button.
        press(views(team.window.decorView, GradationButton::class.java).first { it.isShown })
        awaitDialog("参加申請完了")
    }

    @Test
    fun aTakenCouponIsUsedOnceOnly() {
        val hub = ContentScreens.hub()
        // A coupon detail built straight from an intent, without the lottery.
        val detail = open<CouponDetailActivity>(CouponDetailActivity.createIntent(hub, PlanTier2.STANDARD, 1, 3, false))
        awaitTexts(detail, "試供品プレゼント")
        tap(detail, detail.getString(R.string.binding_button_exchange))
        UseCaseTestSupport.await { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        // Confirms on the newest AlertDialog shown.
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val won = open<LotteryResultWinDetailActivity>(started())
        awaitTexts(won, "試供品プレゼント")
        press(views(won.window.decorView, LotteryCouponCard::class.java).first())
        val use: Intent = started()
        assertEquals(CouponUseActivity::class.java.name, use.component!!.className)
        val page = views(open<CouponUseActivity>(use).window.decorView, WebView::class.java).first()
        // Waits until the use page is asked to load the coupon's address.
        UseCaseTestSupport.await { shadowOf(page).lastLoadedUrl?.startsWith("https://coupon.service.example/use") == true }
        // The same intent again builds a new use screen for the coupon just used, which must show
        // the already-used dialog.
        open<CouponUseActivity>(use) // the same coupon a second time
        awaitDialog("このクーポンは使用済みです")
    }
}
