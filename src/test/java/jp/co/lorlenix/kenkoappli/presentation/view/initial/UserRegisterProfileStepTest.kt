/*
 * Starts UserRegisterProfileActivity with an OrgManageCodeModel of a given ServiceCategory and
 * checks which profile fields are VISIBLE or GONE. open seeds the shared UserProfileModel instance
 * before the activity is built, so the activity finds a loaded profile. clearProfile resets that
 * instance after each test so no test inherits another's profile.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.view.View
import app.health.ServiceCategory
import app.model2.OrgManageCodeModel
import app.model2.UserProfileModel
import jp.co.lorlenix.kenkoappli.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The profile step of the registration, as UserRegistOrgActivity opens it after CA190: the organization's
 * type decides which fields show.
 */
@RunWith(RobolectricTestRunner::class)
class UserRegisterProfileStepTest {

    @After
    fun clearProfile() = UserProfileModel.clear()

    private fun open(type: ServiceCategory): UserRegisterProfileActivity {
        // A profile already loaded (versionId set) is reused without a CA002 request.
        UserProfileModel.getOrCreateInstance().versionId = 1
        // Only the category varies between tests; the other three constructor arguments stay null
        // or false.
        val intent = UserRegisterProfileActivity.createIntent(
            RuntimeEnvironment.getApplication(), OrgManageCodeModel(type, null, false, null))
        return Robolectric.buildActivity(UserRegisterProfileActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the visibility constant, so tests compare against View.VISIBLE and View.GONE; an id
     * absent from the layout makes this throw.
     */
    private fun UserRegisterProfileActivity.shown(id: Int) = findViewById<View>(id).visibility

    @Test
    fun shareholderOrganizationAsksForShareholderNumberAndPostalCode() {
        val activity = open(ServiceCategory.SHARE_HOLDER)
        assertEquals(View.GONE, activity.shown(R.id.profile_insurance_number_input))
        assertEquals(View.VISIBLE, activity.shown(R.id.shareholder_number_input))
        assertEquals(View.VISIBLE, activity.shown(R.id.postal_code_input))
        assertEquals(View.GONE, activity.shown(R.id.membership_picker))
    }

    @Test
    fun insuranceOrganizationAsksForTheCardAndMembership() {
        // Across these two categories the field sets swap. The insurance number input and
        // membership picker show for HEALTH_INSURANCE but are hidden for SHARE_HOLDER. The
        // shareholder number input does the reverse.
        val activity = open(ServiceCategory.HEALTH_INSURANCE)
        assertEquals(View.VISIBLE, activity.shown(R.id.profile_insurance_number_input))
        assertEquals(View.VISIBLE, activity.shown(R.id.membership_picker))
        assertEquals(View.VISIBLE, activity.shown(R.id.sample_screen_link))
        assertEquals(View.GONE, activity.shown(R.id.shareholder_number_input))
        assertEquals(View.GONE, activity.shown(R.id.benefit_one_id_input))
    }
}
