/*
 * Shows the terms-of-service page from the app's bundled assets in a web view, and lets the user
 * agree only after scrolling to its end. The activity registers itself as the web view's load and
 * scroll callback and as the button's click listener. A progress dialog is shown before loading
 * and dismissed when the page title arrives. Agreeing records an analytics event, returns
 * RESULT_OK and closes the screen. Every way of closing goes through the overridden finish, so
 * each exit plays the same slide transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings

import app.analytics.ReproEventTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.TermsAgreementDialogBinding
import app.health.TransitionType
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 *
 * Terms Agreement View
 */
class TermsAgreementDialogActivity : BaseActivity(), HealthyWebView.LoadCallback, HealthyWebView.ScrollCallback, GradationButton.GradationClickListener {

    private lateinit var binding: TermsAgreementDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TermsAgreementDialogBinding.inflate(layoutInflater).also { setContentView(it.root) }
        binding.navBar.setOnLeftLabelClickListener { finish() }
        binding.navBar.setLeftImage(R.drawable.icon_etc_white_close)
        // The button stays disabled until onScrolledToBottom enables it, so the user cannot agree
        // without reaching the end of the page.
        binding.gradationButton.setButtonEnabled(false)
        binding.gradationButton.setListener(this)
        binding.webView.setCallback(this)
        binding.webView.setOnScrollCallback(this)

        loadAgreementPage()
    }

    override fun onBackPressed() {
        this.finish()
    }

    /**
     * Applying the transition here covers the close label, back and agree paths alike.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionType.PUSH_RIGHT)
    }

    override fun onScrolled(x: Int, y: Int) {
    }

    override fun onScrolledToBottom() {
        binding.gradationButton.setButtonEnabled(true)
    }

    /**
     * GradationButtonのクリックリスナ
     */
    override fun onGradationButtonClicked(view: View) {
        ReproEventTracker.trackTermsOfServiceReconfirmDone()
        // Only this path sets a result, so the caller sees RESULT_OK only after agreement.
        setResult(RESULT_OK)
        finish()
    }

    override fun onLoadSkipped() {
    }

    /**
     * The arrival of the title is taken as the end of loading and closes the dialog opened in
     * loadAgreementPage.
     */
    override fun onTitleReceived(title: String?) {
        dismissProgressDialog()
    }

    private fun loadAgreementPage() {
        showProgressDialog()
        binding.webView.loadUrl("file:///android_asset/agreement_QOlism.html")
    }
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, TermsAgreementDialogActivity::class.java)
    }
}
