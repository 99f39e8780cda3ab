/*
 * Connects the account screens to six use cases. Public methods pass requests for profile,
 * password, email, organization code, checkup and device data to the helpers. Each helper is built
 * with this presenter as its callback, so results come back through the override methods, which
 * hand them straight to AccountView. Some overrides call a view method with a different name, and
 * showProgressCode drops its value.
 */
package app.account2

import android.content.Context
import app.health.DeviceType
import app.health.RegistrationStep
import app.health.SyncDeviceType
import app.model2.CheckupData
import app.model2.GoalProfileModel
import app.model2.OrgManageCodeModel
import app.model2.PassRegistrationModel
import app.model2.UserProfileModel
import app.usecase.MailCheckOutput
import app.usecase.MailCheckUseCase
import app.usecase.MedicalCheckupOutput
import app.usecase.MedicalCheckupUseCase
import app.usecase.DaldevoCallbacks
import app.usecase.PassRegistrationCallback
import app.usecase.PassRegistrationUseCase
import app.usecase.ProfileUseCase
import app.usecase.ProgressCallback
import app.usecase.ProgressRegistrationUseCase
import app.usecase.SimpleView
import app.usecase.TrackingDeviceUseCase
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException
import app.healthsync.BasePresenter
import java.security.GeneralSecurityException
import java.util.Arrays

