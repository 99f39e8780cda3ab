/*
 * Bridges login to a LoginCallback view: the presenter registers itself with LoginUseCase as its
 * AlertView, and submitLogin hands the model to loginAsync.
 */
package app.auth2

import android.content.Context
import app.healthsync.LaunchHandler
import app.model2.LoginModel
import app.usecase.AlertView
import app.usecase.LoginUseCase

class LoginPresenter(context: Context, private val mCallback: LoginCallback) : LaunchHandler(context, mCallback), AlertView {
    private val loginHelper: LoginUseCase

    init {
        loginHelper = LoginUseCase(context, this)
    }

    /**
     * Shows nothing despite its name; it only forwards both values, with userMngNo possibly null,
     * to onAuthToken.
     */
    override fun showAlert(rawAuthToken: String, userMngNo: String?) {
        mCallback.onAuthToken(rawAuthToken, userMngNo)
    }

    fun submitLogin(loginModel: LoginModel) {
        loginHelper.loginAsync(loginModel)
    }

}
