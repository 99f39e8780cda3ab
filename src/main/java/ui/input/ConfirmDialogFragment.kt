/*
 * Shows a dialog with a fixed confirmation message and a single negative-position OK button that
 * has no listener, so pressing it only dismisses the dialog.
 */
package ui.input

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.security.BaseDialogFragment
import jp.co.lorlenix.kenkoappli.R

class ConfirmDialogFragment : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.confirm_message)
        builder.setNegativeButton(R.string.ok, null)
        return builder.create()
    }
}
