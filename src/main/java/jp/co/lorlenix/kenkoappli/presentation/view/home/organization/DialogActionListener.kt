/*
 * Adapts a confirm dialog's buttons to actions: positive dismisses the given dialog, negative runs
 * the supplied lambda, and dismissal does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization

import app.dialogs.ConfirmDialogFragment

class DialogActionListener(
    private val negativeAction: () -> Unit,
    private val dialog: ConfirmDialogFragment
) : ConfirmDialogFragment.ConfirmListener {

    override fun onPositive() {
        dialog.dismiss()
    }

    override fun onNegative() {
        negativeAction()
    }

    override fun onDismiss() {}
}
