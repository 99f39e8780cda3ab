/*
 * Builds an AlertDialog with an optional title, an optional message and a single close button.
 * onCreate restores title and message from the saved state or, failing that, from the arguments
 * written by newInstance, before onCreateDialog reads them. onSaveInstanceState writes them back
 * under the same keys. onStart passes the fragment to SessionTimeoutManager each time the fragment
 * starts, and onActivityCreated stops a tap outside the dialog from closing it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.R

class MessageDialogFragment2 : DialogFragment() {

    private var title: String? = null
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var bundle = savedInstanceState
        if (bundle == null) {
            bundle = arguments
        }

        if (bundle != null) {
            this.title = bundle.getString("Title")
            this.message = bundle.getString("Message")
        }
    }

    override fun onStart() {
        super.onStart()
        SessionTimeoutManager.attachTouchListenerToFragment(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("Title", this.title)
        outState.putString("Message", this.message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // つくる
        val builder = AlertDialog.Builder(requireActivity())

        // A null title or message is left out of the dialog.
        if(this.title != null) {
            builder.setTitle(this.title)
        }

        if(this.message != null)
        {
            builder.setMessage(this.message)
        }

        // With a null listener, the button only closes the dialog.
        builder.setPositiveButton(R.string.my_close, null)

        // 作ったものを返す
        return builder.create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog already exists here because onCreateDialog has run, and the back key can
        // still cancel it.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
        }
    }

    companion object {

        fun newInstance(title: String?, message: String?): DialogFragment {
            val dialog = MessageDialogFragment2()

            val bundle = Bundle()
            bundle.putString("Title", title)
            bundle.putString("Message", message)
            dialog.arguments = bundle
            return dialog
        }
    }
}
