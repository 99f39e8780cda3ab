package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.binding.ItemRowBinding
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * Progress dialog showing optional title and message strings together with an animated icon,
 * which can be dismissed automatically after a specified time.
 *
 */

class ProgressDialogFragment : DialogFragment() {

    /**
     * ViewBinding to access/update view elements
     */
    private lateinit var binding: ItemRowBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val activity = activity!!
        // A dialog restored with its screen has no showDelayed left to close it, so it goes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()

        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The binding is inflated here because this dialog supplies its own content view.
        binding = ItemRowBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        // Back press and outside touches do not close it; only dismiss() does, as in showDelayed.
        isCancelable = false

        // Show title and message only when present
        if (title == null) {
            // valueView holds the title and titleView the message; null hides the view and takes
            // no space.
            binding.valueView.visibility = View.GONE
        } else {
            binding.valueView.visibility = View.VISIBLE
            binding.valueView.text = title
        }
        if (message == null) {
            binding.titleView.visibility = View.GONE
        } else {
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.text = message
        }

        //
        // Start the icon background animation
        //
        val drawable = binding.iconView.background
        (drawable as AnimationDrawable).start()


        // Window settings are applied only when the dialog has a window.
        dialog.window?.let { window ->

            //
            // Fill entire screen and set to transparent to better see backdrop
            //
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The transparent window background means only the layout's own drawing covers the
            // screen.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return dialog
    }


    /**
     * Display the fragment on [act] view and after [delay] msecs automatically dismiss and
     * invoke [cb] callback
     */

    fun showDelayed(act: BaseActivity, delay: Int, cb: () -> Unit) {
        // The fragment is shown first; the delay counts from here.
        act.showDialogFragment(this)
        // Posting to the activity's main looper runs dismiss and cb on the UI thread after delay
        // ms; e.g. 1500 gives 1.5 seconds. cb runs right after the dismiss, which is skipped once
        // the fragment is detached (the screen was recreated) and allows a saved state.
        Handler(act.mainLooper).postDelayed({
            if (isAdded) dismissAllowingStateLoss()
            cb()
        }, delay.toLong())
    }


    /**
     * String to display inside dialog under text message
     */
    private var message: String? = null


    /**
     * String to display inside dialog above main text prompt
     */
    private var title: String? = null


    companion object {

        /**
         * Name of this fragment class
         */
        private val TAG: String = ProgressDialogFragment::class.java.name

        /**
         * Construct a new fragment instance showing [title] and [message]; empty strings are
         * not shown
         */

        fun newInstance(title: String, message: String): ProgressDialogFragment {

            val dialog = ProgressDialogFragment()

            // Empty strings become null, so an empty title or message hides its view instead of
            // showing a blank line.
            dialog.title = null
            if (title.isNotEmpty()) {
                dialog.title = title
            }
            dialog.message = null
            if (message.isNotEmpty()) {
                dialog.message = message
            }
            return dialog
        }
    }
}
