/*
 * Checks that CommonDialogFragment.factory maps each dialog type number to its fragment class, and
 * that the two creators of BmiResultFragment fill the fragment's arguments as expected.
 */
package app.bmi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The advice screen's dialogs: the factory's types, and the BMI result's two modes. */
@RunWith(RobolectricTestRunner::class)
class BmiDialogsTest {

    @Test
    fun eachDialogTypeHasItsDialogAndOtherTypesAreRefused() {
        val factory = CommonDialogFragment.factory
        assertTrue(factory.create(0) is ConfirmDialogFragment)
        assertTrue(factory.create(1) is ReminderDialogFragment)
        assertTrue(factory.create(3) is SimulationDialogFragment)
        assertTrue(factory.create(4) is BmiResultFragment)
        // Type 5 is not tied to a specific class here; the test only requires that the created
        // fragment stores the type under "dialogType". Type 2 must be refused with
        // IllegalArgumentException.
        assertEquals(5, factory.create(5).requireArguments().getInt("dialogType"))
        assertThrows(IllegalArgumentException::class.java) { factory.create(2) }
    }

    @Test
    fun theBmiResultShowsTheHealthAgeOnlyWhenOneIsKnown() {
        val withAge = BmiResultFragment.createWithHealthAge(24.2f, 43f, 46f).requireArguments()
        assertEquals(46f, withAge.getFloat("param_health_age"))
        // A null health age leaves the key out of the bundle entirely, rather than storing some
        // placeholder float.
        val withoutAge = BmiResultFragment.createWithHealthAge(24.2f, 43f, null).requireArguments()
        assertFalse(withoutAge.containsKey("param_health_age"))
        // The second creator takes a type number instead of an age and stores it under its own
        // key.
        val byType = BmiResultFragment.createWithHealthType(17.3f, 1).requireArguments()
        assertEquals(1, byType.getInt("param_health_type"))
    }
}
