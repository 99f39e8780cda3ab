/*
 * Asks the user to confirm the forgotten-password flow. Cancel only closes the dialog, while OK
 * restarts the app at SplashActivityForPassForget from the hosting BaseActivity.
 */
package app.security

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.dialogs.BaseDialogFragment
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivityForPassForget

class PassForgetConfirmDialogFragment : BaseDialogFragment() {

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.activity_pass_forget_confirm_dialog_title)
        builder.setMessage(R.string.activity_pass_forget_confirm_dialog_message)
        builder.setNegativeButton(android.R.string.cancel, null)
        builder.setPositiveButton(android.R.string.ok) { dialog: DialogInterface, which: Int ->
            onConfirmClicked(
                dialog,
                which
            )
        }
        return builder.create()
    }

    private fun onConfirmClicked(dialog: DialogInterface, which: Int) {
        navigateToPassForgetSplash()
    }

    private fun navigateToPassForgetSplash() {
        // Requires the host to be a BaseActivity. The progress dialog is shown before the new task
        // starts and before the host is finished.
        val baseActivity = activity as BaseActivity?
        baseActivity!!.handleTransition(null)
        baseActivity.showProgressDialog()
        baseActivity.let {
            val intent = Intent(it, SplashActivityForPassForget::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the existing task, so
            // the splash screen becomes the only one and Back cannot return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            it.finish()
            it.applyTransition(TransitionAnimation.MODAL_UP)
        }
    }

}
