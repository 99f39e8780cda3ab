/*
 * Robolectric tests that open each content screen, either from its own intent or by tapping
 * through the hub's tab, and check what the seeded backend serves there. Each step uses the
 * ContentScreens helpers in the same order: a tap by text, then started() to take the intent that
 * tap produced, then open() to build and set up the screen it names. awaitTexts idles the main
 * looper until the expected texts show, so no test reads a screen before its requests have
 * answered. A single hub activity with a saved session gives every intent its Context. Changing
 * the seed's titles or bodies changes what these tests expect.
 */
package jp.co.lorlenix.kenkoappli.content

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import app.advice.presenter.HealthContentTestSupport
import app.health.CalorieTier
import app.health.PlanGrade
import app.health.PointType
import app.health.ReportType
import app.model2.OrgPointReportListViewModel
import app.usecase.UseCaseTestSupport
import app.view.ColumnSubContentView
import com.ortiz.touchview.TouchImageView
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.content.ContentScreens.awaitTexts
import jp.co.lorlenix.kenkoappli.content.ContentScreens.open
import jp.co.lorlenix.kenkoappli.content.ContentScreens.started
import jp.co.lorlenix.kenkoappli.content.ContentScreens.tap
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.column.ImageViewerActivity
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnDetailScrollView
import jp.co.lorlenix.kenkoappli.presentation.view.knowledge.KnowledgeExerciseListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.knowledge.KnowledgeExerciseSearchActivity
import jp.co.lorlenix.kenkoappli.presentation.view.knowledge.KnowledgeRecommendDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.ActivityReportActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.ActivityReportWeekView
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.PointReportView
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity
import jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie.StretchMovieWebViewActivity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The content screens the hub opens, against the backend stand-in's seed: news (CA016, CA017, CA031), columns
 * (CA224, CA160, CA162) and the knowledge tab's stretch videos (CA179), their search from the tab's stretch icon.
 */
@RunWith(RobolectricTestRunner::class)
class NewsAndColumnsTest {

    /**
     * Initialised as a field, so the new instance JUnit makes for each test gives that test its
     * own hub and a freshly saved session before the test body runs.
     */
    private val hub = ContentScreens.hub()

    /**
     * Compares screens by the fully qualified class name the intent targets; the !! throws on an
     * intent that names no component.
     */
    private fun className(intent: Intent) = intent.component!!.className

    @Test
    fun theNewsListOpensANoticeAndTheWeeklyReport() {
        val news = open<NewsActivity>(NewsActivity.createIntent(hub, false))
        // The weekly report's row is found through the app's own string resource, so the test
        // follows the resource and not a copied literal.
        val report = news.getString(R.string.activity_report)
        // awaitTexts matches by containment, so a longer line that includes a word also satisfies
        // it; the tab words are checked the same way.
        awaitTexts(news, "メンテナンスのお知らせ", "歩数イベント開催", report, "すべて", "イベント", "アプリ")
        // The holdings tab shows only for the statuses that the screen gives it to; the app's update notice is under アプリ.
        assertFalse(ContentScreens.texts(news).contains(news.getString(R.string.news_holdings)))
        // tapWord needs an exact match, then climbs from the word's TextView to the first ancestor
        // with a click listener, here the tab itself.
        ContentScreens.tapWord(news.window.decorView, "アプリ")
        // After switching tabs, both the update notice and the maintenance notice must be on
        // screen.
        awaitTexts(news, "アプリを更新しました", "メンテナンスのお知らせ")

        tap(news, "メンテナンスのお知らせ")
        // started() takes the recorded intent off the shadow application, so it is read once and
        // the next call waits for a new screen.
        val detail = started()
        assertEquals(NewsDetailActivity::class.java.name, className(detail))
        // The detail is built from the captured intent with its extras, so the body it shows
        // follows from the row that was tapped.
        awaitTexts(open(detail), "毎月第2火曜日")

        // The news screen still takes this tap: each screen opened here is built on its own and
        // does not replace the list.
        tap(news, report)
        val weekly = started()
        assertEquals(ActivityReportActivity::class.java.name, className(weekly))
        val weekReport = open<ActivityReportActivity>(weekly)
        awaitTexts(weekReport, "週間活動レポート", "〜", "歩数", "体重", "消費カロリー") // the notice's title, its week (CA031), the figures' captions
        // Only the weeks that CA031 answers show, each with its dates.
        assertTrue(ContentScreens.views(weekReport.window.decorView, ActivityReportWeekView::class.java).filter { it.isShown }
            .all { week -> ContentScreens.texts(week).any { it.contains("〜") } })
    }

