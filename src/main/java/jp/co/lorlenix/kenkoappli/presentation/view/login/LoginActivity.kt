/*
 * Runs the email-and-password login screen and hands the credentials to LoginPresenter, which
 * answers through the LoginCallback methods below. Submitting shows a progress dialog and calls
 * submitLogin. onAuthToken then records the user with the analytics tracker and passes the raw
 * token back to the presenter, and once steps are synced the presenter is told onSyncFinished.
 * Both failure callbacks fall back to skipRegistrationStep, and intent extras from the companion
 * factories can start a deferred logout or keystore set-up in onCreate.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.analytics.KeystoreCrypto
import app.analytics.ReproEventTracker
import app.auth2.LoginCallback
import app.auth2.LoginPresenter
import app.binding.LoginBinding
import app.health.AuthAction
import app.health.TransitionAnimation
import app.model2.LoginModel
import app.model2.StepInfoModel
import app.security.RegistrationActivity
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity
import jp.co.zennolor.pstc.multiwarelibrary.Result
import java.util.Date

class LoginActivity : RegistrationActivity(), LoginCallback {

    private lateinit var binding: LoginBinding
    private lateinit var presenter: LoginPresenter


    companion object Intents {

        private val TAG = LoginActivity::class.java.simpleName

        fun createIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
                .apply {
                    // NEW_TASK together with CLEAR_TASK drops every activity already in the task,
                    // so the login screen starts as the only one on the back stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
        }

        /**
         * Unlike createIntent, this and createKeyLostIntent set no flags; onCreate reads the extra
         * and runs handleTransition with LOGOUT_ACTION.
         */
        fun createLogoutIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
                .apply {
                    putExtra("DeferredLogout", true)
                }
        }

        fun createKeyLostIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
                .apply {
                    putExtra("ForKeyLost", true)
                }
        }
    }

    /**
     * finish() removes the login screen, so back from the top screen does not return here.
     */
    private fun goToAppTop() {
        startActivity(AppTopActivity.createIntent(this, null))
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * The login screen is not finished, so PassForgetActivity comes back here when it only
     * finishes itself.
     */
    private fun openPassForget() {
        startActivity(PassForgetActivity.createIntent(this))
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    private fun updateLoginButtonState() {
        // Elvis binds tighter than &&, so a null Editable counts as empty; the button is enabled
        // only when both fields hold at least one character.
        val allFilled = binding.emailInput.text?.isNotEmpty() ?: false
                && binding.passwordInput.text?.isNotEmpty() ?: false
        binding.submitButton.setButtonEnabled(allFilled)
    }

    private fun onLoginClicked(view: View) {
        // No method in this class dismisses this dialog; it stays up until the presenter's
        // callbacks or the base class close it.
        showProgressDialog()
        val email = binding.emailInput.text.toString()
        val password = binding.passwordInput.text.toString()
        val logger = LoginModel(email, password);
        presenter.submitLogin(logger)
    }

    private fun onForgetClicked(view: View) {
        openPassForget()
    }

    override fun onSyncError() {
        skipRegistrationStep()
    }

    /**
     * Called after a successful login: the user management number, which may be null, becomes the
     * analytics user id before the login event is tracked, then the raw token goes back to the
     * presenter.
     */
    override fun onAuthToken(rawAuthToken: String, userMngNo: String?) {
        ReproEventTracker.setUserId(userMngNo)
        ReproEventTracker.trackUserLogin()
        presenter.submitAuthToken(rawAuthToken)
    }

    override fun onStepsSynced(serverDate: Date, activities: ArrayList<StepInfoModel>) {
        // super is called first, so RegistrationActivity sees the synced steps before
        // presenter.onSyncFinished runs.
        super.onStepsSynced(serverDate, activities)
        presenter.onSyncFinished()
    }

    override fun onStepInfoLoadFailed(status: Result.Status?) {
        skipRegistrationStep()
    }

    /**
     * super is not called, so system back never simply finishes this screen; it always goes to the
     * app top instead.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        goToAppTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.presenter = LoginPresenter(this, this)


        // onTextChanged fires on every edit of either field, so the button follows the current
        // contents; nothing sets its state before the first edit.
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLoginButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLoginButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.navBar.run {
            setLeftImage(R.drawable.back_hollow)
            setOnLeftLabelClickListener {
                goToAppTop()
            }
        }
        binding.submitButton.setListener { view -> onLoginClicked(view) }
        binding.titleText.setOnClickListener { view -> onForgetClicked(view) }

        // Both extras default to false, so a plain createIntent launch does neither.
        if (intent.getBooleanExtra("DeferredLogout", false)) {
            handleTransition(AuthAction.LOGOUT_ACTION)
        }

        if (intent.getBooleanExtra("ForKeyLost", false)) {
            KeystoreCrypto.initialize(this)
        }
    }
}
