/*
 * Runs the account-withdrawal questionnaire screen. The user picks one of five reason radio
 * buttons, and may type free text for the fifth, then confirms in a dialog before the reason goes
 * to WithdrawalPresenter. The presenter reports back through FinishView.onFinished, which opens
 * the done screen and closes this one. onCreate must run before any handler, because it inflates
 * the binding, labels the buttons and creates the presenter they all use. The screen also shows a
 * support inquiry block: tapping the address, subject or body row copies that text to the
 * clipboard, and another button opens a mail app prefilled with the same content.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings

import app.analytics.ReproEventTracker
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import app.binding.SettingsFormBinding
import app.dialogs.ConfirmDialog
import app.dialogs.MessageDialog
import ui.input.ConfirmDialogFragment
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.health.CancelReason
import app.health.TransitionType
import app.account.FinishView
import app.account.WithdrawalPresenter

class WithdrawalQuestionActivity : BaseActivity(), NavBar.LeftClickListener, RadioGroup.OnCheckedChangeListener,
    ConfirmDialog.ConfirmListener, FinishView,
    GradationButton.GradationClickListener {

    private lateinit var binding: SettingsFormBinding
    private lateinit var withdrawalPresenter: WithdrawalPresenter

    /**
     * Puts the text on the clipboard as a plain-text clip with an empty label, then shows
     * ConfirmDialogFragment after every copy.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        showDialogFragment(ConfirmDialogFragment())
    }

    /**
     * Fills the inquiry body template with the presenter's user number. When omitPrefix is false
     * the remark string is placed in front, so the on-screen copy (true) lacks the remark that the
     * sent email (false) carries.
     */
    private fun buildEmailBody(omitPrefix: Boolean): String {
        var body = String.format(
            getString(R.string.inquiry_contact_body),
            withdrawalPresenter.userNumber()
        )
        if (!omitPrefix) {
            body = getString(R.string.inquiry_remark) + body
        }
        return body
    }

    private fun getEmailSubject(): String {
        return getString(R.string.inquiry_contact_title)
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun copyBody() {
        copyToClipboard(binding.firstLabel.getText().toString())
    }

    private fun copySubject() {
        copyToClipboard(binding.secondLabel.getText().toString())
    }

    private fun copyEmailAddress() {
        copyToClipboard(binding.thirdLabel.getText().toString())
    }

    /**
     * Each button's tag gets the reason code and its text gets the label. onConfirmed reads that
     * tag back as the value to submit, so this must run before any submission.
     */
    private fun bindReasonButtons() {
        applyReason(binding.withdrawalQuestionnaire1, CancelReason.REASON1)
        applyReason(binding.withdrawalQuestionnaire2, CancelReason.REASON2)
        applyReason(binding.withdrawalQuestionnaire3, CancelReason.REASON3)
        applyReason(binding.withdrawalQuestionnaire4, CancelReason.REASON4)
        applyReason(binding.withdrawalQuestionnaire5, CancelReason.REASON5)
    }

    private fun setClickListeners() {
        // backButton opens the mail intent rather than navigating back; leaving the screen goes
        // through the nav bar or onBackPressed.
        binding.backButton.setOnClickListener { sendFeedbackEmail() }
        binding.thirdRow.setOnClickListener { copyEmailAddress() }
        binding.secondRow.setOnClickListener { copySubject() }
        binding.firstRow.setOnClickListener { copyBody() }
    }

    private fun submitReason() {
        val withdrawalFormRadioGroup = binding.radioGroup
        // With no button checked nothing happens, so no confirm dialog appears and nothing can be
        // submitted.
        if (withdrawalFormRadioGroup.checkedRadioButtonId != View.NO_ID) {
            val dialog = ConfirmDialog()
            dialog.setListener(this)
            showDialogFragment(dialog)
        }
    }

    override fun onConfirmed() {
        // The progress dialog stays up until onFinished dismisses it.
        showProgressDialog()

        val withdrawalFormRadioGroup = binding.radioGroup
        val radioButtonId = withdrawalFormRadioGroup.checkedRadioButtonId
        val radioButton = withdrawalFormRadioGroup.findViewById<View>(radioButtonId)
        // The tag comes from applyReason; this cast throws if the checked button has no String
        // tag.
        val reason = radioButton.tag as String
        // The free-text reason is only sent for the last option
        var otherReason: String? = null
        if (radioButtonId == R.id.radio_five) {
            otherReason = binding.inputText.getText().toString()
        }

        withdrawalPresenter.submitWithdrawal(reason, otherReason)
    }

    fun sendFeedbackEmail() {
        val emailExtra = "support@contact.example"
        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps. If none resolves, a
        // message dialog is shown instead of the chooser.
        val mainIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        mainIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailExtra))
        mainIntent.putExtra(Intent.EXTRA_SUBJECT, getEmailSubject())
        mainIntent.putExtra(Intent.EXTRA_TEXT, buildEmailBody(false))
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        if (mainIntent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(mainIntent, null))
        } else {
            val alertDialog = MessageDialog.create(
                this,
                R.string.alert_email_download_title,
                R.string.alert_email_download_body
            )
            showDialogNow(alertDialog)
        }
    }


    override fun onFinished() {
        ReproEventTracker.trackWithdrawalDone()
        dismissProgressDialog()
        val welcomeIntent = WithdrawalDoneActivity.Launcher.createIntent(this)
        startActivity(welcomeIntent)
        // This call runs the overridden finish, which applies PUSH_RIGHT, so the PUSH_LEFT
        // transition on the next line is the one applied last.
        finish()
        applyTransition(TransitionType.PUSH_LEFT)
    }

    /**
     * The nav bar, the back key and completion all exit through this override, so each of them
     * gets the right-push transition.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionType.PUSH_RIGHT)
    }

    override fun onLeftClicked() {
        finish()
    }

    override fun onBackPressed() {
        onLeftClicked()
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // Only the fifth option enables the free-text field. Any other choice clears the text and
        // makes the field unfocusable, so stale text is not left behind.
        if (checkedId == R.id.radio_five) {
            binding.inputText.setEnabled(true)
            binding.inputText.isFocusable = true
            binding.inputText.isFocusableInTouchMode = true
        } else {
            binding.inputText.setText("")
            binding.inputText.isFocusable = false
            binding.inputText.isFocusableInTouchMode = false
            binding.inputText.setEnabled(false)
        }
        // Any selection enables the submit button, and nothing here disables it again.
        binding.gradationButton.setButtonEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindReasonButtons()
        binding.navBar.setOnLeftLabelClickListener(this)
        binding.radioGroup.setOnCheckedChangeListener(this)
        withdrawalPresenter = WithdrawalPresenter(this, this)

        // Hides the soft keyboard whenever the free-text field loses focus.
        binding.inputText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(view)
            }
        }

        binding.gradationButton.setListener(this)

        // The three rows show the same address, subject and body (without the remark) that the row
        // click handlers copy.
        binding.thirdLabel.setText("support@contact.example")
        val subject = getEmailSubject()
        binding.secondLabel.setText(subject)
        val body = buildEmailBody(true)
        binding.firstLabel.setText(body)

        setClickListeners()
    }

    override fun onGradationButtonClicked(view: View) {
        submitReason()
    }

    companion object {

        private fun applyReason(button: RadioButton, reason: CancelReason) {
            button.tag = reason.code
            button.text = reason.label
        }

        /**
         * Builds the explicit intent that other screens use to open this activity.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, WithdrawalQuestionActivity::class.java)
        }
    }
}
