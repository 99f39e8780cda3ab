/*
 * Connects profile screens to the server and to local storage. Each asynchronous method starts a
 * coroutine on the hosting activity's lifecycleScope, runs one request on Dispatchers.IO and
 * reports the outcome only through the DaldevoCallbacks it was given. A response that isSuccess
 * rejects goes to notifyFailure or notifyApiResult, and any thrown Throwable goes to notifyError.
 * The companion writes into the shared UserProfileModel instance that getProfileForUserRegister
 * reads. The synchronous accessors at the end hand email, password, mail-magazine flag and
 * organization id straight to the base class's storage.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca002Fetcher
import api.Ca189Request
import api.Ca190Request
import app.analytics.AppUtil
import app.analytics.DateUtil
import app.health.OrgType
import app.health.ServiceCategory
import app.model2.OrgManageCodeModel
import app.model2.UserProfileModel
import java.security.GeneralSecurityException
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException
import jp.co.lorlenix.kenkoappli.data.entity.realm.UserProfileEntity
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every asynchronous method casts context to BaseActivity before launching, so context must be a
 * BaseActivity. Otherwise a ClassCastException reaches the caller directly, outside the try block.
 * Because the work runs in lifecycleScope, it is cancelled with the activity.
 */
class ProfileUseCase(context: Context, private val mCallback: DaldevoCallbacks) : BaseUseCase(context, mCallback) {

    companion object{

        private val TAG = ProfileUseCase::class.java.name

        fun setProfile(src: UserProfileModel?){
            // Only flags are copied into the shared instance, not the whole model. A null src
            // throws NullPointerException at the non-null assertion.
            UserProfileModel.copyFlagsFrom(src!!)
        }
    }

    fun getProfileForUserRegister(){
        // Reuse the shared profile when it has already been loaded
        if (UserProfileModel.getOrCreateInstance().versionId!=null){
            mCallback.onDataLoaded(UserProfileModel.getOrCreateInstance())
            return
        }
        (context as BaseActivity).lifecycleScope.launch {
            try{
                val ca002Response = withContext(Dispatchers.IO) {
                    Ca002Fetcher(context, tag).fetchCa002(bearerAuthorization)
                }
                // A rejected response is reported through notifyFailure, and the method stops
                // without building a model.
                if (!isSuccess(ca002Response)) {
                    notifyFailure(mCallback, ca002Response)
                    return@launch
                }
                val result = ca002Response.result
                val userProfile : UserProfileModel = UserProfileModel()
                userProfile.populateFrom(result)
                mCallback.onDataLoaded(userProfile)
                return@launch
            } catch (e: Throwable) {
                notifyError(mCallback, e)
                return@launch
            }
        }
    }

