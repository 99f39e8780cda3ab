/*
 * Takes a one-time token from a VIEW link, checks it, and then lets the user enter a password that
 * is sent together with that token. handleIntent reads the token, shows progress and asks
 * PasswordResetPresenter to check it. The ready flag stays false until the first onSuccess, and it
 * gates both the submit button and onTextSubmitted. Submitting calls updatePassword, and a later
 * onSuccess shows a non-cancellable completion dialog that finishes the activity. Any onFailure
 * shows a non-cancellable retry dialog, and dismissing it clears the presenter's busy state.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.account.PasswordResetPresenter
import app.account.PasswordResetView
import app.dialogs.MessageDialogFragment
import app.model2.DialogModel
import jp.co.lorlenix.kenkoappli.R
import ui.input.TextInputActivity

class MailAddressPassAuthActivity : TextInputActivity(), PasswordResetView {

    private lateinit var presenter: PasswordResetPresenter
    private lateinit var oneTimeToken: String
    /**
     * Becomes true only after an onSuccess that follows handleIntent. It also decides whether
     * onSuccess means the token was accepted or the update is done.
     */
    private var ready = false

    /**
     * Runs when the retry dialog is dismissed, so the presenter is no longer marked busy after a
     * failure.
     */
    private fun resetPresenterState() {
        presenter.setBusy(false)
    }

    // The one-time token arrives as the "t" query parameter of a VIEW intent.
    private fun getTokenFromIntent(intent: Intent): String? =
        intent.takeIf { it.action == Intent.ACTION_VIEW }?.data?.getQueryParameter("t")

    private fun handleIntent(intent: Intent) {
        // Cleared for every intent, including one from onNewIntent, so a new link must pass its
        // check before input is accepted again.
        ready = false
        val tokenStr = getTokenFromIntent(intent)
        // A wrong action and a missing or empty "t" both end here. The presenter is not called, so
        // ready stays false and input stays disabled.
        if (tokenStr.isNullOrEmpty()) {
            createDialog(DialogModel(getString(R.string.common_dl_app_error_01_title), getString(R.string.common_dl_app_error_01_content)))
        } else {
            // Stored for the later updatePassword call in onTextSubmitted.
            oneTimeToken = tokenStr
            showProgressDialog()
            presenter.checkOneTimeUrl(tokenStr)
        }
    }

    private fun showRetryDialog() {
        val dialog = MessageDialogFragment.create(this, R.string.common_dl_login_err_01_2_content)
        dialog.setListener { resetPresenterState() }
        dialog.isCancelable = false
        showDialogFragment(dialog)
    }

    /** The first success is the link's token (CA127); one after it, the address changed with the password (CA129). */
    override fun onSuccess() {
        dismissProgressDialog()
        if (ready) {
            val dialog = MessageDialogFragment.create(this, R.string.mail_address_change_done)
            dialog.setListener { finish() }
            dialog.isCancelable = false
            showDialogFragment(dialog)
        }
        // Set after the check above, so the first success only enables input. For example, the
        // token check sets ready to true with no dialog, and the password update then shows the
        // done dialog.
        ready = true
    }

    override fun onTextSubmitted(text: String) {
        // Ignores submissions until a token has been accepted, even if the button were pressed.
        if (ready && !text.isNullOrEmpty()) {
            showProgressDialog()
            presenter.updatePassword(text, oneTimeToken)
        }
    }

    override fun onTextUpdated(text: String) {
        // The button is enabled only when both hold, so typing before the token check succeeds
        // leaves it disabled.
        binding.submitButton.setButtonEnabled(ready && !text.isNullOrEmpty())
    }

    override fun onAuthenticationSucceeded() {
        // do nothing
    }

    override fun onFailure() {
        dismissProgressDialog()
        showRetryDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navBar.setType(-1)
        binding.titleText.setText(R.string.setting_pass_text_2)
        binding.submitButton.setButtonText(R.string.setting_pass_text_1)
        presenter = PasswordResetPresenter(this, this)
        handleIntent(intent)
        binding.authHeader.root.visibility = View.GONE
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

}
