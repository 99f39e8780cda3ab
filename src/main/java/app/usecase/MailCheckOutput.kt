/*
 * Callback that receives the boolean outcome of a mail address check.
 */
package app.usecase

interface MailCheckOutput : BaseView {
    fun showMailCheckResult(result: Boolean)
}
