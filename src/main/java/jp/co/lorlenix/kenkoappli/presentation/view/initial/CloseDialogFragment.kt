package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.R

/**
 * Popup dialog with a close button which dismisses it.
 *
 */

class CloseDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.include_initial_page_popup)
        // closeButton must exist in include_initial_page_popup; it is the only way this dialog
        // closes.
        val closeButton = dialog.findViewById<ImageView>(R.id.closeButton)
        closeButton.setOnClickListener { dismissDialog() }
        return dialog
    }

    /**
     * Close the currently displaying dialog
     */

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * Window settings are applied here, after onCreateDialog has built the dialog.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Keep the dialog open on touches outside of it
        dialog?.let { dialog ->
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.let { window ->

                //
                // Fill entire screen and set to transparent background
                //
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The transparent background lets the popup layout draw its own frame over the
                // full-screen window.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            }
        }
    }

    companion object {

        /**
         * Name of this fragment class
         */
        private val TAG: String = CloseDialogFragment::class.java.name

        /**
         * Construct a new fragment instance
         */

        fun newInstance(): DialogFragment {
            // The return type is DialogFragment, so callers get no CloseDialogFragment members.
            return CloseDialogFragment()
        }
    }
}
