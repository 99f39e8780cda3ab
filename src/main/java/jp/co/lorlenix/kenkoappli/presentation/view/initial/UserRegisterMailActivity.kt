/*
 * Collects the e-mail address during registration and passes it to the presenter before the
 * password screen. On creation, the address comes from the saved state or the launch extras, and
 * is then replaced by whatever presenter.loadEmail returns. The submit button is enabled only
 * while the field has text. Pressing it stores the typed text and opens a confirmation dialog. The
 * presenter's later showToggle callback then either advances to UserRegisterPassActivity or shows
 * UserRegisterMailDialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.analytics.AppLogger
import app.analytics.ReproEventTracker
import app.binding.InitialFormBinding
import app.health.TransitionAnimation
import app.health.UserInfoField
import ui.UserRegisterMailDialog

class UserRegisterMailActivity : InitialBaseActivity() {
	/**
	 * Last known address, set from the bundle, from the presenter and from the field on each
	 * submit.
	 */
	private var mailAddress: String? = null

	private lateinit var binding: InitialFormBinding

	/**
	 * Result callback after submission. It records the checkbox before the address, and a null
	 * address throws at !! and lands in the catch, showing the server error dialog.
	 */
	override fun showToggle(success: Boolean) {
		dismissProgressDialog()
		presenter.setMailMagazineSubscriptionRequested(binding.checkBox.isChecked)
		try {
			presenter.submitEmail(mailAddress!!)
			// When true, goes on to the password screen, which submits the address a second time;
			// when false, shows UserRegisterMailDialog and stays here.
			if (success) {
				proceedToPassRegistration()
			} else {
				showDialogFragment(UserRegisterMailDialog())
			}
		} catch (e: Exception) {
			AppLogger.logWarningWithThrowable(TAG, "Failed to set MailAddress.", e)
			showServerErrorDialog()
		}
	}

	public override fun onBackPressed() {
		goBack()
	}

	override fun finish() {
		super.finish()
		// Runs after super.finish, so back, the icon and goBack all leave with the right-push
		// animation.
		applyTransition(TransitionAnimation.PUSH_RIGHT)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Saved state takes precedence over the launch extras when both exist.
		val bundle = savedInstanceState ?: intent.extras
		if (bundle != null) {
			mailAddress = bundle.getString("MailAddress")
		}

		binding = InitialFormBinding.inflate(layoutInflater)
		setContentView(binding.root)
		binding.submitButton.visibility = View.VISIBLE
		binding.submitButton.setListener {
			ReproEventTracker.trackUserRegisterMailDone()
			submitMailAddress()
		}
		binding.imageIcon.setOnClickListener { goBack() }
		binding.startMailEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

			override fun afterTextChanged(editable: Editable?) {
				onMailTextChanged()
			}
		})

		try {
			// Overwrites the bundle value with the presenter's result, even when that result is
			// null; if loading throws, the bundle value is kept.
			mailAddress = presenter.loadEmail()
		} catch (e: Exception) {
			AppLogger.logWarningWithThrowable(TAG, "Failed to get MailAddress.", e)
		}

		if (mailAddress != null) {
			binding.startMailEditText.setText(mailAddress)
		}
		binding.checkBox.isChecked = presenter.isMailMagazineSubscriptionRequested
		fieldViews.put(UserInfoField.GLOBAL_ERROR, binding.genericErrorMsg)
		fieldViews.put(UserInfoField.EMAIL, binding.mailErrorMsg)
		// Sets the initial button state for the prefilled text.
		updateNextButtonState()
	}

	/**
	 * Only stores the typed text and asks for confirmation; the presenter is not called here.
	 */
	private fun submitMailAddress() {
		this.clearFieldErrors()
		val input = binding.startMailEditText.text.toString()
		this.mailAddress = input
		showDialogFragment(MailAddressDialogFragment.newInstance(input))
	}

	private fun updateNextButtonState() {
		// Disabled first and re-enabled only for non-empty text: "" leaves it off, "a" turns it
		// on.
		binding.submitButton.setButtonEnabled(false)
		val mailText = binding.startMailEditText.text
		if (mailText != null && mailText.length != 0) {
			binding.submitButton.setButtonEnabled(true)
		}
	}

	fun onMailTextChanged() {
		updateNextButtonState()
	}

	/**
	 * Sends the stored address again with the progress dialog up; the address may be null here.
	 */
	fun retryRegistration() {
		showProgressDialog()
		presenter.requestPasswordReset(mailAddress)
	}

	fun goBack() {
		finish()
	}

	/**
	 * Hands the address to the presenter, then passes it to UserRegisterPassActivity. A null
	 * address or a presenter failure shows the server error dialog instead of navigating.
	 */
	fun proceedToPassRegistration() {
		try {
			presenter.submitEmail(mailAddress!!)
			val intent = UserRegisterPassActivity.createIntent(this, mailAddress)
			startActivity(intent)
			applyTransition(TransitionAnimation.PUSH_LEFT)
		} catch (e: Exception) {
			AppLogger.logWarningWithThrowable(TAG, "Failed to set MailAddress.", e)
			showServerErrorDialog()
		}
	}

	companion object {
		private val TAG: String = UserRegisterMailActivity::class.java.simpleName
	}

}
