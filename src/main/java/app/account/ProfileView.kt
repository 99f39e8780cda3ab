/*
 * Receives a loaded profile, or a retry request when ProfilePresenter's work finishes or is
 * cancelled.
 */
package app.account

import app.healthsync.BaseView
import app.model2.UserProfileModel

interface ProfileView : BaseView {
    fun onProfileUpdated(profile: UserProfileModel)
    fun onRetryRequested()
}
