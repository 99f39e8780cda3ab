package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.R

/**
 * Type of dialog displayed to allow user to confirm mail address when displaying mail user
 * registration screen
 *
 */

class MailAddressDialogFragment : DialogFragment() {


    /**
     * Main address string to display on dialog
     */
    private var mailAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, so a restored instance keeps the address it last held.
        // With neither, mailAddress stays null.
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            mailAddress = bundle.getString(KEY_MAIL_ADDRESS)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written even when null; putString accepts a null value.
        outState.putString(KEY_MAIL_ADDRESS, mailAddress)
    }


    /**
     * Set up local dialog state for display
     */

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Note: hosting activity is expected to be UserRegisterMailActivity
        val activity = activity as UserRegisterMailActivity

        // Create native dialog allowing specification of visual elements
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.registration_mail_address_dialog_title)
        val template = getString(R.string.registration_mail_address_dialog_body)
        // The template's placeholder is filled with mailAddress; a null address formats as "null"
        // under %s.
        val message = String.format(template, mailAddress)
        builder.setMessage(message)
        // No listener is given; AlertDialog closes itself on either button.
        builder.setNegativeButton(R.string.registration_mail_address_dialog_negative, null)
        // The cast above requires UserRegisterMailActivity as host; any other host throws
        // ClassCastException when the dialog is built.
        builder.setPositiveButton(R.string.registration_mail_address_dialog_positive) { _, _ -> activity.retryRegistration() }
        return builder.create()
    }

    companion object {

        /**
         * Key to identify address string in arguments and saved instance state
         */
        private const val KEY_MAIL_ADDRESS = "MailAddress"

        /**
         * Create a new dialog fragment
         */

        fun newInstance(mailAddress: String): DialogFragment {
            // The address travels in arguments, so it survives when the system recreates the
            // fragment.
            val arguments = Bundle().apply { putString(KEY_MAIL_ADDRESS, mailAddress)}
            return MailAddressDialogFragment().apply { this.arguments = arguments }
        }
    }
}
