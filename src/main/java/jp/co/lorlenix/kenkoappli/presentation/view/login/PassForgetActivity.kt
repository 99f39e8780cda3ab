/*
 * Collects an email address and asks PasswordChangePresenter to send a password-reset token for
 * it. Submit becomes enabled once the field is non-empty. Pressing it shows a progress dialog, and
 * the presenter's onSuccess callback dismisses it and shows a completion message while the screen
 * stays open. Leaving by back or the nav bar runs closeScreen, whose behaviour depends on the
 * fromForgetDialog flag, which comes from the launching intent and is kept across recreation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.auth2.LogoutCallback
import app.auth2.PasswordChangePresenter
import app.binding.InputFormBinding
import app.dialogs.MessageDialog
import app.health.TransitionAnimation
import app.model2.EmailModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class PassForgetActivity : BaseActivity(), LogoutCallback, GradationButton.GradationClickListener {

    private lateinit var binding: InputFormBinding
    private lateinit var presenter: PasswordChangePresenter
    /**
     * When true, leaving this screen restarts LoginActivity as a fresh task instead of just
     * returning to the previous screen.
     */
    private var fromForgetDialog = false

    companion object Intents {

        /**
         * Puts no extra, so onCreate reads fromForgetDialog as false.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PassForgetActivity::class.java)
        }

        fun createDialogIntent(context: Context, fromForgetDialog: Boolean): Intent {
            val intent = Intent(context, PassForgetActivity::class.java)
            intent.putExtra("FromForgetDialog", fromForgetDialog)
            return intent
        }
    }

    private fun updateSubmitEnabled() {
        // TextUtils.isEmpty treats null and zero length alike; a single space still counts as
        // filled.
        val hasEmail = !TextUtils.isEmpty(binding.inputText.text)
        binding.submitButton.setButtonEnabled(hasEmail)
    }

    private fun closeScreen() {
        // Example: opened with createDialogIntent(context, true), back clears the task and starts
        // LoginActivity before this screen finishes; opened with createIntent, it only finishes.
        if (fromForgetDialog) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    private fun submitPasswordForget() {
        showProgressDialog()
        val email = binding.inputText.text.toString()
        val model = EmailModel(email)
        presenter.requestPasswordResetToken(model)
    }

    override fun onSuccess() {
        dismissProgressDialog()
        showDialogNow(MessageDialog.create(this, R.string.title_attention_dialog,
            R.string.message_forget_complete
        ))
    }

    override fun onBackPressed() {
        closeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the intent, so a value restored after recreation is used; a
        // missing bundle or key gives false.
        val bundle = savedInstanceState ?: intent.extras
        fromForgetDialog = bundle?.getBoolean("FromForgetDialog") ?: false

        binding = InputFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = PasswordChangePresenter(this, this)

        // Only afterTextChanged does work here, so the button state is recomputed once per edit,
        // after the text has changed.
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateSubmitEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.passwordForgetNavBar.run {
            setLeftImage(R.drawable.back_hollow)
            // Going through onBackPressed makes the nav bar and system back share closeScreen.
            setOnLeftLabelClickListener { this@PassForgetActivity.onBackPressed() }
        }
        binding.passwordForgetNavBar.setTitle(R.string.title_func_top_health_check)
        // The activity itself is the click listener; onGradationButtonClicked starts the request.
        binding.submitButton.setListener(this)
    }

    override fun onGradationButtonClicked(view: View) {
        submitPasswordForget()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onCreate reads, so the flag survives recreation.
        outState.putBoolean("FromForgetDialog", fromForgetDialog)
    }
}
