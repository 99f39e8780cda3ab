package app.ui

import android.content.Context
import app.healthsync.BasePresenter
import app.usecase.CheckPasswordUseCase
import app.usecase.PasswordCheckCallback

/**
 * Bridges CheckPasswordUseCase results to a CallbackListener.
 */
class CallbackPresenter(context: Context, private val callback: CallbackListener) :
    BasePresenter(context, callback),
    PasswordCheckCallback {

    private val syncManager = CheckPasswordUseCase(context, this)

    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun onPasswordValid() {
        callback.onFailed()
    }

    fun startSync() {
        // The check runs asynchronously and reports back through the overrides above.
        syncManager.checkPasswordValidityAsync()
    }
}
