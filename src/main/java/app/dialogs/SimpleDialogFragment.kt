/*
 * Shows a scrollable text layout in an AlertDialog with a transparent window background, so only
 * the layout's own background is drawn. The layout's action button closes it.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.binding.ScrollableTextBinding
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager

class SimpleDialogFragment : DialogFragment() {
    private lateinit var binding: ScrollableTextBinding

    companion object {
        fun newInstance(): SimpleDialogFragment {
            return SimpleDialogFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers the activity and this dialog with SessionTimeoutManager on every resume.
        SessionTimeoutManager.attachTouchListener(activity, dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()

        binding = ScrollableTextBinding.inflate(activity.layoutInflater)

        val builder = AlertDialog.Builder(activity)

        builder.setView(binding.root)

        val dialog = builder.create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Dismisses the AlertDialog directly; the DialogFragment still learns of it through the
        // dismiss listener it places on its dialog.
        binding.actionButton.setOnClickListener { dialog.dismiss() }

        return dialog
    }
}
