/*
 * Adds the logout callback, which receives the requesting AuthAction.
 */
package app.usecase

import app.health.AuthAction

interface LogoutView : BaseView {

    fun onLogoutFailed(action: AuthAction?)
}
