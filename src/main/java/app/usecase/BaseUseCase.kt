/*
 * Provides a shared base for screens that call the app's server and read or write locally stored
 * user state. Each network call runs on Dispatchers.IO inside the hosting activity's
 * lifecycleScope, and its result comes back on the main-thread coroutine. There, isSuccess sends
 * it either to a BaseView success method or to notifyFailure or notifyError, which choose a dialog
 * kind from the API status or the error type. Most other members are thin wrappers over one
 * SecurePreferences instance with fixed keys, some of them encrypted through the secure get and
 * put pair. The released flag, set by releaseCallbacks, silences the failure and error paths, and
 * clearUserData wipes the profile model, the preferences, the whole default Realm and the sleep
 * records, in that order.
 */
package app.usecase

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import api.Ca002Fetcher
import api.Ca165Fetcher
import api.DataSourceRegistry
import api.OrganizationTopRepository
import api.SecurePreferences
import api.StretchVideoRepository
import api.UserProfileRepository
import app.snore.audio.RecordingAction
import app.ble.BleDeviceManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.health.ApiResultCode
import app.health.ApiResultStatus
import app.health.AuthStatus
import app.health.DeviceType
import app.health.MealType
import app.health.OrgType
import app.health.UserType
import app.health.ReferralSource
import app.health.ScreenTransition
import app.health.SdkLogMessage
import app.health.SyncDeviceType
import app.health.UserInfoField
import io.realm.Realm
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.SocketTimeoutException
import java.net.URLDecoder
import java.nio.file.Files
import java.security.GeneralSecurityException
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.Locale
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException
import jp.co.lorlenix.kenkoappli.data.entity.realm.UserProfileEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.logging.EventLogger
import app.model2.DialogModel
import app.model2.DisabledMessageMap
import app.model2.GoalProfileModel
import app.model2.ProfileModel
import app.model2.SleepAutoTrackingSetting
import app.model2.SleepQualityMeasurementModel
import app.model2.UserProfileModel
import app.model.AccelZRecord
import app.model.TempRecord
import sensor.Accel
import sensor.Posture
import sensor.Resp
import sensor.Temp
import sensor.Vibration
import app.analytics.AppLogger
import app.analytics.AppUtil
import app.analytics.DateUtil

/**
 * The primary constructor takes only a tag and leaves callback null, so fetchProfileSimply and
 * notifyFailureWithCallback show nothing on such instances. Methods that take a BaseView argument
 * still report normally. Every fetcher here is built with this tag, and releaseCallbacks looks up
 * DataSourceRegistry by the same tag.
 */
