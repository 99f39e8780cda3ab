package jp.co.lorlenix.kenkoappli.sleep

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
import app.binding.RecordInputBinding4
import app.binding.SleepSettingBinding2
import app.binding.SurveyFormBinding
import app.health.SleepSound
import app.usecase.BaseUseCase
import app.usecase.UseCaseTestSupport
import com.google.android.material.tabs.TabLayout
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.data.entity.request.CA216Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA216BodyRecordingValue
import jp.co.lorlenix.kenkoappli.data.entity.request.CA235Body
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepResultActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepSettingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepTrackingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.SleepSummaryFragment
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordSleepDetailView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultDiaryView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultNoiseView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultRhythmView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultScoreView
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
 * The sleep screens driven from the hub's sleep card as the app joins them, against the backend stand-in: the
 * settings (stored and read back), the result screens of a stored night (daily, rhythm, noise, turn-over, diary,
 * week and month) and the sleep-record list.
 */
@RunWith(RobolectricTestRunner::class)
class SleepScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun loggedIn(): String {
        val token = UseCaseTestSupport.newAccountToken()
        BaseUseCase(app, "test").saveSession(token, null)
        return token
    }

    /** The hub with its sleep card, tapped through `tap`; the screen it starts. */
    private fun fromSleepCard(tap: (OrgCardSleepView) -> Unit): Intent {
        val hub = Robolectric.buildActivity(OrganizationTopActivity::class.java, OrganizationTopActivity.createIntent(app))
            .setup().get()
        idle()
        tap(find(hub.window.decorView, OrgCardSleepView::class.java).first())
        return shadowOf(app).nextStartedActivity
    }

    private fun <T : AppCompatActivity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** A night on `day` measured with the sensor device: 200 two-minute slots (awake, deep, light), noise, snoring and turn-overs. */
    private fun night(day: LocalDate): CA235Body {
        val d = day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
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
        val token = loggedIn()
        Ca235Updater(app, "test").updateCa235("Bearer $token", night(LocalDate.now()))
        val result = open(RecordSleepResultActivity::class.java, fromSleepCard { it.findViewById<View>(R.id.header_title).performClick() })

        // The daily result: score, rhythm, diary, noise and turn-over of the night.
        val score = find(result.window.decorView, SleepResultScoreView::class.java).single()
        UseCaseTestSupport.await { score.visibility == View.VISIBLE }
        assertEquals("98", find(score, TextView::class.java).map { it.text.toString() }.first { it.all(Char::isDigit) && it.isNotEmpty() })
        for (type in listOf(SleepResultRhythmView::class.java, SleepResultNoiseView::class.java, SleepResultTurnView::class.java)) {
            assertEquals(type.simpleName, View.VISIBLE, find(result.window.decorView, type).single().visibility)
        }

        // Each detail screen opens from its view with the night.
        fun detail(type: Class<out View>): Intent {
            clickable(find(result.window.decorView, type).single()).performClick()
            return shadowOf(app).nextStartedActivity
        }
        open(jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepResultRhythmActivity::class.java, detail(SleepResultRhythmView::class.java))
        val noise = open(jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepResultNoiseActivity::class.java, detail(SleepResultNoiseView::class.java))
        assertTrue(texts(noise), texts(noise).contains("17"))
        val turn = open(jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepResultTurnOverActivity::class.java, detail(SleepResultTurnView::class.java))
        assertTrue(texts(turn), texts(turn).contains("37"))
        val diary = open(jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepResultDiaryActivity::class.java, detail(SleepResultDiaryView::class.java))
        diary.findViewById<View>(R.id.sleep_mood_good_rbtn).performClick()
        SurveyFormBinding.bind(diary.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).submitButton.performClick()
        UseCaseTestSupport.await { diary.isFinishing }

        // The week and the month summaries.
        val spinner = find(result.window.decorView, Spinner::class.java).first()
        for (position in 1..2) {
            spinner.setSelection(position)
            idle()
            val summary = result.supportFragmentManager.findFragmentById(R.id.child_layout) as SleepSummaryFragment
            UseCaseTestSupport.await { texts(summary.requireView()).contains("98") }
        }
    }

    @Test
    fun theSleepRecordListShowsAStoredNight() {
        val token = loggedIn()
        val evening = LocalDate.now().minusDays(1).atTime(23, 0)
        Ca216Request(app, "test").request("Bearer $token",
            CA216Body("00", CA216BodyRecordingValue(evening.toString(), evening.plusMinutes(450).toString())))
        val result = open(RecordSleepResultActivity::class.java, fromSleepCard { it.findViewById<View>(R.id.header_title).performClick() })

        // The list tab: the week's chart with the night's day picked and its length as the daily average.
        find(result.window.decorView, TabLayout::class.java).first().getTabAt(1)!!.select()
        idle()
        val summary = ConstraintLayoutSixTextBinding.bind(result.findViewById<ViewGroup>(R.id.summary_container).getChildAt(0))
        UseCaseTestSupport.await { summary.fifthText.text.toString() == "7" }
        assertEquals("30", summary.sixthText.text.toString())
        assertTrue(find(result.window.decorView, RecordSleepDetailView::class.java).single().isShown)

        // Its add button opens the manual entry.
        result.findViewById<View>(R.id.add_record_button).performClick()
        assertEquals(RecordSleepTrackingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theSettingsAreStoredAndReadBack() {
        lateinit var tracking: RecordInputBinding4
        fun settings(): SleepSettingBinding2 {
            val screen = open(RecordSleepTrackingActivity::class.java, fromSleepCard { card ->
                card.findViewById<View>(R.id.show_button).performClick()
            })
            tracking = RecordInputBinding4.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            tracking.divider.performClick()
            val settings = open(RecordSleepSettingActivity::class.java, shadowOf(app).nextStartedActivity)
            return SleepSettingBinding2.bind(settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        }
        val b = settings()
        val first = b.root.context as RecordSleepSettingActivity
        b.sixthButton.performClick()
        assertTrue(find(b.contentLayout, TimePickerView::class.java).isNotEmpty())
        first.onTimeSet(7 * 60 + 15)
        b.fifthButton.performClick()
        first.onConfirm(20)
        b.firstButton.performClick()
        idle()
        first.onConfirm(SleepSound.AlarmSound.CLOCK)
        find(b.firstSwitch, CheckBox::class.java).single().performClick()
        b.fourthButton.performClick()
        idle()
        first.onConfirm(SleepSound.LullabySound.WAVE)
        val shown = listOf(b.sixthButton, b.fifthButton, b.firstButton, b.fourthButton).map { texts(it) }
        b.actionButton.performClick()
        assertTrue(first.isFinishing)

        // Read back by the settings screen and by the tracking screen (the wake-up time it counts down to).
        val again = settings()
        assertEquals(shown, listOf(again.sixthButton, again.fifthButton, again.firstButton, again.fourthButton).map { texts(it) })
        assertFalse(find(again.firstSwitch, CheckBox::class.java).single().isChecked)
        assertEquals(app.getString(R.string.lblSleepSettingSelectedDateTime, 7, 15), tracking.label28.text.toString())
    }

    private fun texts(activity: AppCompatActivity) = texts(activity.window.decorView)
    private fun texts(root: View) = find(root, TextView::class.java).joinToString("|") { it.text.toString() }

    /** The view's first descendant (or itself) that takes a tap. */
    private fun clickable(root: View): View = find(root, View::class.java).first { it.hasOnClickListeners() }

    private fun <T : View> find(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(view: View) {
            if (type.isInstance(view)) out.add(type.cast(view)!!)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }
}
