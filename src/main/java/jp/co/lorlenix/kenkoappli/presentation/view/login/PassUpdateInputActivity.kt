/*
 * Finishes a password reset opened from a link. The link's one-time token goes to
 * PassUpdatePresenter, which answers with an auth token through onOneTimeToken and a number
 * through onProgress. The user types the new password twice; submitting needs both fields and that
 * number, and sends them with the one-time token. When the presenter reports onPassUpdateStart, a
 * non-cancelable dialog appears, and its OK hands the auth token to PassUpdateDoneActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.auth2.PassUpdateCallback
import app.auth2.PassUpdatePresenter
import app.binding.EditFormBinding
import app.dialogs.MessageDialog
import app.dialogs.MessageDialogFragment
import app.model2.DialogModel
import app.model2.PassUpdateInput
import app.security.RegistrationActivity
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity

class PassUpdateInputActivity : RegistrationActivity(), TextWatcher, PassUpdateCallback {

    private lateinit var binding: EditFormBinding
    private lateinit var presenter: PassUpdatePresenter

    /**
     * Set by readOneTimeToken; null means the link was unusable and blocks submission.
     */
    private var oneTimeToken: String? = null

    /**
     * Filled by onProgress; while it is null the submit button stays disabled and
     * submitNewPassword returns early.
     */
    private var pendingNumber: Int? = null
    private var authToken: String? = null

    companion object Intents {

        private val TAG = PassUpdateInputActivity::class.java.simpleName
    }

    private fun goToAppTop() {
        startActivity(AppTopActivity.createIntent(this, null))
        finish()
    }

    // The one-time token arrives as the "t" query parameter of a VIEW link.
    private fun readOneTimeToken(intent: Intent) {
        val token = if (intent.action == Intent.ACTION_VIEW) {
            intent.data?.getQueryParameter("t")
        } else {
            null
        }
        // An empty value is treated like a missing one, and the stored token is cleared so a token
        // from an earlier intent is not kept.
        if (token == null || token.isEmpty()) {
            this.oneTimeToken = null
            val message = getString(R.string.dialog_message_token_error)
            val title = getString(R.string.dialog_title_token_error)
            showDialog(DialogModel(message, title)) {
                goToAppTop()
            }
        } else {
            this.oneTimeToken = token
        }
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        readOneTimeToken(intent)

        // Only a valid token reaches the presenter; on error, the dialog is the only result.
        val otToken = this.oneTimeToken ?: return
        showProgressDialog()
        presenter.submitOneTimeToken(otToken)
    }

    private fun onConfirmClicked(view: View) {
        submitNewPassword()
    }

    private fun submitNewPassword() {
        if (oneTimeToken == null) {
            return
        }
        val number = pendingNumber ?: return

        // pass1 is read from the second field and pass2 from the first; both go into
        // PassUpdateInput only when they match.
        val pass1 = binding.secondEditText.text.toString()
        val pass2 = binding.firstEditText.text.toString()

        // Example: "abc123" and "abc124" differ, so the mismatch dialog is shown and nothing is
        // sent.
        if (TextUtils.equals(pass1, pass2)) {
            showProgressDialog()
            val oneTime = this.oneTimeToken ?: return
            val model = PassUpdateInput(pass1, pass2, oneTime, number)
            presenter.submitPassUpdate(model)
        } else {
            val dialog = MessageDialog.create(this, R.string.dialog_title_login_error,
                R.string.dialog_password_mismatch)
            showDialogNow(dialog)
        }
    }

    private fun submitWithAuthToken() {
        // If onOneTimeToken has not delivered a token, OK leaves the user on this screen.
        val rawToken = authToken ?: return
        // The reset ends on its done screen, which submits the token (CA012's session) through
        // RegistrationActivity's presenter when the user goes on.
        startActivity(PassUpdateDoneActivity.createIntent(this, rawToken))
        finish()
    }

    private fun showConfirmDialog() {
        val dialog = MessageDialogFragment.create(this, R.string.message_changed_login_password)
        // Back and outside taps cannot dismiss it, so the only way on is the OK listener.
        dialog.isCancelable = false
        dialog.setListener { onConfirmDialogOk() }
        showDialogFragment(dialog)
    }

    private fun onConfirmDialogOk() {
        submitWithAuthToken()
    }

    private fun updateSubmitEnabled() {
        // All three conditions must hold; the button is recomputed only from onTextChanged, so a
        // number that arrives later takes effect on the next edit.
        val allFilled = binding.secondEditText.text?.isNotEmpty() ?: false
                && binding.firstEditText.text?.isNotEmpty() ?: false
                && pendingNumber != null
        binding.gradationButton.setButtonEnabled(allFilled)
    }

    override fun onPassUpdateStart() {
        dismissProgressDialog()
        showConfirmDialog()
    }

    override fun onOneTimeToken(rawAuthToken: String) {
        this.authToken = rawAuthToken
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateSubmitEnabled()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EditFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter must exist before handleIntent, which may call submitOneTimeToken on it.
        this.presenter = PassUpdatePresenter(this, this)

        handleIntent(this.intent)

        binding.secondEditText.addTextChangedListener(this)
        binding.firstEditText.addTextChangedListener(this)

        binding.gradationButton.setListener { view -> onConfirmClicked(view) }
    }

    /**
     * A link delivered to an existing instance goes through the same token handling as the first
     * launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Dismisses the progress dialog shown in handleIntent and keeps the number for the later
     * PassUpdateInput.
     */
    override fun onProgress(progress: Int) {
        dismissProgressDialog()
        pendingNumber = progress
    }
}
