/*
 * Opens RecordBloodPressureInputDialogActivity in add mode for the current date and feeds values
 * through its number picker. The test checks that the save button turns off when the first input
 * is below the second and back on when it is equal or higher. TorvoTecCache is cleared and filled
 * before the activity is built, so the date and mode are in place when the activity starts.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.view.ViewGroup
import app.binding.ButtonRowBinding2
import app.binding.RecordInputBinding
import app.health.EditMode
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.NumberPickerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import java.util.Calendar

/**
 * The blood pressure input dialog's own check: a systolic value below the diastolic one turns saving off, an equal
 * or higher one turns it back on.
 */
@RunWith(RobolectricTestRunner::class)
class RecordBloodPressureInputDialogTest {

    @Test
    fun systolicBelowDiastolicIsRefused() {
        TorvoTecCache.clear()
        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, Calendar.getInstance())
        TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, EditMode.ADD)
        val activity = Robolectric.buildActivity(RecordBloodPressureInputDialogActivity::class.java).setup().get()
        val binding = RecordInputBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The save control is the closeButton of the first row inside gradationButton.
        val save = ButtonRowBinding2.bind(binding.gradationButton.getChildAt(0)).closeButton

        fun pick(field: android.view.View, value: Int) {
            // Clicking a field puts one NumberPickerView in pickerArea; single() fails if there
            // are none or several, and onValueConfirmed sets the value as a user's confirmation
            // would.
            field.performClick()
            val picker = (0 until binding.pickerArea.childCount).map { binding.pickerArea.getChildAt(it) }
                .filterIsInstance<NumberPickerView>().single()
            picker.listener!!.onValueConfirmed(value)
        }

        pick(binding.recordInputFirst, 120)
        pick(binding.recordInputSecond, 130)
        assertFalse(save.isEnabled)

        // With 120 against 120, the values are equal, so saving is allowed again; 145 against 120
        // keeps it on.
        pick(binding.recordInputSecond, 120)
        assertTrue(save.isEnabled)
        pick(binding.recordInputFirst, 145)
        assertTrue(save.isEnabled)
    }
}