class AccountPresenter(
    context: Context,
    private val mCallback: AccountView
) : BasePresenter(context, mCallback),
    PassRegistrationCallback, DaldevoCallbacks, MailCheckOutput, ProgressCallback,
    MedicalCheckupOutput, SimpleView {

    public fun loadDefaultDevices() {
        // Builds two pairs that use MANUAL for both body composition and blood pressure, then
        // registers them together in one registerAll call.
        val devices = Arrays.asList(
            Pair(DeviceType.MANUAL, SyncDeviceType.BODY_COMPOSITION),
            Pair(DeviceType.MANUAL, SyncDeviceType.BLOOD_PRESSURE)
        )
        deviceHelper.registerAll(devices)
    }

    override fun onCancelled() = mCallback.showNoData()
    /**
     * Progress codes delivered here are ignored, unlike TrackingDevicePresenter, which forwards
     * them to its view.
     */
    override fun showProgressCode(progressCode: RegistrationStep) = Unit
    /**
     * The GoalProfileModel received here is shown as validation errors, not as a card.
     */
    override fun showCard(validationErrorModel: GoalProfileModel) {
        mCallback.showValidationErrors(validationErrorModel)
    }

    /**
     * These forwarders change names along the way: clearSleepData reaches the view as onDone,
     * onComplete as onDismiss and onFinished as showLoading.
     */
    override fun clearSleepData() = mCallback.onDone()
    override fun showMailCheckResult(result: Boolean) = mCallback.showToggle(result)
    override fun onComplete() = mCallback.onDismiss()
    override fun onFinished() = mCallback.showLoading()
    override fun onDataSaved(userProfileModel: UserProfileModel) =
        mCallback.showProfileUpdate(userProfileModel)

    override fun showReceipt(model: CheckupData) = mCallback.showModel(model)
    override fun onUserNumberReceived(userManagerNo: String?) = mCallback.showUserManageNumber(userManagerNo)
    override fun onPasswordChecked(password: String) = mCallback.showPassword(password)
    override fun onDataLoaded(userProfileModel: UserProfileModel) =
        mCallback.showProfile(userProfileModel)

    override fun showYears(years: List<String>?) = mCallback.showCheckupYears(years)
    /**
     * All four nullable strings are passed on in the same order, without checks.
     */
    override fun onOrganizationCodeRetrieved(
        organizationTypeCode: String?,
        additionAuthenticationFlag: String?,
        pointUsedFlag: String?,
        liteOrganizationType: String?
    ) = mCallback.showUserDetails(organizationTypeCode, additionAuthenticationFlag, pointUsedFlag, liteOrganizationType)

    override fun onOrganizationCodeChecked(orgManageCodeModel: OrgManageCodeModel) =
        mCallback.showOrgManageCode(orgManageCodeModel)

    public fun loadFriendIntroduceCode(): String? = accountHelper.getFriendIntroduceCode()
    public fun reportProgress(progressCode: RegistrationStep) =
        progressHelper.registerProgress(progressCode)

    public fun setMailMagazineSubscriptionRequested(requested: Boolean) =
        accountHelper.setMailMagazineFlag(requested)

    public fun registerPass(passRegistrationModel: PassRegistrationModel) =
        passRegistration.registerPassword(passRegistrationModel)

    /**
     * Reads a property from the checkup use case and returns it at once, unlike loadAlraRexYear,
     * which returns nothing.
     */
    public fun loadProfileName(): String = medicalCheckupHelper.profileName
    public fun updateDevice(
        trackingDevice: DeviceType?,
        trackingDeviceType: SyncDeviceType,
        notify: Boolean
    ) = deviceHelper.registerTrackingDevice(trackingDevice, trackingDeviceType, notify)


    /**
     * The caller gets no value from this call; the use case reports back through this presenter's
     * callback overrides.
     */
    public fun loadUserProfile() {
        accountHelper.getUserProfile()
    }

    public fun submitCode(code: String) {
        accountHelper.saveCode(code)
    }

    public fun loadAlraRexYear() {
        medicalCheckupHelper.getAlraRexYear()
    }

    @Throws(GeneralSecurityException::class, KeyLostException::class)
    public fun submitPassword(password: String) =
        accountHelper.storePassword(password)


    /**
     * Has no backing field, so every read asks the use case again.
     */
    public val isMailMagazineSubscriptionRequested: Boolean get() = accountHelper.getMailMagazineFlag()
    public fun markProfileRegistered() = accountHelper.markProfileRegistered()
    /** True when the named flag is set in the app's preferences (e.g. "OrganizationValidity"). */
    public fun isFlagEnabled(key: String): Boolean = accountHelper.getBoolean(key)

    /** The sales representative code the user arrived with, if any. */
    public fun getSalesCode(): String? = accountHelper.getPreferenceString("HEALTHY_SALES_INTRODUCE_CODE")

    /** The linked devices; MANUAL, the default loadDefaultDevices registers, when none is set. */
    public fun getBodyCompositionDeviceType(): DeviceType = accountHelper.getBodyCompositionDevice() ?: DeviceType.MANUAL
    /**
     * Java callers see this method as getBloodPressureDeviceTypeOrManual; Kotlin callers keep the
     * plain name.
     */
    @JvmName("getBloodPressureDeviceTypeOrManual")
    public fun getBloodPressureDeviceType(): DeviceType = accountHelper.getBloodPressureDevice() ?: DeviceType.MANUAL

    public fun loadProfileForUserRegister() {
        accountHelper.getProfileForUserRegister()
    }

    /**
     * failControl defaults to false, and the second argument to updateProfile is always false, so
     * callers cannot change it.
     */
    public fun sendProfileUpdate(
        userProfileModel: UserProfileModel,
        failControl: Boolean = false
    ) =
        accountHelper.updateProfile(userProfileModel, false, failControl)

    public fun requestPasswordReset(email: String?) =
        passwordHelper.validateMailAddress(email, true)

    public fun confirmPasswords(loginPassword: String, confirmationPassword: String) =
        accountHelper.checkPasswordValidity(loginPassword, confirmationPassword)

    public fun retrieveOrganizationCode(orgManageCode: String) =
        accountHelper.getOrganizationCodeRetrieveAsync(orgManageCode)

    @Throws(GeneralSecurityException::class, KeyLostException::class)
    public fun loadEmail(): String = accountHelper.getStoredEmail()
    @Throws(GeneralSecurityException::class, KeyLostException::class)
    public fun loadStoredPassword() = accountHelper.getStoredPassword()
    public fun submitOrgCode(orgManageCode: String) =
        accountHelper.checkOrganizationCodeValidity(orgManageCode)

    public fun loadStoredOrgCode(): String? = accountHelper.getCode()
    public fun loadAlraRexReceipt(year: String) = medicalCheckupHelper.getAlraRexReceipt(year)
    /**
     * The value is stored through storeEmail, so it shares the key-related exceptions.
     */
    @Throws(GeneralSecurityException::class, KeyLostException::class)
    public fun submitEmail(emailAddress: String) {
        accountHelper.storeEmail(emailAddress)
    }

    /**
     * Property initializers run in declaration order, so these helpers exist only after every
     * earlier initializer has run. An initializer placed above them that used one would find it
     * unset.
     */
    private val passRegistration = PassRegistrationUseCase(context, this)
    private val accountHelper = ProfileUseCase(context, this)
    private val passwordHelper = MailCheckUseCase(context, this)
    private val progressHelper = ProgressRegistrationUseCase(context, this)
    private val medicalCheckupHelper = MedicalCheckupUseCase(context, this)
    private val deviceHelper = TrackingDeviceUseCase(context, this)
}
