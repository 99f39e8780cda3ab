package jp.co.lorlenix.kenkoappli.record

import android.app.Activity
import android.view.View
import android.widget.Spinner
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
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordWeightActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.GradationPickerTextView
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The record screens as the hub's cards open them, logged in on the backend stand-in: the screen's manual-input
 * button opens its input dialog, the dialog saves, and the screen it returns to shows the value.
 */
@RunWith(RobolectricTestRunner::class)
class RecordScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the screen, taps its manual-input button and returns the input dialog. */
    private fun inputOf(screen: Activity): Activity {
        screen.findViewById<View>(R.id.sync_device_api_title).performClick()
        return open(started())
    }

    /** Turns the picker on screen to the value and confirms it. */
    private fun pick(screen: Activity, value: Int) {
        val picker = views(screen.window.decorView, View::class.java).last { it.isShown && it.javaClass.simpleName.endsWith("PickerView") }
        picker.javaClass.getMethod("setValue", Int::class.javaPrimitiveType).invoke(picker, value)
        views(picker, GradationPickerTextView::class.java).first().performClick()
    }

    /** The dialog's save button. */
    private fun save(dialog: Activity): View = views(dialog.window.decorView, GradationButton::class.java).first()

    @Test
    fun weightIsEnteredAndShownOnTheWeightScreen() {
        hub()
        val dialog = inputOf(open(RecordWeightActivity.createIntent(app)))
        // The body-fat field holds buttons of its own; the dialog's save button is below it.
        press(dialog.findViewById(R.id.submit_button_3))
        awaitTexts(open(started()), "60.0")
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
        val kinds = inputOf(open(RecordExerciseActivity.createIntent(app)))
        kinds.findViewById<View>(R.id.activity_running).performClick()
        val dialog: Activity = open(started())
        dialog.findViewById<View>(R.id.inputOne).performClick()
        pick(dialog, 30)
        // The picked time goes to CA164 with the calculation flag, which answers with the calories; the button saves.
        UseCaseTestSupport.await { texts(dialog).any { Regex("[1-9][\\d,]* kcal").matches(it) } }
        press(save(dialog))
        awaitTexts(open(started()), "30分")
    }

    @Test
    fun stepsShowPerWeekAndPerMonth() {
        hub()
        val auth = BaseUseCase(app, "test").bearerAuthorization
        val today = DateUtil.formatIsoDate(DateUtil.currentCalendar()!!)
        Ca008Request(app, "test").fetch(auth, CA008Body(today + "T00:00:00+09:00",
            listOf(CA008BodyActivityData(1, today, listOf(CA008BodyQuantity(9, 5000), CA008BodyQuantity(10, 3123))))))
        val screen: Activity = open(HomeStepCountActivity.createIntent(app))
        awaitTexts(screen, "8,123")
        screen.findViewById<Spinner>(R.id.sync_device_my_spinner).setSelection(1)
        awaitTexts(screen, "8,123")
    }
}
