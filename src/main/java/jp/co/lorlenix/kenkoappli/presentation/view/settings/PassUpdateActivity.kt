/*
 * A form where the new password is entered twice and sent, together with the old password from the
 * intent and a code from the presenter, to PasswordChangePresenter. onCreate shows progress and
 * calls prepare. onStepChanged then stores the code and removes the progress. Until that code
 * arrives, the submit button stays disabled and submitPassword does nothing. The two fields are
 * compared locally, and changePassword is called only when they match. A failure shows a
 * non-cancellable dialog that closes the screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.account.PasswordChangePresenter
import app.account.StepView
import app.binding.SearchFormBinding
import app.compat.getSerializableExtraCompat
import app.dialogs.MessageDialog
import app.dialogs.MessageDialogFragment
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class PassUpdateActivity : BaseActivity(),
    TextWatcher,
    StepView,
    NavBar.LeftClickListener,
    GradationButton.GradationClickListener
{
    // Null until onStepChanged delivers the index. Both updateSubmitButton and submitPassword
    // depend on it being set.
    private var selectedCode: Int? = null
    private lateinit var passUpdatePresenter: PasswordChangePresenter
    private lateinit var binding: SearchFormBinding
    // Null when the extra is missing. onCreate then treats it like UPDATE_PASSWORD and keeps the
    // back action.
    private var caller: Caller? = null

    enum class Caller {
        UPDATE_PASSWORD,
        /**
         * With EXPIRED_PASSWORD the left image is hidden and no listener is set, so the nav bar
         * offers no way out.
         */
        EXPIRED_PASSWORD
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onFailure() {
        dismissProgressDialog()
        val dialog = MessageDialogFragment.create(
            this,
            R.string.common_dl_login_err_01_3_content
        )
        // The overridden finish already applies PUSH_RIGHT, and MODAL_DOWN is applied after it.
        dialog.setListener {
            finish()
            applyTransition(TransitionAnimation.MODAL_DOWN)
        }
        dialog.isCancelable = false
        showDialogFragment(dialog)
    }

    // Can be null when createIntent got a null oldPassword. It is passed on to changePassword
    // unchanged.
    private fun getOldPassword() = intent.getStringExtra(oldPasswordKey)
    override fun onLeftClicked() = finish()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read from the same key that createIntent writes.
        caller = intent.getSerializableExtraCompat(callerKey,Caller::class.java)
        binding.keywordInput.addTextChangedListener(this)
        binding.searchInput.addTextChangedListener(this)
        binding.searchInput.addTextChangedListener(this)
        binding.searchButton.setListener(this)
        if (caller == Caller.EXPIRED_PASSWORD) {
            binding.navBar.setLeftImageVisible(false)
        } else {
            binding.navBar.setOnLeftLabelClickListener(this)
        }
        passUpdatePresenter = PasswordChangePresenter(this, this)
        showProgressDialog()
        // The progress shown here stays up until onStepChanged dismisses it.
        passUpdatePresenter.prepare()
    }

    override fun onGradationButtonClicked(button: View) = submitPassword()

    private fun submitPassword() {
        // Without a code the press is silently ignored.
        selectedCode?.let { code ->
            val previousPassword = getOldPassword()
            val changePassword = binding.keywordInput.text.toString()
            val confChangedPassword = binding.searchInput.text.toString()
            // For example, "abc1" and "abc1" call the presenter with both strings. "abc1" and
            // "abc2" show the mismatch dialog and make no call.
            if (changePassword == confChangedPassword) {
                showProgressDialog()
                passUpdatePresenter.changePassword(previousPassword,changePassword,confChangedPassword,code)
            } else {
                showDialogNow(
                    MessageDialog.create(
                    this,
                    R.string.common_dl_app_error_02_title,
                    R.string.bind_login_pass_update_error_dialog_message))
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // A change in either field rechecks all three conditions.
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        val keyword = binding.keywordInput.text.toString()
        val search = binding.searchInput.text.toString()
        // Both fields must be non-empty and a code must be present. Matching of the two fields is
        // checked only on submit.
        if (keyword.isNotEmpty() && search.isNotEmpty() && selectedCode != null) {
            binding.searchButton.setButtonEnabled(true)
        } else {
            binding.searchButton.setButtonEnabled(false)
        }
    }

    override fun afterTextChanged(s: Editable) = Unit
    override fun onStepChanged(index: Int) {
        // The button state is not recomputed here, so it takes the code into account on the next
        // text change.
        selectedCode = index
        dismissProgressDialog()
    }

    companion object {
        private val oldPasswordKey = "${PassUpdateActivity::class.java.name}.INTENT_OLD_PASSWORD"
        private val callerKey = "${SettingPassAuthActivity::class.java.name}.INTENT_CALLER"
        /**
         * The caller enum is stored as a Serializable extra and read back with
         * getSerializableExtraCompat.
         */
        fun createIntent(context: Context, caller: Caller, oldPassword: String?): Intent =
            Intent(context, PassUpdateActivity::class.java).apply {
                putExtra(oldPasswordKey, oldPassword)
                putExtra(callerKey, caller)
            }
    }
}
