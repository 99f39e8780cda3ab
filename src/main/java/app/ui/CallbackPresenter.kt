/*
 * Bridges the password-check use case to a CallbackListener. checkPassword starts the asynchronous
 * check, and the use case calls back here, turning a valid password into onSuccess and an invalid
 * one into onFailed.
 */
package app.ui

import android.content.Context
import app.healthsync.BasePresenter
import app.usecase.CheckPasswordUseCase
import app.usecase.PasswordCheckCallback

class CallbackPresenter(context: Context, private val callback: CallbackListener) :
    BasePresenter(context, callback),
    PasswordCheckCallback {

    private val passwordChecker = CheckPasswordUseCase(context, this)

    override fun onPasswordValid() {
        callback.onSuccess()
    }

    override fun onPasswordInvalid() {
        callback.onFailed()
    }

    fun checkPassword() {
        passwordChecker.checkPasswordValidityAsync()
    }
}
