/*
 * Tells the user the session has expired and offers to log in again. The relogin button opens the
 * login screen and finishes the current activity; the later button only closes the dialog.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity

class SessionExpiredDialogFragment: DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The host must be a BaseActivity; any other activity makes this cast throw.
        val activity = activity as BaseActivity
        val builder = AlertDialog.Builder(activity).apply {
            setPositiveButton(R.string.btn_relogin) {_, _ ->
                val intent = LoginActivity.Intents.createIntent(activity)
                activity.apply {
                    startActivity(intent)
                    finish()
                }
            }
            setNegativeButton(R.string.btn_later, null)
            setView(R.layout.alertview_sessiontimeout)
        }
        return builder.create()
    }
}
