/*
 * Drives the app's sleep screens under Robolectric against TestServer, from making an account to
 * the screens that the hub's sleep card opens. Each test first makes or logs in a user through the
 * API request classes, and usually stores a night through CA235 or CA216. It then reaches the hub
 * through fromSleepCard and taps the card to get the intent of the next screen. open() and
 * detail() turn started intents into live activities. The find, texts and clickable helpers walk
 * view trees to check text, visibility, placement and drawn pixels, while controllers recreate
 * screens to test state across a rotation and png() writes screenshots along the way.
 */
package jp.co.lorlenix.kenkoappli.sleep

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import api.Ca235Updater
import api.Ca216Request
import app.binding.ConstraintLayoutSixTextBinding
import app.binding.SleepResultSubItemBinding
import app.binding.RecordSleepTrackingBinding
import app.binding.RecordSleepSettingBinding
import app.binding.QuestionnaireBinding
import app.binding.RecordSummaryBinding
import app.binding.SurveyFormBinding
import app.binding.SwipeButtonScreenBinding
import app.health.SleepSound
import api.Ca005Updater
import api.Ca010Request
import api.Ca011Request
import api.ProgressCodeUpdater
import app.health.RegistrationStep
import jp.co.lorlenix.kenkoappli.content.ContentScreens
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA010Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body
import support.TestServer
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity
import jp.co.lorlenix.kenkoappli.shell.Screens
import app.analytics.KeystoreCrypto
import app.usecase.UseCaseTestSupport
import com.google.android.material.tabs.TabLayout
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.data.entity.request.CA216Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA216BodyRecordingValue
import jp.co.lorlenix.kenkoappli.data.entity.request.CA235Body
import jp.co.lorlenix.kenkoappli.domain.service.RecordSleepMeasurementService
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepMeasurementActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepResultActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepResultNoiseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepResultRhythmActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepResultTurnOverActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepWellnessCheckActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepSettingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepTrackingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.SleepSummaryFragment
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordSleepDetailView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultDiaryView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultNoiseView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultRhythmView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultScoreView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultSubItemView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultSleepEnvironmentSoundTwinView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.TwinResultView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultEfficiencyAndTimeTwinView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultTurnView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.TimePickerView
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgCardSleepView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The sleep screens driven from the hub's sleep card, the app started from its launcher and the user logged in on the
 * login screen, against the backend stand-in: the
 * settings (stored and read back), the result screens of a stored night (daily, rhythm, noise, turn-over, diary,
 * week and month) and the sleep-record list.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
class SleepScreensTest {

    /**
     * Robolectric's application for the running test; every request class, intent and shadow
     * lookup in these tests goes through it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs every task already due on the paused main looper without moving its clock; it is called
     * after clicks and starts so that posted work and layout finish before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper a second at a time (the sensor's scan and connection timers) until the condition holds. */
    private fun radio(condition: () -> Boolean) {
        // The condition is checked before each step, so one that already holds costs no looper
        // time; at most 30 steps move the looper clock 30 seconds in all.
        for (second in 0 until 30) if (condition()) return else shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Reached only when 30 steps passed without a return; this last check turns a timeout into
        // a failed assertion instead of a silent return.
        assertTrue(condition())
    }

    /**
     * Differs for each test because JUnit builds a new instance for each test method, so
     * loggedIn() never meets an account made by an earlier test on the same server. It is a var
     * because the day-arrows test switches to the demo account before fromSleepCard logs in with
     * it.
     */
    private var email = "sleep" + System.nanoTime() + "@service.example"
    /**
     * loggedIn() sends "pass1234" literally to CA010 and CA005, while Screens.logIn is given this
     * field, so the two must stay equal.
     */
    private var password = "pass1234"
    /**
     * Set by the first fromSleepCard call in a test; later calls reuse this hub and only tap its
     * card again instead of walking the start screens a second time.
     */
    private var hub: OrganizationTopActivity? = null

    /** A new user, made on the stand-in as the app makes one and registered to the end: its token, to store nights with. */
    private fun loggedIn(): String {
        // The server must be running before any request. CA011 is sent with only the email, and
        // the CA010 call then carries the password twice and the token that TestServer recorded
        // for that email.
        TestServer.start()
        Ca011Request(app, "test").send(CA011Body(email))
        Ca010Request(app, "test").fetch(CA010Body("pass1234", "pass1234", TestServer.lastToken(email), email))
        // CA005 logs in with the new password; either !! fails the test at once if the server
        // answers without a result or a token.
        val token = Ca005Updater(app, "test").updateCa005(CA005Body(email, "pass1234")).result!!.authToken!!
        // The user's progress is moved to USER_SETTINGS_REGISTRATION_COMP with a Bearer header;
        // the raw token is returned, and callers add the Bearer prefix themselves.
        ProgressCodeUpdater(app, "test").updateProgressCode("Bearer $token", RegistrationStep.USER_SETTINGS_REGISTRATION_COMP)
        return token
    }

