/*
 * Lets a consent screen force a logout through LogoutPresenter, which reports back to this
 * presenter as its LogoutView. When the logout fails, the pending AuthAction is handed back to the
 * screen's onAccountAction.
 */
package app.account

import android.content.Context
import app.health.AuthAction
import app.healthsync.BasePresenter
import app.healthsync.BaseView
import app.usecase.LogoutPresenter
import app.usecase.LogoutView

class ConsentPresenter(context: Context, mCallback: BaseView) :
    BasePresenter(context, mCallback), LogoutView {
    private val callback = mCallback
    private val logoutPresenter = LogoutPresenter(context, this)

    fun forceLogout(action: AuthAction?) {
        logoutPresenter.forceLogout(action)
    }

    override fun onLogoutFailed(callback: AuthAction?) {
        // The parameter named callback shadows the field, so `this.` is needed to reach the
        // screen.
        this.callback.onAccountAction(callback)
    }

}
