/*
 * Checks the HealthTables lookups against the application's resources: icon and title resource ids
 * by two-digit category code, level labels, unit labels, and the advice model each column picks
 * from a list.
 */
package app.checkup.category

import app.model2.AdviceMyMedicalResultAdviceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The checkup categories: icon, title, level and unit of each, and the advice a column picks. */
@RunWith(RobolectricTestRunner::class)
class HealthTablesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eachCategoryHasItsOwnIconAndTitle() {
        // Codes "01" to "09" are built by putting "0" before 1 to 9. All nine must map to a
        // nonzero icon id, and the set of nine must have no duplicates.
        val icons = (1..9).map { HealthTables.adviceIconResId("0$it") }
        assertTrue(icons.all { it != 0 })
        assertEquals(9, icons.toSet().size)
        // Titles are checked through the string resources they point to, not by their resource
        // ids.
        assertEquals("肥満", context.getString(HealthTables.adviceTitleResId("01")))
        assertEquals("血糖", context.getString(HealthTables.adviceTitleResId("06")))
    }

    @Test
    fun unknownCategoriesLevelsAndColumnsGiveNothing() {
        // Zero means "no resource". A null code, a code past the nine categories and a non-numeric
        // code all give 0 instead of throwing.
        assertEquals(0, HealthTables.adviceIconResId(null))
        assertEquals(0, HealthTables.adviceIconResId("10"))
        assertEquals(0, HealthTables.adviceTitleResId("none"))
        // Level 5 has a label, while 0 and 6 fall outside the labelled levels and give an empty
        // string.
        assertEquals("要治療", HealthTables.levelLabel(context, 5))
        assertEquals("", HealthTables.levelLabel(context, 0))
        assertEquals("", HealthTables.levelLabel(context, 6))
        // A known column gives "name / unit" and an unknown one gives an empty string.
        assertEquals("HDL / mg/dL", HealthTables.unitLabel("HDL"))
        assertEquals("", HealthTables.unitLabel("体脂肪"))
    }

    @Test
    fun aColumnPicksTheFirstAdviceWithItsCode() {
        val models = listOf(
            AdviceMyMedicalResultAdviceModel("11", "血圧1"),
            AdviceMyMedicalResultAdviceModel("01", "肥満"),
            AdviceMyMedicalResultAdviceModel("11", "血圧2"),
        )
        // Two models share code "11", and the first in list order wins, so "血圧1" is picked over
        // "血圧2".
        assertEquals("血圧1", HealthTables.findAdviceModel(models, HealthTables.AdviceColumn.BLOOD_PRESSURE)?.advice)
        assertEquals("肥満", HealthTables.findAdviceModel(models, HealthTables.AdviceColumn.FAT)?.advice)
        // No model in the list carries the blood sugar column's code, so the lookup returns null.
        assertNull(HealthTables.findAdviceModel(models, HealthTables.AdviceColumn.BLOOD_SUGAR))
        val lipidAndLiver = listOf(AdviceMyMedicalResultAdviceModel("23", "LDL"), AdviceMyMedicalResultAdviceModel("31", "肝機能"))
        // The liver column skips the model with code "23" and picks the one with code "31".
        assertEquals("肝機能", HealthTables.findAdviceModel(lipidAndLiver, HealthTables.AdviceColumn.LIVER)?.advice)
    }
}