    @Test
    fun theWeeklyReportTurnedOnItsSideStillShowsItsWeek() {
        // Built straight from an intent with its id, without going through the news list.
        val controller = Robolectric.buildActivity(ActivityReportActivity::class.java, ActivityReportActivity.createIntent(hub, 203)).setup()
        controller.recreate() // turned on its side: made anew from its saved state
        // After recreate, get() returns the new instance, which must show the title and a week
        // again.
        awaitTexts(controller.get(), "週間活動レポート", "〜")
    }

    @Test
    fun theWeeklyReportPushOpensTheNews() {
        HealthContentTestSupport.loginDemo() // a user whose registration is done
        // The push id rides in as an extra on the splash, as a notification would start it.
        open<SplashActivity>(Intent(hub, SplashActivity::class.java).putExtra("pushId", ReportType.ACTIVITY_REPORT_WEEKLY.code))
        var next = started()
        // Screens started on the way are skipped without being opened; the loop ends only once the
        // news screen's intent comes up.
        while (className(next) != NewsActivity::class.java.name) next = started()
    }

    @Test
    fun theColumnListOpensAColumnAndItsFigure() {
        val columns = open<ColumnListActivity>(ColumnListActivity.newIntent(hub))
        awaitTexts(columns, "朝食をとる習慣", "野菜から食べる")

        tap(columns, "野菜から食べる")
        val detailIntent = started()
        assertEquals(ColumnDetailActivity::class.java.name, className(detailIntent))
        val detail = open<ColumnDetailActivity>(detailIntent)
        // Both the column's body and the caption of its figure must load before the layout checks
        // below.
        awaitTexts(detail, "野菜から食べると血糖値", "食べる順番の図")
        // The column's title comes first, and no button is there that nothing reads.
        assertEquals("野菜から食べる", ContentScreens.texts(detail).first())
        // No Button anywhere in the detail window may be showing.
        assertTrue(ContentScreens.views(detail.window.decorView, android.widget.Button::class.java).none { it.isShown })

        ContentScreens.press(ContentScreens.views(detail.window.decorView, ColumnSubContentView::class.java).first()) // the figure
        val viewer = started()
        assertEquals(ImageViewerActivity::class.java.name, className(viewer))
        // The viewer's zoomable image is taken from its window; the wait below ends once it holds
        // a decoded bitmap.
        val zoom = ContentScreens.views(open<ImageViewerActivity>(viewer).window.decorView, TouchImageView::class.java).first()
        UseCaseTestSupport.await { zoom.drawable is BitmapDrawable }
    }

    @Test
    fun scrollingAColumnToItsEndRecordsItReadOnce() {
        val columns = open<ColumnListActivity>(ColumnListActivity.newIntent(hub))
        tap(columns.also { awaitTexts(it, "野菜から食べる") }, "野菜から食べる")
        val detail = open<ColumnDetailActivity>(started())
        awaitTexts(detail, "食べる順番の図")
        // Asks for a new layout pass so the scroll view measures the full column before it is
        // scrolled.
        detail.window.decorView.requestLayout()
        ContentScreens.idle() // laid out again at the window's size
        val scroll = detail.findViewById<ColumnDetailScrollView>(R.id.scroll_view)
        val dialogs = ShadowDialog.getShownDialogs().size // each request shows its progress dialog
        scroll.scrollTo(0, 100_000) // to the column's end: CA154
        // Waits for the read request's progress dialog to close before scrolling again, so the
        // count below sees only finished requests.
        UseCaseTestSupport.await { ShadowDialog.getShownDialogs().none { it.isShowing } }
        scroll.scrollTo(0, 0)
        scroll.scrollTo(0, 100_000) // read already: no second request
        // Exactly one new dialog: the first scroll to the end sent a request, the second did not.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
        detail.back()
        // The default true makes a missing extra fail as well as an unread result.
        assertFalse(shadowOf(detail).resultIntent.getBooleanExtra(ColumnDetailActivity.getIsUnreadKey(), true))
        // The stand-in keeps it read: a new list (CA160) gives its row the read mark.
        val again = open<ColumnListActivity>(ColumnListActivity.newIntent(hub)).also { awaitTexts(it, "野菜から食べる") }
        // The row is the title's parent; the read mark is its secondIcon child.
        val row = ContentScreens.views(again.window.decorView, TextView::class.java).first { it.text == "野菜から食べる" }.parent as View
        assertTrue(row.findViewById<View>(R.id.secondIcon).isShown)
    }

