/*
 * Shows the agreement page in a web view with a single image that reports accept to the host.
 * There is no decline path and no scroll gating.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.WebViewFrameBinding
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView

/**
 * 利用規約詳細表示Fragment
 * - 同意ボタンで同意を通知
 *
 * Terms detail fragment
 */
class TermsDetailFragment : WebViewFragment() {

    /**
     * Nullable so onDestroyView can release the layout. getWebView and the click wiring assume it
     * is set, and their non-null assertions throw outside the span from onCreateView to
     * onDestroyView.
     */
    private var binding: WebViewFrameBinding? = null

    companion object {
        /**
         * Create new instance of fragment
         * @return WebViewFragment インスタンス
         */
        fun create(): WebViewFragment = TermsDetailFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WebViewFrameBinding.inflate(inflater, container, false)
        val root = binding!!.root

        binding!!.imageView.setOnClickListener { onAcceptClicked(it) }

        setupWebView()
        loadAgreement()

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    public override fun getWebView(): HealthyWebView = binding!!.termsDetailWebView

    // ========== Private Methods ==========

    /**
     * 同意ボタンクリック
     */
    private fun onAcceptClicked(view: View) {
        notifyAccept()
    }

}
