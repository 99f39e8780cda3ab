/*
 * Dialog fragment that shows a fixed update-failed title and message with a single positive
 * button. The button's listener is null, so pressing it only dismisses the dialog.
 */
package ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.R

class AlertDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.dialog_title_update_failed)
            .setMessage(R.string.dialog_message_update_failed)
            .setPositiveButton(R.string.dialog_update_failed_positive, null)
            .create()
    }
}
