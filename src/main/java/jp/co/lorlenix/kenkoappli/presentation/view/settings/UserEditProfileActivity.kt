/*
 * Lets the user edit their registered profile, centred on the organization code, using the shared
 * profile-input base class whose presenter loads and saves the data. onCreate loads the profile,
 * and bindUserProfile fills the form and starts a lookup of any stored organization code. Each
 * lookup result arrives in showUserDetails, which switches the visible fields and the validators
 * by type code and records the current type. Saving runs through startSaveFlow, sometimes by way
 * of a terms agreement screen, and then saveProfile. onSubmitProfile compares the first and the
 * current type codes to pick a closing dialog or a device reset.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.analytics.AppLogger
import app.dialogs.MessageDialogFragment
import app.health.DeviceType
import java.util.EnumSet
import app.health.CourseType
import app.health.OrgType
import app.health.SyncDeviceType
import app.health.TransitionAnimation
import app.model2.DialogModel
import app.model2.UserProfileModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.initial.ProfileInputBaseActivity

/**
 * ユーザー情報更新画面
 */
class UserEditProfileActivity : ProfileInputBaseActivity() {

  /**
   * True only when the loaded profile already had both a shareholder number and a postal code;
   * startSaveFlow uses it to decide whether the terms screen is needed.
   */
  private var hasPersonalInfo: Boolean = false
  private var organizationCode: String? = null
  /**
   * The first type code the screen saw, or "1" when the profile had no organization code;
   * onSubmitProfile compares it with currentType.
   */
  private var initialType: String? = null
  private var currentType: String? = null
  /**
   * Reset to false in onCreate; when true, showUserDetails copies organizationCode into the model.
   */
  private var needsSync: Boolean = false
  /**
   * Controls whether the back icon can appear; it defaults to true and is read from the launch
   * extras or from the saved state.
   */
  private var cancellable: Boolean = true
  private lateinit var editProfileNavBar: NavBar
  /**
   * Set by any edit to the organization code text; it makes showUserDetails clear the insurance
   * number and reset the membership picker.
   */
  private var insuranceNumberChanged: Boolean = false
  private lateinit var orgCode: EditText
  private lateinit var messageView: TextView

