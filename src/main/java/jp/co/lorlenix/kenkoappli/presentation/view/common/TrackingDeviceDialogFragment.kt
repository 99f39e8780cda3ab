/*
 * Shows a one-button alert for a SyncDeviceType. newInstance puts the type into the arguments,
 * onCreate reads it back, preferring saved state, and onSaveInstanceState stores it again.
 * onCreateDialog then uses the type to pick the message shown under a fixed title.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.compat.getSerializableCompat
import app.health.SyncDeviceType
import jp.co.lorlenix.kenkoappli.R

class TrackingDeviceDialogFragment : DialogFragment() {

    companion object Factory {
        private const val ARGS_DEVICE = "TrackingDeviceType"

        /** インスタンス作成用ファクトリメソッド */
        fun newInstance(trackingDeviceType: SyncDeviceType): DialogFragment {
            val args = Bundle().apply {
                putSerializable(ARGS_DEVICE, trackingDeviceType)
            }
            return TrackingDeviceDialogFragment().apply {
                arguments = args
            }
        }
    }

    private var trackingDeviceType: SyncDeviceType? = null

    /**
     * onCreate runs before onCreateDialog, so trackingDeviceType is set by the time the message is
     * chosen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let { outState ->
            trackingDeviceType =
                outState.getSerializableCompat(ARGS_DEVICE, SyncDeviceType::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(ARGS_DEVICE, trackingDeviceType)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.alert_is_not_gdt)
        // A null or unlisted type falls to else, leaving only the title and the Close button.
        when (trackingDeviceType) {
            SyncDeviceType.STEP -> builder.setMessage(R.string.alert_is_not_gdt_for_activity)
            SyncDeviceType.BLOOD_PRESSURE -> builder.setMessage(R.string.alert_is_not_gdt_for_bp)
            SyncDeviceType.BODY_COMPOSITION -> builder.setMessage(R.string.alert_is_not_gdt_for_weight)
            else -> {}
        }
        // A null listener means the Close button simply dismisses the dialog.
        builder.setPositiveButton(R.string.close, null)
        return builder.create()
    }
}
