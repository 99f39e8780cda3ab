/*
 * Collects a password typed twice and, once the presenter confirms it, moves on to
 * UserRegistOrgActivity. The first field is prefilled from the presenter's stored password. Both
 * fields trigger updateNextButtonState, which enables submit only when neither field is empty.
 * Submitting compares the two locally: a mismatch shows an error without calling the presenter,
 * while a match calls confirmPasswords and waits for the showPassword callback. createIntent
 * builds the intent that opens this screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.analytics.AppLogger
import app.analytics.ReproEventTracker
import app.binding.UserRegisterPassBinding
import app.health.TransitionAnimation
import app.health.UserInfoField

class UserRegisterPassActivity : InitialBaseActivity() {
	/**
	 * Set to the first field's text on a matching submit.
	 */
	private var password: String? = null

	private lateinit var binding: UserRegisterPassBinding

	/**
	 * Presenter callback after confirmPasswords, using the passed password. A failure in
	 * submitPassword keeps this screen open with the server error dialog.
	 */
	override fun showPassword(password: String) {
		dismissProgressDialog()
		try {
			presenter.submitPassword(password)
			val intent = Intent(this, UserRegistOrgActivity::class.java)
			startActivity(intent)
			applyTransition(TransitionAnimation.PUSH_LEFT)
		} catch (e: Exception) {
			AppLogger.logWarningWithThrowable(TAG, "Failed to set password.", e)
			showServerErrorDialog()
		}
	}

	public override fun onBackPressed() {
		goBack()
	}

	/**
	 * Applies the right-push animation on every exit, whether by back or the logo.
	 */
	override fun finish() {
		super.finish()
		applyTransition(TransitionAnimation.PUSH_RIGHT)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = UserRegisterPassBinding.inflate(layoutInflater)
		setContentView(binding.root)

		binding.contentFrame.visibility = View.VISIBLE
		binding.submitButton.visibility = View.VISIBLE
		binding.submitButton.setListener {
			ReproEventTracker.trackUserRegisterPassDone()
			submitPassword()
		}

		// Any failure while loading the stored password is swallowed, leaving the field empty. The
		// second field is never prefilled, so the user must retype it.
		try {
			val savedPassword = presenter.loadStoredPassword()
			if (savedPassword != null) {
				binding.passwordEditText1.setText(savedPassword)
			}
		} catch (e: Exception) {
		}

		binding.logoImage.setOnClickListener { goBack() }
		binding.passwordEditText1.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

			override fun afterTextChanged(editable: Editable?) {
				updateNextButtonState()
			}
		})
		binding.passwordEditText2.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

			override fun afterTextChanged(editable: Editable?) {
				updateNextButtonState()
			}
		})

		fieldViews.put(UserInfoField.GLOBAL_ERROR, binding.genericErrorMsg)
		fieldViews.put(UserInfoField.LOGINPASSWORD, binding.passErrorMsg)
		// Both password fields report into the same error view.
		fieldViews.put(UserInfoField.CONFIRMLOGINPASSWORD, binding.passErrorMsg)
		updateNextButtonState()
	}

	private fun submitPassword() {
		// Repeated taps are ignored while the progress dialog is showing.
		if (isProgressShowing) {
			return
		}
		clearFieldErrors()
		val pass1 = binding.passwordEditText1.text.toString()
		val pass2 = binding.passwordEditText2.text.toString()
		// Compares the exact text: "abc" against "abd" takes the else branch.
		if (TextUtils.equals(pass1, pass2)) {
			password = pass1
			presenter.confirmPasswords(pass1, pass2)
			showProgressDialog()
		} else {
			// Shown directly on the view rather than through the presenter.
			binding.passErrorMsg.visibility = View.VISIBLE
			binding.passErrorMsg.setText("パスワードが一致していません")
		}
	}

	private fun updateNextButtonState() {
		val pass1 = binding.passwordEditText1.text.toString()
		val pass2 = binding.passwordEditText2.text.toString()
		// Both fields must be non-empty: "abc" with "" leaves the button disabled.
		val notEmpty = !TextUtils.isEmpty(pass1) && !TextUtils.isEmpty(pass2)
		binding.submitButton.setButtonEnabled(notEmpty)
	}

	fun goBack() {
		finish()
	}

	companion object {
		private val TAG: String = UserRegisterPassActivity::class.java.simpleName

		/**
		 * emailAddress may be null and is stored under the "EmailAddress" extra.
		 */
		fun createIntent(context: Context, emailAddress: String?): Intent {
			val intent = Intent(context, UserRegisterPassActivity::class.java)
			intent.putExtra("EmailAddress", emailAddress)
			return intent
		}
	}
}
