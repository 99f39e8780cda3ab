/*
 * Shows a one-button alert saying a device link is being discontinued. Its text comes either from
 * a string resource id or from a device type, name and date. The two factory methods fill the
 * fragment arguments, and onCreate copies them, or the saved state when present, into the fields.
 * onCreateDialog then builds the message from those fields, and onSaveInstanceState writes the
 * same four keys so a recreated dialog takes the same path.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.compat.getSerializableCompat
import app.health.SyncDeviceType
import jp.co.lorlenix.kenkoappli.R

/**
 * デバイス連携廃止のお知らせダイアログ.
 */
class DeviceObsoleteDialog : DialogFragment() {

    /**
     * Null when the dialog was made with createWithMessageId, because that factory never stores
     * "DeviceType".
     */
    private var deviceType: SyncDeviceType? = null
    private var deviceName: String? = null
    private var obsoleteDate: String? = null
    /**
     * -1 means no resource id; createWithDevice never stores "messageId", so getInt's default of
     * -1 sends buildMessage to the device branch.
     */
    private var messageId: Int = -1

    companion object {
        /**
         * オーバーロードされたcreate.
         *
         * @return DeviceObsoleteDialog
         */
        fun createWithMessageId(messageId: Int): DialogFragment {
            val args = Bundle()
            args.putInt("messageId", messageId)
            val fragment = DeviceObsoleteDialog()
            fragment.arguments = args
            return fragment
        }

        /**
         * オーバーロードされたcreate.
         *
         * @return DeviceObsoleteDialog
         */
        fun createWithDevice(
            deviceType: SyncDeviceType,
            deviceName: String?,
            date: String?
        ): DialogFragment {
            val args = Bundle()
            args.putSerializable("DeviceType", deviceType)
            args.putString("DeviceName", deviceName)
            args.putString("ObsoleteDate", date)
            val fragment = DeviceObsoleteDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * メッセージ生成
     *
     * @return String
     */
    private fun buildMessage(): String {
        return when {
            // An explicit resource id wins over any device data, e.g. createWithMessageId(id)
            // always shows getString(id).
            messageId != -1 -> getString(messageId)
            // Only STEP devices get the formatted text with name and date filled in; any other
            // device type without a message id yields an empty message.
            deviceType == SyncDeviceType.STEP ->
                getString(R.string.step_sync_obsolete_deviceAlert, deviceName, obsoleteDate)
            else -> ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is preferred so values survive recreation; both bundles use identical keys.
        val savedData = savedInstanceState ?: arguments
        savedData?.let {
            deviceType = it.getSerializableCompat("DeviceType", SyncDeviceType::class.java)
            deviceName = it.getString("DeviceName")
            obsoleteDate = it.getString("ObsoleteDate")
            messageId = it.getInt("messageId", -1)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("DeviceType", deviceType)
        outState.putString("DeviceName", deviceName)
        outState.putString("ObsoleteDate", obsoleteDate)
        outState.putInt("messageId", messageId)
    }

    /**
     * This method will be invoked when creating the dialog.
     *
     * @param savedInstanceState SavedInstance
     * @return Dialog
     * @throws java.lang.IllegalStateException
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = buildMessage()
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.step_sync_obsolete_warningTitle)
        builder.setMessage(message)
        // A null listener means the button only closes the dialog.
        builder.setPositiveButton(R.string.DK007001_ok, null)
        return builder.create()
    }
}
