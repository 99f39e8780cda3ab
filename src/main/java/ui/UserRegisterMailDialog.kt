/*
 * Shows a mail-sent confirmation dialog. Its confirm button makes the host
 * UserRegisterMailActivity go on to password registration, and its cancel button only closes the
 * dialog. The fragment must be attached to that activity: requireActivity throws when it is
 * detached, and the cast fails under any other host.
 */
package ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterMailActivity

/**
 * メール送信完了ダイアログ
 */
class UserRegisterMailDialog : DialogFragment() {

    /**
     * The helper is static and gets the activity as an argument, so the click handler uses the
     * activity captured when the dialog was created.
     */
    companion object {
        // ボタン押下時に親Activity側の処理を呼び出す
        private fun onConfirmClick(
            activity: UserRegisterMailActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            activity.proceedToPassRegistration()
        }
    }

    /**
     * Runs when the DialogFragment builds its dialog. The activity looked up here is the one the
     * confirm lambda calls later.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ダイアログを表示する親Activity（UserRegisterMailActivity）
        val activity = requireActivity() as UserRegisterMailActivity

        // ダイアログを作成
        val alertDialog = AlertDialog.Builder(activity)
            .setTitle(R.string.mail_send_complete_message_title)
            .setMessage(R.string.mail_send_complete_message)
            .setPositiveButton(R.string.dialog_confirm) { dialog, which ->
                onConfirmClick(activity, dialog, which)
            }
            .setNegativeButton(R.string.dialog_cancel_button, null)
            .create()

        return alertDialog
    }
}
