/*
 * Receives the valid or invalid outcome of the password validity check, in addition to the
 * BaseView methods.
 */
package app.usecase

interface PasswordCheckCallback : BaseView {
    fun onPasswordInvalid()
    fun onPasswordValid()
}
