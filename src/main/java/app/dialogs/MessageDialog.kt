/*
 * Shows a non-cancelable AlertDialog with an optional title and message, and a positive button
 * labelled with the given text or the platform OK string. Instances come only from the companion
 * factories, which resolve string resource ids through the context; the plain-string overloads
 * leave the context unused. OK calls whatever listener is set when it is tapped. A listener
 * present at show() also adds a Cancel button, unless setSingleButton() was called. show() keeps
 * the built dialog for isShowing and dismiss() and passes it to
 * SessionTimeoutManager.attachTouchListener.
 */
package app.dialogs

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager

/**
 * A message with an OK button. With a confirm listener it also offers cancel, unless it is made a
 * single-button dialog.
 */
class MessageDialog private constructor(
    private val title: String?,
    private val message: String?,
    private val buttonText: String?
) {
    fun interface ConfirmDialogListener {
        fun ok()
    }

    private var listener: ConfirmDialogListener? = null
    /**
     * Can only be switched on; no call turns it back off.
     */
    private var singleButton = false
    private var dialog: AlertDialog? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun setConfirmListener(listener: ConfirmDialogListener?) {
        this.listener = listener
    }

    /**
     * setOnOkListener, setOnCloseListener and setPositiveAction all write the same slot as
     * setConfirmListener, so the last call wins.
     */
    fun setOnOkListener(listener: ConfirmDialogListener?) = setConfirmListener(listener)

    fun setOnCloseListener(listener: ConfirmDialogListener?) = setConfirmListener(listener)

    fun setPositiveAction(listener: ConfirmDialogListener?) = setConfirmListener(listener)

    fun setSingleButton() {
        singleButton = true
    }

    fun show(activity: Activity) {
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText ?: activity.getString(android.R.string.ok)) { _, _ -> listener?.ok() }
        // Cancel gets no handler, so it closes the dialog without calling the listener.
        if (listener != null && !singleButton) {
            builder.setNegativeButton(android.R.string.cancel, null)
        }
        // Each call builds a new AlertDialog and replaces the stored one, so isShowing and
        // dismiss() reach only the latest.
        dialog = builder.show()
        SessionTimeoutManager.attachTouchListener(activity, dialog)
    }

    fun dismiss() {
        dialog?.dismiss()
        // Clearing the field makes isShowing false and turns a second dismiss() into a no-op.
        dialog = null
    }

    companion object {
        @JvmStatic
        fun create(context: Context, title: String?, message: String?): MessageDialog =
            MessageDialog(title, message, null)

        @JvmStatic
        fun create(context: Context, @StringRes titleId: Int, @StringRes messageId: Int): MessageDialog =
            MessageDialog(context.getString(titleId), context.getString(messageId), null)

        @JvmStatic
        fun createWithButton(context: Context, title: String?, message: String?, @StringRes buttonId: Int): MessageDialog =
            MessageDialog(title, message, context.getString(buttonId))

        @JvmStatic
        fun newInstance(context: Context, title: String?, message: String?): MessageDialog =
            create(context, title, message)

        @JvmStatic
        fun newInstance(context: Context, @StringRes titleId: Int, @StringRes messageId: Int): MessageDialog =
            create(context, titleId, messageId)

        @JvmStatic
        fun newInstance(context: Context, title: String?, @StringRes messageId: Int): MessageDialog =
            MessageDialog(title, context.getString(messageId), null)

        @JvmStatic
        fun newInstance(context: Context, @StringRes titleId: Int, @StringRes messageId: Int, @StringRes buttonId: Int): MessageDialog =
            MessageDialog(context.getString(titleId), context.getString(messageId), context.getString(buttonId))
    }
}
