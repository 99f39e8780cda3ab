/*
 * Lets the user enter a new email address and passes it to EmailChangePresenter. The title shows
 * the presenter's current address. The button is enabled only while the input has text, and
 * pressing it shows progress and calls changeEmail. When the presenter reports onDismissed,
 * progress is removed and a message dialog is shown. Every exit goes through the overridden
 * finish, so it plays the push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.account.EmailChangePresenter
import app.account.SimpleView
import app.binding.InputNavBinding
import app.dialogs.MessageDialog
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class MailAddressUpdateActivity : BaseActivity(), NavBar.LeftClickListener, SimpleView,
    TextWatcher, GradationButton.GradationClickListener {

    private lateinit var presenter: EmailChangePresenter
    private lateinit var binding: InputNavBinding

    override fun finish() {
        super.finish()
        // Runs after super.finish so the nav bar's left click and any other finish call get the
        // same exit animation.
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onLeftClicked() = finish()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InputNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = EmailChangePresenter(this, this)
        binding.navBar.setOnLeftLabelClickListener(this)
        binding.searchInput.addTextChangedListener(this)
        // Shows the address the presenter currently holds, not the text being typed.
        binding.titleText.text = presenter.emailAddress
        binding.gradationButton.setListener(this)
    }

    override fun onGradationButtonClicked(button: View) {
        // Empty input is ignored here as well as through the disabled button, so changeEmail never
        // receives an empty string.
        if (binding.searchInput.text.toString().isNotEmpty()) {
            showProgressDialog()
            presenter.changeEmail(binding.searchInput.text.toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Reads the field directly rather than s. Clearing the field disables the button, and any
        // character enables it.
        if (binding.searchInput.text.toString().isEmpty()) {
            binding.gradationButton.setButtonEnabled(false)
        } else {
            binding.gradationButton.setButtonEnabled(true)
        }
    }

    override fun afterTextChanged(s: Editable) = Unit
    override fun onDismissed() {
        // The progress shown in onGradationButtonClicked is dismissed before the result message
        // appears.
        dismissProgressDialog()
        showDialogNow(MessageDialog.create(this, R.string.common_dl_mail_address_change_02_title, R.string.common_dl_mail_address_change_02_content))
    }

}