    /** The hub that the app opens from its start, the user logged in on the login screen; its sleep card tapped through `tap`: the screen it starts. */
    private fun fromSleepCard(tap: (OrgCardSleepView) -> Unit): Intent {
        // Only the first call in a test runs this block; its result, the opened hub, is cached in
        // hub.
        val top = hub ?: run {
            // The key store is initialised and Screens.logIn is given the current email and
            // password before any screen starts.
            KeystoreCrypto.initialize(app)
            Screens.logIn(email, password)
            var intent = Intent(app, SplashActivity::class.java)
            // Each turn builds the activity that the current intent names by class name, runs its
            // setup and posted work, and takes the next intent from ContentScreens.started(). The
            // loop ends on the first intent that names OrganizationTopActivity, which open() then
            // builds outside the loop.
            while (intent.component!!.className != OrganizationTopActivity::class.java.name) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup()
                idle()
                intent = ContentScreens.started()
            }
            open(OrganizationTopActivity::class.java, intent).also { hub = it }
        }
        // Lets the hub finish its posted work, which also matters on reuse, when other screens
        // have run since the hub was opened.
        idle()
        // The first sleep card in the hub's view tree is tapped. The started intent is read from
        // the application shadow, which also takes it off the queue of started activities, so each
        // tap's intent is read once.
        tap(find(top.window.decorView, OrgCardSleepView::class.java).first())
        return shadowOf(app).nextStartedActivity
    }

    private fun <T : AppCompatActivity> open(type: Class<T>, intent: Intent): T {
        // Fails early, naming both classes, when the intent leads to another screen, before any
        // activity is built.
        assertEquals(type.name, intent.component?.className)
        // setup() takes the activity through create, start, post-create and resume and makes it
        // visible; the idle after it lets work posted during that finish.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** A night on `day` measured with the sensor device: 200 two-minute slots (awake, deep, light), noise, snoring and turn-overs. */
    private fun night(day: LocalDate): CA235Body {
        // The date part shared by all 200 time stamps, in the slash form that the time list uses.
        val d = day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
        // Slot it starts it*2 minutes after midnight: slot 45 is 90 minutes, 01:30:00, and the
        // last slot, 199, is 06:38:00. The first 10 slots hold 1f, slots 10 to 59 hold 0.05f and
        // the other 140 hold 0.2f. The four noise sums, 0 + 10 + 100 + 290, and the three posture
        // sums, 200 + 150 + 50, each add up to getWakeTime's 400.
        return CA235Body(
            timeList = (0 until 200).map { String.format("%s %02d:%02d:00", d, it * 2 / 60, it * 2 % 60) },
            bmsList = (0 until 200).map { if (it < 10) 1f else if (it < 60) 0.05f else 0.2f },
            recordingDate = day.toString(), sleepCoinConnect = true, sleepTwiceCount = 1, getWakeTime = 400,
            noiseVolume = 32.5f, fierceNoiseTimeSum = 0, loudNoiseTimeSum = 10, lowNoiseTimeSum = 100, quiteNoiseTimeSum = 290,
            snoreCount = 3, snoreTime = 17, environmentSoundCount = 2, environmentSoundTime = 5,
            sleepTurnOverCount = 37, supineTimeSum = 200, sidewaysTimeSum = 150, proneTimeSum = 50
        )
    }

    @Test
    fun aStoredNightShowsOnTheResultScreens() {
        // A fresh user with today's night stored, its daily result already showing its score.
        val result = measuredNight()

        // The daily result: score, rhythm, diary, noise and turn-over of the night.
        val score = find(result.window.decorView, SleepResultScoreView::class.java).single()
        // The score is the first text in the score view made only of digits; isNotEmpty is needed
        // because all() is true on an empty text.
        assertEquals("98", find(score, TextView::class.java).map { it.text.toString() }.first { it.all(Char::isDigit) && it.isNotEmpty() })
        // Its sleep efficiency: 380 of 400 minutes asleep.
        assertEquals("95%", find(result.window.decorView, SleepResultEfficiencyAndTimeTwinView::class.java).single().let { find(it, TextView::class.java) }
            .map { it.text.toString() }.first { it.endsWith("%") })
        // Screenshots the daily result before any detail screen is opened.
        png("daily", result)
        // single() fails on none or on several, so each of the three views must appear exactly
        // once; the message names the view's class.
        for (type in listOf(SleepResultRhythmView::class.java, SleepResultNoiseView::class.java, SleepResultTurnView::class.java)) {
            assertEquals(type.simpleName, View.VISIBLE, find(result.window.decorView, type).single().visibility)
        }

        // Each detail screen opens from its view with the night.
        detail(result, SleepResultRhythmView::class.java, RecordSleepResultRhythmActivity::class.java)
        // The noise detail must show the night's snoreTime, 17, and the turn-over detail its
        // sleepTurnOverCount, 37; texts joins all texts with |, so each match is on a substring.
        val noise = detail(result, SleepResultNoiseView::class.java, RecordSleepResultNoiseActivity::class.java)
        assertTrue(texts(noise), texts(noise).contains("17"))
        val turn = detail(result, SleepResultTurnView::class.java, RecordSleepResultTurnOverActivity::class.java)
        assertTrue(texts(turn), texts(turn).contains("37"))
        val diary = detail(result, SleepResultDiaryView::class.java, jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepResultDiaryActivity::class.java)
        // The good mood is picked before submitting; the submit button is reached through a
        // binding of the content view's first child.
        diary.findViewById<View>(R.id.sleep_mood_good_rbtn).performClick()
        png("diary", diary)
        SurveyFormBinding.bind(diary.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).submitButton.performClick()
        // The test ends once the diary screen is finishing after the submit.
        UseCaseTestSupport.await { diary.isFinishing }
    }

    @Test
    fun theDiaryTurnedWithItsNightStillSendsTheAnswers() {
        val result = measuredNight()
        clickable(find(result.window.decorView, SleepResultDiaryView::class.java).single()).performClick()
        // Built through a controller that is kept, so that the same screen can be recreated below.
        val controller = Robolectric.buildActivity(jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepResultDiaryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle()
        // The screen is made again, as on a rotation: the night's date comes back from its saved state.
        controller.recreate()
        idle()
        // After recreate the controller holds a new activity instance, so the screen is taken from
        // it again rather than kept from before.
        val diary = controller.get()
        diary.findViewById<View>(R.id.sleep_mood_good_rbtn).performClick()
        SurveyFormBinding.bind(diary.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).submitButton.performClick()
        UseCaseTestSupport.await { diary.isFinishing }
        // RESULT_OK shows that the submit went through on the recreated screen.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(diary).resultCode)
    }

    @Test
    fun theDetailScreensDrawTheNightsGraphs() {
        val result = measuredNight()
        val rhythm = detail(result, SleepResultRhythmView::class.java, RecordSleepResultRhythmActivity::class.java)
        val turn = detail(result, SleepResultTurnView::class.java, RecordSleepResultTurnOverActivity::class.java)
        val noise = detail(result, SleepResultNoiseView::class.java, RecordSleepResultNoiseActivity::class.java)
        // Each pair names a screen and a graph id; the rhythm screen has two graphs.
        for ((screen, id) in listOf(rhythm to R.id.rhythmGraph, rhythm to R.id.horizontalBarGraph, turn to R.id.sleepBarGraph, noise to R.id.barGraphView)) {
            val graph = screen.findViewById<View>(id)
            // A hidden graph or one with zero height would draw nothing, so this is checked before
            // a bitmap of its size is made.
            assertTrue("${graph.resources.getResourceEntryName(id)}: ${graph.height} px high", graph.isShown && graph.height > 0)
            val bitmap = android.graphics.Bitmap.createBitmap(graph.width, graph.height, android.graphics.Bitmap.Config.ARGB_8888)
            graph.draw(android.graphics.Canvas(bitmap))
            val pixels = IntArray(graph.width * graph.height).also { bitmap.getPixels(it, 0, graph.width, 0, 0, graph.width, graph.height) }
            // More than one distinct pixel value means something was drawn over the backdrop; a
            // graph that only fills its background yields a single value.
            assertTrue(graph.resources.getResourceEntryName(id) + " draws nothing on its backdrop", pixels.distinct().size > 1)
        }
        // The bars laid out with no rows, then given the night: they are measured again and drawn.
        val bars = turn.findViewById<jp.co.lorlenix.kenkoappli.presentation.view.sleep.HorizontalBarGraphView>(R.id.sleepBarGraph)
        // Clearing the record and asking for layout leaves the view measured with no rows.
        bars.setRecord(null)
        bars.requestLayout()
        idle()
        // The record comes back from the sleepRecordInfo extra that the turn-over screen was
        // started with.
        bars.setRecord(turn.intent.getParcelableExtra("sleepRecordInfo"))
        idle()
        val bitmap = android.graphics.Bitmap.createBitmap(bars.width, bars.height, android.graphics.Bitmap.Config.ARGB_8888)
        bars.draw(android.graphics.Canvas(bitmap))
        val pixels = IntArray(bars.width * bars.height).also { bitmap.getPixels(it, 0, bars.width, 0, 0, bars.width, bars.height) }
        assertTrue("the bars draw nothing once the night comes after an empty layout", pixels.distinct().size > 1)
    }

    /** The daily result of a night measured and sent through CA235, its figures loaded. */
    private fun measuredNight(token: String = loggedIn()): RecordSleepResultActivity {
        // With no token given, the default argument makes a new user through loggedIn() at the
        // call. The night is stored before the card is tapped, so the result screen finds it when
        // it opens.
        Ca235Updater(app, "test").updateCa235("Bearer $token", night(LocalDate.now()))
        // Tapping the card's header_title starts the daily result screen.
        val result = open(RecordSleepResultActivity::class.java, fromSleepCard { it.findViewById<View>(R.id.header_title).performClick() })
        // The score view turns visible once the night's figures have arrived.
        UseCaseTestSupport.await { find(result.window.decorView, SleepResultScoreView::class.java).single().visibility == View.VISIBLE }
        return result
    }

    @Test
    fun theDayArrowsOpenYesterdaysResultAndBringTodaysBack() {
        // demo@, in use since 2024-04-01: its nights before today are within reach. Yesterday's has 21 turn-overs, today's 37.
        email = "demo@service.example"; password = "demo1234"
        // This test logs in to an account that already exists, so only the server is started and
        // nothing is registered; the changed email and password also reach fromSleepCard.
        TestServer.start()
        val token = Ca005Updater(app, "test").updateCa005(CA005Body(email, password)).result!!.authToken!!
        // Yesterday's night equals today's but for its 21 turn-overs, and that count tells the two
        // days apart on screen.
        Ca235Updater(app, "test").updateCa235("Bearer $token", night(LocalDate.now().minusDays(1)).copy(sleepTurnOverCount = 21))
        val result = measuredNight(token)
        // The first and second header images serve as the back and forward arrows.
        val (prev, next) = listOf(R.id.sleep_result_layout_first_image, R.id.sleep_result_layout_second_image).map { result.findViewById<View>(it) }
        fun shows(day: LocalDate, turns: String) = UseCaseTestSupport.await {
            // A day shows when the title carries its date in the year, month and day pattern
            // without leading zeros, and the turn-over view is shown with that day's count.
            result.findViewById<TextView>(R.id.sleep_result_layout_title_text).text.toString() == day.format(DateTimeFormatter.ofPattern("yyyy年M月d日")) &&
                find(result.window.decorView, SleepResultTurnView::class.java).single().let { it.isShown && texts(it).contains(turns) }
        }
        shows(LocalDate.now(), "37")
        png("days", result)
        // An arrow must be shown and have a size before its click counts as a tap that a user
        // could make.
        assertTrue("${prev.width}x${prev.height}", prev.isShown && prev.width > 0 && prev.height > 0)
        prev.performClick()
        shows(LocalDate.now().minusDays(1), "21")
        assertTrue("${next.width}x${next.height}", next.isShown && next.width > 0 && next.height > 0)
        next.performClick()
        // Forward from yesterday brings today's 37 back.
        shows(LocalDate.now(), "37")
    }

    /** The detail screen that the result's view of type `view` opens. */
    private fun <T : AppCompatActivity> detail(result: AppCompatActivity, view: Class<out View>, screen: Class<T>): T {
        // The view's first clickable descendant is tapped; the detail screen is then built from
        // the next started intent.
        clickable(find(result.window.decorView, view).single()).performClick()
        return open(screen, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theSnoreAndNoiseFiguresShowUnderTheirTitles() {
        val noise = detail(measuredNight(), SleepResultNoiseView::class.java, RecordSleepResultNoiseActivity::class.java)
        // Every twin panel of the noise screen is checked: each sub item must lie fully inside the
        // screen's width and start no higher than the panel's title bottom.
        for (twin in find(noise.window.decorView, TwinResultView::class.java)) {
            val title = twin.findViewById<View>(R.id.sleep_result_twin_title)
            for (item in find(twin, SleepResultSubItemView::class.java)) {
                // Only the horizontal screen position is used; the vertical check compares the
                // item's top with the title's bottom directly.
                val x = IntArray(2).also { item.getLocationOnScreen(it) }[0]
                assertTrue(texts(item) + " at x=$x", x >= 0 && x + item.width <= noise.window.decorView.width && item.top >= title.bottom)
            }
        }
        // The environment sound's minutes stand under a word for a time.
        val sound = find(noise.window.decorView, SleepResultSleepEnvironmentSoundTwinView::class.java).single()
        // Exactly one sub item must have a text containing 分, the minute unit.
        val minutes = find(sound, SleepResultSubItemView::class.java).single { texts(it).contains("分") }
        png("noise", noise)
        assertEquals("合計時間", SleepResultSubItemBinding.bind(minutes).sleepSubItemLabel.text.toString())
    }

    @Test
    fun theRhythmFiguresShowApartWithTheirWords() {
        val rhythm = detail(measuredNight(), SleepResultRhythmView::class.java, RecordSleepResultRhythmActivity::class.java)
        png("rhythm", rhythm)
        // The snooze and waking figures, each with its word; the sleep-in and wake-up times and the temperature
        // (no data this night) under theirs: no two of these texts on one another.
        val words = listOf(R.id.sleep_sub_item_label, R.id.subtitle_text_2).flatMap { id ->
            find(rhythm.findViewById(R.id.snoozeView), SleepResultSubItemView::class.java).map { it.findViewById<TextView>(id) }
        } + listOf(R.id.guideline2_label_b, R.id.guideline2_label_a, R.id.guideline2_placeholder_b, R.id.guideline2_placeholder_a,
            R.id.value3, R.id.value1, R.id.value6, R.id.value4, R.id.value7).map { rhythm.findViewById<TextView>(it) }
        // Each text's rectangle on screen, from its position on screen and its size.
        val spots = words.map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        for (i in words.indices) {
            // Every text must be shown and not blank, so a text left empty fails here before the
            // overlap check.
            assertTrue(texts(rhythm), words[i].isShown && words[i].text.isNotBlank())
            // Each pair is compared once, a later text against every earlier one; Rect.intersects
            // needs a real overlap, so rectangles that only touch at an edge pass.
            for (j in 0 until i) assertFalse("${words[i].text} on ${words[j].text}", android.graphics.Rect.intersects(spots[i], spots[j]))
        }
        assertEquals("0時20分", rhythm.findViewById<TextView>(R.id.guideline2_label_a).text.toString())
    }

    @Test
    fun eachResultScreenShowsOnlyTheControlsItWires() {
        val result = measuredNight()
        // The first two controls belong to the rhythm screen and the last two to the turn-over
        // screen.
        val controls = listOf(R.id.closeButton, R.id.saveButton, R.id.backButton, R.id.actionButton)
        // filter keeps the list's order, so the equality checks below test both which views show
        // and in what order they are listed.
        fun shown(screen: AppCompatActivity, ids: List<Int> = controls) = ids.filter { screen.findViewById<View>(it).isShown }
        // One layout for both: each shows its own panels, none of the other's.
        val panels = listOf(R.id.turnTripleView, R.id.sleepBarGraph, R.id.labelText, R.id.efficiencyAndTimeView, R.id.sleepInWakeupView,
            R.id.temperatureView, R.id.snoozeView, R.id.rhythmGraph, R.id.horizontalBarGraph)
        val rhythm = detail(result, SleepResultRhythmView::class.java, RecordSleepResultRhythmActivity::class.java)
        assertEquals(controls.take(2), shown(rhythm))
        // panels.drop(3) is the six panels from efficiencyAndTimeView on; panels.take(3), for the
        // turn-over screen, is turnTripleView, sleepBarGraph and labelText.
        assertEquals(panels.drop(3), shown(rhythm, panels))
        val turn = detail(result, SleepResultTurnView::class.java, RecordSleepResultTurnOverActivity::class.java)
        assertEquals(controls.drop(2), shown(turn))
        assertEquals(panels.take(3), shown(turn, panels))
        // The turn count carries its word.
        assertEquals("寝返り回数", turn.findViewById<TextView>(R.id.labelText).text.toString())
        // The record tab: 理想の睡眠時間 opens nothing there.
        find(result.window.decorView, TabLayout::class.java).first().getTabAt(1)!!.select()
        idle()
        assertFalse(result.findViewById<View>(R.id.ideal_sleep_button).isShown)
    }

    @Test
    fun theWeekAndMonthSummariesShowWithAMissingNight() {
        val token = loggedIn()
        // One night in the period: the others come from CA237 as null days.
        Ca235Updater(app, "test").updateCa235("Bearer $token", night(LocalDate.now()))
        // The result screen opens from the card's header_title, as in the daily tests.
        val result = open(RecordSleepResultActivity::class.java, fromSleepCard { it.findViewById<View>(R.id.header_title).performClick() })
        val spinner = find(result.window.decorView, Spinner::class.java).first()
        // Spinner positions 1 and 2 are read in turn; after each change the summary is the
        // fragment now in child_layout.
        for (position in 1..2) {
            spinner.setSelection(position)
            idle()
            val summary = result.supportFragmentManager.findFragmentById(R.id.child_layout) as SleepSummaryFragment
            // The average sleep time (380 minutes) in hours and the sleep efficiency (0.95) in percent.
            UseCaseTestSupport.await { texts(summary.requireView()).let { it.contains("6.3") && it.contains("95.0") } }
            png("summary$position", result)
        }
    }

    @Test
    fun theWeekSummaryCountsTheSnoring() {
        val token = loggedIn()
        Ca235Updater(app, "test").updateCa235("Bearer $token", night(LocalDate.now()))
        val result = open(RecordSleepResultActivity::class.java, fromSleepCard { it.findViewById<View>(R.id.header_title).performClick() })
        // Position 1 is the week, the same as in the summary test above.
        find(result.window.decorView, Spinner::class.java).first().setSelection(1)
        idle()
        val summary = result.supportFragmentManager.findFragmentById(R.id.child_layout) as SleepSummaryFragment
        UseCaseTestSupport.await { texts(summary.requireView()).contains("6.3") }
        // The snoring row shows the night's 3 snores as a count, not as a time.
        val snoring = RecordSummaryBinding.bind(summary.requireView()).rowSeven.subItem1
        // Splitting on the | separator makes 3回 match a whole text, so a text such as 13回 would
        // not pass.
        assertTrue(texts(snoring), texts(snoring).split("|").contains("3回"))
    }

    @Test
    fun theSleepRecordListShowsAStoredNight() {
        val token = loggedIn()
        // Yesterday at 23:00 plus 450 minutes ends at 06:30 today, a night of 7 hours 30 minutes.
        val evening = LocalDate.now().minusDays(1).atTime(23, 0)
        // Start and end go to CA216 as ISO local date-times, from LocalDateTime.toString.
        Ca216Request(app, "test").request("Bearer $token",
            CA216Body("00", CA216BodyRecordingValue(evening.toString(), evening.plusMinutes(450).toString())))
        val result = open(RecordSleepResultActivity::class.java, fromSleepCard { it.findViewById<View>(R.id.header_title).performClick() })

        // The list tab: the week's chart with the night's day picked and its length as the daily average.
        find(result.window.decorView, TabLayout::class.java).first().getTabAt(1)!!.select()
        idle()
        // The summary is the first child of summary_container, bound as the six-text layout.
        val summary = ConstraintLayoutSixTextBinding.bind(result.findViewById<ViewGroup>(R.id.summary_container).getChildAt(0))
        // The 450 minutes show as 7 hours in the fifth text and 30 minutes in the sixth.
        UseCaseTestSupport.await { summary.fifthText.text.toString() == "7" }
        assertEquals("30", summary.sixthText.text.toString())
        // The detail view for the picked day must appear exactly once and be shown.
        assertTrue(find(result.window.decorView, RecordSleepDetailView::class.java).single().isShown)

        // Its add button opens the manual entry.
        result.findViewById<View>(R.id.add_record_button).performClick()
        // The add button starts the tracking screen, which is only checked in the started intent,
        // not opened.
        assertEquals(RecordSleepTrackingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    private fun settingsScreen(): RecordSleepSettingBinding {
        // The card's show_button starts the tracking screen, and its divider then leads to the
        // settings screen.
        val screen = open(RecordSleepTrackingActivity::class.java, fromSleepCard { card ->
            card.findViewById<View>(R.id.show_button).performClick()
        })
        RecordSleepTrackingBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).divider.performClick()
        val settings = open(RecordSleepSettingActivity::class.java, shadowOf(app).nextStartedActivity)
        // Binds the first child of the settings content; the binding root's context is the
        // settings activity, which tests use to reach it.
        return RecordSleepSettingBinding.bind(settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun theSettingsAreStoredAndReadBack() {
        loggedIn()
        // Set by each settings() call to the newest tracking screen, so the last assertion reads
        // the tracking screen opened the second time.
        lateinit var tracking: RecordSleepTrackingBinding
        fun settings(): RecordSleepSettingBinding {
            val screen = open(RecordSleepTrackingActivity::class.java, fromSleepCard { card ->
                card.findViewById<View>(R.id.show_button).performClick()
            })
            tracking = RecordSleepTrackingBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            tracking.divider.performClick()
            val settings = open(RecordSleepSettingActivity::class.java, shadowOf(app).nextStartedActivity)
            return RecordSleepSettingBinding.bind(settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        }
        val b = settings()
        val first = b.root.context as RecordSleepSettingActivity
        // The sixth button shows a time picker in the content layout; the time is then given by
        // calling onTimeSet directly with 7 * 60 + 15 = 435 minutes.
        b.sixthButton.performClick()
        assertTrue(find(b.contentLayout, TimePickerView::class.java).isNotEmpty())
        first.onTimeSet(7 * 60 + 15)
        b.fifthButton.performClick()
        // onConfirm is called straight on the activity instead of through a dialog; the same name
        // takes a number, an alarm sound and a lullaby sound.
        first.onConfirm(20)
        b.firstButton.performClick()
        // Runs the work that the first button posted before its choice is given.
        idle()
        first.onConfirm(SleepSound.AlarmSound.CLOCK)
        // One click on the first switch's checkbox; the second settings screen reads it back as
        // unchecked.
        find(b.firstSwitch, CheckBox::class.java).single().performClick()
        b.fourthButton.performClick()
        idle()
        first.onConfirm(SleepSound.LullabySound.WAVE)
        // The four buttons' texts are taken before saving, to compare with what the next settings
        // screen shows.
        val shown = listOf(b.sixthButton, b.fifthButton, b.firstButton, b.fourthButton).map { texts(it) }
        b.actionButton.performClick()
        // The action button saves the settings and closes the screen.
        assertTrue(first.isFinishing)

        // Read back by the settings screen and by the tracking screen (the wake-up time it counts down to).
        val again = settings()
        // A second settings screen, reached the same way, must show the same four texts.
        assertEquals(shown, listOf(again.sixthButton, again.fifthButton, again.firstButton, again.fourthButton).map { texts(it) })
        assertFalse(find(again.firstSwitch, CheckBox::class.java).single().isChecked)
        // The tracking screen shows the stored wake-up time formatted with 7 and 15 through
        // lblSleepSettingSelectedDateTime.
        assertEquals(app.getString(R.string.lblSleepSettingSelectedDateTime, 7, 15), tracking.label28.text.toString())
    }

    @Test
    fun theSensorPairsFromTheSettings() {
        loggedIn()
        // Scan, connect and location are granted up front, so the device screen does not stop on a
        // permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT,
            android.Manifest.permission.ACCESS_FINE_LOCATION)
        // A sensor with a name, an address and a battery level of 80 advertises before the
        // settings open.
        val sensor = device.BscSleepSensor("BSC-0001", "00:11:22:33:44:55").advertise().battery(80)
        val settings = settingsScreen()
        // Turning on the second switch starts the device screen.
        find(settings.secondSwitch, CheckBox::class.java).single().performClick()
        idle()
        val pairing = open(jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepDeviceActivity::class.java, shadowOf(app).nextStartedActivity)
        png("pair1", pairing)
        // The search ends (its dialog goes) with the sensor listed.
        radio { pairing.supportFragmentManager.findFragmentByTag("DOT_CIRCLE_INDICATOR_DIALOG")?.isAdded != true }
        assertTrue(texts(pairing), texts(pairing).contains("BSC-0001"))
        png("pair2", pairing)
        // The first clickable view in the recycler view, the listed sensor, is tapped, which opens
        // the registration dialog.
        clickable(pairing.findViewById(R.id.recycler_view)).performClick()
        idle()
        png("pair3", pairing)
        (pairing.supportFragmentManager.findFragmentByTag("DEVICE_REGISTRATION_DIALOG") as androidx.fragment.app.DialogFragment)
            .requireDialog().findViewById<View>(R.id.submitButton).performClick()
        // Connected: the sensor's page (its name, measuring) in place of the list.
        radio { texts(pairing).contains(app.getString(R.string.turn_on_device_message)) }
        png("pair4", pairing)
        // The sensor reports that it was connected to.
        assertTrue(sensor.connected())
        assertTrue(texts(pairing), texts(pairing).contains("BSC-0001"))
        // Two seconds after connecting (a timer, in real time) the page asks the sensor for its battery, each second;
        // back on the settings, 電池残量 shows its level (80 % and up: the fourth mark).
        val level = settings.batteryView.findViewById<android.widget.ImageView>(R.id.image_text2_image_view)
        // Drawables loaded from one resource share a ConstantState, so comparing those tells the
        // mark apart without comparing pixels.
        val full = app.getDrawable(R.drawable.score_table_4)!!.constantState
        val mark = pairing.findViewById<View>(R.id.battery_view).findViewById<android.widget.ImageView>(R.id.image_text2_image_view)
        // Each step sleeps half a second in real time, because the battery timer runs on the wall
        // clock, and then idles the looper for a second.
        radio { Thread.sleep(500); mark.drawable?.constantState == full }
        // The sensor's recorded commands must include the battery request.
        assertTrue(sensor.commands().contains("Battery;"))
        pairing.onBackPressedDispatcher.onBackPressed()
        val settingsScreen = settings.root.context as RecordSleepSettingActivity
        // The device screen's result is handed to the settings by hand, paired with the request
        // the settings started, because Robolectric does not pass results between activities built
        // on their own.
        shadowOf(settingsScreen).receiveResult(shadowOf(settingsScreen).nextStartedActivityForResult.intent, shadowOf(pairing).resultCode, shadowOf(pairing).resultIntent)
        idle()
        // The battery row shows on the settings only after that result has been delivered.
        assertTrue(settings.batteryView.isShown)
        assertEquals(full, level.drawable?.constantState)
    }

    @Test
    fun aDeviceSheetTurnedWithItsScreenComesBackAndCancels() {
        loggedIn()
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT,
            android.Manifest.permission.ACCESS_FINE_LOCATION)
        // A second sensor with its own name and address; its battery is left unset.
        device.BscSleepSensor("BSC-0002", "00:11:22:33:44:66").advertise()
        find(settingsScreen().secondSwitch, CheckBox::class.java).single().performClick()
        idle()
        val controller = Robolectric.buildActivity(jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepDeviceActivity::class.java,
            shadowOf(app).nextStartedActivity).setup()
        // The same wait as in pairing: until the search dialog is gone.
        radio { controller.get().supportFragmentManager.findFragmentByTag("DOT_CIRCLE_INDICATOR_DIALOG")?.isAdded != true }
        clickable(controller.get().findViewById(R.id.recycler_view)).performClick()
        idle()
        // The screen is made again, as on a rotation, with the sheet showing: the sheet comes back and its cancel closes it.
        controller.recreate()
        idle()
        // The fragment manager is taken from the recreated activity, not from the one before
        // recreate.
        val fragments = controller.get().supportFragmentManager
        (fragments.findFragmentByTag("DEVICE_REGISTRATION_DIALOG") as androidx.fragment.app.DialogFragment)
            .requireDialog().findViewById<View>(R.id.closeButton).performClick()
        idle()
        // The dialog's tag no longer resolves once the close has been handled.
        assertTrue(fragments.findFragmentByTag("DEVICE_REGISTRATION_DIALOG") == null)
    }

    @Test
    fun soundsArePickedByName() {
        loggedIn()
        val settings = settingsScreen()
        val screen = settings.root.context as RecordSleepSettingActivity
        png("settings0", screen)
        // Each pair holds the button that opens the sound sheet and the radio text to pick: the
        // clock for the first button and the sound of waves for the fourth.
        for ((button, name) in listOf(settings.firstButton to "時計", settings.fourthButton to "波の音")) {
            button.performClick()
            idle()
            // Exactly one SleepMusicSheet fragment must be attached; its view holds the choices.
            val sheet = screen.supportFragmentManager.fragments.single { it is app.dialogs.SleepMusicSheet }.requireView()
            png("sound-$name", screen)
            // The radio button is found by its text, so the name must match the label exactly.
            find(sheet, android.widget.RadioButton::class.java).single { it.text == name }.performClick()
            sheet.findViewById<View>(R.id.action_button).performClick()
            idle()
            // After the sheet's action button, the button shows the picked name.
            assertTrue(texts(button), texts(button).contains(name))
        }
        png("sounds", screen)
    }

    @Test
    fun aSoundSheetTurnedWithItsScreenComesBackAndCloses() {
        loggedIn()
        val tracking = open(RecordSleepTrackingActivity::class.java, fromSleepCard { it.findViewById<View>(R.id.show_button).performClick() })
        RecordSleepTrackingBinding.bind(tracking.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).divider.performClick()
        // Built through a controller so the settings screen can be recreated while the sheet is
        // showing.
        val controller = Robolectric.buildActivity(RecordSleepSettingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle()
        RecordSleepSettingBinding.bind(controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).firstButton.performClick()
        idle()
        // The screen is made again, as on a rotation, with the sheet showing: the sheet comes back and its cancel closes it.
        controller.recreate()
        idle()
        val fragments = controller.get().supportFragmentManager
        // back_button on the restored sheet closes it; afterwards no SleepMusicSheet may remain
        // attached.
        fragments.fragments.single { it is app.dialogs.SleepMusicSheet }.requireView().findViewById<View>(R.id.back_button).performClick()
        idle()
        assertTrue(fragments.fragments.none { it is app.dialogs.SleepMusicSheet })
    }

    @Test
    fun theMeasurementEndsBySwipeAndTheWakeCheckIsAnswered() {
        loggedIn()
        // The microphone and exact alarms allowed, as the user allows them when asked.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        // Makes the shadow alarm manager report that exact alarms can be scheduled.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The app's sounds can be prepared, as on a phone: Robolectric's player knows no media until told.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo() }
        val tracking = open(RecordSleepTrackingActivity::class.java, fromSleepCard { it.findViewById<View>(R.id.show_button).performClick() })
        // The tracking screen's action button starts the next screen; the wait allows for a start
        // made by posted work.
        RecordSleepTrackingBinding.bind(tracking.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).actionButton.performClick()
        var next: Intent? = null
        // next is captured by the lambda and holds the started intent once one appears.
        UseCaseTestSupport.await { next = shadowOf(app).nextStartedActivity; next != null }
        png("tracking", tracking)
        // The system's side of the measuring service: created, and its binder handed to the screen that binds it.
        val service = Robolectric.buildService(RecordSleepMeasurementService::class.java).create()
        // The binder is registered before the measuring screen is opened, so a bind that the
        // screen makes during setup gets this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RecordSleepMeasurementService::class.java),
            service.get().onBind(Intent()))
        val screen = open(RecordSleepMeasurementActivity::class.java, next!!)
        // The start intent the screen sent is passed to the service's onStartCommand with flags 0
        // and start id 1.
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 1)
        idle()
        png("measure1", screen)
        val b = SwipeButtonScreenBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The falling-asleep music plays: the swipe gives way to the alarm stop until the music is paused.
        assertFalse(b.measurementFinishButton.isShown)
        // The music button pauses the music, after which the swipe shows.
        b.musicControlButton.performClick()
        idle()
        png("measure2", screen)
        swipe(b.measurementFinishButton)
        // The swipe stops the service, which the system then ends (a measurement still running keeps the launcher from the hub).
        assertEquals(RecordSleepMeasurementService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        service.destroy()

        // The wake check screen must be the next started screen after the swipe.
        val check = open(RecordSleepWellnessCheckActivity::class.java, shadowOf(app).nextStartedActivity)
        val q = QuestionnaireBinding.bind(check.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The second and eighth options are picked, and both labels read 良い.
        q.optionRadio2.performClick()
        q.optionRadio8.performClick()
        png("check", check)
        assertEquals(listOf("良い", "良い"), listOf(q.optionRadio2.text, q.optionRadio8.text).map { it.toString() })
        q.submitButton.performClick()
        UseCaseTestSupport.await { check.isFinishing }
        // The SDK's progress went to the log, not onto the question.
        assertEquals(app.getString(R.string.sleep_wellness_question_condition), q.questionText.text.toString())
        // After the check, the result screen is started.
        assertEquals(RecordSleepResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** Drags the knob from the start to the end of the swipe, as a finger does, and lets its slide finish. */
    private fun swipe(button: View) {
        // All three events are at half the button's height.
        val y = button.height / 2f
        // Down at x 10, then move to 90% of the width and lift there: on a 300 px wide button the
        // move and lift land at 270 px.
        for ((action, x) in listOf(android.view.MotionEvent.ACTION_DOWN to 10f, android.view.MotionEvent.ACTION_MOVE to button.width * 0.9f,
                android.view.MotionEvent.ACTION_UP to button.width * 0.9f)) {
            // Down time, event time and meta state are 0; each event goes straight to the button's
            // dispatchTouchEvent.
            button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        // One second of looper time lets the knob's slide and whatever follows the swipe run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /** Saves the screen (and a showing dialog over it), and the whole of its scrolled content, under target/sleep-png. */
    private fun png(name: String, a: AppCompatActivity) {
        // Pending layout and drawing finish before the capture.
        idle()
        val root = a.window.decorView
        // Width and height are at least 1, since createBitmap rejects a zero size.
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val c = android.graphics.Canvas(bitmap)
        // A dialog that is still showing is drawn on top after a 0x99 alpha black dim, so the
        // picture looks like the phone's screen.
        if (d != null && d.isShowing) { c.drawColor(0x99000000.toInt()); d.window!!.decorView.draw(c) }
        java.io.File("target/sleep-png").mkdirs()
        // PNG is lossless, so quality 100 has no effect; the file takes the given name.
        java.io.FileOutputStream("target/sleep-png/$name.png").use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // Only the first shown ScrollView is saved in full: its child is drawn at full height on
        // white, where -1 is opaque white.
        find(a.window.decorView, android.widget.ScrollView::class.java).filter { it.isShown }.firstOrNull()?.getChildAt(0)?.let { sv ->
            val b = android.graphics.Bitmap.createBitmap(sv.width, sv.height, android.graphics.Bitmap.Config.ARGB_8888)
            val cc = android.graphics.Canvas(b); cc.drawColor(-1); sv.draw(cc)
            java.io.FileOutputStream("target/sleep-png/$name-full.png").use { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun texts(activity: AppCompatActivity) = texts(activity.window.decorView)
    /**
     * Texts of every TextView under root in depth-first order, root first, joined with |; the
     * result serves both for contains checks and as failure messages.
     */
    private fun texts(root: View) = find(root, TextView::class.java).joinToString("|") { it.text.toString() }

    /** The view's first descendant (or itself) that takes a tap. */
    private fun clickable(root: View): View = find(root, View::class.java).first { it.hasOnClickListeners() }

    /**
     * A depth-first pre-order walk that includes the root and collects every match in tree order,
     * which is the order the callers' first() and single() rely on.
     */
    private fun <T : View> find(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(view: View) {
            // type.cast keeps the match typed as T, and the isInstance check before it makes the
            // cast succeed.
            if (type.isInstance(view)) out.add(type.cast(view)!!)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }
}
