/*
 * Asks the user to confirm stopping a measurement: the positive button calls
 * ConfirmListener.onConfirmed, and the negative button only closes the dialog. The listener is a
 * plain field set through setListener. After the fragment manager recreates the dialog the
 * listener is null until set again, and the positive button then only closes the dialog.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager

/**
 * ConfirmDialog
 * 停止確認ダイアログ
 */
class ConfirmDialog : DialogFragment() {

    private var listener: ConfirmListener? = null

    interface ConfirmListener {
        fun onConfirmed()
    }

    fun setListener(listener: ConfirmListener?) {
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()
        SessionTimeoutManager.attachTouchListener(activity, dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.dialog_title_stop_measurement)
            setMessage(R.string.dialog_message_stop_measurement)
            setPositiveButton(R.string.dialog_positive_stop_measurement) { _, _ ->
                listener?.onConfirmed()
            }
            setNegativeButton(R.string.dialog_negative_stop_measurement, null)
        }
        return builder.create()
    }
}
