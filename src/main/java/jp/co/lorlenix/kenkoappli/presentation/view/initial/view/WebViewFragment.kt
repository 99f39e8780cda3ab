/*
 * Base for fragments that load a bundled agreement page into a web view and report accept, decline
 * and content-ready events to the host Activity. The host is captured in onAttach only when it
 * implements the callback interface. Subclasses call setupWebView to register this fragment for
 * load and scroll events, then call loadAgreement, which records the start time.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView

/**
 * Abstract base for WebView-based fragments
 * WebView表示Fragmentの基底クラス
 */
abstract class WebViewFragment : Fragment(), HealthyWebView.LoadCallback, HealthyWebView.ScrollCallback {

    companion object {
        private const val MINIMUM_READING_TIME_MS = 1000L
    }

    private var callback: WebViewFragmentCallback? = null
    private var loadStartTime = 0L

    interface WebViewFragmentCallback {
        fun onAccept()
        fun onDecline()
        fun onContentReady()
    }

    protected abstract fun getWebView(): HealthyWebView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WebViewFragmentCallback) {
            callback = context
        }
    }

    override fun onTitleReceived(title: String?) {
        callback?.let {
            val elapsedTime = System.currentTimeMillis() - loadStartTime
            // Holds content-ready back until at least one second after the load started. A title
            // at 300 ms waits 700 ms more, and one at 1200 ms is posted with no delay.
            val delayTime = if (elapsedTime >= MINIMUM_READING_TIME_MS) {
                0L
            } else {
                MINIMUM_READING_TIME_MS - elapsedTime
            }
            Handler().postDelayed({ onDelayedCallback() }, delayTime)
        }
    }

    private fun onDelayedCallback() {
        // Only posted from onTitleReceived after a non-null callback check, and callback is never
        // cleared afterwards.
        callback!!.onContentReady()
    }

    override fun onScrolled(x: Int, y: Int) = Unit
    override fun onScrolledToBottom() = Unit
    override fun onLoadSkipped() = Unit

    protected fun setupWebView() {
        val webView = getWebView()
        webView.setCallback(this)
        webView.setOnScrollCallback(this)
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.isVerticalFadingEdgeEnabled = false
        webView.isVerticalScrollBarEnabled = true
        webView.isHorizontalFadingEdgeEnabled = false
    }

    protected fun loadAgreement() {
        loadStartTime = System.currentTimeMillis()
        getWebView().loadUrl("file:///android_asset/agreement_QOlism.html")
    }

    protected fun notifyAccept() {
        callback?.onAccept()
    }

    protected fun notifyDecline() {
        callback?.onDecline()
    }
}
