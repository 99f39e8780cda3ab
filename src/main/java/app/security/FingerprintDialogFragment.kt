/*
 * Presents a fingerprint prompt in an AlertDialog and shows FingerprintHelper callbacks in its
 * icon and label. onCreate resolves the three colours and builds the helper with this fragment as
 * its callback, and onCreateDialog inflates the binding. onResume and onPause start and stop
 * listening, so the sensor is used only while the fragment is resumed. The success, message and
 * fatal-error callbacks share one main-thread Handler that schedules either an indicator reset or
 * the dismissal. On any dismissal, a host that is a BiometricAuthBaseActivity is told whether
 * authentication succeeded.
 */
package app.security

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.binding.IconTextItemBinding
import jp.co.lorlenix.kenkoappli.presentation.view.common.BiometricAuthBaseActivity

/**
 * A dialog which uses fingerprint APIs to authenticate the user.
 */
class FingerprintDialogFragment : BaseDialogFragment(), FingerprintHelper.AuthCallback {

    companion object {
        private val TAG: String = FingerprintDialogFragment::class.java.simpleName
    }

    /**
     * Posted after a recoverable message to return the label and icon to the prompt state.
     */
    private val resetRunnable = Runnable { this.resetIndicator() }
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set only by onAuthSucceeded. It stays false on cancel or on errors, and it is the value
     * reported to the host in onDismiss.
     */
    private var authenticated = false
    private var successColor: Int = 0
    private var errorColor: Int = 0
    private var defaultColor: Int = 0

    private lateinit var binding: IconTextItemBinding
    private lateinit var fingerprintHelper: FingerprintHelper

    private fun resetIndicator() {
        binding.label.setTextColor(this.defaultColor)
        binding.label.setText(R.string.activity_touch_id_confirm)
        binding.icon.setImageResource(R.drawable.ic_fingerprint)
    }

    private fun dismissOnSuccess() {
        dismissDialog()
    }

    private fun onCancelClicked(dialog: DialogInterface, which: Int) {
        dismissDialog()
    }

    private fun showError(text: CharSequence) {
        binding.icon.setImageResource(R.drawable.ic_fingerprint_error)
        binding.label.text = text
        binding.label.setTextColor(this.errorColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireActivity()
        this.successColor = ContextCompat.getColor(context, R.color.app_teal)
        this.errorColor = ContextCompat.getColor(context, R.color.app_error)
        this.defaultColor = ContextCompat.getColor(context, R.color.white)

        this.fingerprintHelper =
            FingerprintHelper(context, this)

    }

    override fun onAuthSucceeded() {
        binding.icon.setImageResource(R.drawable.ic_fingerprint_check)
        binding.label.setTextColor(this.successColor)
        binding.label.setText(R.string.session_message_touch_id_success)
        authenticated = true
        // Clearing every pending runnable first stops an earlier scheduled reset from overwriting
        // the success state before the dismissal posted next.
        this.handler.removeCallbacksAndMessages(null)
        this.handler.postDelayed({ this.dismissOnSuccess() }, 1300)
    }

    override fun onPause() {
        super.onPause()
        fingerprintHelper.stopListening()
    }

    override fun onAuthMessage(message: CharSequence) {
        this.showError(message)
        this.handler.removeCallbacksAndMessages(null)
        // A later message replaces the pending reset. Messages at 0 ms and 1000 ms reset the
        // indicator only once, at 2600 ms.
        this.handler.postDelayed(this.resetRunnable, 1600)
    }

    override fun onResume() {
        super.onResume()
        this.fingerprintHelper.startListening()
        binding.icon.setImageResource(R.drawable.ic_fingerprint)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.activity_my_profile_change_setting_of_app_lock_dialog_please_use_touch_id)
        this.binding = IconTextItemBinding.inflate(context.layoutInflater)
        builder.setView(this.binding.root)
        builder.setPositiveButton(android.R.string.cancel) { dialog: DialogInterface, which: Int ->
            onCancelClicked(
                dialog,
                which
            )
        }
        return builder.create()
    }

    override fun onAuthFatalError(message: CharSequence) {
        this.showError(message)
        // Pending resets are removed and no new one is scheduled, so the fatal error text stays on
        // screen.
        this.handler.removeCallbacksAndMessages(null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity = activity
        if (activity is BiometricAuthBaseActivity) {
            activity.onFingerprintToggled(authenticated)
        }
    }

}
