/*
 * Shows a loading dialog that the user cannot dismiss. Its window background is transparent, and
 * it holds an image whose frame animation starts as soon as the dialog is built. Below the image
 * is a line of text that setMessage fills from a string resource once the dialog exists.
 */
package app.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.binding.ImageTextBinding

/**
 * Create one with newInstance, which always makes it non-cancelable. The public no-arg constructor
 * is kept for the fragment framework to restore it.
 */
class AnimatedDialogFragment : DialogFragment() {
    private lateinit var binding: ImageTextBinding

    companion object {
        private val tag = AnimatedDialogFragment::class.java.simpleName

        fun newInstance(): AnimatedDialogFragment {
            val fragment = AnimatedDialogFragment()
            fragment.isCancelable = false
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val activity = requireActivity()
        binding = ImageTextBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)

        // The image's background in the layout has to be an AnimationDrawable, or the cast below
        // throws. The animation is started once, here, when the dialog is created.
        val image = binding.image
        (image.background as AnimationDrawable).start()

        return dialog
    }

    fun setMessage(messageId: Int) {
        binding.text.setText(messageId)
    }
}
