/*
 * Shared base for the profile entry screens, which keeps the Next button enabled only while the
 * form passes its checks. It inflates one of two layouts depending on whether the running class is
 * UserEditProfileActivity, then binds the form widgets from that layout. showProfile stores the
 * incoming UserProfileModel and hands it to the subclass's bindUserProfile. populateFields copies
 * that model into the widgets, and fillUserProfile later writes widget values back into the same
 * model object. A submit goes from showLoading to the subclass's onSubmitProfile, and
 * onProfileSaved then fills the model and sends an update through the presenter.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import app.analytics.ReproEventTracker
import app.dialogs.MessageDialog
import app.health.Gender
import app.health.UserInfoField
import app.model2.DialogModel
import app.model2.UserProfileModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BenefitOneIdInput
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.NameInputView
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PostalCodeInput
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ProfileBirthdayInput
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ProfileInsuranceNumberInput
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ShareholderNumberInput
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.Validatable
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditProfileActivity

/**
 * Subclasses supply onSubmitProfile, onProceedAfterCheck and bindUserProfile; every lateinit view
 * field is usable only after onCreate has run bindViews.
 */
abstract class ProfileInputBaseActivity : InitialBaseActivity() {

    companion object {
        private val TAG = ProfileInputBaseActivity::class.java.simpleName
        /**
         * Both intent extra keys are built from this class's fully qualified name, so the
         * launching code must build the same string; onCreate reads them and each defaults to
         * false when absent.
         */
        private val ENROLLEE_SKIP_EXTRA = ProfileInputBaseActivity::class.java.name + "INTENT_ENROLLEE_SKIP"

        private val LAUNCHED_FROM_SETTING_MENU_EXTRA = ProfileInputBaseActivity::class.java.name + ".INTENT_LAUNCHED_FROM_CONTRACTOR_SETTING_MENU"

    }

    /**
     * Set from UserProfileModel.isRegistered each time showProfile delivers a profile.
     */
    private var isRegistered = false

    // views

    protected lateinit var rootView: ViewGroup
    protected lateinit var profileInsuranceNumberInput: ProfileInsuranceNumberInput
    protected lateinit var nameInputKanji: NameInputView
    protected lateinit var nameInputKana: NameInputView
    protected lateinit var genderPicker: GenderPicker
    /**
     * A GenderPicker reused as a two-way membership choice: its "male" state maps to health
     * insurance state division "1" and the other state to "2".
     */
    protected lateinit var membershipPicker: GenderPicker
    protected lateinit var birthdayInput: ProfileBirthdayInput
    protected lateinit var birthYear: EditText
    protected lateinit var birthMonth: EditText
    protected lateinit var birthDay: EditText
    protected lateinit var salesCodeEdit: EditText
    protected lateinit var campaignCodeEdit: EditText
    protected lateinit var shareholderNumberInput: ShareholderNumberInput
    protected lateinit var postalCodeInput: PostalCodeInput
    protected lateinit var nextButton: GradationButton
    protected lateinit var sampleLink: LinearLayout
    protected lateinit var benefitOneIdInput: BenefitOneIdInput
    protected lateinit var genericErrMsg: ErrorMessageView
    protected lateinit var campaignCodeErrorMsg: ErrorMessageView
    protected lateinit var salesCodeErrorMsg: ErrorMessageView
    /**
     * The single profile instance shared by populateFields and fillUserProfile; only showProfile
     * assigns it, and both methods do nothing while it is null.
     */
    protected var userProfileModel: UserProfileModel? = null
        private set

    // local flags

    private var isSubmitting = false
    private var isEnrolleeSkip = false
    private var isLaunchedFromSettingMenu = false
    /**
     * True unless the launch intent marked the screen as opened from the settings menu.
     */
    private var isNewProfile = false
    private var profileId: String? = null

    /**
     * Widgets whose isValid() gates the Next button. It is a HashSet, so iteration order is
     * unspecified, which does not matter because isFormValid only needs one failure.
     */
    protected val validators: MutableCollection<Validatable> = HashSet()

