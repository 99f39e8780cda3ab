/*
 * Checks that MainPresenter.isNotificationSuppressed follows the profile stored by
 * UserProfileRepository. A profile whose shareholder light-organization flag is true turns
 * suppression on. Having no profile, or a profile with the flag false, leaves it off.
 */
package jp.co.lorlenix.kenkoappli.home

import api.UserProfileRepository
import app.ui.MainPresenter
import jp.co.lorlenix.kenkoappli.data.entity.realm.UserProfileEntity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 通知抑制: the hub's reminders and introductions stay away from light-organization members. */
@RunWith(RobolectricTestRunner::class)
class HubNotificationSuppressionTest {

    /**
     * The presenter receives nothing directly, so each case is set up by saving a profile before
     * asking.
     */
    private fun storeProfile(lightOrganization: Boolean) {
        val profile = UserProfileEntity()
        profile.setShareholderLightOrganizationFlag(lightOrganization)
        UserProfileRepository().saveUserProfile(profile)
    }

    @Test
    fun aLightOrganizationMemberGetsNoHubPopups() {
        storeProfile(lightOrganization = true)
        assertTrue(MainPresenter.isNotificationSuppressed())
    }

    @Test
    fun anOrdinaryMemberAndNoProfileGetThem() {
        // This asks before anything is stored, which covers the case where no profile exists.
        assertFalse(MainPresenter.isNotificationSuppressed())
        storeProfile(lightOrganization = false)
        assertFalse(MainPresenter.isNotificationSuppressed())
    }
}
