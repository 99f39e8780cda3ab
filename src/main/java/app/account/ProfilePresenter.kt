package app.account

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.GoalProfileModel
import app.model2.UserProfileModel
import app.usecase.DataResultListener
import app.usecase.DaldevoCallbacks
import app.usecase.ProfileRetrievalUseCase
import app.usecase.ProfileUseCase

class ProfilePresenter(context: Context, callback: ProfileView) :
    BasePresenter(context, callback), DaldevoCallbacks, DataResultListener {

    private val callback = callback
    /**
     * ProfileUseCase sends updates and ProfileRetrievalUseCase loads the profile; both report back
     * to this presenter.
     */
    private val presenter = ProfileUseCase(context, this)
    private val presenter2 = ProfileRetrievalUseCase(context, this)

    override fun execute(password: String) {
        BasePresenter.notifyCallback(callback)
    }

    override fun showProgress() {
        callback.onRetryRequested()
    }

    /**
     * Only sendUserProfile and showProgress reach the view specifically; the other callbacks use
     * notifyCallback.
     */
    override fun sendUserProfile(user: UserProfileModel) {
        callback.onProfileUpdated(user)
    }

    override fun showAnswer(user: UserProfileModel) {
        BasePresenter.notifyCallback(callback)
    }

    fun getUserProfile() {
        presenter2.letsDoWorkForUserProfile()
    }

    override fun showObesity(user: UserProfileModel) {
        BasePresenter.notifyCallback(callback)
    }

    fun requestProfileUpdate(profile: UserProfileModel?) {
        // A null profile throws NullPointerException here before any use case runs.
        presenter.sendUserProfile(profile!!)
    }

    override fun showForm(validationErrorModel: GoalProfileModel) {
        BasePresenter.notifyCallback(callback)
    }

    companion object {
        /**
         * Calls ProfileUseCase directly, with no presenter instance.
         */
        fun updateUserProfile(profile: UserProfileModel?) {
            ProfileUseCase.updateUserProfile(profile)
        }
    }
}
