/*
 * View contract with one success signal, taken by PasswordChangePresenter.
 */
package app.auth2

import app.healthsync.BaseView

interface LogoutCallback : BaseView {
    fun onSuccess()
}
