/*
 * Builds a non-cancelable AlertDialog from four string resource ids: title, message, positive
 * button and negative button. Each button calls the Callback that is set at the moment it is
 * clicked. setListener(Listener) wraps a Listener in a Callback, mapping onConfirm to the positive
 * button and onCancel to the negative one. create() and build() make a new dialog on each call and
 * store it. show() shows the stored dialog and builds one only if none exists yet.
 */
package app.dialogs

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * PermissionDialog
 * 権限の説明ダイアログ: tells why a permission or a settings change is needed before the system asks.
 * The caller decides what each button does; the dialog cannot be cancelled by tapping outside it.
 */
class PermissionDialog private constructor(
    private val context: Context,
    @StringRes private val titleResId: Int,
    @StringRes private val messageResId: Int,
    @StringRes private val positiveResId: Int,
    @StringRes private val negativeResId: Int
) {

    interface Callback {
        fun onNegative()
        fun onPositive()
    }

    interface Listener {
        fun onCancel()
        fun onConfirm()
    }

    private var callback: Callback? = null
    private var dialog: AlertDialog? = null

    fun setListener(callback: Callback?) {
        this.callback = callback
    }

    fun setListener(listener: Listener) {
        callback = object : Callback {
            override fun onNegative() = listener.onCancel()
            override fun onPositive() = listener.onConfirm()
        }
    }

    fun create(): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(titleResId)
            .setMessage(messageResId)
            .setCancelable(false)
            .setPositiveButton(positiveResId) { _, _ -> callback?.onPositive() }
            .setNegativeButton(negativeResId) { _, _ -> callback?.onNegative() }
            .create()
            .also { dialog = it }

    fun build(): AlertDialog = create()

    /**
     * Returns early for a finishing activity; otherwise the activity is unused, because the dialog
     * is built with the constructor's context.
     */
    fun show(activity: Activity) {
        if (activity.isFinishing) return
        (dialog ?: create()).show()
    }

    /**
     * Both factories take four Int ids of the same types, and create swaps the order of the two
     * button ids, so mixing them up still compiles and only exchanges the button labels.
     */
    companion object {
        fun newInstance(
            context: Context,
            @StringRes titleResId: Int,
            @StringRes messageResId: Int,
            @StringRes positiveResId: Int,
            @StringRes negativeResId: Int
        ) = PermissionDialog(context, titleResId, messageResId, positiveResId, negativeResId)

        /** The same dialog with the cancel button's text before the confirm button's. */
        fun create(
            context: Context,
            @StringRes titleResId: Int,
            @StringRes messageResId: Int,
            @StringRes negativeResId: Int,
            @StringRes positiveResId: Int
        ) = PermissionDialog(context, titleResId, messageResId, positiveResId, negativeResId)
    }
}
