/*
 * Checks OrganizationTopFragment.orderCards, which turns the saved card list into
 * category-to-visibility pairs. It covers three cases: a partial saved order, a category saved
 * twice, and nothing saved.
 */
package jp.co.lorlenix.kenkoappli.home

import app.health.RecordCategory
import app.model2.CardDisplayInfoModel
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrganizationTopFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home tab's record cards: the user's order and visibility (saved with CA197), the rest after them. */
class HomeCardOrderTest {

    @Test
    fun cardsFollowTheSavedOrderAndTheRestKeepTheirOwn() {
        val saved = listOf(
            CardDisplayInfoModel(RecordCategory.SLEEP, true),
            CardDisplayInfoModel(RecordCategory.MEAL, false),
            CardDisplayInfoModel(RecordCategory.TEMPERATURE, true),
        )
        // Saved entries keep their position and their flag, MEAL staying hidden; every category
        // missing from the list is appended as shown.
        assertEquals(
            listOf(
                RecordCategory.SLEEP to true,
                RecordCategory.MEAL to false,
                RecordCategory.TEMPERATURE to true,
                // Not in the saved list: shown, in RecordCategory's order (WEIGHT 2, EXERCISE 3, BLOOD_PRESSURE 5).
                RecordCategory.WEIGHT to true,
                RecordCategory.EXERCISE to true,
                RecordCategory.BLOOD_PRESSURE to true,
            ),
            OrganizationTopFragment.orderCards(saved)
        )
    }

    @Test
    fun aCardNamedTwiceTakesItsFirstPlace() {
        val saved = listOf(
            CardDisplayInfoModel(RecordCategory.WEIGHT, false),
            CardDisplayInfoModel(RecordCategory.WEIGHT, true),
        )
        val order = OrganizationTopFragment.orderCards(saved)
        assertEquals(RecordCategory.WEIGHT to false, order.first())
        // Comparing the size with all categories shows the duplicate is dropped rather than listed
        // twice, and that the categories not saved are still appended.
        assertEquals(RecordCategory.values().size, order.size)
    }

    @Test
    fun withNoSavedLayoutEveryCardShowsInItsOwnOrder() {
        // The expected list is built from RecordCategory itself, sorted by its order field, so it
        // follows any change to the enum.
        assertEquals(
            RecordCategory.values().sortedBy { it.order }.map { it to true },
            OrganizationTopFragment.orderCards(emptyList())
        )
    }
}
