/*
 * Asks AuthUseCase to generate a token for a given EmailModel. A private adapter turns the use
 * case's onSuccessCallback into the view's onSuccess, and other adapter events keep BaseAdapter's
 * handling.
 */
package app.auth2

import android.content.Context
import app.healthsync.BaseAdapter
import app.healthsync.BasePresenter
import app.model2.EmailModel
import app.usecase.AuthUseCase

class PasswordChangePresenter(context: Context, private val mCallback: LogoutCallback) : BasePresenter(context, mCallback) {
    private val passwordHelper: AuthUseCase

    private inner class PasswordChangeAdapter internal constructor() : BaseAdapter(mCallback) {
        override fun onSuccessCallback() {
            mCallback.onSuccess()
        }
    }

    init {
        passwordHelper = AuthUseCase(context, PasswordChangeAdapter())
    }

    fun requestPasswordResetToken(model: EmailModel) {
        passwordHelper.generateTokenForPassForget(model)
    }


}
