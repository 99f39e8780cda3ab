/*
 * Shows a one-button AlertDialog that cannot be cancelled and tells a MessageListener when OK is
 * pressed. Its text comes from a string resource resolved once in newInstance, then carried in the
 * arguments and in saved state.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.R

class MessageDialogFragment : DialogFragment() {
    private var listener: MessageListener? = null
    private var message: String? = null

    fun interface MessageListener {
        fun onConfirmed()
    }

    fun setListener(listener: MessageListener) {
        this.listener = listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("Message", message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Saved state wins over the arguments, and both use the Message key that
        // onSaveInstanceState writes. When neither exists, the message stays null and the dialog
        // shows no text.
        val args = savedInstanceState ?: arguments
        if (args != null) {
            message = args.getString("Message")
        }
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(message)
        builder.setPositiveButton(R.string.btn_ok) { dialog, id ->
            listener?.onConfirmed()
        }
        // With cancel turned off, back presses and outside touches cannot close the dialog; only
        // OK does.
        isCancelable = false
        return builder.create()
    }

    companion object {
        /**
         * Delegates to newInstance unchanged.
         */
        fun create(context: Context, messageId: Int): MessageDialogFragment = newInstance(context, messageId)

        fun newInstance(context: Context, messageId: Int): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            val args = Bundle()
            val message = context.resources.getString(messageId)
            args.putString("Message", message)
            fragment.arguments = args
            return fragment
        }
    }
}
