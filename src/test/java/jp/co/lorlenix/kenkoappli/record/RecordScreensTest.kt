package jp.co.lorlenix.kenkoappli.record

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import app.analytics.KeystoreCrypto
import java.time.Duration
import jp.co.lorlenix.kenkoappli.presentation.customview.DeviceRadioButton
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity
import jp.co.lorlenix.kenkoappli.shell.Screens
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dialogs.NumberPickerDialogFragment
import support.TestServer
import api.Ca008Request
import app.analytics.DateUtil
import app.usecase.BaseUseCase
import app.usecase.UseCaseTestSupport
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.content.ContentScreens.awaitTexts
import jp.co.lorlenix.kenkoappli.content.ContentScreens.hub
import jp.co.lorlenix.kenkoappli.content.ContentScreens.open
import jp.co.lorlenix.kenkoappli.content.ContentScreens.press
import jp.co.lorlenix.kenkoappli.content.ContentScreens.started
import jp.co.lorlenix.kenkoappli.content.ContentScreens.tap
import jp.co.lorlenix.kenkoappli.content.ContentScreens.texts
import jp.co.lorlenix.kenkoappli.content.ContentScreens.views
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008BodyActivityData
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008BodyQuantity
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.activity.HomeStepCountActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordBloodPressureActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordBodyTempActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordExerciseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.GradationPickerTextView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordExerciseRowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The record screens as the hub's cards open them, logged in on the backend stand-in: the screen's manual-input
 * chip opens its input dialog, the dialog saves, and the screen it returns to shows the value and its graph; the
 * weight's setting screen names its choices; the steps screen's periods.
 */
