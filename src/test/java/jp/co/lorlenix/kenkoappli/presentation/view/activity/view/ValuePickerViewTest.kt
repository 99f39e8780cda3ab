package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The body temperature picker: a value is split over the whole, tenths and hundredths wheels and read back from
 * them.
 */
@RunWith(RobolectricTestRunner::class)
class ValuePickerViewTest {

    private fun picker() = ValuePickerView(RuntimeEnvironment.getApplication(), 45, 30) // max, min: the range 30..45

    @Test
    fun valueIsReadBackFromTheThreeWheels() {
        val picker = picker()
        picker.setValue(36.5f)
        assertEquals(36.5f, picker.getValue(), 0.001f)
        picker.setValue(37.25f)
        assertEquals(37.25f, picker.getValue(), 0.001f)
    }
}