    /**
     * Looks up each widget under rootView, so it must run after onCreate assigns rootView and
     * before anything else touches these lateinit fields.
     */
    private fun bindViews() {
        profileInsuranceNumberInput = rootView.findViewById(R.id.profile_insurance_number_input)
        nameInputKanji = rootView.findViewById(R.id.name_input_kanji)
        nameInputKana = rootView.findViewById(R.id.name_input_kana)
        genderPicker = rootView.findViewById(R.id.gender_picker)
        membershipPicker = rootView.findViewById(R.id.membership_picker)
        birthdayInput = rootView.findViewById(R.id.birthday_input)
        birthYear = rootView.findViewById(R.id.birth_year)
        birthMonth = rootView.findViewById(R.id.birth_month)
        birthDay = rootView.findViewById(R.id.birth_day)
        salesCodeEdit = rootView.findViewById(R.id.sales_code_edit)
        campaignCodeEdit = rootView.findViewById(R.id.campaign_code_edit)
        shareholderNumberInput = rootView.findViewById(R.id.shareholder_number_input)
        postalCodeInput = rootView.findViewById(R.id.postal_code_input)
        benefitOneIdInput = rootView.findViewById(R.id.benefit_one_id_input)
        nextButton = rootView.findViewById(R.id.next_btn)
        sampleLink = rootView.findViewById(R.id.sample_screen_link)
        genericErrMsg = rootView.findViewById(R.id.error_msg_generic)
        campaignCodeErrorMsg =
            rootView.findViewById(R.id.err_msg_organization_campaign_code)
        salesCodeErrorMsg = rootView.findViewById(R.id.err_msg_sales_code)

    }

