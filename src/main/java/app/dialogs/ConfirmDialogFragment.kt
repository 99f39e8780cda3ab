/*
 * Builds a two-button yes/no AlertDialog from a title, a message and two button labels kept in the
 * arguments Bundle, and reports clicks and dismissal to a ConfirmListener. The button callbacks
 * are crossed, so the positive button drives onNegative. The listener lives only in a field, so a
 * fragment the manager re-creates has none until setListener is called again.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager

class ConfirmDialogFragment : DialogFragment() {
    private var listener: ConfirmListener? = null
    private var title: String? = null
    private var message: String? = null
    private lateinit var positiveTitle: String
    private lateinit var negativeTitle: String

    interface ConfirmListener {
        fun onPositive()
        fun onNegative()
        fun onDismiss()
    }

    fun setListener(listener: ConfirmListener?) {
        this.listener = listener
    }

    override fun onResume() {
        super.onResume()
        // Hands the activity and this dialog to SessionTimeoutManager on every resume.
        SessionTimeoutManager.attachTouchListener(activity, dialog)
    }

    // DialogFragment puts its own dismiss listener on the dialog (the builder's never runs): hand it on.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        title = args?.getString("Title")
        message = args?.getString("Message")
        // A null label falls back to the yes/no string resources, and newInstanceFromResource
        // always passes null for both labels.
        positiveTitle = args?.getString("PositiveTitle") ?: getString(R.string.btn_yes)
        negativeTitle = args?.getString("NegativeTitle") ?: getString(R.string.btn_no)

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(message)
        // The callers run the action in onNegative (DialogActionListener's negativeAction): the agreeing positive button calls it.
        builder.setPositiveButton(
            positiveTitle,
            DialogInterface.OnClickListener { dialog, id -> listener?.onNegative() })
        // The negative button, labelled negativeTitle, calls onPositive, the mirror of the
        // positive button above.
        builder.setNegativeButton(
            negativeTitle,
            DialogInterface.OnClickListener { dialog, id -> listener?.onPositive() })
        builder.setOnDismissListener(DialogInterface.OnDismissListener {
            listener?.onDismiss()
        })
        return builder.create()
    }

    companion object {
        fun newInstanceFromResource(context: Context, title: String?, messageId: Int): ConfirmDialogFragment {
            return newInstance(title, context.resources.getString(messageId), null, null)
        }

        /**
         * The negative label comes before the positive label in the parameter list. Both are
         * stored under their own keys, so onCreateDialog reads them back by key, not by position.
         */
        fun newInstance(title: String?, message: String?, negativeTitle: String?, positiveTitle: String?): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            val args = Bundle()
            args.putString("Title", title)
            args.putString("Message", message)
            args.putString("NegativeTitle", negativeTitle)
            args.putString("PositiveTitle", positiveTitle)
            fragment.arguments = args
            return fragment
        }
    }
}
