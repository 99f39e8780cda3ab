/*
 * View contract for screens that show a titled alert with an optional message.
 */
package app.usecase

interface AlertView : BaseView {
    fun showAlert(title: String, message: String?)
}