  /**
   * Only RESULT_OK from the terms screen continues into saveProfile; any other result leaves the
   * form untouched.
   */
  private val resultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == RESULT_OK) {
        saveProfile()
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The saved state takes priority over the launch intent, so a recreated screen keeps the flag;
    // with neither present it stays true.
    savedInstanceState?.let {
      cancellable = it.getBoolean("Cancellable", true)
    } ?: run {
      intent.extras?.let {
        cancellable = it.getBoolean("Cancellable", true)
      }
    }
    needsSync = false

    presenter.loadProfileForUserRegister()

    bindViews()

    salesCodeEdit.setText(presenter.getSalesCode() ?: "")

    nextButton.setListener { startSaveFlow() }
    editProfileNavBar.setOnLeftLabelClickListener(this::closeScreen)

    profileInsuranceNumberInput.resetStyle()
    genderPicker.resetStyle()
    birthdayInput.resetStyle()
    membershipPicker.resetStyle()
    nameInputKanji.resetStyle()
    nameInputKana.resetStyle()
    shareholderNumberInput.resetStyle()
    postalCodeInput.resetStyle()
    benefitOneIdInput.showInvalidState()

    // Every change to these inputs re-evaluates whether the next button is enabled.
    shareholderNumberInput.setListener(this::refreshNextButton)
    postalCodeInput.setListener(this::refreshNextButton)

    // Both the keyboard action and leaving the field submit the typed code for lookup.
    orgCode.setOnEditorActionListener { view, actionId, event -> onEditorSubmit() }
    orgCode.setOnFocusChangeListener { view, hasFocus -> onFocusLost() }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean("Cancellable", cancellable)
  }

  fun onOrgCodeChanged() {
    refreshNextButton()
    insuranceNumberChanged = true
  }

  /**
   * The terms screen is shown only when the profile had no stored personal info and the user has
   * now filled in both the shareholder number and the postal code; for example, a new entry of
   * both goes through the terms screen first, and in every other case the profile is saved
   * directly.
   */
  fun startSaveFlow() {
    if (!hasPersonalInfo && !shareholderNumberInput.getShareholderNumber()
        .isNullOrEmpty() && !postalCodeInput.getPostalCode().isNullOrEmpty()
    ) {
      val intent: Intent = TermsAgreementDialogActivity.createIntent(this@UserEditProfileActivity)
      launchActivityOnce(resultLauncher, intent)
    } else {
      saveProfile()
    }
  }

  fun saveProfile() {
    clearFieldErrors()

    // Does nothing when no profile model is loaded.
    userProfileModel?.run {
      organizationManageCode = orgCode.text?.toString()
      // Default body values depend on the selected gender
      val male: Boolean = genderPicker.isMale()
      // A male selection gives 171 height, 68 weight, 64 target and 68 start; any other selection
      // gives 158, 55, 55 and 55.
      height = if (male) 171f else 158f
      weight = if (male) 68f else 55f
      objectiveWeight = if (male) 64f else 55f
      startWeight = if (male) 68f else 55f
      setCourseTypeCode(CourseType.HEALTH.code)
      diseases = EnumSet.noneOf(UserProfileModel.Disease::class.java)

      showProgressDialog()
      onProfileSaved(false, this)
    }
  }

  fun updateNavBarState() {
    // The back icon is shown only when the screen is cancellable and the presenter reports the
    // OrganizationValidity flag as enabled.
    if (!cancellable || !presenter.isFlagEnabled("OrganizationValidity")) {
      editProfileNavBar.setLeftImageVisible(false)
    } else {
      editProfileNavBar.setLeftImageVisible(true)
    }
  }

  fun closeScreen() {
    finish()
  }


  private fun bindViews() {
    orgCode = rootView.findViewById<EditText>(R.id.orgCodeInput)
    messageView = rootView.findViewById<TextView>(R.id.messageView)
    editProfileNavBar = rootView.findViewById<NavBar>(R.id.navBar)
  }

  /**
   * With no stored code, the back icon is hidden, initialType is fixed to "1" and the default
   * layout is applied at once; otherwise the presenter looks up the code and the result comes
   * later through showUserDetails. The stored code is put into the field before the TextWatcher is
   * added, so prefilling it does not count as an edit.
   */
  override fun bindUserProfile(userProfileModel: UserProfileModel) {
    organizationCode = userProfileModel.organizationManageCode
    if (organizationCode.isNullOrEmpty()) {
      editProfileNavBar.setLeftImageVisible(false)
      initialType = "1"
      showUserDetails(null, null, null, null)
    } else {
      presenter.retrieveOrganizationCode(organizationCode!!)
      orgCode.setText(organizationCode)
    }

    hasPersonalInfo = !userProfileModel.shareholderNumber.isNullOrEmpty()
            &&
            !userProfileModel.postalCode.isNullOrEmpty()

    populateFields()

    orgCode.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        onOrgCodeChanged()
      }

      override fun afterTextChanged(editable: Editable) {
      }
    })
  }

  private fun onEditorSubmit(): Boolean {
    submitOrgCode()
    // Returning false leaves the default editor action to run as well.
    return false
  }

  /**
   * The focus listener fires on both gaining and losing focus; only losing focus submits the code.
   */
  private fun onFocusLost() {
    if (orgCode.hasFocus()) {
      return
    }
    submitOrgCode()
  }

  /**
   * An empty code resets the form to the default layout without a lookup; a non-empty code
   * refreshes the button and asks the presenter to retrieve it.
   */
  private fun submitOrgCode() {
    organizationCode = orgCode.text?.toString()

    if (organizationCode.isNullOrEmpty()) {
      editProfileNavBar.setLeftImageVisible(false)
      showUserDetails(null, null, null, null)
      return
    }

    refreshNextButton()
    presenter.retrieveOrganizationCode(organizationCode!!)
  }

  /**
   * Both the base form checks and a non-empty organization code are required.
   */
  override fun isFormValid(): Boolean {
    val isInfoInputValid = super.isFormValid()

    val isOrgCodeInputValid = !orgCode.text.isNullOrEmpty()

    return isInfoInputValid && isOrgCodeInputValid
  }

  /**
   * Type "2" and type "4" show the employee-number field, type "3" hides it and requires the
   * shareholder number and postal code, and any other value, including null, shows the
   * insurance-card layout.
   */
  override fun showUserDetails(
    typeCode: String?,
    organizationName: String?,
    organizationId: String?,
    organizationType: String?
  ) {
    currentType = typeCode
    // Keeps the first non-null type code, unless bindUserProfile has already set it to "1".
    if (initialType == null) {
      initialType = typeCode
    }

    when {
      typeCode != null && "2".compareTo(typeCode) == 0 -> {
        profileInsuranceNumberInput.setTitle("社員・従業員番号等")
        profileInsuranceNumberInput.setHint("団体・組合等の指定番号を入力ください")

        profileInsuranceNumberInput.setVisibility(View.VISIBLE)

        membershipPicker.setVisibility(View.GONE)
        sampleLink.setVisibility(View.GONE)

        benefitOneIdInput.setVisibility(View.GONE)

        // Only type "3" keeps the shareholder and postal validators, so in every other type they
        // don't block the next button.
        validators.remove(shareholderNumberInput)
        validators.remove(postalCodeInput)
      }

      typeCode != null && "3".compareTo(typeCode) == 0 -> {
        profileInsuranceNumberInput.setVisibility(View.GONE)

        membershipPicker.setVisibility(View.GONE)
        sampleLink.setVisibility(View.GONE)

        benefitOneIdInput.setVisibility(View.GONE)

        validators.add(shareholderNumberInput)
        validators.add(postalCodeInput)
      }

      typeCode != null && "4".compareTo(typeCode) == 0 -> {
        profileInsuranceNumberInput.setTitle("社員・従業員番号等")
        profileInsuranceNumberInput.setHint("団体・組合等の指定番号を入力ください")

        profileInsuranceNumberInput.setVisibility(View.VISIBLE)

        membershipPicker.setVisibility(View.GONE)
        sampleLink.setVisibility(View.GONE)

        // The benefit ID input appears only for organizations of type COMPANY_LITE.
        benefitOneIdInput.setVisibility(
          if (OrgType.lookup.fromCode(organizationType) == OrgType.COMPANY_LITE)
            View.VISIBLE
          else
            View.GONE
        )

        validators.remove(shareholderNumberInput)
        validators.remove(postalCodeInput)
      }

      else -> {
        profileInsuranceNumberInput.setTitle("健康保険証等（記号＋番号）")
        profileInsuranceNumberInput.setHint("記号と番号をつなげて入力ください")

        profileInsuranceNumberInput.setVisibility(View.VISIBLE)

        membershipPicker.setVisibility(View.VISIBLE)
        sampleLink.setVisibility(View.VISIBLE)

        benefitOneIdInput.setVisibility(View.GONE)

        validators.remove(shareholderNumberInput)
        validators.remove(postalCodeInput)
      }
    }

    // After the user has edited the organization code, the previous insurance number is cleared
    // and the membership picker is reset.
    if (insuranceNumberChanged) {
      profileInsuranceNumberInput.setInsuranceNumber("")
      membershipPicker.setGender(true)
    }

    if (typeCode != null && needsSync) {
      userProfileModel?.organizationManageCode = organizationCode
    }

    refreshNextButton()
    updateNavBarState()
  }

  /**
   * A change into type "3" shows the confirm dialog, a change into type "4" resets devices, and
   * anything else shows the cancel dialog; markProfileRegistered runs in every branch.
   */
  override fun onSubmitProfile() {
    dismissProgressDialog()
    if (this.isTypeThreeChanged(
        initialType,
        currentType
      )
    ) {
      showConfirmDialog()
    } else if (this.isTypeFourChanged(initialType, currentType)) {
      val bodyCompositionType: DeviceType = presenter.getBodyCompositionDeviceType()
      val bloodPressureType: DeviceType = presenter.getBloodPressureDeviceType()
      // A body-composition device other than manual or Google Fit is removed first; otherwise a
      // non-manual blood-pressure device is removed; only when both are manual is the
      // manual-device dialog shown. The removal branches show no dialog here.
      if (bodyCompositionType != DeviceType.MANUAL && bodyCompositionType != DeviceType.GOOGLE_FIT) {
        removeBodyCompositionDevice()
      } else if (bloodPressureType != DeviceType.MANUAL) {
        removeBloodPressureDevice()
      } else {
        showManualDeviceDialog()
      }
    } else {
      showCancelDialog()
    }
    presenter.markProfileRegistered()
  }

  /**
   * True only for a move from a known type other than "3" to "3": for example "1"→"3" is true,
   * null→"3" is false and "3"→"3" is false; isTypeFourChanged follows the same rule for "4".
   */
  private fun isTypeThreeChanged(from: String?, to: String?): Boolean {
    return from != null && "3".compareTo(from) != 0 && to != null && "3".compareTo(to) == 0
  }

  private fun isTypeFourChanged(from: String?, to: String?): Boolean {
    return from != null && "4".compareTo(from) != 0 && to != null && "4".compareTo(to) == 0
  }

  private fun removeBloodPressureDevice() {
    val bloodPressureType: DeviceType = presenter.getBloodPressureDeviceType()
    AppLogger.logVerbose(TAG, "TrackingBloodPressureDeviceType：$bloodPressureType")
    val manual = DeviceType.MANUAL
    if (bloodPressureType != manual) {
      // Switches the tracked blood-pressure device back to MANUAL.
      presenter.updateDevice(manual, SyncDeviceType.BLOOD_PRESSURE, true)
      AppLogger.logVerbose(TAG, "デバイスを削除")
    }
  }

  private fun removeBodyCompositionDevice() {
    val bodyCompositionType: DeviceType = presenter.getBodyCompositionDeviceType()
    AppLogger.logVerbose(TAG, "TrackingBodyCompositionDeviceType：$bodyCompositionType")
    val manual = DeviceType.MANUAL
    if (bodyCompositionType != manual && bodyCompositionType != DeviceType.GOOGLE_FIT) {
      presenter.updateDevice(manual, SyncDeviceType.BODY_COMPOSITION, true)
      AppLogger.logVerbose(TAG, "デバイスを削除")
    }
  }

  /**
   * All three message dialogs are non-cancelable and finish the screen from their listener; they
   * differ only in the message shown.
   */
  private fun showCancelDialog() {
    val messageDialogFragment = MessageDialogFragment.newInstance(
      this, R.string.user_withdrawal_alert_message
    )
    messageDialogFragment.setListener { finish() }
    messageDialogFragment.setCancelable(false)
    showDialogFragment(messageDialogFragment)
  }

  private fun showManualDeviceDialog() {
    val messageDialogFragment = MessageDialogFragment.newInstance(
      this, R.string.alert_manual_with_device
    )
    messageDialogFragment.setListener { finish() }
    messageDialogFragment.setCancelable(false)
    showDialogFragment(messageDialogFragment)
  }

  private fun showConfirmDialog() {
    val messageDialogFragment = MessageDialogFragment.newInstance(
      this, R.string.app_organization_update_message
    )
    messageDialogFragment.setListener { finish() }
    messageDialogFragment.setCancelable(false)
    showDialogFragment(messageDialogFragment)
  }

  override fun onProceedAfterCheck() {
    dismissProgressDialog()
  }

  /**
   * Reads the blood-pressure device type again: a non-manual type is removed, otherwise the
   * manual-device dialog is shown.
   */
  override fun onDismiss() {
    dismissProgressDialog()
    val type: DeviceType? = presenter.getBloodPressureDeviceType()
    if (type != DeviceType.MANUAL) {
      removeBloodPressureDevice()
    } else {
      showManualDeviceDialog()
    }
  }

  override fun showNoData() {
    dismissProgressDialog()
    createDialog(
      DialogModel(
        null,
        getString(R.string.profile_no_data_check_message)
      )
    )
  }

  /**
   * Every exit plays the push-right transition after finishing.
   */
  override fun finish() {
    super.finish()
    applyTransition(TransitionAnimation.PUSH_RIGHT)
  }

  companion object Launcher {
    private val TAG: String = UserEditProfileActivity::class.java.simpleName

    /**
     * Stores the flag under "Cancellable", the same key that onCreate reads and
     * onSaveInstanceState writes.
     */
    fun createIntent(context: Context, cancellable: Boolean): Intent {
      val intent: Intent = Intent(context, UserEditProfileActivity::class.java)
        .apply {
          putExtra("Cancellable", cancellable)
        }
      return intent
    }
  }
}