    @Test
    fun theKnowledgeTabsStretchSearchesTheVideosOfTheCheckedConcerns() {
        // hubFromStart logs in and walks the launcher's screens up to the organisation top; its
        // tab 1 and the iconOne control lead to the stretch search.
        val search = ContentScreens.fromTab<KnowledgeExerciseSearchActivity>(ContentScreens.hubFromStart().get(), 1, R.id.iconOne)
        // Clicks the checkbox with exactly that label, which toggles it.
        fun check(word: String) = ContentScreens.views(search.window.decorView, CheckBox::class.java).first { it.text == word }.performClick()
        fun searchFor(vararg words: String): KnowledgeExerciseListActivity {
            // Unchecks every box first, so each search carries only its own words; the search
            // screen stays live after a list opens and is reused.
            ContentScreens.views(search.window.decorView, CheckBox::class.java).filter { it.isChecked }.forEach { it.performClick() }
            words.forEach(::check)
            ContentScreens.press(ContentScreens.views(search.window.decorView, GradationButton::class.java).first())
            return open(started())
        }
        val list = searchFor("背中・腰", "肩・腕", "ストレッチ")
        // With these three concerns checked, both seeded stretch videos are listed.
        awaitTexts(list, "肩こりストレッチ", "腰のストレッチ")
        tap(list, "腰のストレッチ")
        assertEquals(StretchMovieWebViewActivity::class.java.name, className(started()))

        // A concern with no matching video shows the empty text from the app's resources.
        awaitTexts(searchFor("お腹"), search.getString(R.string.knowledge_exercise_empty))
    }

    @Test
    fun theRecommendDetailShowsTheCoursesVideos() {
        val detail = open<KnowledgeRecommendDetailActivity>(
            KnowledgeRecommendDetailActivity.newIntent(hub, CalorieTier.CALORY_100K.code, PlanGrade.STANDARD.code))
        awaitTexts(detail, "肩こりストレッチ", "腰のストレッチ")
        // One video under the other, not drawn over it.
        val (first, second) = listOf("肩こりストレッチ", "腰のストレッチ").map { title ->
            ContentScreens.views(detail.window.decorView, TextView::class.java).first { it.text == title }.let { view ->
                IntArray(2).also { view.getLocationInWindow(it) }[1]
            }
        }
        // Strictly greater, so titles drawn at the same height fail.
        assertTrue(second > first)
    }

    @Test
    fun theRecommendDetailOfAnUnknownTierLeavesNoProgressDialogUp() {
        // A null tier is passed as the course's calorie code.
        open<KnowledgeRecommendDetailActivity>(KnowledgeRecommendDetailActivity.newIntent(hub, null, PlanGrade.STANDARD.code))
        // getLatestDialog is null when no dialog was ever shown; the ?. comparison counts that as
        // none showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun thePointReportShowsTheLastModelItIsBound() {
        val report = PointReportView(hub, null)
        report.bindModel(hub, OrgPointReportListViewModel())
        // An empty model first, then one with a single walk point pair.
        report.bindModel(hub, OrgPointReportListViewModel(mutableListOf(android.util.Pair(PointType.WALK_POINT, 10))))
        // The list's item count matches the last model bound, its one pair.
        assertEquals(1, report.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
