/*
 * Sets up the profile form for the organization accepted in the previous step, loads the stored
 * profile and submits it. createIntent stores the OrgManageCodeModel as a Serializable extra.
 * onCreate reads it back, and applyOrganizationType picks the fields before the profile is
 * requested. The progress dialog opened in onCreate or submitProfile is closed by showProfile,
 * showNoData or onProceedAfterCheck. onDone then opens the navigator intro.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.compat.getSerializableExtraCompat
import app.health.OrgType
import app.health.RegistrationStep
import app.health.ServiceCategory
import app.health.TransitionAnimation
import app.model2.OrgManageCodeModel
import app.model2.UserProfileModel

/**
 * Profile step of the initial registration: opened by UserRegistOrgActivity once CA190 has accepted
 * the organization code. The fields shown follow the organization's type; saving (CA003) records the
 * ACCOUNT_REGISTRATION_COMP step and moves on to the navigator intro.
 */
class UserRegisterProfileActivity : ProfileInputBaseActivity() {

    companion object {
        private const val KEY_ORG_MANAGE_CODE = "OrgManageCodeModel"

        fun createIntent(context: Context, orgManageCodeModel: OrgManageCodeModel): Intent {
            val intent = Intent(context, UserRegisterProfileActivity::class.java)
            intent.putExtra(KEY_ORG_MANAGE_CODE, orgManageCodeModel)
            return intent
        }
    }

    private var orgManageCodeModel: OrgManageCodeModel? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Null when the extra is missing. applyOrganizationType then falls through to the
        // insurance card layout, because every comparison with a null type code is false.
        orgManageCodeModel = intent.getSerializableExtraCompat(KEY_ORG_MANAGE_CODE, OrgManageCodeModel::class.java)
        applyOrganizationType()
        nextButton.setListener { submitProfile() }
        // The stored profile arrives in showProfile, which dismisses the dialog.
        showProgressDialog()
        presenter.loadProfileForUserRegister()
    }

    private fun applyOrganizationType() {
        val model = orgManageCodeModel
        // There are three layouts. OTHERS or LITE ask for an employee number, and SHARE_HOLDER
        // asks for a shareholder number and postal code. Any other type, or none, asks for an
        // insurance card with the membership picker and sample link.
        val employeeNumber = model?.organizationTypeCode == ServiceCategory.OTHERS ||
                model?.organizationTypeCode == ServiceCategory.LITE
        val shareholder = model?.organizationTypeCode == ServiceCategory.SHARE_HOLDER
        if (employeeNumber) {
            profileInsuranceNumberInput.setTitle("社員・従業員番号等")
            profileInsuranceNumberInput.setHint("団体・組合等の指定番号を入力ください")
        } else {
            profileInsuranceNumberInput.setTitle("健康保険証等（記号＋番号）")
            profileInsuranceNumberInput.setHint("記号と番号をつなげて入力ください")
        }
        // A shareholder organization gets no insurance number field at all. The title and hint set
        // above are then never seen.
        profileInsuranceNumberInput.visibility = if (shareholder) View.GONE else View.VISIBLE
        val insuranceCard = !employeeNumber && !shareholder
        membershipPicker.visibility = if (insuranceCard) View.VISIBLE else View.GONE
        sampleLink.visibility = if (insuranceCard) View.VISIBLE else View.GONE
        shareholderNumberInput.visibility = if (shareholder) View.VISIBLE else View.GONE
        postalCodeInput.visibility = if (shareholder) View.VISIBLE else View.GONE
        // The shareholder fields join validators only for a shareholder organization; the other
        // layouts add nothing here.
        if (shareholder) {
            validators.add(shareholderNumberInput)
            validators.add(postalCodeInput)
        }
        // Depends only on liteOrganizationType, independently of the three layouts above.
        benefitOneIdInput.visibility =
            if (model?.liteOrganizationType == OrgType.COMPANY_LITE) View.VISIBLE else View.GONE
    }

    private fun submitProfile() {
        // Nothing happens until a profile has been loaded into userProfileModel.
        val profile = userProfileModel ?: return
        clearFieldErrors()
        showProgressDialog()
        onProfileSaved(true, profile)
    }

    override fun bindUserProfile(userProfileModel: UserProfileModel) {
        // The fields are filled first, so the next button's state is refreshed against the loaded
        // values.
        populateFields()
        refreshNextButton()
    }

    /** CA003 has saved the profile: the step is recorded, and onDone moves on. */
    override fun onSubmitProfile() {
        presenter.reportProgress(RegistrationStep.ACCOUNT_REGISTRATION_COMP)
    }

    override fun onProceedAfterCheck() {
        dismissProgressDialog()
    }

    override fun showNoData() {
        // With no stored profile, this closes the dialog opened in onCreate.
        dismissProgressDialog()
    }

    override fun onDone() {
        // The base handling runs first, then the navigator intro opens with a push-left
        // transition.
        super.onDone()
        startActivity(InitialNavigatorIntroActivity.createIntent(this))
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }
}
