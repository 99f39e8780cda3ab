package webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView of the pages the app shows from its own content (help, point grant list). It tells its
 * screen when a page could not be reached, when the server answered with an error, and when a page
 * has loaded; subclasses take over the links they handle themselves.
 */
open class BaseWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    interface Callback {
        /** The page could not be reached (no connection, unknown host). */
        fun showPermissionDenied()

        /** The server answered the page with an error; the user may try again. */
        fun onRetry()

        /** A page has finished loading. */
        fun onHelpLoaded(url: String?)
    }

    var callback: Callback? = null

    init {
        if (!isInEditMode) setup()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setup() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        webViewClient = PageClient()
    }

    /** True when the link is handled here and the WebView must not load it. */
    open fun shouldOverrideUrl(url: String): Boolean = false

    private inner class PageClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            shouldOverrideUrl(request.url.toString())

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            callback?.onHelpLoaded(url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            if (request.isForMainFrame) callback?.showPermissionDenied()
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
            if (request.isForMainFrame) callback?.onRetry()
        }
    }
}