    /**
     * Each listener re-runs refreshNextButton, so the Next button follows the insurance number,
     * the kana name, both pickers and each of the three birthday text fields after every edit.
     */
    private fun setupListeners() {
        profileInsuranceNumberInput.setListener { refreshNextButton() }
        nameInputKana.valueChangeListener = { refreshNextButton() }
        genderPicker.setListener { refreshNextButton() }
        membershipPicker.setListener { refreshNextButton() }

        // Only afterTextChanged does work; the other two TextWatcher callbacks must exist to
        // satisfy the interface.
        birthYear.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshNextButton()
            }
        })
        birthMonth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshNextButton()
            }
        })
        birthDay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshNextButton()
            }
        })
    }

    /**
     * The kanji name gets the optional layout and the kana name the required one. Neither name
     * view is added to validators, so only the gender picker, membership picker and birthday input
     * feed isFormValid's loop.
     */
    private fun setupValidators() {
        nameInputKanji.setOptionalLayout(
            R.string.profile_name_input_labels_kanji,
            R.string.profile_name_first_name_hint,
            R.string.profile_name_last_name_hint,
            R.string.profile_name_mixin_label_kanji
        )
        nameInputKana.setRequiredLayout(
            R.string.profile_name_input_labels_kana,
            R.string.profile_name_first_name_hint_kana,
            R.string.profile_name_last_name_hint_kana,
            R.string.profile_name_mixin_label_kana
        )
        validators.add(genderPicker)
        validators.add(membershipPicker)
        validators.add(birthdayInput)
    }

    /**
     * The sample link opens a CloseDialogFragment rather than starting another screen.
     */
    private fun navigateToSampleScreen() {
        showDialogFragment(CloseDialogFragment.newInstance())
    }

    //region callbacks

    protected fun refreshNextButton() {
        // The button state depends only on what isFormValid reports at this moment; no earlier
        // result is kept.
        val formValid = isFormValid()
        nextButton.setButtonEnabled(formValid)
    }

    /**
     * This override acts as the submit trigger. It records the sales representative code typed so
     * far with ReproEventTracker, closes any progress dialog and hands off to the subclass's
     * onSubmitProfile.
     */
    override fun showLoading() {
        val salesCode = salesCodeEdit.text.toString()
        ReproEventTracker.setSalesRepresentativeCode(salesCode)
        dismissProgressDialog()
        onSubmitProfile()
    }

    protected abstract fun onSubmitProfile()

    /**
     * Does nothing until showProfile has stored a model. Otherwise it switches the kanji name view
     * to the visible compact layout and writes most optional fields only when the model value is
     * non-empty, so existing widget text survives null or blank values.
     */
    protected open fun populateFields() {
        val profile = userProfileModel ?: return

        val firstName = profile.firstName
        val lastName = profile.lastName
        val firstKana = profile.firstKana
        val lastKana = profile.lastKana

        nameInputKanji.run {
            visibility = View.VISIBLE
            setCompactLayout(
                R.string.profile_name_input_labels_kanji,
                R.string.profile_name_first_name_hint,
                R.string.profile_name_mixin_label_kanji,
                R.string.profile_name_last_name_hint)
        }

        val insuranceNumber = profile.healthInsuranceEmployeeNumber
        if (!insuranceNumber.isNullOrEmpty()) {
            profileInsuranceNumberInput.setInsuranceNumber(insuranceNumber)
        }

        // When name changes are not enabled and the stored first name is null or empty, the view
        // gets an empty string. In every other case the model value, possibly null or empty, is
        // passed straight through; the last name below follows the same rule.
        val isNameChangedRequiredButNotEntered = !profile.isNameChangeEnableFlag && firstName.isNullOrEmpty()
        if (isNameChangedRequiredButNotEntered) {
            nameInputKanji.firstName = ""
        } else {
            nameInputKanji.firstName = firstName
        }

        val isLastNameChangedRequiredButNotEntered = !profile.isNameChangeEnableFlag && lastName.isNullOrEmpty()

        if (isLastNameChangedRequiredButNotEntered) {
            nameInputKanji.lastName = ""
        } else {
            nameInputKanji.lastName = lastName
        }

        if (!firstKana.isNullOrEmpty()) {
            nameInputKana.firstName = firstKana
        }

        if (!lastKana.isNullOrEmpty()) {
            nameInputKana.lastName = lastKana
        }

        // Any gender code other than Gender.MALE's value, including null, selects the female side.
        val isMale = profile.genderCode == Gender.MALE.value
        genderPicker.setGender(isMale)

        // Null, empty or "1" selects the first option. For example "2" passes false, while a
        // missing division passes true, so the picker falls back to the first choice.
        val membershipCode = profile.healthInsuranceStateDivision
        membershipPicker.setGender(
            membershipCode.isNullOrEmpty() || membershipCode == "1")

        val birthDate = profile.birthDate
        if (!birthDate.isNullOrEmpty()) {
            birthdayInput.setDate(birthDate)
        }

        val salesRepresentativeCode = profile.salesRepresentativeCode
        if (!salesRepresentativeCode.isNullOrEmpty()) {
            salesCodeEdit.setText(salesRepresentativeCode)
        }

        val campaignCode = profile.organizationCampaignCode
        if (!campaignCode.isNullOrEmpty()) {
            campaignCodeEdit.setText(campaignCode)
        }

        val shareholderNumber = profile.shareholderNumber
        if (!shareholderNumber.isNullOrEmpty()) {
            shareholderNumberInput.setShareholderNumber(shareholderNumber)
        }

        val postalCode = profile.postalCode
        if (!postalCode.isNullOrEmpty()) {
            postalCodeInput.setPostalCode(postalCode)
        }

        val benefitOneId = profile.benefitOneId
        if (!benefitOneId.isNullOrEmpty()) {
            benefitOneIdInput.setBenefitOneId(benefitOneId)
        }
    }

    /**
     * Closes any progress dialog before showing the message. When the dialog closes and
     * isSubmitting is false, the subclass's onProceedAfterCheck continues the flow.
     */
    override fun showDialog(model: DialogModel, listener: MessageDialog.ConfirmDialogListener?) {
        dismissProgressDialog()
        val dialog = MessageDialog.newInstance(this, model.title, model.message)
        dialog.setOnCloseListener {
            if (!isSubmitting) {
                onProceedAfterCheck()
            }
        }
        showDialogNow(dialog)
    }

    protected abstract fun onProceedAfterCheck()

    /**
     * Presenter callback: stores the model for populateFields and fillUserProfile, captures its
     * organization manage code and registered flag, then lets the subclass bind it to the views.
     */
    override fun showProfile(userProfileModel: UserProfileModel) {
        dismissProgressDialog()
        this.userProfileModel = userProfileModel
        profileId = userProfileModel.organizationManageCode
        isRegistered = userProfileModel.isRegistered
        bindUserProfile(userProfileModel)
    }

    protected abstract fun bindUserProfile(userProfileModel: UserProfileModel)

    //endregion callbacks

    protected fun onProfileSaved(validationFlag: Boolean, userProfileModel: UserProfileModel) {
        // Writes the current form into the stored userProfileModel; the presenter below receives
        // the model passed in as the argument.
        fillUserProfile(validationFlag)

        // allow the button to be pressed again
        nextButton.isEnabled = true
        nextButton.isClickable = true

        // An exact class comparison, so only UserEditProfileActivity itself sends false; every
        // other class, including subclasses of it, sends true.
        if (javaClass == UserEditProfileActivity::class.java) {   // Edit
            presenter.sendProfileUpdate(userProfileModel, false)
        } else {
            presenter.sendProfileUpdate(userProfileModel, true)
        }
        isSubmitting = false
    }

    /**
     * Updates the stored model in place and returns early if there is none. Hidden insurance,
     * membership, shareholder and postal inputs yield null rather than their text.
     */
    protected open fun fillUserProfile(validationFlag: Boolean) {
        val userProfile = userProfileModel ?: return

        userProfile.validationFlag = validationFlag

        userProfile.healthInsuranceEmployeeNumber =
            if (profileInsuranceNumberInput.visibility == View.VISIBLE)
            {
                profileInsuranceNumberInput.getInsuranceNumber().toString()
            }
            else
            {
                null
            }

        // This value is replaced further down by the value of Gender.MALE or Gender.FEMALE, so the
        // enum values decide what is stored.
        userProfile.genderCode = if (genderPicker.isMale()) 1 else 2

        userProfile.healthInsuranceStateDivision =
            if (membershipPicker.visibility == View.VISIBLE)
                if (membershipPicker.isMale()) "1" else "2"
            else
                null

        // If reading the email or the subscription flag throws, the method stops here. The fields
        // set above keep their new values, but names, birthday and the codes and inputs below keep
        // their previous model values.
        try
        {
            userProfile.email = presenter.loadEmail()
            userProfile.mailMagazineSubscriptionRequestFlag = presenter.isMailMagazineSubscriptionRequested
        }
        catch (e: java.lang.Exception)
        {
            return
        }
        // Seeded from the presenter's stored organization code, then replaced by the campaign code
        // field's text further down.
        userProfile.organizationCampaignCode = presenter.loadStoredOrgCode()

        // Kanji names are read only while that view is visible. Each part is written only when
        // non-null, so a null part keeps the model's previous value; the kana names follow the
        // same rule.
        if (nameInputKanji.visibility == View.VISIBLE)
        {
            val namesKanji = nameInputKanji.getName()
            if (namesKanji.first != null)
                userProfile.firstName = namesKanji.first as String
            if (namesKanji.second != null)
                userProfile.lastName = namesKanji.second  as String
        }

        val namesKana = nameInputKana.getName()
        val genderInt = if (genderPicker.isMale()) Gender.MALE else Gender.FEMALE

        if (namesKana.first != null)
            userProfile.firstKana = namesKana.first as String

        if (namesKana.second != null)
            userProfile.lastKana =  namesKana.second  as String

        userProfile.genderCode = genderInt.value
        userProfile.birthDate = birthdayInput.getBirthday()
        userProfile.salesRepresentativeCode = salesCodeEdit.text.toString()

        // Takes the presenter's stored code only when the model has none, so a manage code from
        // the loaded profile is kept.
        if (userProfile.organizationManageCode.isNullOrEmpty()) {
            val manageCode = presenter.loadStoredOrgCode()
            userProfile.organizationManageCode = manageCode
        }
        userProfile.organizationCampaignCode = campaignCodeEdit.text.toString()

        userProfile.shareholderNumber =
            if (shareholderNumberInput.visibility == View.VISIBLE) shareholderNumberInput.getShareholderNumber()
        else null

        userProfile.postalCode =
            if (postalCodeInput.visibility == View.VISIBLE) postalCodeInput.getPostalCode()
        else null

        // Unlike the other optional inputs, the benefit one id is read whatever the view's
        // visibility.
        userProfile.benefitOneId = benefitOneIdInput.getBenefitOneId()
    }

    /**
     * Stops at the first invalid validator, then also requires non-empty year, month and day text.
     * With no validators registered, only the three birthday fields decide the result; subclasses
     * may override to add conditions.
     */
    protected open fun isFormValid(): Boolean {
        var isValid = true
        for (validator in validators) {
            if (!validator.isValid()) {
                isValid = false
                break
            }
        }
        return (isValid
                && birthYear.text.isNotEmpty()
                && birthMonth.text.isNotEmpty()
                && birthDay.text.isNotEmpty())
    }

    //region Life Cycle

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val launchIntent = intent
        // A missing intent or missing extras leave both flags false.
        if (launchIntent != null) {
            isEnrolleeSkip = launchIntent.getBooleanExtra(ENROLLEE_SKIP_EXTRA, false)
            isLaunchedFromSettingMenu = launchIntent.getBooleanExtra(LAUNCHED_FROM_SETTING_MENU_EXTRA, false)
        }
        // The exact class comparison chooses the edit layout only for UserEditProfileActivity
        // itself.
        if (javaClass == UserEditProfileActivity::class.java) {
            setContentView(R.layout.activity_edit_profile_submit)
        } else {
            setContentView(R.layout.activity_input_profile_submit)
        }
        // The first child of the content frame is the inflated layout's root; it must be a
        // ViewGroup, or the cast throws.
        val containerView = findViewById<View>(android.R.id.content) as ViewGroup
        rootView = containerView.getChildAt(0) as ViewGroup
        bindViews()

        isNewProfile = !isLaunchedFromSettingMenu

        membershipPicker.setLabels()

        // Starts disabled and is re-enabled by refreshNextButton once a listener fires while the
        // form is valid.
        nextButton.setButtonEnabled(false)

        sampleLink.setOnClickListener({ this.navigateToSampleScreen() })

        // Both steps need the widgets bound by bindViews above.
        setupValidators()
        setupListeners()

        // fieldViews comes from the parent activity and maps each UserInfoField to a view on this
        // screen. The sales and campaign codes map to their error message views, GLOBAL_ERROR maps
        // to the generic message, and FIRST_NAME and FIRST_KANA map to the whole name views.
        fieldViews.put(UserInfoField.INSURANCEEMPLOYEENUMBER, profileInsuranceNumberInput)
        fieldViews.put(UserInfoField.HEALTHINSURANCESTATEDIVISION, membershipPicker)
        fieldViews.put(UserInfoField.GENDERCODE, genderPicker)
        fieldViews.put(UserInfoField.BIRTHDATE, birthdayInput)
        fieldViews.put(UserInfoField.FIRST_KANA, nameInputKana)
        fieldViews.put(UserInfoField.FIRST_NAME, nameInputKanji)
        fieldViews.put(UserInfoField.SALESREPRESENTATIVECODE, salesCodeErrorMsg)
        fieldViews.put(UserInfoField.ORGANIZATIONCAMPAIGNCODE, campaignCodeErrorMsg)
        fieldViews.put(UserInfoField.GLOBAL_ERROR, genericErrMsg)
    }

    //endregion Life Cycle
}
