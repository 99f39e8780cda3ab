/*
 * Builds one OrgTopModel from a CA175 result and checks its lookups. Option services are matched
 * to screens by service code, cards to record categories by card type, and habit achievements to
 * program phases by habit code. Codes the model does not know are left out.
 */
package app.model2

import app.analytics.DateCache
import app.health.BrowserType
import app.health.ProgramPhase
import app.health.RecordCategory
import app.health.ScreenCode
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175CardDisplayInfo
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175EntryHabitAchievementList
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175OptionService
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/**
 * The home hub's model built from the CA175 home result.
 */
class HomeResultConversionTest {

    private val model: OrgTopModel

    init {
        // The app keeps the server's date in DateCache; the model's cache runs to the end of that day.
        DateCache.cachedDate = Date()
        // Three cards and two habits, each group with one code the model does not recognise, plus
        // one option service whose code matches no screen.
        model = OrgTopModel(CA175Result(
            organizationShortName1 = "健保",
            optionServices = listOf(
                CA175OptionService(optionServiceCd = "bodygram", optionServiceUrl = "https://example.test/bg", optionServiceUrlFlag = 1),
                CA175OptionService(optionServiceCd = "no-such-service"),
            ),
            cardDisplayInfo = listOf(
                CA175CardDisplayInfo(cardType = "20", cardDisplayFlg = true),
                CA175CardDisplayInfo(cardType = "60", cardDisplayFlg = false),
                CA175CardDisplayInfo(cardType = "99", cardDisplayFlg = true),
            ),
            entryHabitAchievementList = listOf(
                CA175EntryHabitAchievementList(entryHabitCode = "E020", achievementFlg = true),
                CA175EntryHabitAchievementList(entryHabitCode = "E999", achievementFlg = true),
            ),
        ))
    }

    @Test
    fun optionServicesAreFoundByTheirScreenWhileTheCacheIsFresh() {
        // The bodygram entry answers for ScreenCode.BODYGRAM. No entry matches the stress check,
        // so that service is unavailable.
        assertTrue(model.isOptionServiceAvailable(ScreenCode.BODYGRAM))
        assertFalse(model.isOptionServiceAvailable(ScreenCode.STRESS_CHECK))
        // findOptionServiceName returns the entry's URL field, and null when the screen is null.
        assertEquals("https://example.test/bg", model.findOptionServiceName(ScreenCode.BODYGRAM))
        // optionServiceUrlFlag 1 becomes BrowserType.WEB_VIEW.
        assertEquals(BrowserType.WEB_VIEW, model.findOptionService(ScreenCode.BODYGRAM)?.serviceUrlFlag)
        assertNull(model.findOptionServiceName(null))
        // Two name positions are always kept, empty when the result has none.
        assertEquals(listOf("健保", ""), model.organizationShortNames)
    }

    @Test
    fun cardsAndHabitsKeepOnlyKnownCodes() {
        // Only the weight card is displayed. Sleep and meal are not, whether their entry is hidden
        // or missing.
        assertTrue(model.isCardDisplayed(RecordCategory.WEIGHT))
        assertFalse(model.isCardDisplayed(RecordCategory.SLEEP))
        assertFalse(model.isCardDisplayed(RecordCategory.MEAL))
        // Two of the three card entries survive the conversion.
        assertEquals(2, model.cardDisplayInfos.size)
        // One habit entry maps to ProgramPhase.SECOND, and the other code is dropped.
        assertEquals(listOf(ProgramPhase.SECOND), model.entryHabitAchievementLists.map { it.entryHabitCodeType })
    }
}
