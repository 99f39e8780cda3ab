package ui.input

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.binding.BiometricAuthBinding
import app.health.TransitionAnimation
import app.security.PassForgetConfirmDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BiometricAuthBaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.BiometricAuthView

/**
 * Defines the basic layout and logic for handling text input by the
 * user on a screen with biometric authentication.
 */
abstract class TextInputActivity : BiometricAuthBaseActivity(), TextWatcher,
    GradationButton.GradationClickListener, NavBar.LeftClickListener {

    /**
     * The view binding of this activity's layout.
     */
    protected lateinit var binding: BiometricAuthBinding

    override val biometricAuthView: BiometricAuthView
        get() = binding.biometricView

    /**
     * Inflates the layout and wires up the submit button, the frame,
     * the navigation bar and the input field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BiometricAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.submitButton.setListener(this)
        binding.contentFrame.setOnClickListener { onCloseButtonClicked(it) }
        binding.navBar.setOnLeftLabelClickListener(this)
        binding.inputField.addTextChangedListener(this)
        binding.authHeader.forgetButton.paintFlags = binding.authHeader.forgetButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Called whenever the user presses on the GradationButton object
     * shown in the layout; submits the current text of the input field.
     */
    override fun onGradationButtonClicked(view: View) {
        onTextSubmitted(binding.inputField.text.toString())
    }

    /**
     * Called whenever the text associated with the input field
     * changes.  Enables the submit button only while the input field
     * contains at least one character, switches the biometric view's
     * buttons accordingly and passes the current text along.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = binding.inputField.text
        val enabled = !TextUtils.isEmpty(text)
        binding.submitButton.setButtonEnabled(enabled)
        binding.biometricView.setButtonsEnabled(!enabled)
        onTextUpdated(text.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}

    /**
     * Called whenever the value in the current input field is changed.
     */
    abstract fun onTextUpdated(text: String)

    /**
     * Submits the |value| that was typed by the user.
     *
     * @param value The entered text; may be an empty string.
     */
    abstract fun onTextSubmitted(value: String)

    /**
     * Finishes the activity and then applies the push-right transition.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * Invoked whenever the user presses on the frame associated with
     * the activity - shows the confirmation dialog.
     */
    private fun onCloseButtonClicked(view: View) {
        showExitDialog()
    }

    fun showExitDialog() {
        showDialogFragment(PassForgetConfirmDialogFragment())
    }

    override fun onLeftClicked() {
        finish()
    }
}
