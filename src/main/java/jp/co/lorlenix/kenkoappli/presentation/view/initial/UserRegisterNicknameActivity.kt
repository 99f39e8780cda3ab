/*
 * Edits the nickname of the user profile during registration. Each onResume shows progress, asks
 * the presenter for the profile and disables the button; the showProfile callback then fills the
 * field and hides progress. Submitting writes the field text into that profile and sends it to the
 * presenter. After that, onDone opens UserRegisterHeightWeightActivity with a left-push
 * transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.analytics.ReproEventTracker
import binding.HealthRecordItem
import app.health.RegistrationStep
import app.health.TransitionAnimation
import app.health.UserInfoField
import app.model2.UserProfileModel

class UserRegisterNicknameActivity : InitialBaseActivity() {
	private lateinit var binding: HealthRecordItem
	/**
	 * Null until showProfile runs, and submitting before then does nothing.
	 */
	private var userProfile: UserProfileModel? = null

	/**
	 * Keeps the profile for submission, refreshes the button for the loaded nickname and hides the
	 * progress dialog.
	 */
	override fun showProfile(profile: UserProfileModel) {
		super.showProfile(profile)
		this.userProfile = profile
		binding.formSection.nicknameRegisterEditText.setText(profile.nickname)
		updateNextButtonState()
		dismissProgressDialog()
	}

	override fun onDone() {
		super.onDone()
		val intent = UserRegisterHeightWeightActivity.createIntent(this)
		startActivity(intent)
		applyTransition(TransitionAnimation.PUSH_LEFT)
	}

	public override fun onBackPressed() {
		goBack()
	}

	/**
	 * Besides the base loading behaviour, reports the nickname step to the presenter.
	 */
	override fun showLoading() {
		super.showLoading()
		presenter.reportProgress(RegistrationStep.NICKNAME_REGISTRATION_COMP)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = HealthRecordItem.inflate(layoutInflater)
		setContentView(binding.root)
		fieldViews.put(UserInfoField.NICKNAME, binding.formSection.nicknameError)
		fieldViews.put(UserInfoField.GLOBAL_ERROR, binding.formSection.genericErrorMsg)
		binding.submitButton.setListener {
			ReproEventTracker.trackUserRegisterNicknameDone()
			submitNickname()
		}
		val nicknameRegisterEditText = binding.formSection.nicknameRegisterEditText
		nicknameRegisterEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

			override fun afterTextChanged(editable: Editable?) {
				updateNextButtonState()
			}
		})
		binding.backButton.setOnClickListener { goBack() }
	}

	/**
	 * Reloads the profile on every resume, including on return from a later screen.
	 */
	override fun onResume() {
		super.onResume()
		resetNextButton()
	}

	fun goBack() {
		finish()
		applyTransition(TransitionAnimation.PUSH_RIGHT)
	}

	private fun submitNickname() {
		this.clearFieldErrors()
		val profile = userProfile
		// Changes the held profile object in place before sending it, so userProfile already
		// carries the new nickname.
		if (profile != null) {
			profile.nickname = binding.formSection.nicknameRegisterEditText.text.toString()
			presenter.sendProfileUpdate(profile, true)
			showProgressDialog()
		}
	}

	/**
	 * Any non-empty text enables the button, whitespace included: " " enables it, "" does not.
	 */
	private fun updateNextButtonState() {
		val nickname = binding.formSection.nicknameRegisterEditText.text
		val enabled = nickname != null && nickname.length != 0
		binding.submitButton.setButtonEnabled(enabled)
	}

	/**
	 * The button stays disabled until the loaded profile reaches showProfile and refreshes it.
	 */
	private fun resetNextButton() {
		showProgressDialog()
		presenter.loadProfileForUserRegister()
		binding.submitButton.setButtonEnabled(false)
	}

	companion object {
		private val TAG: String = UserRegisterNicknameActivity::class.java.simpleName
	}

}
