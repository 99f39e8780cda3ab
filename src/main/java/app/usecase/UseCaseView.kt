/*
 * Adds loading, message, dialog, navigation and error-code actions to RegistrationCallback.
 */
package app.usecase

interface UseCaseView: RegistrationCallback {
    fun showLoading()
    fun hideLoading()
    fun showMessage(message:String)
    fun dismissDialog()
    fun navigateBack()
    fun showErrorCode(code:Int)
}
