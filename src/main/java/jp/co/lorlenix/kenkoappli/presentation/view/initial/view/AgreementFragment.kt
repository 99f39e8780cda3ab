/*
 * Shows the agreement page in a web view with two controls. The gradient button starts disabled
 * and is enabled once the page reports it was scrolled to the bottom; tapping it then logs a
 * tracking event and reports decline. Tapping the image reports accept at any time. The base class
 * handles web view setup, loading, and passing results to the host.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import app.analytics.ReproEventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.WebViewGradientBinding
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView

/**
 * Agreement fragment using WebView
 * WebViewで同意文書を表示するFragment
 */
class AgreementFragment : WebViewFragment() {

    private lateinit var binding: WebViewGradientBinding

    companion object {
        /**
         * Create new instance of fragment
         * @return WebViewFragment インスタンス
         */
        fun create(): WebViewFragment = AgreementFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WebViewGradientBinding.inflate(inflater, container, false)
        val root = binding.root

        // Kept disabled until onScrolledToBottom runs, so the user must reach the end of the page
        // before this button's decline path can fire.
        binding.gradientButton.setButtonEnabled(false)
        binding.gradientButton.setListener { onDeclineClicked(it) }
        binding.image.setOnClickListener { onAcceptClicked(it) }

        setupWebView()
        loadAgreement()

        return root
    }

    public override fun getWebView(): HealthyWebView = binding.termsDetailWebView

    // ========== Override Methods ==========

    override fun onScrolledToBottom() {
        binding.gradientButton.setButtonEnabled(true)
    }

    // ========== Private Methods ==========

    private fun onAcceptClicked(view: View) {
        notifyAccept()
    }

    private fun onDeclineClicked(view: View) {
        ReproEventTracker.trackTermsPrivacyPolicyDetailConfirmDone()
        notifyDecline()
    }

}
