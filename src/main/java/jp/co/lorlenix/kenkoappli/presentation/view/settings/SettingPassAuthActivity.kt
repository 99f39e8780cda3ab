/*
 * Asks for the current password and, once it is verified, opens the screen chosen by the
 * ProfileScreenType in the intent. onCreate reads the type and the cancellable flag from saved
 * state or extras. It sets the title and button label from the type and hides the back image when
 * the screen can't be cancelled or the feature is off. Submitting shows progress and calls
 * checkPassword. onComplete or onAuthenticationSucceeded then routes through navigateByTransition,
 * which starts the target, finishes this screen and plays a push-left transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.account.CompletionView
import app.account.PasswordCheckPresenter
import app.compat.getSerializableCompat
import app.health.TransitionAnimation
import app.security.ProfileScreenType
import ui.input.TextInputActivity

class SettingPassAuthActivity: TextInputActivity(), CompletionView {

    private lateinit var presenter: PasswordCheckPresenter
    /**
     * Null when neither saved state nor the extras carry a type. Routing then throws in
     * navigateByTransition.
     */
    private var passTransition: ProfileScreenType? = null
    /**
     * Defaults to true when the flag is absent.
     */
    private var cancellable = true

    private fun navigateByTransition() {
        // A null or unlisted type throws IllegalArgumentException before startActivity, so nothing
        // is launched.
        val intent = when (passTransition) {
            ProfileScreenType.STD_PROFILE -> {
                UserEditProfileActivity.Launcher.createIntent(this,cancellable)
            }

            ProfileScreenType.UPDATE_PASSWORD -> {
                // The password just verified on this screen is handed on as the old password for
                // PassUpdateActivity.
                val oldPassword = binding.inputField.text.toString()
                PassUpdateActivity.createIntent(this, PassUpdateActivity.Caller.UPDATE_PASSWORD, oldPassword)
            }

            ProfileScreenType.USER_EDIT_COURSE_TYPE -> Intent(this, UserEditCourseTypeActivity::class.java)

            ProfileScreenType.WITHDRAWAL -> WithdrawalQuestionActivity.createIntent(this)

            else -> throw IllegalArgumentException("passTransition not found.")
        }
        startActivity(intent)
        // Finished right after starting the target, so going back from it skips this screen.
        finish()
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    override fun onTextUpdated(text: String) {
        // do nothing
    }
    override fun onTextSubmitted(text: String) {
        // Ignores repeat submits while a check is still showing progress, so checkPassword is not
        // called twice.
        if (isProgressShowing) return
        showProgressDialog()
        presenter.checkPassword(text)
    }

    override fun onAuthenticationSucceeded() {
        navigateByTransition()
    }

    override fun onComplete() {
        // Only this path dismisses the progress dialog before routing.
        dismissProgressDialog()
        navigateByTransition()
    }

    override fun onBackPressed() {
        // Back works only when both conditions hold. For example, with cancellable false, back is
        // ignored.
        if (cancellable && presenter.isFeatureEnabled("OrganizationValidity")) {
            onLeftClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, saved state takes precedence over the original extras.
        val bundle = savedInstanceState ?: intent.extras
        bundle?.let {
            passTransition =
                bundle.getSerializableCompat(KEY_PASSWORD_TRANSITION, ProfileScreenType::class.java)
            cancellable = bundle.getBoolean(KEY_CANCELLABLE, true)
        }
        passTransition?.titleRes?.let { binding.titleText.setText(it) }
        passTransition?.descriptionRes?.let { binding.submitButton.setLabel(getString(it)) }
        presenter = PasswordCheckPresenter(this, this)
        // Uses the same condition as onBackPressed, so a hidden back image and an ignored back
        // press always go together.
        if (!cancellable || !presenter.isFeatureEnabled("OrganizationValidity")) {
            binding.navBar.setLeftImageVisible(false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves both values so that onCreate restores the same route and cancel behavior.
        outState.putSerializable(KEY_PASSWORD_TRANSITION, passTransition)
        outState.putBoolean(KEY_CANCELLABLE, cancellable)
    }

    companion object {

        private const val KEY_PASSWORD_TRANSITION = "PasswordTransition"
        private const val KEY_CANCELLABLE = "Cancellable"

        /**
         * cancellable defaults to true, and a null transition is stored as given.
         */
        fun createIntent(
            context: Context,
            transition: ProfileScreenType?,
            cancellable:Boolean = true
        ): Intent =
            Intent(context, SettingPassAuthActivity::class.java).apply {
                putExtra(KEY_PASSWORD_TRANSITION, transition)
                putExtra(KEY_CANCELLABLE, cancellable)
            }
    }

}
