/*
 * Shows a plain alert with a fixed title, message and one positive button. The button has no
 * listener, so pressing it only closes the dialog, and the showContent override is empty.
 */
package app.security

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import jp.co.lorlenix.kenkoappli.presentation.view.common.PopupDialogFragment

class AppLockFallbackDialogFragment : PopupDialogFragment() {
    override fun showContent() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.settingprofiledialog_12)
        builder.setMessage(R.string.settingprofiledialog_13)
        builder.setPositiveButton(R.string.settingprofiledialog_14, null)
        return builder.create()
    }
}