    fun getUserProfile(){
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val ca002Response = withContext(Dispatchers.IO) {
                    Ca002Fetcher(context, tag).fetchCa002(bearerAuthorization)
                }
                if (!isSuccess(ca002Response)) {
                    notifyFailure(mCallback, ca002Response)
                    return@launch
                }
                val ca002Result = ca002Response.result
                val userProfile = UserProfileModel()
                userProfile.populateFrom(ca002Result)
                // The entity is saved before onDataSaved fires, so the callback runs only once the
                // data is stored. If saveUserProfile throws, onDataSaved is skipped and
                // notifyError is called instead.
                val record = UserProfileEntity(userProfile)
                saveUserProfile(record)
                mCallback.onDataSaved(userProfile)
                return@launch
            } catch (e: Throwable) {
                notifyError(mCallback, e)
                return@launch
            }
        }
    }

    /**
     * failControl picks how a rejected response is reported: notifyApiResult when true,
     * notifyFailure when false. clearControl adds a clearOrganizationValidity call after a
     * successful save.
     */
    fun updateProfile(userProfileModel: UserProfileModel, clearControl: Boolean = false, failControl: Boolean = false){
        (context as BaseActivity).lifecycleScope.launch {
            try{
                val ca003Response = withContext(Dispatchers.IO) {
                    // The fetcher is given the use case itself, not the context.
                    CourseTypeFetcher(this@ProfileUseCase, userProfileModel).requestCourseInfo()
                }
                if (!isSuccess(ca003Response)) {
                    if (failControl){
                        notifyApiResult(mCallback, ca003Response)
                    } else {
                        notifyFailure(mCallback, ca003Response)
                    }
                    return@launch
                }
                // These clears run only after the request succeeds, so a rejected request leaves
                // the stored codes untouched. They also run before the save, so an exception while
                // saving still leaves them cleared.
                clearCampaignCode()
                clearCampaignCodeForProfile()
                clearOrganizationId()
                clearOrganizationIdForProfile()
                clearSalesIntroduceCode()
                clearSalesIntroduceCodeForProfile()
                clearFriendIntroduceCode()
                clearInsuredIntroduceCode()

                val ca003Result = ca003Response.result
                val appUsageStartDate = DateUtil.parseDate(ca003Result.applicationUsageStartDate)
                val organizationServiceUseFlag = ca003Result.isOrganizationServiceUseFlag
                val shareholderServiceUseFlag = ca003Result.shareholderServiceUseFlag
                val shareholderQualifications = ca003Result.shareholderQualifications
                val longTermShareholderFlag = ca003Result.longTermShareholderFlag
                val shareholderLightOrganizationFlag = ca003Result.liteOrganizationFlag
                val liteOrganizationType = ca003Result.liteOrganizationType
                val benefitOneUserFlag = ca003Result.benefitOneUserFlag
                // The entity starts from the caller's model, and the server-provided usage start
                // date and service flags then overwrite the matching fields. The date is first
                // converted by DateUtil.parseDate.
                val record = UserProfileEntity(userProfileModel)
                record.setApplicationUsageStartDate(appUsageStartDate)
                record.setOrganizationServiceUseFlag(organizationServiceUseFlag)
                record.setShareholderServiceUseFlag(shareholderServiceUseFlag)
                record.setShareholderQualifications(shareholderQualifications)
                record.setLongTermShareholderFlag(longTermShareholderFlag)
                record.setShareholderLightOrganizationFlag(shareholderLightOrganizationFlag)
                record.setLiteOrganizationType(liteOrganizationType)
                record.setBenefitOneUserFlag(benefitOneUserFlag)
                saveUserProfile(record)
                // Validity is cleared only after the profile has been saved, and onFinished
                // follows both steps.
                if (clearControl){
                    clearOrganizationValidity()
                }
                mCallback.onFinished()
                return@launch
            } catch (e: Throwable) {
                notifyError(mCallback, e)
                return@launch
            }
        }
    }

    fun getOrganizationCodeRetrieveAsync(organizationManageCode: String){
        (context as BaseActivity).lifecycleScope.launch {
            try{
                val ca190Response = withContext(Dispatchers.IO) {
                    Ca190Request(context, tag).execute(bearerAuthorization, organizationManageCode)
                }
                if (!isSuccess(ca190Response)) {
                    notifyApiResult(mCallback, ca190Response)
                    return@launch
                }
                val ca190Result = ca190Response.result
                // The raw codes are mapped to enums, and AppUtil.isAvailableFor decides the
                // outcome. An unavailable combination ends in onCancelled rather than an error,
                // and only four fields of the result are passed on.
                val serviceCategory = ServiceCategory.lookup.fromCode(ca190Result.organizationTypeCode)
                val orgType = OrgType.lookup.fromCode(ca190Result.liteOrganizationType)
                if (AppUtil.isAvailableFor(serviceCategory, orgType)){
                    mCallback.onOrganizationCodeRetrieved(ca190Result.organizationTypeCode,
                        ca190Result.additionAuthenticationFlag, ca190Result.pointUsedFlag, ca190Result.liteOrganizationType )
                } else {
                    mCallback.onCancelled()
                }
                return@launch
            } catch (e: Throwable) {
                notifyError(mCallback, e)
                return@launch
            }
        }
    }

    fun checkPasswordValidity(loginPassword: String, confirmationPassword: String){
        (context as BaseActivity).lifecycleScope.launch {
            try{
                val ca189Response = withContext(Dispatchers.IO) {
                    Ca189Request(context, tag).execute(loginPassword, confirmationPassword)
                }
                if (!isSuccess(ca189Response)){
                    notifyApiResult(mCallback, ca189Response)
                    return@launch
                }
                // Only the login password is returned to the caller. The confirmation value is
                // used solely for the request.
                mCallback.onPasswordChecked(loginPassword)
                return@launch
            } catch (e: Throwable) {
                notifyError(mCallback, e)
                return@launch
            }
        }
    }

    fun checkOrganizationCodeValidity(organizationManageCode: String){
        (context as BaseActivity).lifecycleScope.launch {
            try{
                val ca190Response = withContext(Dispatchers.IO) {
                    // This call passes the fixed literal "0000" where
                    // getOrganizationCodeRetrieveAsync passes bearerAuthorization. It applies the
                    // same availability check, but returns the whole result wrapped in
                    // OrgManageCodeModel.
                    Ca190Request(context, tag).execute("0000", organizationManageCode)
                }
                if (!isSuccess(ca190Response)) {
                    notifyApiResult(mCallback, ca190Response)
                    return@launch
                }
                val ca190Result = ca190Response.result
                val serviceCategory = ServiceCategory.lookup.fromCode(ca190Result.organizationTypeCode)
                val orgType = OrgType.lookup.fromCode(ca190Result.liteOrganizationType)
                if (AppUtil.isAvailableFor(serviceCategory, orgType)){
                    mCallback.onOrganizationCodeChecked(OrgManageCodeModel(ca190Result))
                } else {
                    mCallback.onCancelled()
                }
                return@launch
            } catch (e: Throwable) {
                notifyError(mCallback, e)
                return@launch
            }
        }
    }

    /**
     * The email is read and written through the base class's email storage, so storeEmail
     * replaces the value getEmail returns.
     */
    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun getStoredEmail(): String = email!!

    /**
     * Like getStoredEmail, this declares GeneralSecurityException and KeyLostException from the
     * base storage, so callers must handle both.
     */
    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun storeEmail(emailAddress: String?) = saveEmail(emailAddress)

    /**
     * This reads the subscription request that setMailMagazineFlag stores through the base class.
     */
    fun getMailMagazineFlag() = isMailMagazineSubscriptionRequested()

    fun setMailMagazineFlag(requested: Boolean) = saveMailMagazineSubscriptionRequest(requested)

    /**
     * This reads the organization id that saveCode writes and that updateProfile clears.
     */
    fun getCode(): String? = getOrganizationId()

    /**
     * The stored value is the one getCode returns. A successful updateProfile removes it again
     * through clearOrganizationId.
     */
    fun saveCode(code: String) = saveOrganizationId(code)

    /**
     * The password goes through the same checked-exception storage as the email. Unlike
     * getStoredEmail, a missing value comes back as null instead of throwing.
     */
    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun getStoredPassword(): String? = getPassword()

    /**
     * This overwrites the value that getStoredPassword reads.
     */
    @Throws(GeneralSecurityException::class, KeyLostException::class)
    fun storePassword(password: String) = savePassword(password)

}
