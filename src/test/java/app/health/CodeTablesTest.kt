/*
 * Checks that the code enums turn stored or server codes back into the same entries. Lookups go
 * through companion functions or a lookup object, and several enums offer more than one name for
 * the same search, which the tests call side by side so that every name must return the identical
 * entry. An unknown or null code gives null, except where a default applies, as for BrowserType
 * and the sleep sounds.
 */
package app.health

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The code tables that turn server and preference codes back into entries.
 */
class CodeTablesTest {

    @Test
    fun deviceCodesSavedToPreferencesComeBackAsTheSameDevice() {
        // BaseUseCase.saveDevice stores device.code, getStepDevice reads it back with findByCode.
        for (device in DeviceType.entries) {
            // findByCode and fromCode must agree for every entry, so a round trip through the
            // stored code returns the identical object.
            assertSame(device, DeviceType.findByCode(device.code))
            assertSame(device, DeviceType.fromCode(device.code))
        }
        assertEquals("00", DeviceType.MANUAL.code)
        assertNull(DeviceType.findByCode(null))
        assertNull(DeviceType.findByCode("99"))
        // The step-device label is looked up in DeviceBrand by the device's code.
        assertEquals("Google Fit", DeviceBrand.fromCode(DeviceType.GOOGLE_FIT.code)?.label)
        // MANUAL's code "00" has no DeviceBrand entry, so a manual step device has no brand label.
        assertNull(DeviceBrand.fromCode(DeviceType.MANUAL.code))
    }

    @Test
    fun popupTypesAreFoundByTheirServerCode() {
        // The codes must be distinct, or fromCode could return the wrong category for a shared
        // code.
        assertEquals(NotificationCategory.entries.size, NotificationCategory.entries.map { it.code }.toSet().size)
        for (category in NotificationCategory.entries) {
            assertSame(category, NotificationCategory.fromCode(category.code))
        }
        assertNull(NotificationCategory.fromCode(null))
        assertNull(NotificationCategory.fromCode("XX"))
    }

    @Test
    fun pointAndOrganizationLookupsUnderTheNamesTheirCallersUse() {
        assertSame(PointCategory.WALK_POINT, PointCategory.lookup.fromCode("002"))
        // Every lottery code from 901 to 905 is the one lottery category.
        assertSame(PointCategory.WEEKLY_LOTTERY_POINT, PointCategory.lookup.fromCode("903"))
        // 906 lies just past the lottery codes and has no category.
        assertNull(PointCategory.lookup.fromCode("906"))
        assertSame(PointType.FIRST_POINT, PointType.lookup.fromCode("001"))
        assertSame(OrgType.COMPANY_LITE, OrgType.lookup.fromCode("03"))
        assertSame(OrgType.COMPANY_LITE, OrgType.findByCode("03"))
        // A null code resolves to APP rather than to null.
        assertSame(BrowserType.APP, BrowserType.LOOKUP.fromCode(null))
        // A package-style string is not matched by fromServiceApp, while the entry's plain name
        // is.
        assertNull(ExternalApp.LOOKUP.fromServiceApp("jp.co.cureapp.ascure.sc.ja"))
        assertSame(ExternalApp.MEALTHY, ExternalApp.LOOKUP.fromServiceApp("Mealthy"))
        assertSame(ScreenCode.BODYGRAM, ScreenCode.LOOKUP.fromValue("bodygram"))
        assertSame(CourseType.BLOOD_PRESSURE, CourseType.fromCode("03"))
    }

    @Test
    fun storedSleepSoundNamesFallBackToTheDefaultSound() {
        // The file-name search is case-sensitive: "clock.mp3" finds CLOCK but "Clock.mp3" falls
        // back to ALARM, and an unknown lullaby name falls back to RED_DRAGONFLY.
        assertSame(SleepSound.AlarmSound.CLOCK, SleepSound.AlarmSound.LOOKUP.fromFileName("clock.mp3"))
        assertSame(SleepSound.AlarmSound.ALARM, SleepSound.AlarmSound.LOOKUP.fromFileName("Clock.mp3"))
        assertSame(SleepSound.LullabySound.RED_DRAGONFLY, SleepSound.LullabySound.LOOKUP.fromFileName("none.mp3"))
        assertEquals("SleepMusic/FallingAsleep/wave.mp3", SleepSound.LullabySound.WAVE.assetPath)
        // soundsSorted, read from any one entry, lists every alarm sound ordered by index.
        assertEquals(SleepSound.AlarmSound.entries.sortedBy { it.index }, SleepSound.AlarmSound.MENUETT.soundsSorted)
    }

    @Test
    fun inputErrorKeysAreFoundUnderEveryNameTheScreensUse() {
        // The first entry stands for all; the same key is looked up by calling lookup directly,
        // through findByCode and through lookup.find.
        val key = UserInfoField.entries.first()
        assertSame(key, UserInfoField.lookup(key.key))
        assertSame(key, UserInfoField.findByCode(key.key))
        assertSame(key, UserInfoField.lookup.find(key.key))
        assertNull(UserInfoField.lookup("no-such-field"))
    }
}
