/*
 * Shows a dialog built from one of four layouts chosen by DialogType and drops a caller-supplied
 * view into that layout's content container. On each resume it strips the window's default
 * backgrounds, wires or hides the close button, and fills in the title. Type and title are read
 * from the arguments whenever needed, while the content view is held only in a field.
 */
package app.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.R

/**
 * The content view is added to this dialog's layout, so it must not already have a parent: addView
 * throws if it does. Type and title go in the arguments Bundle; the fragment manager restores the
 * dialog through the no-argument constructor, without the content view, which a subclass gives
 * again.
 */
open class ContentDialogFragment() : DialogFragment(), View.OnClickListener {

    /**
     * Throws if the arguments or the type key are missing, so an instance without arguments fails
     * as soon as its dialog is built.
     */
    private val dialogType: DialogType get() = DialogType.valueOf(requireArguments().getString("dialogType")!!)
    private val title: String? get() = requireArguments().getString("title")
    protected var content: View? = null

    constructor(dialogType: DialogType, title: String?, content: View) : this() {
        arguments = Bundle().apply {
            putString("dialogType", dialogType.name)
            putString("title", title)
        }
        this.content = content
    }

    enum class DialogType {
        A,
        A_NO_BUTTON,
        A_DARK,
        A_NO_BUTTON_DARK,
        B,
        C
    }

    /**
     * Sets the decor view, each of its direct children and the android content frame to
     * transparent, so only the backgrounds drawn by the chosen layout stay visible. Returns early
     * while the dialog has no window.
     */
    private fun clearBackgrounds() {
        val window = dialog?.window ?: return

        val popup = window.decorView
        popup.background = ColorDrawable(Color.TRANSPARENT)

        if (popup !is ViewGroup) return

        val length = popup.childCount - 1
        for (index in 0..length) {
            popup.getChildAt(index).background = ColorDrawable(Color.TRANSPARENT)
        }

        val view = popup.findViewById<View>(android.R.id.content)
        view.background = ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * The button-less variants share the layout of their buttoned counterparts; only onResume
     * tells them apart.
     */
    private fun layoutFor(type: DialogType): Int {
        return when (type) {
            DialogType.A, DialogType.A_NO_BUTTON -> R.layout.fragment_content_dialog_a
            DialogType.A_DARK, DialogType.A_NO_BUTTON_DARK -> R.layout.fragment_content_dialog_a_dark
            DialogType.B -> R.layout.fragment_content_dialog_b
            DialogType.C -> R.layout.fragment_content_dialog_c
        }
    }

    override fun onResume() {
        super.onResume()
        clearBackgrounds()

        val closeButton: View? = dialog?.findViewById(R.id.action_button)
        when (dialogType) {
            DialogType.A_NO_BUTTON, DialogType.A_NO_BUTTON_DARK ->
                closeButton?.visibility = View.GONE

            else ->
                closeButton?.setOnClickListener(this)
        }

        // Only the A-family layouts receive the title text; for B and C the title argument is not
        // read.
        if ((dialogType == DialogType.A)
            || (dialogType == DialogType.A_NO_BUTTON)
            || (dialogType == DialogType.A_DARK)
            || (dialogType == DialogType.A_NO_BUTTON_DARK)) {

            val titleView = dialog?.findViewById<TextView>(R.id.title)
            titleView?.text = title
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is created only for its themed context. A plain Dialog holding the
        // chosen layout replaces it.
        val context = super.onCreateDialog(savedInstanceState).context
        val layout = layoutFor(dialogType)
        val customDialog = Dialog(context).apply { setContentView(layout) }

        // The content view is placed into the container of the dialog's custom view
        val customView = customDialog.window?.decorView
        val contentView = customView?.findViewById<ViewGroup>(R.id.content)
        content?.let { contentView?.addView(it) }

        return customDialog
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.action_button -> dismiss()
        }
    }
}
