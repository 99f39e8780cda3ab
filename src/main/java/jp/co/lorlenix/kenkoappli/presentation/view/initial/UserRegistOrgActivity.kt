/*
 * Collects an organization code and hands it to the presenter, then reacts to the presenter's
 * answer. The submit button is enabled only while the input is non-empty, and the field is
 * prefilled from a stored code when one exists. After submission a progress dialog blocks repeat
 * sends until showOrgManageCode opens profile registration with the returned model or showNoData
 * reveals the generic error view. The fieldViews entries registered in onCreate map UserInfoField
 * keys to the error views that showGlobalError and error clearing use.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.analytics.ReproEventTracker
import app.binding.LoginFormBinding
import app.health.TransitionAnimation
import app.health.UserInfoField
import app.model2.OrgManageCodeModel

class UserRegistOrgActivity : InitialBaseActivity() {

    private lateinit var binding: LoginFormBinding

    /**
     * 事業所コード送信
     */
    private fun submitOrgCode() {
        // Blocks a second submission while the dialog from an earlier send is still showing;
        // within this class it is dismissed only in showOrgManageCode or showNoData.
        if (isProgressShowing) {
            return
        }
        clearFieldErrors()
        val code = binding.orgCodeEditText.getText().toString()
        // The same code string is passed to both presenter calls, in this order.
        presenter.submitCode(code)
        presenter.submitOrgCode(code)
        showProgressDialog()
    }

    override fun showOrgManageCode(orgManageCodeModel: OrgManageCodeModel) {
        dismissProgressDialog()
        val context = this
        // The returned model is handed on to the profile screen, and this screen stays beneath it.
        val intent =
            UserRegisterProfileActivity.createIntent(context, orgManageCodeModel)
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    override fun showNoData() {
        dismissProgressDialog()
        // genericErrorMsg is also the GLOBAL_ERROR entry, so the next call puts the message into
        // this same view.
        binding.genericErrorMsg.visibility = View.VISIBLE
        showGlobalError()
    }

    private fun showGlobalError() {
        // Only found after onCreate has registered it; the safe call skips the message otherwise.
        val globalErrorView = fieldViews[UserInfoField.GLOBAL_ERROR]
        globalErrorView?.showError("システムエラーが発生しました")
    }

    private fun updateNextButton() {
         // Only a zero-length string disables the button; for example, a code of two spaces counts
         // as non-empty and enables it.
         val enabled = !TextUtils.isEmpty(binding.orgCodeEditText.getText().toString())

        binding.buttonSubmit.setButtonEnabled(enabled)
    }

    private fun closeScreen() {
        finish()
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        closeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoginFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutFrame.visibility = View.VISIBLE
        binding.buttonSubmit.visibility = View.VISIBLE
        binding.buttonSubmit.setListener {
            ReproEventTracker.trackUserRegisterOrgDone()
            submitOrgCode()
        }

        // The prefill happens before the watcher is attached, so it does not trigger
        // updateNextButton; the final call in onCreate sets the button state instead.
        val orgCode = presenter.loadStoredOrgCode()
        if (orgCode != null) {
            binding.orgCodeEditText.setText(orgCode)
        } else {
            binding.buttonSubmit.setEnabled(false)
        }

        // Only afterTextChanged is used, so every edit re-checks the button state.
        binding.orgCodeEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no operation
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no operation
            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButton()
            }
        })
        binding.imageIcon.setOnClickListener { closeScreen() }
        // Registers the error views under their field keys so that error display and clearing can
        // reach them.
        fieldViews[UserInfoField.GLOBAL_ERROR] = binding.genericErrorMsg
        fieldViews[UserInfoField.ORGANIZATIONMANAGECODE] = binding.orgCodeErrorMsg
        // Sets the button from the current text, which covers the prefilled code and overrides the
        // earlier disable.
        updateNextButton()
    }
}
