package app.screen

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.health.AnalyticsEvent
import app.health.ScreenTransition
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.PopupDialogFragment

/**
 * Base of the hub screens. It adds to BaseActivity the popup queue the hub fills while it loads,
 * screen transitions that first ask the server whether the service is open, operation logs and
 * the close confirmation on back.
 */
abstract class CommonBaseActivity : BaseActivity() {

    /** Queues a popup; queued popups show one at a time once startPopupQueue has run. */
    protected fun enqueuePopup(dialog: PopupDialogFragment) = showDialogView(dialog)

    /** Lets the queue show its popups (BaseActivity's pauseDialogs enables the queue). */
    protected fun startPopupQueue() = pauseDialogs()

    /** Holds the queued popups back, e.g. while the screen reloads. */
    protected fun stopPopupQueue() = resumeDialogs()

    protected fun clearPopupQueue() = clearDialogs()

    /** Shows a dialog at once, outside the popup queue. */
    fun showDialog(dialog: DialogFragment) = showDialogFragment(dialog)

    /** Asks the server whether the transition's service is open; onTransitionRequested follows. */
    fun navigate(transition: ScreenTransition) = checkServiceAvailability(transition)

    fun navigateWithParams(transition: ScreenTransition, params: Map<String, Any>) =
        checkServiceAvailability(transition, params)

    /** Sends the operation log (CA040) of a tap or tab change on this screen. */
    fun handleOperationEvent(event: AnalyticsEvent) = operationLogPresenter.sendOperationLog(event)

    /** Loads the screen's own content once the hub may show it. */
    protected abstract fun loadContent()

    /** Content every hub screen shares: the user profile, answered in onUserProfileLoaded. */
    protected fun loadCommonContent() = startBasePresenterSync()

    /** Back on the hub asks before the app is closed. */
    protected fun showCloseDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.home_close_dialog_message)
            .setPositiveButton(R.string.home_close_dialog_positive) { _, _ -> finish() }
            .setNegativeButton(R.string.home_close_dialog_negative, null)
            .show()
    }
}
