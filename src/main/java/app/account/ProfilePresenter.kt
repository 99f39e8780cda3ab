/*
 * Loads and saves the user profile through two use cases, each built with this presenter as its
 * listener. Only onDataResult passes a profile on to the view (onProfileUpdated). onFinished and
 * onCancelled both turn into onRetryRequested, and every other callback goes to the generic
 * notifyCallback.
 */
package app.account

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.GoalProfileModel
import app.model2.OrgManageCodeModel
import app.model2.UserProfileModel
import app.usecase.DataResultListener
import app.usecase.DaldevoCallbacks
import app.usecase.ProfileRetrievalUseCase
import app.usecase.ProfileUseCase

class ProfilePresenter(context: Context, callback: ProfileView) :
    BasePresenter(context, callback), DaldevoCallbacks, DataResultListener {

    private val callback = callback
    private val profileUseCase = ProfileUseCase(context, this)
    /**
     * Used by loadProfile for reading the profile, while profileUseCase handles saving.
     */
    private val profileRetrieval = ProfileRetrievalUseCase(context, this)

    override fun onPasswordChecked(password: String) {
        BasePresenter.notifyCallback(callback)
    }

    override fun onFinished() {
        callback.onRetryRequested()
    }

    /**
     * This is the single path that hands a profile to the screen; onDataLoaded and onDataSaved
     * carry a profile too but only notify generically.
     */
    override fun onDataResult(user: UserProfileModel) {
        callback.onProfileUpdated(user)
    }

    override fun onDataLoaded(user: UserProfileModel) {
        BasePresenter.notifyCallback(callback)
    }

    fun loadProfile() {
        profileRetrieval.getProfileAsync()
    }

    override fun onDataSaved(user: UserProfileModel) {
        BasePresenter.notifyCallback(callback)
    }

    fun saveProfile(profile: UserProfileModel?) {
        // A null profile throws NullPointerException here, before anything reaches the use case.
        profileUseCase.updateProfile(profile!!)
    }

    override fun showCard(validationErrorModel: GoalProfileModel) {
        BasePresenter.notifyCallback(callback)
    }

    override fun onOrganizationCodeRetrieved(organizationTypeCode: String?, additionAuthenticationFlag: String?, pointUsedFlag: String?, liteOrganizationType: String?) =
        BasePresenter.notifyCallback(callback)

    override fun onOrganizationCodeChecked(orgManageCodeModel: OrgManageCodeModel) = BasePresenter.notifyCallback(callback)

    /**
     * Treated the same as onFinished: the screen is asked to retry.
     */
    override fun onCancelled() = callback.onRetryRequested()

    /**
     * Static access, so a profile can be stored without creating a presenter or a view.
     */
    companion object {
        fun persist(profile: UserProfileModel?) {
            ProfileUseCase.setProfile(profile)
        }
    }
}
