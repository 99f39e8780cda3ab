/*
 * Checks DisabledMessageMap built from a CA165 result. A screen tied to a service opens only while
 * that service's flag is true, and its message is returned only while the screen is closed.
 * Screens tied to no service stay open whatever the flags hold.
 */
package app.model2

import app.health.ScreenTransition
import jp.co.lorlenix.kenkoappli.data.entity.response.CA165Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * BaseUseCase asks DisabledMessageMap whether a screen may open and which message to show.
 */
class ServiceAvailabilityTest {

    /**
     * Sets every accessibility and availability flag to true. The tests copy this and switch
     * single flags off.
     */
    private fun allAvailable() = CA165Result(
        calorieCheckAccessibility = true, couponAccessibility = true, medicalCheckupAccessibility = true,
        medicineNotebookAccessibility = true, stdUserRegistrationAvailability = true,
        prmUserRegistrationAvailability = true, stdAccountUpdateAvailability = true,
        prmAccountUpdateAvailability = true, oikenAccessibility = true, webgymAccessibility = true,
        bodygramAccessibility = true,
    )

    @Test
    fun everyScreenOpensWhenEveryServiceIsAvailable() {
        val map = DisabledMessageMap(allAvailable())
        // Walks every ScreenTransition, so any new entry is covered too. The entry name labels a
        // failing assertion.
        for (transition in ScreenTransition.entries) {
            assertTrue(transition.name, map.isAccessible(transition))
            assertNull(map.getDisabledMessage(transition))
        }
    }

    @Test
    fun aDisabledServiceClosesOnlyTheScreensThatUseIt() {
        // Only the oiken flag is off, and it has a message.
        val map = DisabledMessageMap(
            allAvailable().copy(oikenAccessibility = false, oikenDisabledMessage = "OIKENは停止中です")
        )
        // Both oiken screens close and share that one message.
        assertFalse(map.isAccessible(ScreenTransition.OIKEN_SEARCH))
        assertFalse(map.isAccessible(ScreenTransition.OIKEN_FAVORITE))
        assertEquals("OIKENは停止中です", map.getDisabledMessage(ScreenTransition.OIKEN_FAVORITE))
        // Screens of other services, and screens of no service, stay open.
        assertTrue(map.isAccessible(ScreenTransition.CALORIE_CHECK))
        assertTrue(map.isAccessible(ScreenTransition.KNOWLEDGE_SET))
    }

    @Test
    fun screensWithoutServicesStayOpenWhenEverythingIsDisabled() {
        // With every flag left at its default, the coupon and profile screens close.
        val map = DisabledMessageMap(CA165Result(couponDisabledMessage = "クーポンは利用できません"))
        assertFalse(map.isAccessible(ScreenTransition.COUPON_LIST))
        assertEquals("クーポンは利用できません", map.getDisabledMessage(ScreenTransition.COUPON_LIST))
        // Popup advice and the weekly report stay open even with every flag at its default.
        assertTrue(map.isAccessible(ScreenTransition.POPUP_ADVICE))
        assertTrue(map.isAccessible(ScreenTransition.ACTIVITY_REPORT_WEEKLY))
        // A disabled service without a message still closes the screen.
        assertFalse(map.isAccessible(ScreenTransition.STD_PROFILE))
        assertNull(map.getDisabledMessage(ScreenTransition.STD_PROFILE))
    }
}
