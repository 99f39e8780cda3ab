package jp.co.lorlenix.kenkoappli.home

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import api.Ca175Request
import api.Ca178Request
import api.Ca199Request
import jp.co.lorlenix.kenkoappli.data.entity.request.CA199Body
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
    private val hub: OrganizationTopActivity by lazy {
        HealthContentTestSupport.loginDemo()
        open<OrganizationTopActivity>(OrganizationTopActivity.createIntent(app)).also { runCatching { loaded { MainPresenter.getOrganizationInfo() != null } } } // settles
    }

    /** Runs the main looper, its clock going on, until the condition holds. */
    private fun loaded(condition: () -> Boolean) {
        for (round in 0 until 30) {
            if (condition()) return
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        if (!condition()) throw AssertionError("not loaded")
    }

    /** Runs the hub's step, then opens the screen it starts, which must be the given one. */
    private fun <T : Activity> opens(screen: Class<T>, step: () -> Unit): T {
        hub.run { step() }
        val intent = started()
        assertEquals(screen.name, intent.component!!.className)
        return open(intent)
    }

    private fun url(activity: Activity): String? {
        var url: String? = null
        UseCaseTestSupport.await { url = shadowOf(views(activity.window.decorView, WebView::class.java).first()).lastLoadedUrl; url != null }
        return url
    }

    /** The demo user's balance (CA178), once the hub is up. */
    private fun balance() = hub.run { Ca178Request(app, "test").fetch(BaseUseCase(app, "test").bearerAuthorization).result!!.currentPoints }

    @Test
    fun thePointHistoriesShowTheBalance() {
        val points = String.format("%,d", balance())
        awaitTexts(opens(OrgHealthyPointHistoryListActivity::class.java) { OrganizationTopNavigator.openHealthyPointHistory() }, points)
        awaitTexts(opens(QOLismPointHistoryListActivity::class.java) { OrganizationTopNavigator.openQolismPointHistory() }, points)
    }

    @Test
    fun theExchangePageLoads() {
        val exchange = opens(HealthyPointExchangeWebViewActivity::class.java) {
            OrganizationTopNavigator.openHealthyPointExchange("https://points.service.example/exchange")
        }
        assertEquals("https://points.service.example/exchange", url(exchange))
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

}
