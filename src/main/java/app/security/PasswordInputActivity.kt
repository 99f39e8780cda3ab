/*
 * Abstract password-entry screen that also offers biometric authentication through its
 * BiometricAuthBaseActivity parent. Typing switches which of the two methods is available. The
 * submit button sends the text to PasswordCheckPresenter, which reports back through onComplete or
 * showDialog. Both a correct password and a biometric success end in showPasswordResult, whose
 * argument tells the subclass which path was used.
 */
package app.security

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.account.CompletionView
import app.account.PasswordCheckPresenter
import app.binding.BiometricAuthScreenBinding
import app.dialogs.MessageDialog
import app.health.TransitionAnimation
import app.model2.DialogModel
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.common.BiometricAuthBaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.BiometricAuthView

abstract class PasswordInputActivity : BiometricAuthBaseActivity(), CompletionView,
    GradationButton.GradationClickListener {

    private lateinit var passwordPresenter: PasswordCheckPresenter

    protected lateinit var binding: BiometricAuthScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = BiometricAuthScreenBinding.inflate(layoutInflater)
        setContentView(this.binding.root)
        this.binding.submitButton.setListener(this)
        this.binding.navBar.setOnLeftLabelClickListener { this.onCancelPressed() }
        this.binding.contentInclude.forgetButton.setOnClickListener { this.onForgetClicked() }
        this.binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                onPasswordChanged()
            }
        })
        this.passwordPresenter = PasswordCheckPresenter(this, this)
    }

    override val biometricAuthView: BiometricAuthView
        get() = this.binding.prmBiometricAuth

    override fun onGradationButtonClicked(view: View) {
        // Clicks stay blocked while the check runs. Only showDialog makes the button clickable
        // again; onComplete leaves it blocked while the screen hands over to showPasswordResult.
        this.binding.submitButton.setClickable(false)
        showProgressDialog()
        this.passwordPresenter.checkPassword(binding.passwordEditText.text.toString())
    }

    private fun onPasswordChanged() {
        this.updateButtonState()
    }

    private fun updateButtonState() {
        val s = this.binding.passwordEditText.text
        // Password and biometric input exclude each other. Typing one character enables submit and
        // disables the biometric buttons, and clearing the field reverses both.
        val enabled = s != null && s.isNotEmpty()
        this.binding.submitButton.setButtonEnabled(enabled)
        this.binding.prmBiometricAuth.setButtonsEnabled(!enabled)
    }

    private fun openConfirmDialog() {
        showDialogFragment(PassForgetConfirmDialogFragment())
    }

    private fun onForgetClicked() {
        openConfirmDialog()
    }

    private fun onCancelPressed() {
        cancelAndClose()
    }

    /**
     * Protected so that subclasses can close with the same cancelled result and right-push
     * transition as the nav-bar left label.
     */
    protected fun cancelAndClose() {
        setResult(RESULT_CANCELED)
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * Biometric success is reported with viaPassword false, without going through the presenter.
     */
    override fun onAuthenticationSucceeded() {
        this.showPasswordResult(false)
    }

    override fun showDialog(
        parameters: DialogModel,
        listener: MessageDialog.ConfirmDialogListener?
    ) {
        super.showDialog(parameters, listener)
        binding.submitButton.setClickable(true)
    }

    /**
     * Presenter success path: the progress dialog from onGradationButtonClicked is dismissed
     * before the subclass handles the result with viaPassword true.
     */
    override fun onComplete() {
        dismissProgressDialog()
        this.showPasswordResult(true)
    }

    protected abstract fun showPasswordResult(viaPassword: Boolean)

}