open class BaseUseCase(
    val context: Context,
    val tag: String
) {

    /**
     * The tag becomes the view's class name, so use cases built for views of the same class get
     * equal tags.
     */
    constructor(context: Context, callback: BaseView) : this(context, callback.javaClass.name) {
        this.callback = callback
    }

    /**
     * Assigned only by the BaseView constructor. It is read by fetchProfileSimply and
     * notifyFailureWithCallback; every other reporting method takes its view as an argument.
     */
    private var callback: BaseView? = null
    /**
     * Becomes true in releaseCallbacks and is never reset. From then on notifyFailure and
     * notifyError return at once, so a late response or error shows no dialog.
     */
    private var released = false
    /**
     * One instance per use case, built from the context passed in; every preference accessor below
     * goes through it.
     */
    protected val preferences: SecurePreferences = SecurePreferences(context)

    /**
     * Casting context to BaseActivity throws ClassCastException for any other Context.
     * bearerAuthorization is read inside the IO block, so a missing or unreadable token surfaces
     * as a NullPointerException in the catch below and goes to notifyError like any other
     * throwable.
     */
    fun fetchProfileSimply() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca002Fetcher(context, tag).fetchCa002(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    val model = UserProfileModel()
                    // The isSuccess contract proves response is non-null here, so result can be
                    // read without a null check.
                    model.populateFrom(response.result)
                    callback?.showChoice(model)
                } else {
                    notifyFailure(callback, response)
                }
            } catch (t: Throwable) {
                // Without the callback from the BaseView constructor nothing is shown.
                notifyError(callback, t)
            }
        }
    }

    /**
     * Fetches the service availability map on every call. An accessible transition is handed back
     * through showData with paramMap unchanged; otherwise the map's disabled message for that
     * transition is shown as a toast. Failures go to the callback argument, not the field.
     */
    fun checkServiceAvailability(callback: BaseView, transitionType: ScreenTransition, paramMap: Map<String, Any>) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca165Fetcher(context, tag).fetchCa165(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    val messgeMap = DisabledMessageMap(response.result)
                    if (messgeMap.isAccessible(transitionType)) {
                        callback.showData(transitionType, paramMap)
                    } else {
                        callback.showToast(messgeMap.getDisabledMessage(transitionType))
                    }
                } else {
                    notifyFailure(callback, response)
                }
            } catch (t: Throwable) {
                notifyError(callback, t)
            }
        }
    }

    /**
     * Works like checkServiceAvailability but always checks CALORIE_CHECK. On success it passes
     * mealType back through showResult.
     */
    fun checkServiceAvailabilityForMeal(callback: BaseView, mealType: MealType) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca165Fetcher(context, tag).fetchCa165(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    val messgeMap = DisabledMessageMap(response.result)
                    if (messgeMap.isAccessible(ScreenTransition.CALORIE_CHECK)) {
                        callback.showResult(mealType)
                    } else {
                        callback.showToast(messgeMap.getDisabledMessage(ScreenTransition.CALORIE_CHECK))
                    }
                } else {
                    notifyFailure(callback, response)
                }
            } catch (t: Throwable) {
                notifyError(callback, t)
            }
        }
    }

    /**
     * A stored sales code wins over an organization id when both exist, and null means neither is
     * stored. Both checks only test whether the plain preference string is non-null.
     */
    val introduceType: ReferralSource?
        get() = if (hasSalesIntroduceCode()) ReferralSource.SALES_INTRODUCE
        else if (hasOrganizationId()) ReferralSource.ORGANIZATION_ID
        else null

    /**
     * The flag is set before anything is cancelled, so any failure or error reported after this
     * point is dropped by notifyFailure and notifyError. Each source registered under this tag is
     * cancelled and then unregistered.
     */
    fun releaseCallbacks() {
        tag ?: return

        released = true
        val dataSources = DataSourceRegistry.dataSources
        if (dataSources.containsKey(tag)) {
            val sources = dataSources[tag]
            sources?.forEach {
                it.cancelCall()
                DataSourceRegistry.unregister(it, tag)
            }
        }
    }

    fun getPreferenceString(key: String): String? {
        return preferences.getString(key)
    }

    /**
     * Uses the same key as markProfileRegistered and isProfileRegistered; after removal,
     * isProfileRegistered reads the default false.
     */
    fun clearProfileRegistered() {
        preferences.remove("HEALTHY_PROFILE_REGISTERED_FLAG")
    }

    /**
     * Deletes the stored organization top and all stretch videos, then the two validity keys.
     * Afterwards memberCategory returns NO_DATA and isHealthInsuranceMember returns false until an
     * organization top is stored again.
     */
    fun clearOrganizationValidity() {
        OrganizationTopRepository.deleteOrganizationTop()
        StretchVideoRepository.deleteAllStretchVideos()
        preferences.removeAll("OrganizationValidatedDate", "OrganizationValidity")
    }

    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    /**
     * Stores the device's code under the key for its sync category; the getStepDevice family reads
     * those keys back. Any category other than the three listed is ignored and nothing is written.
     */
    fun saveDevice(device: DeviceType, deviceType: SyncDeviceType) {
        val profileKey = device.code
        when (deviceType) {
            SyncDeviceType.STEP -> preferences.putString("HEALTHY_TRACKING_STEP_DEVICE_ID", profileKey)
            SyncDeviceType.BLOOD_PRESSURE -> preferences.putString("HEALTHY_TRACKING_BLOOD_PRESSURE_DEVICE_ID", profileKey)
            SyncDeviceType.BODY_COMPOSITION -> preferences.putString("HEALTHY_TRACKING_BODY_COMPOSITION_DEVICE_ID", profileKey)
            else -> {}
        }
    }

    /**
     * Removes the device id and token keys for all three categories through their key arrays in
     * the companion.
     */
    fun clearTrackingData() {
        clearStepData()
        clearBloodPressureData()
        clearBodyCompositionData()
    }

    fun markProfileRegistered() {
        preferences.putBoolean("HEALTHY_PROFILE_REGISTERED_FLAG", true)
    }

    fun isMailMagazineSubscriptionRequested(): Boolean {
        return preferences.getBoolean("HEALTHY_MAIL_MAGAZINE_SUBSCRIPTION_REQUEST_FLAG", false)
    }

    fun clearInsuredIntroduceCode() { preferences.remove("HEALTHY_INSURED_INTRODUCE_CODE") }

    /**
     * A missing key or a code that DeviceType.findByCode does not match falls back to MANUAL, so
     * this never returns null. The blood pressure and body composition getters below follow the
     * same rule.
     */
    fun getStepDevice(): DeviceType {
        val profileKey = preferences.getString("HEALTHY_TRACKING_STEP_DEVICE_ID")
        return DeviceType.findByCode(profileKey) ?: DeviceType.MANUAL
    }

    fun getBloodPressureDevice(): DeviceType {
        val profileKey = preferences.getString("HEALTHY_TRACKING_BLOOD_PRESSURE_DEVICE_ID")
        return DeviceType.findByCode(profileKey) ?: DeviceType.MANUAL
    }

    fun getBodyCompositionDevice(): DeviceType {
        val profileKey = preferences.getString("HEALTHY_TRACKING_BODY_COMPOSITION_DEVICE_ID")
        return DeviceType.findByCode(profileKey) ?: DeviceType.MANUAL
    }

    fun clearSalesIntroduceCodeForProfile() { preferences.remove("HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE") }

    fun clearSalesIntroduceCode() { preferences.remove("HEALTHY_SALES_INTRODUCE_CODE") }

    /**
     * Unlike getAuthorization and getFriendIntroduceCode, this read passes decryption and lost-key
     * failures on to the caller.
     */
    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun getChangingEmail(): String? {
        return preferences.getSecureString("HEALTHY_CHANGING_EMAIL")
    }

    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun saveEmail(email: String?) {
        preferences.putSecureString("HEALTHY_EMAIL", email)
    }

    fun clearEmail() { preferences.remove("HEALTHY_EMAIL") }

    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun getPassword(): String? { return preferences.getSecureString("HEALTHY_PASSWORD") }

    /**
     * Decryption and lost-key failures are recorded to Crashlytics and turned into null. Callers
     * therefore see the same null for a missing token and for an unreadable one, and
     * bearerAuthorization fails on both.
     */
    fun getAuthorization(): String? {
        try {
            return preferences.getSecureString("HEALTHY_AUTHORIZATION")
        } catch (e: GeneralSecurityException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: KeyLostException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return null
    }

    open fun savePersonEventId1(personEventId1: Int) { preferences.putInt("PERSON_EVENT_ID1", personEventId1) }

    /**
     * Reads the same key as the email property, but both failure types are swallowed without being
     * recorded.
     */
    fun getEmailOrNull(): String? {
        try {
            return preferences.getSecureString("HEALTHY_EMAIL")
        } catch (ignored: GeneralSecurityException) {
        } catch (ignored: KeyLostException) {
        }
        return null
    }

    open fun savePersonEventId2(personEventId2: Int) { preferences.putInt("PERSON_EVENT_ID2", personEventId2) }

    open fun saveStrollEventId1(strollEventId1: Int) { preferences.putInt("STROLL_EVENT_ID1", strollEventId1) }

    open fun saveStrollEventId2(strollEventId2: Int) { preferences.putInt("STROLL_EVENT_ID2", strollEventId2) }

    open fun saveTeamEventId1(teamEventId1: Int) { preferences.putInt("TEAM_EVENT_ID1", teamEventId1) }

    open fun saveTeamEventId2(teamEventId2: Int) { preferences.putInt("TEAM_EVENT_ID2", teamEventId2) }

    /**
     * Global errors take precedence, and field errors are used only when no global error exists.
     * Each list is joined with newlines and no trailing separator; for example, global messages
     * "A" and "B" give "A\nB". A null response, or one with no errors in either list, falls back
     * to the generic error string.
     */
    protected fun buildErrorMessage(response: CACommonResponse<*>?): String {
        var message: String? = null

        response?.let { response ->
            val globalErrors = response.errors?.global
            val fieldErrors = response.errors?.fields
            when {
                globalErrors?.isNotEmpty() == true -> {
                    message = buildString {
                        for ((index, error) in globalErrors.withIndex()) {
                            append(error.message)
                            if (index < globalErrors.size - 1) append("\n")
                        }
                    }
                }
                fieldErrors?.isNotEmpty() == true -> {
                    message = buildString {
                        for ((index, error) in fieldErrors.withIndex()) {
                            append(AppUtil.localizeErrorMessage(error))
                            if (index < fieldErrors.size - 1) append("\n")
                        }
                    }
                }
            }
        }

        val errorMessage = message ?: context.getString(R.string.message_error_mvp_02)
        AppLogger.logDebug(TAG, "getMessage: $errorMessage")
        return errorMessage
    }

    /**
     * Swallows and records encryption failures, whereas saveFriendIntroduceCode throws them.
     */
    fun saveInsuredIntroduceCode(insuredIntroduceCode: String?) {
        try {
            preferences.putSecureString("HEALTHY_INSURED_INTRODUCE_CODE", insuredIntroduceCode)
        } catch (e: GeneralSecurityException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: KeyLostException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The contract lets callers read response.result after a true result without a null check. A
     * null response is never a success.
     */
    @OptIn(ExperimentalContracts::class)
    protected fun isSuccess(response: CACommonResponse<*>?): Boolean {
        contract { returns(true) implies (response != null) }
        return response?.apiStatus == ApiResultStatus.SUCCESS
    }

    /** The same check read on the response itself, as response.isSuccess() or, inside its scope, isSuccess. */
    @OptIn(ExperimentalContracts::class)
    @JvmName("isSuccessOf")
    protected fun CACommonResponse<*>?.isSuccess(): Boolean {
        contract { returns(true) implies (this@isSuccess != null) }
        return isSuccess(this)
    }

    /**
     * Property form of the same check. Its JVM name differs from the extension function's so the
     * two do not clash.
     */
    protected val CACommonResponse<*>?.isSuccess: Boolean @JvmName("isSuccessIn") get() = isSuccess(this)

    /**
     * A null response counts as SYSTEM_ERROR and gets the generic message; any other status builds
     * its message from the response errors. The response is logged as JSON even when baseCallback
     * is null. VALIDATION_FAILURE goes to showNotice, APP_VERSION_ERROR to showDialog, and every
     * other status, SYSTEM_ERROR included, to showWarning.
     */
    protected fun notifyFailure(baseCallback: BaseView?, response: CACommonResponse<*>?) {
        if (released) return

        val apiResultStatus = if (response == null) ApiResultStatus.SYSTEM_ERROR else response.apiStatus
        val message = if (apiResultStatus === ApiResultStatus.SYSTEM_ERROR) context.getString(R.string.message_error_mvp_02) else buildErrorMessage(response)
        EventLogger.logEvent(String.format("notifyFailure: %s", Gson().toJson(response)), context)
        when (apiResultStatus) {
            ApiResultStatus.VALIDATION_FAILURE -> {
                val title = context.getString(R.string.message_info_mvp_01)
                baseCallback?.showNotice(createMessageModel(title, message))
            }
            ApiResultStatus.APP_VERSION_ERROR -> {
                val title = context.getString(R.string.message_warning_mvp_02)
                baseCallback?.showDialog(createMessageModel(title, message))
            }
            else -> {
                val title = context.getString(R.string.message_error_mvp_03)
                baseCallback?.showWarning(createMessageModel(title, message))
            }
        }
    }

    /**
     * Reports through the callback field, so instances built without a view log the failure but
     * show nothing.
     */
    protected fun notifyFailureWithCallback(response: CACommonResponse<*>?) { notifyFailure(callback, response) }

    /**
     * A null response, or any status other than VALIDATION_FAILURE, is handed to notifyFailure.
     * Only validation failures are turned into a per-field message map and delivered through
     * showCard, so the response is non-null past this check.
     */
    protected fun notifyApiResult(baseCallback: BaseView, response: CACommonResponse<*>?) {
        if (response?.apiStatus !== ApiResultStatus.VALIDATION_FAILURE) {
            notifyFailure(baseCallback, response)
            return
        }

        val messageMap = HashMap<String, String>()

        // グローバルエラーを設定
        response?.errors?.global?.let { globalErrority ->
            val personMessage = StringBuilder()
            // Global messages are joined with newlines, and the entry is stored only when the
            // joined text is non-empty.
            for (error in globalErrority) {
                val message = error.message
                if (personMessage.isNotEmpty()) personMessage.append("\n")
                personMessage.append(message)
            }
            if (personMessage.isNotEmpty()) {
                messageMap[UserInfoField.GLOBAL_ERROR.key] = personMessage.toString()
            }
        }

        // フィールドエラーをそれぞれに設定
        response?.errors?.fields?.let { fieldErrors ->
            for (fieldEvent in fieldErrors) {
                // Because last-name errors are moved to the first-name key, a lastName error "X"
                // followed by a firstName error "Y" ends up as "X\nY" under one key, in response
                // order.
                var fieldName = fieldEvent.field
                // 姓のエラーを名のキーにまとめる
                if (TextUtils.equals(fieldName, "lastName")) {
                    fieldName = "firstName"
                } else if (TextUtils.equals(fieldName, "lastKana")) {
                    fieldName = "firstKana"
                }
                // Fields with no matching UserInfoField are dropped silently.
                val key = UserInfoField.findByCode(fieldName) ?: continue

                val keyName = key.key
                // A field whose localized message is null is skipped without touching the map.
                var message = AppUtil.localizeErrorMessage(fieldEvent) ?: continue
                // Several errors for the same key are joined with newlines, oldest first.
                if (messageMap.containsKey(keyName)) message = messageMap[keyName] + "\n" + message
                messageMap[keyName] = message
            }
        }
        baseCallback.showCard(GoalProfileModel(messageMap))
    }

    /**
     * Throws on decryption or lost-key failure; getEmailOrNull is the variant that swallows both.
     */
    @get:Throws(GeneralSecurityException::class, KeyLostException::class)
    val email: String? get() = preferences.getSecureString("HEALTHY_EMAIL")

    /**
     * The token and email are stored first, then the push token is refreshed and pending logs are
     * synced, both after the token is saved. If either secure write throws, the later steps do not
     * run, and a token written before saveEmail failed stays stored.
     */
    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun saveSession(authorization: String?, email: String?) {

        preferences.putSecureString("HEALTHY_AUTHORIZATION", authorization)
        this.saveEmail(email)

        val pushUseCase = PushTokenUseCase(context)
        pushUseCase.refreshPushToken()

        OperationLogUseCase(context).syncPendingLogs()
    }

    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun saveFriendIntroduceCode(friendIntroduceCode: String?) {
        preferences.putSecureString("HEALTHY_FRIEND_INTRODUCE_CODE", friendIntroduceCode)
    }

    fun getFriendIntroduceCode(): String? {
        try {
            return preferences.getSecureString("HEALTHY_FRIEND_INTRODUCE_CODE")
        } catch (e: GeneralSecurityException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: KeyLostException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return null
    }

    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun saveChangingEmail(changingEmail: String?) { preferences.putSecureString("HEALTHY_CHANGING_EMAIL", changingEmail) }

    fun getInsuredIntroduceCode(): String? {
        try {
            return preferences.getSecureString("HEALTHY_INSURED_INTRODUCE_CODE")
        } catch (e: GeneralSecurityException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: KeyLostException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return null
    }

    /**
     * Tests the key with the plain getString rather than getSecureString, so the stored value is
     * not decrypted here. notifyError uses this to decide whether a missing-token error is
     * reported.
     */
    fun hasAuthorization(): Boolean {
        return getPreferenceString("HEALTHY_AUTHORIZATION") != null
    }

    /**
     * Each read of userProfile opens Realm and builds a new ProfileModel. When no profile is
     * stored, this returns an empty string.
     */
    val profileName: String get() = userProfile?.nickname ?: ""

    val birthDate: Date? get() = userProfile?.applicationUsageStartDate

    fun createMessageModel(title: String, message: String): DialogModel { return DialogModel(title, message) }

    fun isReviewFlowExecuted(): Boolean { return preferences.getBoolean("REVIEW_FLOW_EXECUTE_FLAG", false) }

    fun saveReviewFlowExecuted(flag: Boolean) { preferences.putBoolean("REVIEW_FLOW_EXECUTE_FLAG", flag) }

    fun enableBiometricNotice() {
        preferences.putBoolean("BiometricNotice", true)
    }

    /**
     * A stored 0, or a missing key, reads as no reminder and returns null.
     */
    val noGoalsSetReminderTime: Calendar?
        get() {
            val time = preferences.getLong("notify.notificationFlag.noGoalsSetReminder", 0)
            return if (time == 0L) null else DateUtil.createCalendar(time)
        }

    fun saveNoGoalsSetReminderTime(calendar: Calendar) {
        preferences.putLong("notify.notificationFlag.noGoalsSetReminder", calendar.timeInMillis)
    }

    fun isProfileRegistered(): Boolean {
        return preferences.getBoolean("HEALTHY_PROFILE_REGISTERED_FLAG", false)
    }

    fun putString(key: String, value: String?) {
        preferences.putString(key, value)
    }

    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun savePassword(password: String) {
        preferences.putSecureString("HEALTHY_PASSWORD", password)
    }

    fun saveOrganizationId(organizationId: String?) { preferences.putString("HEALTHY_ORGANIZATION_ID", organizationId) }

    fun saveUserProfile(userProfileEntity: UserProfileEntity) {
        UserProfileRepository().saveUserProfile(userProfileEntity)
    }

    /**
     * Prefixes the scheme; for example, "abc" becomes "Bearer abc", and null stays null.
     */
    fun toBearerToken(authorization: String?): String? {
        return if (authorization == null) null else "Bearer $authorization"
    }

    /**
     * The non-null assertion throws NullPointerException whenever getAuthorization returns null,
     * whether the token is missing or unreadable.
     */
    val bearerAuthorization: String
        get() = toBearerToken(getAuthorization())!!

    fun putBoolean(key: String, value: Boolean) {
        preferences.putBoolean(key, value)
    }

    /**
     * Home is shown only when a step device is connected and isStandardUser holds; every other
     * case calls the no-argument showProgress.
     */
    fun handleHomeCallback(callback: ActionView, isStepConnected: Boolean) {
        if (isStepConnected && isStandardUser()) {
            notifyHome(callback)
        } else {
            callback.showProgress()
        }
    }

    fun notifyHome(callback: ActionView) {
        callback.showHome()
    }

    fun saveMailMagazineSubscriptionRequest(flag: Boolean) {
        preferences.putBoolean("HEALTHY_MAIL_MAGAZINE_SUBSCRIPTION_REQUEST_FLAG", flag)
    }

    /**
     * userType is STANDARD whenever a profile exists, so this is true only when a profile is
     * stored and the insured introduce code can be read.
     */
    fun isStandardUser(): Boolean = userType === UserType.STANDARD && getInsuredIntroduceCode() != null

    fun enableBiometricAutoExecution() {
        preferences.putBoolean("BiometricAutoExecution", true)
    }

    /**
     * Three states: null when the key was never written, otherwise the stored flag.
     */
    val biometricAutoExecution: Boolean?
        get() {
            return if (hasBiometricAutoExecution()) {
                isBiometricAutoExecutionEnabled()
            } else null
        }

    /**
     * A missing key reads as true, so the first toggle stores false and returns false; the next
     * stores true.
     */
    fun toggleBiometricAutoExecution(): Boolean {
        val executionEnabled: Boolean = !isBiometricAutoExecutionEnabled()
        preferences.putBoolean("BiometricAutoExecution", executionEnabled)
        return executionEnabled
    }

    fun clearBiometricAutoExecution() {
        preferences.remove("BiometricAutoExecution")
    }

    fun clearChangingEmail() { preferences.remove("HEALTHY_CHANGING_EMAIL") }

    /**
     * The authorization key is in commonPreferenceKeys, so hasAuthorization is false afterwards.
     * Keys outside that list, such as the stored email, the friend and insured codes, the event
     * ids and the device keys, survive this call.
     */
    fun clearUserData() {
        // UserProfileModalへの登録変数の削除
        UserProfileModel.clear()
        // Preferenceの保存項目の削除
        clearHealthyPreferences()
        // Realm内のデータをクリア
        clearRealmDatabase()
        // 睡眠データをクリア
        clearSleepData()
    }

    fun clearCampaignCode() {
        preferences.remove("HEALTHY_CAMPAIGN_CODE")
    }

    fun clearCampaignCodeForProfile() {
        preferences.remove("HEALTHY_CAMPAIGN_CODE_FOR_PROFILE")
    }

    fun clearFriendIntroduceCode() { preferences.remove("HEALTHY_FRIEND_INTRODUCE_CODE") }

    fun clearOrganizationId() { preferences.remove("HEALTHY_ORGANIZATION_ID") }

    fun clearOrganizationIdForProfile() { preferences.remove("HEALTHY_ORGANIZATION_ID_FOR_PROFILE") }

    /**
     * Returns true when no date is stored or the stored date is not today. After
     * saveCampaignLotteryNoticeDate has run today, it returns false until the date changes.
     */
    fun shouldShowCampaignLottery(): Boolean {
        val lastNotice = preferences.getString("HEALTHY_CAMPAIGN_LOTTERY_POPUP_LAST_NOTICE_DATE")
        return lastNotice == null || !DateUtil.isToday(lastNotice)
    }

    fun saveCampaignLotteryNoticeDate() {
        // When no current date is available, nothing is written and shouldShowCampaignLottery
        // keeps returning true.
        val today = DateUtil.currentDate() ?: return
        preferences.putString(
            "HEALTHY_CAMPAIGN_LOTTERY_POPUP_LAST_NOTICE_DATE",
            DateUtil.formatIsoDate(today)
        )
    }

    /**
     * Shows the generic error without checking released, so it still reaches the view after
     * releaseCallbacks.
     */
    fun notifyGeneralError(baseCallback: BaseView) {
        val title = context.getString(R.string.message_error_mvp_03)
        val message = context.getString(R.string.message_error_mvp_02)
        baseCallback.showWarning(createMessageModel(title, message))
    }

    fun clearStepData() {
        preferences.removeAll(*stepDeviceKeys)
    }

    fun clearBloodPressureData() {
        preferences.removeAll(*bloodPressureDeviceKeys)
    }

    val hasBiometricNotice: Boolean
        get() = preferences.getBoolean("BiometricNotice", false)

    fun hasSalesIntroduceCode(): Boolean = getPreferenceString("HEALTHY_SALES_INTRODUCE_CODE") != null

    /**
     * Deletes every object in the default Realm in one transaction, and use closes the instance
     * afterwards. This also removes the stored profile, so userProfile and userType become null.
     */
    fun clearRealmDatabase() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.deleteAll()
            }
        }
    }

    /**
     * An error is logged and dropped when there is no stored authorization and it is a
     * NullPointerException whose message mentions authorization. A CoreServerException supplies
     * its own error type and response, a SocketTimeoutException becomes OFFLINE, and any other
     * throwable is recorded to Crashlytics and keeps OTHER, which reaches the generic warning.
     * API_ERROR is handed to notifyFailure before the when.
     */
    protected fun notifyError(baseCallback: BaseView?, t: Throwable) {
        if (released) return
        if (!hasAuthorization() && t is NullPointerException) {
            val message = t.message?.lowercase(Locale.getDefault())
            if (message?.contains("authorization") == true) {
                AppLogger.logError(TAG, "notifyFailure: Don't have AuthToken.", t)
                return
            }
        }
        AppLogger.logError(TAG, "notifyFailure:", t)
        var errorType = ApiResultCode.OTHER
        var response: CACommonResponse<*>? = null
        if (t is CoreServerException) {
            errorType = t.errorType
            response = t.response
        } else if (t is SocketTimeoutException) {
            errorType = ApiResultCode.OFFLINE
        } else {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
        if (errorType == ApiResultCode.API_ERROR) {
            notifyFailure(baseCallback, response)
            return
        }
        when (errorType) {
            ApiResultCode.OFFLINE -> {
                val title = context.getString(R.string.message_error_mvp_01)
                val message = context.getString(R.string.message_error_mvp_01_content)
                baseCallback?.showError(createMessageModel(title, message))
            }
            ApiResultCode.API_ERROR -> notifyFailure(baseCallback, response)
            // All local user data is wiped before the dialog is shown, so the view sees a
            // signed-out state.
            ApiResultCode.UNAUTHORIZED -> {
                clearUserData()
                val title = context.getString(R.string.message_info_mvp_02)
                val message = context.getString(R.string.message_info_mvp_02_content)
                baseCallback?.showInfo(createMessageModel(title, message))
            }
            // Shows the response's own error text as a notice under the warning title; with a null
            // response this is the generic message.
            ApiResultCode.SUCCESS -> {
                val title = context.getString(R.string.message_warning_mvp_02)
                val message = buildErrorMessage(response)
                baseCallback?.showNotice(createMessageModel(title, message))
            }
            // Only when the response status is also QUOTA_EXCEEDED is the server's error text
            // shown; otherwise a fixed warning is shown.
            ApiResultCode.QUOTA_EXCEEDED -> if (response?.apiStatus === ApiResultStatus.QUOTA_EXCEEDED) {
                if (baseCallback != null) showResponseMessage(baseCallback, response)
            } else {
                val title = context.getString(R.string.message_warning_mvp_02)
                val message = context.getString(R.string.message_warning_mvp_02_content)
                baseCallback?.showWarning(createMessageModel(title, message))
            }
            ApiResultCode.TOO_MANY_REQUESTS -> if (baseCallback != null) showResponseMessage(baseCallback, response)
            // For a WAF_LOCKOUT response the error text is URL-decoded, so "a%20b" becomes "a b".
            // A decode failure, or any other status, leaves message null and falls back to the
            // fixed lockout string. The dialog goes through the showProgress overload that takes a
            // model.
            ApiResultCode.SERVICE_UNAVAILABLE -> {
                var message: String? = null
                if (response?.apiStatus === ApiResultStatus.WAF_LOCKOUT) {
                    val errorMessage = buildErrorMessage(response)
                    try {
                        message = URLDecoder.decode(errorMessage, "UTF-8")
                    } catch (ignored: UnsupportedEncodingException) {
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
                if (message == null) message = context.getString(R.string.message_waf_lockout_01)
                val title = context.getString(R.string.message_warning_mvp_02)
                baseCallback?.showProgress(createMessageModel(title, message))
            }
            else -> {
                val title = context.getString(R.string.message_error_mvp_03)
                val message = context.getString(R.string.message_error_mvp_02)
                baseCallback?.showWarning(createMessageModel(title, message))
            }
        }
    }

    /**
     * Sorting the walked paths in reverse order puts children before their parents, so each
     * directory is already empty when its delete runs. A missing folder makes Files.walk throw,
     * and that is caught and only logged.
     */
    private fun deleteSleepFolder() {
        try {
            val baseDir = File(context.getExternalFilesDir(null), "sleep")
            Files.walk(baseDir.toPath())
                .sorted(Comparator.reverseOrder())
                .map { it.toFile() }
                .forEach { it.delete() }
        } catch (e: Exception) {
            AppLogger.logWarning(TAG, "Failed to delete sleep folder.")
        }
    }

    fun clearBodyCompositionData() {
        preferences.removeAll(*bodyCompositionDeviceKeys)
    }

    /**
     * Tests only that the plain preference string is non-null; introduceType checks the sales code
     * first.
     */
    private fun hasOrganizationId(): Boolean { return getOrganizationId() != null }

    /**
     * These event id getters all return 0 for a key never written by the matching save method.
     */
    val teamEventId1: Int
        get() = preferences.getInt("TEAM_EVENT_ID1", 0)

    val teamEventId2: Int
        get() = preferences.getInt("TEAM_EVENT_ID2", 0)

    fun getOrganizationId(): String? { return preferences.getString("HEALTHY_ORGANIZATION_ID") }

    val strollEventId2: Int
        get() = preferences.getInt("STROLL_EVENT_ID2", 0)

    val strollEventId1: Int
        get() = preferences.getInt("STROLL_EVENT_ID1", 0)

    val personEventId2: Int
        get() = preferences.getInt("PERSON_EVENT_ID2", 0)

    val personEventId1: Int
        get() = preferences.getInt("PERSON_EVENT_ID1", 0)

    /**
     * Removes only the keys listed in commonPreferenceKeys; other keys in the same store are kept.
     */
    private fun clearHealthyPreferences() {
        preferences.removeAll(*commonPreferenceKeys)
    }

    /**
     * deleteAllRecords is called before deleteSleepFolder. Every save flag is off and the callback ignores
     * all events, so this recorder exists only for the deleteAllRecords call.
     */
    private fun clearSleepData() {
        SleepDeviceRecorder(
            context,
            accelEnabled = false,
            connectionListenerEnabled = false,
            sleepListenersEnabled = false,
            sensorReportEnabled = false,
            audioDirName = "sleep",
            callback = NoOpUseCaseCallback()
        ).deleteAllRecords()
        deleteSleepFolder()
    }

    private fun hasBiometricAutoExecution(): Boolean { return preferences.contains("BiometricAutoExecution") }

    private fun isBiometricAutoExecutionEnabled(): Boolean { return preferences.getBoolean("BiometricAutoExecution", true) }

    /**
     * Uses the warning title with the message built from the response errors, or the generic text
     * if there are none.
     */
    private fun showResponseMessage(baseCallback: BaseView, response: CACommonResponse<*>?) {
        val title = context.getString(R.string.message_warning_mvp_02)
        val message = buildErrorMessage(response)
        baseCallback.showWarning(createMessageModel(title, message))
    }

    /**
     * Every method has an empty body, so any event passed to an instance is discarded.
     */
    class NoOpUseCaseCallback : ViewCallback {
        override fun onProgressChanged(progressValue: Float) {}
        override fun onStatusChanged(message: SdkLogMessage) {}
        override fun onEventReceived(vibration: Vibration) {}
        override fun onItemUpdated(model: Accel) {}
        override fun onCompleted() {}
        override fun onRecordSaved(finalTemperatureC: Temp) {}
        override fun onFinished() {}
        override fun onError(exception: Exception, action: RecordingAction) {}
        override fun onLoadingStarted() {}
        override fun onDataReceived(model: SleepQualityMeasurementModel) {}
        override fun onDeviceConnected(device: BluetoothDevice?) {}
        override fun onDeviceDisconnected(device: BluetoothDevice?) {}
        override fun onDeviceSelected(device: BluetoothDevice?) {}
        override fun onSettingsLoaded(state: BleDeviceManager.ConnectionState?) {}
        override fun onResultReady(result: Accel) {}
        override fun onItemsLoaded(models: MutableList<AccelZRecord>) {}
        override fun onItemsChanged(debugRecords: List<Posture>) {}
        override fun onListLoaded(models: MutableList<Resp>) {}
        override fun onListUpdated(models: MutableList<TempRecord>) {}
        override fun showDialog(dialog: DialogModel) {}
        override fun showProgress(dialogProgress: DialogModel) {}
        override fun showError(dialogError: DialogModel) {}
        override fun showNotice(dialogNotice: DialogModel) {}
        override fun showWarning(dialogWarning: DialogModel) {}
        override fun showInfo(dialogInfo: DialogModel) {}
        override fun showToast(message: String?) {}
        override fun showChoice(userProfile: UserProfileModel) {}
        override fun showCard(goalProfile: GoalProfileModel) {}
        override fun showResult(mealType: MealType) {}
        override fun showData(screenTransition: ScreenTransition, params: Map<String, Any>) {}
        override fun onSeriesLoaded(xValues: List<String>, yValues: List<Float>) {}
        override fun onDetailLoaded(response: SleepAutoTrackingSetting) {}
    }

    /**
     * These members live on the companion, so they read shared storage rather than per-instance
     * state and can be used without a use case instance.
     */
    companion object {
        private val TAG = BaseUseCase::class.java.name
        private val mainHandler: Handler = Handler(Looper.getMainLooper())

        /**
         * clearHealthyPreferences removes exactly these keys on clearUserData; keys outside this
         * list stay stored.
         */
        private val commonPreferenceKeys = arrayOf(
            "HEALTHY_AUTHORIZATION",
            "HEALTHY_PROFILE_REGISTERED_FLAG",
            "HEALTHY_LAST_PASSWORD_CHECK_DATE",
            "HEALTHY_DAILY_URGE_DATE",
            "HEALTHY_SALES_INTRODUCE_CODE",
            "HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE",
            "HEALTHY_CAMPAIGN_CODE",
            "HEALTHY_CAMPAIGN_CODE_FOR_PROFILE",
            "HEALTHY_ORGANIZATION_ID",
            "HEALTHY_ORGANIZATION_ID_FOR_PROFILE",
            "SecreteQuestionCode",
            "SecreteAnswer",
            "OrganizationValidity",
            "OrganizationValidatedDate",
            "HEALTHY_MAIL_MAGAZINE_SUBSCRIPTION_REQUEST_FLAG",
            "HEALTHY_PASSWORD",  // ユーザが保存した、パスワード
            "HEALTHY_CONFIRM_PASSWORD",  // ユーザが保存した、パスワード

            "HEALTHY_WEIGHT_CARD_MASK_FLAG",  // 体重カードが地域未対応のマスクフラグ
            "HEALTHY_HEIGHT_CARD_MASK_FLAG",  // 身長カードが地域未対応のマスクフラグ
            "HEALTHY_CURRENT_WAISTLINE_CARD_MASK_FLAG",  // ウエストカードが地域未対応のマスクフラグ
            "HEALTHY_BLOOD_PRESSURE_CARD_MASK_FLAG",  // 血圧カードが地域未対応のマスクフラグ
            "HEALTHY_STEP_ACHIEVED_FLAG",  // 歩数で初めて達成した時フラグ
            "HEALTHY_TODAY_ACHIEVED_FLAG",  // 行動変革のトグル初めて達成した時フラグ
            "HEALTHY_BLOOD_PRESSURE_CARD_HOME_INITIALIZED_FLAG",  // 血圧記録カードの初期化フラグ
            "HEALTHY_WEIGHT_CARD_HOME_INITIALIZED_FLAG",  // 体重記録カードの本日の体重値の初期化フラグ
            "HEALTHY_ADD_CARD_DIALOG_INITIALIZED_FLAG",  // カード設定ダイアログの初期化フラグ

            "notify.notificationFlag.noGoalsSetReminder",  // 未設定の目標を思い出す通知
            "HEALTHY_MAIL_MAGAZINE_SUBSCRIPTION_REQUEST_FLAG",  // 次回起動のメルマガ表示フラグ

            "ONE_TODAY_HABIT_CHALLENGE_ACHIEVEMENT_DATE",  // 今日の習慣に一回でも達成した最後の日付
            "TWO_TODAY_HABIT_CHALLENGE_ACHIEVEMENT_DATE",  // 今日の習慣に1日2個達成した最後の日付
            "ALL_TODAY_HABIT_CHALLENGE_ACHIEVEMENT_DATE",  // 今日の習慣に3つともを達成した最後の日付
            "ADD_KNOWLEDGE_CONTENTS_DIALOG_STATUS",  // 知識コンテンツのステータス
            "HEALTHY_CHANGING_EMAIL",  // メールアドレス変更中のメール
            "notify.notificationFlag.aboutNotifyDialog",  // 通知についてのダイアログを表示するか
            "ENTRY_HABIT_ADVICE_TALK_COMPLETE",
            "ENTRY_HABIT_ACHIEVED",
            "WAKE_UP_TIME",
            "ALARM_SET",
            "ALARM_MUSIC_NAME",
            "ALARM_START_TIME",
            "SNOOZE_SET",
            "SNOOZE_INTERVAL",
            "FALLING_ASLEEP_MUSIC_SET",
            "FALLING_ASLEEP_MUSIC",
            "FALLING_ASLEEP_MUSIC_START_TIME",
            "SNORING_AND_AMBIENT_SOUNDS_RECORDING",
            "SLEEP_COIN_DEVICE_CONNECT",
            "SLEEP_COIN_DEVICE_NAME",
            "SLEEP_MEASUREMENT_RESULT",
            "REVIEW_FLOW_EXECUTE_FLAG",  // インタビューレビュー処理実行フラグ
            "STEP_ACHIEVEMENT_TICKET_GET_DATE",
            "CHANGE_TO_HEALTH_CONNECT_FOR_STEP_DATE",  // ヘルスコネクト切替日
        )

        /**
         * The step device id plus five related keys; clearStepData removes all six, after which
         * getStepDevice returns MANUAL.
         */
        private val stepDeviceKeys = arrayOf(
            "HEALTHY_TRACKING_STEP_DEVICE_ID",
            "HEALTHY_DALDEVO_ACCESS_TOKEN",
            "HEALTHY_DALDEVO_REFRESH_TOKEN",
            "HEALTHY_DALDEVO_USER_ID",
            "HEALTHY_DALDEVO_USER_SESSION",
            "HEALTHY_DALDEVO_SECRET_KEY"
        )

        /**
         * Same layout as the step keys, for the blood pressure category; clearBloodPressureData
         * removes all six.
         */
        private val bloodPressureDeviceKeys = arrayOf(
            "HEALTHY_TRACKING_BLOOD_PRESSURE_DEVICE_ID",
            "HEALTHY_DALDEVO_BP_ACCESS_TOKEN",
            "HEALTHY_DALDEVO_BP_REFRESH_TOKEN",
            "HEALTHY_DALDEVO_BP_USER_ID",
            "HEALTHY_DALDEVO_BP_USER_SESSION",
            "HEALTHY_DALDEVO_BP_SECRET_KEY"
        )

        /**
         * Same layout again, for body composition; clearBodyCompositionData removes all six.
         */
        private val bodyCompositionDeviceKeys = arrayOf(
            "HEALTHY_TRACKING_BODY_COMPOSITION_DEVICE_ID",
            "HEALTHY_DALDEVO_BC_ACCESS_TOKEN",
            "HEALTHY_DALDEVO_BC_REFRESH_TOKEN",
            "HEALTHY_DALDEVO_BC_USER_ID",
            "HEALTHY_DALDEVO_BC_USER_SESSION",
            "HEALTHY_DALDEVO_BC_SECRET_KEY"
        )

        /**
         * Looks up the profile's lite organization type code on each read and is null when no
         * profile is stored.
         */
        val memberType: OrgType? get() {
            return OrgType.findByCode(userProfile?.liteOrganizationType)
        }

        /**
         * Opens the default Realm for each read, and builds the ProfileModel inside the use block
         * before the instance is closed. The result is null when no profile entity is stored.
         */
        val userProfile: ProfileModel?
            get() {
                Realm.getDefaultInstance().use { realm ->
                    val entity = UserProfileRepository().findUserProfile(realm)
                    return if (entity != null) ProfileModel(entity) else null
                }
            }

        /**
         * Any stored profile yields STANDARD, and no profile yields null; no other value is
         * produced here.
         */
        val userType: UserType?
            get() {
                return if (userProfile == null) null
                else UserType.STANDARD
            }

        /**
         * NO_DATA when either the profile or the organization top is missing, and
         * ORGANIZATION_AUTH_ERROR when the profile's organization service flag is off. Otherwise
         * the first matching rule wins; for example, with the lite flag, the shareholder service
         * flag and the shareholder code flag all false, the result is HEALTH_INSURANCE.
         */
        val memberCategory: AuthStatus get() {
            val profile = userProfile
            val organizationTop = OrganizationTopRepository.findOrganizationTop()
            if (profile == null || organizationTop == null) {
                return AuthStatus.NO_DATA
            }

            // 会社に登録されているかどうか
            if (profile.organizationServiceUseFlag) {
                return when {

                    // 会社に登録されている証券番号連携されている
                    organizationTop.isShareholderServiceUseFlag && profile.shareholderLightOrganizationFlag -> AuthStatus.LITE_AND_SHAREHOLDER
                    // 会社に登録されてる社員なし証券番号連携されている
                    !organizationTop.isShareholderServiceUseFlag && profile.shareholderLightOrganizationFlag -> AuthStatus.LITE
                    // 会社有効 かつ 証券番号連携されている
                    organizationTop.isShareholderServiceUseFlag && organizationTop.isShareholderCodeFlag -> AuthStatus.SHAREHOLDER
                    // 会社有効 かつ 証券番号連携されていない
                    organizationTop.isShareholderServiceUseFlag && !organizationTop.isShareholderCodeFlag -> AuthStatus.HEALTH_INSURANCE_AND_SHAREHOLDER
                    // 会社無効 かつ 証券番号連携されている
                    !organizationTop.isShareholderServiceUseFlag && organizationTop.isShareholderCodeFlag -> AuthStatus.SHAREHOLDER_AUTH_ERROR
                    else -> AuthStatus.HEALTH_INSURANCE
                }
            }
            return AuthStatus.ORGANIZATION_AUTH_ERROR
        }

        /**
         * False when no profile is stored.
         */
        val isLiteUser: Boolean
            get() = userProfile?.shareholderLightOrganizationFlag ?: false

        /**
         * Reads only the organization top, not the profile, and is false when no organization top
         * is stored.
         */
        val isHealthInsuranceMember: Boolean
            get() = OrganizationTopRepository.findOrganizationTop()?.isShareholderServiceUseFlag == true

    }
}
