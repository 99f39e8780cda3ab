/*
 * View contract adding an auth-token result to registration view events.
 */
package app.auth2

import app.healthsync.RegistrationView

interface LoginCallback : RegistrationView {
    fun onAuthToken(rawAuthToken: String, userMngNo: String?)
}
