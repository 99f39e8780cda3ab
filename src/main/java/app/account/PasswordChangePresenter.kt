/*
 * Drives a password-change screen. prepare fetches a version id, and changePassword bundles the
 * inputs into a PassUpdate for AuthUseCase. An inner adapter relays the use case's failure and
 * step-status callbacks to the StepView.
 */
package app.account

import android.content.Context
import app.healthsync.BaseCallbackAdapter
import app.healthsync.BasePresenter
import app.usecase.AuthUseCase
import app.model2.PassUpdate

class PasswordChangePresenter(context: Context, mCallback: StepView) :
    BasePresenter(context, mCallback) {

    private val callback = mCallback
    /**
     * This must stay below the callback field: the adapter passes callback to BaseCallbackAdapter
     * while it is being built, and above that line the field would still be null.
     */
    private val authUseCase = AuthUseCase(context, UpdateViewAdapter())

    fun prepare() {
        authUseCase.retrieveVersionIdAsync()
    }


    fun changePassword(
        currentPassword: String?,
        newPassword: String,
        confirmPassword: String,
        userId: Int
    ) {
        // The PassUpdate arguments keep the order of the parameters; currentPassword alone may be
        // null.
        val passwordModel =
            PassUpdate(
                currentPassword,
                newPassword,
                confirmPassword,
                userId
            )
        authUseCase.updatePassAsync(passwordModel)
    }

    /**
     * The adapter is inner so it can reach the outer callback, and it overrides just the two
     * events that StepView defines.
     */
    private inner class UpdateViewAdapter constructor() :
        BaseCallbackAdapter(callback) {

        override fun onFailure() {
            callback.onFailure()
        }

        override fun onStepChanged(status: Int) {
            callback.onStepChanged(status)
        }

    }
}