@RunWith(RobolectricTestRunner::class)
class RecordScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the screen, taps its manual-input chip by its word and returns the input dialog. */
    private fun inputOf(screen: Activity): Activity {
        tap(screen, screen.getString(R.string.binding_button_add_record))
        return open(started())
    }

    /** The app from its start, logged in through the login screen as the demo user: the launcher leads to the hub. */
    private fun hubFromStart(): OrganizationTopActivity {
        TestServer.start()
        KeystoreCrypto.initialize(app)
        Screens.logIn("demo@service.example", "demo1234")
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        open<Activity>(Intent(app, SplashActivity::class.java))
        var next = started()
        while (next.component!!.className != OrganizationTopActivity::class.java.name) next = started()
        return open(next)
    }

    /** A finger's tap: down, then up. */
    private fun touch(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
    }

    /** Drags the scale to x. A window sends its scroll notice as it draws, which Robolectric's (no surface) doesn't. */
    private fun drag(scale: HorizontalScrollView, x: Int) {
        scale.scrollTo(x, 0)
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scale.viewTreeObserver)
    }

    /** Turns the picker on screen to the value and confirms it. */
    private fun pick(screen: Activity, value: Int) {
        val picker = views(screen.window.decorView, View::class.java).last { it.isShown && it.javaClass.simpleName.endsWith("PickerView") }
        picker.javaClass.getMethod("setValue", Int::class.javaPrimitiveType).invoke(picker, value)
        views(picker, GradationPickerTextView::class.java).first().performClick()
    }

    /** The dialog's save button, by its word. */
    private fun save(dialog: Activity): View = views(dialog.window.decorView, GradationButton::class.java)
        .first { button -> views(button, TextView::class.java).any { it.text.toString() == app.getString(R.string.binding_button_add_record) } }

    @Test
    fun weightIsEnteredByTheScaleWithItsBodyFatAndDrawnOnTheGraph() {
        val hub = hubFromStart()
        hub.run { OrganizationTopNavigator.openWeightRecord() }
        val dialog = inputOf(open(started()))
        // The scale (0 to 300 kg across its width) first turns to the last weight; a quarter of it is 75 kg.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val scale = dialog.findViewById<HorizontalScrollView>(R.id.scroll_view)
        drag(scale, (dialog.findViewById<View>(R.id.content_layout).width - scale.width) / 4)
        assertEquals("75.0", dialog.findViewById<TextView>(R.id.error_text).text.toString())
        // Body fat: the whole part on the first picker, the tenths on the second.
        dialog.findViewById<View>(R.id.body_fat_input_view).findViewById<View>(R.id.record_input).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ((dialog as FragmentActivity).supportFragmentManager
            .findFragmentByTag(NumberPickerDialogFragment::class.java.name) as DialogFragment).dialog!!.window!!.decorView
        views(picker, NumberPicker::class.java).let { it[0].value = 22; it[1].value = 5 }
        picker.findViewById<View>(R.id.textB).performClick()
        awaitTexts(dialog, "22.5 %")
        press(dialog.findViewById(R.id.submit_button_3))
        val weight: Activity = open(started())
        awaitTexts(weight, "75.0", "22.5")
        assertTrue(weight.findViewById<View>(R.id.lineGraph).height > 0)
    }

    @Test
    fun theWeightSettingNamesItsChoicesAndMarksThePickedOne() {
        val hub = hubFromStart()
        hub.run { OrganizationTopNavigator.openWeightRecord() }
        touch(open<Activity>(started()).findViewById(R.id.sync_device_api_button)) // the source button takes touches only
        val setting: Activity = open(started())
        awaitTexts(setting, "手入力", "ヘルスコネクト", "オムロン 体組成計", "Google Fit")
        val choices = views(setting.window.decorView, DeviceRadioButton::class.java)
        assertTrue(choices.all { it.height > 0 })
        tap(setting, "手入力")
        UseCaseTestSupport.await { choices.first { "手入力" in texts(it) }.findViewById<View>(R.id.secondImage).isSelected }
        assertFalse(choices.first { "ヘルスコネクト" in texts(it) }.findViewById<View>(R.id.secondImage).isSelected)
    }

    @Test
    fun bloodPressureIsEnteredAndAHighBelowTheLowIsRefused() {
        hub()
        val dialog = inputOf(open(RecordBloodPressureActivity.createIntent(app)))
        tap(dialog, "129")
        pick(dialog, 80)
        val save = save(dialog)
        assertFalse(views(save, View::class.java).first { it.hasOnClickListeners() }.isEnabled)
        tap(dialog, "80")
        pick(dialog, 131)
        press(save)
        awaitTexts(open(started()), "131")
    }

    @Test
    fun bodyTemperatureIsEnteredAndShownOnItsScreen() {
        hub()
        val dialog = inputOf(open(RecordBodyTempActivity.createIntent(app)))
        press(save(dialog))
        awaitTexts(open(started()), "36.5")
    }

    @Test
    fun exerciseIsEnteredWithCA164AndListedWithCA163() {
        hub()
        var screen: Activity = open(RecordExerciseActivity.createIntent(app))
        for ((kind, minutes) in listOf(R.id.activity_running to 30, R.id.activity_workout to 45)) {
            inputOf(screen).findViewById<View>(kind).performClick()
            val dialog: Activity = open(started())
            // Minutes, and no calories before a time is picked.
            awaitTexts(dialog, "0 分", "-- kcal")
            dialog.findViewById<View>(R.id.inputOne).performClick()
            pick(dialog, minutes)
            // The picked time goes to CA164 with the calculation flag, which answers with the calories; the button saves.
            UseCaseTestSupport.await { texts(dialog).any { Regex("[1-9][\\d,]* kcal").matches(it) } }
            assertTrue(texts(dialog).contains("$minutes 分"))
            press(save(dialog))
            screen = open(started())
        }
        // The day lists each kind by its name, in a colour that shows, with its minutes and its calories.
        UseCaseTestSupport.await { texts(screen).containsAll(listOf("30", "45")) }
        for ((kind, minutes) in listOf("ランニング" to "30", "筋力トレーニング" to "45")) {
            val row = views(screen.window.decorView, RecordExerciseRowView::class.java).single { r -> r.isShown && views(r, TextView::class.java).any { it.text.toString() == kind } }
            val words = views(row, TextView::class.java)
            assertTrue("$kind ${words.map { it.text }}", words.map { it.text.toString() }.containsAll(listOf(minutes, "分", "kcal")))
            assertTrue(kind, words.all { Color.alpha(it.currentTextColor) > 0 })
        }
    }

    @Test
    fun theExerciseDialogClosesOnceItsSaveReturnsToTheScreen() {
        hub()
        inputOf(open(RecordExerciseActivity.createIntent(app))).findViewById<View>(R.id.activity_running).performClick()
        val dialog: Activity = open(started())
        dialog.findViewById<View>(R.id.inputOne).performClick()
        pick(dialog, 20)
        UseCaseTestSupport.await { texts(dialog).any { Regex("[1-9][\\d,]* kcal").matches(it) } }
        press(save(dialog))
        awaitTexts(open(started()), "20")
        // The dialog leaves the back stack: back from the exercise screen doesn't bring it again.
        assertTrue(dialog.isFinishing)
    }

    @Test
    fun anExerciseDayShowsNoUnitWithoutItsNumber() {
        hub()
        /** Waits until the row of the kind shows the words (its number before its unit), then checks them. */
        fun shows(screen: Activity, kind: String, vararg words: String) {
            fun row() = views(screen.window.decorView, RecordExerciseRowView::class.java)
                .first { r -> r.isShown && views(r, TextView::class.java).any { it.text.toString() == kind } }
                .let { r -> views(r, TextView::class.java).filter { it.isShown }.map { it.text.toString() } }
            runCatching { UseCaseTestSupport.await { row() == words.toList() + kind } }
            assertEquals(words.toList() + kind, row())
        }
        // A new user's day: no minutes and no calories.
        shows(open(RecordExerciseActivity.createIntent(app)), "総運動量", "--", "kcal", "--", "分")
        // Walked today (CA008): the steps give calories but no minutes, so the step row shows no 分.
        val today = DateUtil.formatIsoDate(DateUtil.currentCalendar()!!)
        Ca008Request(app, "test").fetch(BaseUseCase(app, "test").bearerAuthorization, CA008Body(today + "T00:00:00+09:00",
            listOf(CA008BodyActivityData(1, today, listOf(CA008BodyQuantity(9, 8000))))))
        val screen: Activity = open(RecordExerciseActivity.createIntent(app))
        shows(screen, "歩行", "320", "kcal")
        shows(screen, "総運動量", "320", "kcal", "--", "分")
    }

    @Test
    fun stepsShowPerWeekAndPerMonth() {
        hub()
        val auth = BaseUseCase(app, "test").bearerAuthorization
        val today = DateUtil.formatIsoDate(DateUtil.currentCalendar()!!)
        Ca008Request(app, "test").fetch(auth, CA008Body(today + "T00:00:00+09:00",
            listOf(CA008BodyActivityData(1, today, listOf(CA008BodyQuantity(9, 5000), CA008BodyQuantity(10, 3123))))))
        val screen: Activity = open(HomeStepCountActivity.createIntent(app))
        awaitTexts(screen, "8,123", "1週間")
        assertTrue(screen.findViewById<View>(R.id.chart_view).height > 0)
        val periods = screen.findViewById<Spinner>(R.id.sync_device_my_spinner)
        periods.setSelection(1)
        awaitTexts(screen, "8,123", "1か月")
        // The year, third on this screen's list, is where a new steps screen starts once picked.
        periods.setSelection(2)
        awaitTexts(open(HomeStepCountActivity.createIntent(app)), "1年")
    }
}
