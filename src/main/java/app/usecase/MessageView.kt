/*
 * View contract for screens that can show one plain-text message.
 */
package app.usecase

interface MessageView : BaseView {
    fun showMessage(str: String)
}
