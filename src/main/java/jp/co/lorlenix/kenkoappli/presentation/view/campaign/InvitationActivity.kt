/*
 * Lets the user send an invitation by mail or LINE. Each button calls shareInvitation, which shows
 * a progress dialog, reads the selected organization type and asks InvitationBridge for the
 * invitation text. The bridge replies through onInvitationResult, which dismisses the dialog and
 * then routes by channel code to the mail or LINE sharing path. The presenter is created in
 * onCreate before the click listeners can fire, and each send is paired with one result callback
 * that clears the progress dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import app.binding.NavSpinnerBinding
import app.dialogs.MessageDialog
import app.health.ContactChannel
import app.health.OrganizationType
import app.health.TransitionType
import app.invitation.InvitationBridge
import app.invitation.InvitationCallback
import ui.adapter.OrganizationTypeAdapter

import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class InvitationActivity : BaseActivity() , InvitationCallback {

    companion object {
        private val TAG = InvitationActivity::class.java.simpleName
        /**
         * Builds an explicit intent that callers use to start this screen.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, InvitationActivity::class.java)
        }
    }

    private lateinit var binding: NavSpinnerBinding
    private lateinit var presenter: InvitationBridge

    /**
     * The transition is applied after super.finish, so every exit, including the nav-bar label and
     * Back, slides out to the right.
     */
    override fun finish() {
        super.finish()

        applyTransition(TransitionType.PUSH_RIGHT)
    }

    /**
     * Sends Back through finish so it gets the same transition as the nav-bar button.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = NavSpinnerBinding.inflate(layoutInflater)
        val layout = binding.root
        setContentView(layout)

        val adapter = OrganizationTypeAdapter(this)
        // The dropdown rows use their own item layout, separate from the collapsed spinner view.
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)

        binding.spinner.adapter = adapter
        binding.navBar.setOnLeftLabelClickListener {
            finish()
        }
        // With the spinner disabled, the adapter's initial item stays selected, and
        // shareInvitation casts that item to OrganizationType.
        binding.spinner.isEnabled = false

        // This activity is passed as both arguments, and it is also the InvitationCallback that
        // receives results.
        this.presenter = InvitationBridge(this, this)

        // The body-section button sends by mail and the header-section button sends by LINE.
        binding.bodySection.button.setOnClickListener { this.shareInvitation(ContactChannel.MAIL) }
        binding.headerSection.button.setOnClickListener { this.shareInvitation(ContactChannel.LINE) }

    }

    override fun onImageLoaded(key: Any?, bitmap: Bitmap?) {
        // NOP
    }

    override fun onInvitationResult(subject: String?, body: String?, channel: ContactChannel?) {
        // Runs before any early return, so the progress dialog from shareInvitation is cleared
        // even when the result is unusable.
        dismissProgressDialog()

        if (channel == null) {
            return
        }

        // Channels are compared by their code values, not by object identity.
        if (ContactChannel.MAIL.code == channel.code) {
            if (subject == null || body == null) {
                return
            }

            shareViaMail(subject, body)

        } else if (ContactChannel.LINE.code == channel.code) {
            // LINE sharing uses only the body, but a missing subject still stops it here.
            if (subject == null || body == null){
                return
            }

            shareViaLine(subject, body)
        }

    }

    private fun shareInvitation(channel: ContactChannel) {
        showProgressDialog()

        val insuredType = binding.spinner.selectedItem as OrganizationType
        // Only the organization type's number and the chosen channel are sent. The result arrives
        // later through onInvitationResult.
        presenter.sendInvitation(insuredType.number, channel)
    }

    private fun shareViaLine(subject: String, body: String) {
        if (!isLineInstalled()) {
            // Show error
            showDialogNow(
                MessageDialog.newInstance(
                    this,
                    R.string.dialog_title_receive_error,
                    R.string.msg_line_share_failed
                )
            )
        } else {
            val text = "line://msg/text/" + Uri.encode(body)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(text)
            startActivity(intent)
        }
    }

    private fun shareViaMail(subject: String, body: String) {
        val packageManager = packageManager
        val formatUri = "mailto:"
        val uri = Uri.parse(formatUri)
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to mail apps, and the extras
        // fill in the subject and text.
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)

        // If no app can handle the intent, an error dialog is shown instead of calling
        // startActivity.
        if (intent.resolveActivity(packageManager) == null) {
            showDialogNow(MessageDialog.newInstance(this, R.string.dialog_title_receive_error, R.string.msg_mail_share_failed))
        } else {
            // A null title gives the system's default chooser heading.
            val chooser = Intent.createChooser(intent, null)
            startActivity(chooser)
        }
    }

    fun isLineInstalled(): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // reported as false.
            packageManager.getPackageInfo("jp.naver.line.android", PackageManager.GET_ACTIVITIES) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }

}
