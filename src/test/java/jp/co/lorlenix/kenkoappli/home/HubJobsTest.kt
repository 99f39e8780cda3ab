package jp.co.lorlenix.kenkoappli.home

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import api.Ca175Request
import api.Ca178Request
import app.advice.presenter.HealthContentTestSupport
import app.health.MealType
import app.health.RecordCategory
import app.usecase.BaseUseCase
import app.usecase.UseCaseTestSupport
import app.ui.MainPresenter
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgDrawerView
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.content.ContentScreens
import jp.co.lorlenix.kenkoappli.content.ContentScreens.awaitTexts
import jp.co.lorlenix.kenkoappli.content.ContentScreens.open
import jp.co.lorlenix.kenkoappli.content.ContentScreens.started
import jp.co.lorlenix.kenkoappli.content.ContentScreens.views
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.BrainTrainerActivity
import jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.OrgCalorieCheckWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.InvitationActivity
import jp.co.lorlenix.kenkoappli.presentation.view.habit.ActivityHistoryActivity
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange.HealthyPointExchangeWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList.HealthyPointGrantListWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.healthypoint.OrgHealthyPointHistoryListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.healthypoint.QOLismPointHistoryListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.HomeCardAddActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.RankDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The hub's own screens, each opened as the hub opens it for the seeded demo user (organization ORG001), against
 * the backend stand-in: card layout (CA197), points (CA174, CA178, CA186, CA231-CA234), the exchange and grant-list
 * pages, rank (CA225), calorie check (CA180), brain trainer (CA187), activity history (CA103), the drawer and the
 * invitation (CA041).
 */
@RunWith(RobolectricTestRunner::class)
class HubJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val hub: OrganizationTopActivity = run {
        HealthContentTestSupport.loginDemo()
        open<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) // the splash opens the hub
        open<OrganizationTopActivity>(started()).also {
            // The hub has loaded once the profile (CA002) and the organization top (CA175) are kept.
            UseCaseTestSupport.await { BaseUseCase.userProfile != null && MainPresenter.getOrganizationInfo() != null }
        }
    }

    /** Runs the hub's step, then opens the screen it starts, which must be the given one. */
    private fun <T : Activity> opens(screen: Class<T>, step: () -> Unit): T {
        step()
        val intent = started()
        assertEquals(screen.name, intent.component!!.className)
        return open(intent)
    }

    private fun url(activity: Activity): String? {
        var url: String? = null
        UseCaseTestSupport.await { url = shadowOf(views(activity.window.decorView, WebView::class.java).first()).lastLoadedUrl; url != null }
        return url
    }

    private fun balance() = Ca178Request(app, "test").fetch(BaseUseCase(app, "test").bearerAuthorization).result!!.currentPoints

    @Test
    fun theCardLayoutIsSaved() {
        val edit = opens(HomeCardAddActivity::class.java) { OrganizationTopNavigator.openHomeCardAdd() }
        awaitTexts(edit, edit.getString(R.string.record_category_sleep))
        val sleep = edit.getString(R.string.record_category_sleep)
        views(edit.window.decorView, android.widget.CheckedTextView::class.java).first { it.text == sleep }.performClick() // hides it
        ContentScreens.press(views(edit.window.decorView, GradationButton::class.java).first())
        UseCaseTestSupport.await { edit.isFinishing } // closes once CA197 answers
        val saved = Ca175Request(app, "test").fetch(BaseUseCase(app, "test").bearerAuthorization).result!!.cardDisplayInfo!!
        assertEquals(false, saved.first { it.cardType == RecordCategory.SLEEP.code }.cardDisplayFlg)
    }

    @Test
    fun thePointHistoriesShowTheBalance() {
        val points = String.format("%,d", balance())
        awaitTexts(opens(OrgHealthyPointHistoryListActivity::class.java) { OrganizationTopNavigator.openHealthyPointHistory() }, points)
        awaitTexts(opens(QOLismPointHistoryListActivity::class.java) { OrganizationTopNavigator.openQolismPointHistory() }, points)
    }

    @Test
    fun theExchangeAndGrantListPagesLoad() {
        val exchange = opens(HealthyPointExchangeWebViewActivity::class.java) {
            OrganizationTopNavigator.openHealthyPointExchange("https://points.service.example/exchange")
        }
        assertEquals("https://points.service.example/exchange", url(exchange))
        val grants = opens(HealthyPointGrantListWebViewActivity::class.java) { OrganizationTopNavigator.openPointGrantList() }
        UseCaseTestSupport.await { shadowOf(views(grants.window.decorView, WebView::class.java).first()).lastLoadDataWithBaseURL != null }
        val page = shadowOf(views(grants.window.decorView, WebView::class.java).first()).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("さくら健保 ポイント付与一覧")) // the organization's page in the blob storage
    }

    @Test
    fun theRankDetailShowsTheRank() {
        val rank = opens(RankDetailActivity::class.java) { OrganizationTopNavigator.openRankDetail() }
        awaitTexts(rank, "ランク")
    }

    @Test
    fun aMealOpensTheCalorieCheckPage() {
        val check = opens(OrgCalorieCheckWebViewActivity::class.java) { hub.requestTodayMeal(MealType.BREAKFAST) }
        val url = url(check)!!
        assertTrue(url, url.startsWith("https://calorie.service.example/check?transitionType=${MealType.BREAKFAST.code}"))
    }

    @Test
    fun theBrainTrainerPageLoads() {
        val brain = opens(BrainTrainerActivity::class.java) { OrganizationTopNavigator.openBrainTrainer() }
        assertTrue(url(brain)!!.startsWith("https://brain.service.example/start?user="))
    }

    @Test
    fun theActivityHistoryShowsTheMonth() {
        val history = opens(ActivityHistoryActivity::class.java) { OrganizationTopNavigator.openActivityHistory() }
        awaitTexts(history, "${java.time.LocalDate.now().monthValue}月")
    }

    @Test
    fun theDrawerInvitesAFamilyMemberByLine() {
        hub.openDrawer()
        ContentScreens.idle()
        val invitation = opens(InvitationActivity::class.java) {
            views(hub.window.decorView, OrgDrawerView::class.java).first().findViewById<View>(R.id.value_text_6).performClick()
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "jp.naver.line.android" })
        awaitTexts(invitation, "健保組合")
        ContentScreens.idle()
        invitation.findViewById<View>(R.id.nav_spinner_sub_view01).findViewById<View>(R.id.button).performClick() // LINE
        val share: Intent = started()
        assertEquals(Intent.ACTION_VIEW, share.action)
        assertTrue(share.dataString, Uri.decode(share.dataString).contains("inviteUserMngNo="))
    }
}
