/*
 * Drives a password confirmation screen. checkPassword hands the password to AuthUseCase, and an
 * inner adapter forwards the use case's onComplete to the CompletionView. It also reads boolean
 * flags through the same use case.
 */
package app.account

import android.content.Context
import app.healthsync.BaseCallbackAdapter
import app.healthsync.BasePresenter
import app.usecase.AuthUseCase

class PasswordCheckPresenter(context: Context, mCallback: CompletionView) :
    BasePresenter(context, mCallback) {

    private val callback = mCallback
    /**
     * This is declared after callback, so the field is already set when the adapter hands it to
     * BaseCallbackAdapter.
     */
    private val authUseCase = AuthUseCase(context, UpdateViewAdapter())

    /** True when the named flag is set in the app's preferences. */
    fun isFeatureEnabled(key: String): Boolean = authUseCase.getBoolean(key)

    fun checkPassword(password: String) {
        authUseCase.validatePasswordAsync(password)
    }

    /**
     * Only onComplete is overridden here; every other adapter event keeps BaseCallbackAdapter's
     * handling.
     */
    private inner class UpdateViewAdapter constructor() :
        BaseCallbackAdapter(callback) {

        override fun onComplete() {
            callback.onComplete()
        }

    }
}
