package jp.co.lorlenix.kenkoappli.presentation.customview

import app.analytics.AppLogger
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dialogs.ScaledDialog
import util.logging.EventLogger

open class HealthyWebView : WebView {

    private var callback: LoadCallback? = null

    private var scrollCallback: ScrollCallback? = null

    private var loader: ScaledDialog? = null

    /**
     * Cleared whenever a load is handed to the WebView, so a second error or rejected URL for the
     * same load is not reported again.
     */
    private var callbackFired = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setupSettings()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupSettings() {
        if (isInEditMode) {
            return
        }

        this.webChromeClient = PermissionChromeClient()
        this.webViewClient = PageWebViewClient()

        this.settings.let {
            it.javaScriptEnabled = true
            it.domStorageEnabled = true
            it.allowFileAccess = false
            it.cacheMode = WebSettings.LOAD_DEFAULT
            it.loadsImagesAutomatically = true
            it.loadWithOverviewMode = true
            it.useWideViewPort = true
            it.setGeolocationEnabled(true)
        }

        // The loader exists only if an Activity is found; when it stays null, finishLoading
        // neither dismisses anything nor calls fireCallbackOnce.
        val activity = getActivity()
        loader = if (activity != null) ScaledDialog(activity) else null
    }

    /**
     * Follows baseContext links until an Activity appears, so a view inflated under a wrapped
     * context still finds its Activity; no Activity in the chain gives null.
     */
    private fun getActivity(): Activity? {
        var context = this.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    // A "close://" URL finishes the hosting activity instead of loading a page
    protected open fun handleCloseUrl(url: String): Boolean {
        // Returning true tells shouldOverrideUrlLoading the URL is consumed, even when no Activity
        // exists to finish; this check does not use isCloseUrl.
        if (url.startsWith("close://")) {
            getActivity()?.finish()
            return true
        }
        return false
    }

    /**
     * Only isLoadable calls this, so a close URL passed to loadUrl goes to the WebView rather than
     * finishing the Activity.
     */
    protected open fun isCloseUrl(url: String) = url.startsWith("close://")

    // Only http, https, file and close URLs are passed on to the WebView
    private fun isLoadable(url: String): Boolean {
        return !TextUtils.isEmpty(url) &&
                (url.startsWith("http://") ||
                 url.startsWith("https://") ||
                 url.startsWith("file://") ||
                 isCloseUrl(url))
    }

    /**
     * With no callback set the flag stays clear, so a callback set later can still be told once
     * about the same load.
     */
    private fun fireCallbackOnce() {
        callback?.also {
            if (!callbackFired) {
                callbackFired = true
                it.onLoadSkipped()
            }
        }
    }

    override fun destroy() {
        // Everything is stopped and cleared before super.destroy, because the WebView must not be
        // used after that call.
        this.stopLoading()
        webChromeClient = null
        this.clearCache(true)
        this.clearFormData()
        this.clearHistory()
        loader = null
        super.destroy()
    }

    /**
     * The request is logged, and sent to EventLogger when an Activity exists, before the check, so
     * rejected URLs are recorded too.
     */
    fun loadUrlChecked(url: String?) {
        val msg = "${javaClass.simpleName} loadUrl[${url ?: "null"}]"
        Log.d(logTag, msg)
        getActivity()?.also { EventLogger.logEvent(msg, it) }

        if (url == null || !isLoadable(url)) {
            fireCallbackOnce()
        } else {
            callbackFired = false
            super.loadUrl(url)
        }
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        callbackFired = false
        super.loadData(data, mimeType, encoding)
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        callbackFired = false
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    override fun loadUrl(url: String) {
        loadUrlChecked(url)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        scrollCallback?.also {
            it.onScrolled(l, t)

            // With range 2000, extent 800 and t 1200, 2000 <= 2000 and onScrolledToBottom fires;
            // it fires on every scroll change while this holds.
            if (computeVerticalScrollRange() <= (t + computeVerticalScrollExtent())) {
                it.onScrolledToBottom()
            }
        }
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        if (!isLoadable(url)) {
            fireCallbackOnce()
        } else {
            callbackFired = false
            super.loadUrl(url, additionalHttpHeaders)
        }
    }

    fun setCallback(callback: LoadCallback) {
        this.callback = callback
    }

    fun setOnScrollCallback(onScrollCallback: ScrollCallback) {
        scrollCallback = onScrollCallback
    }

    companion object {
        private val logTag: String = HealthyWebView::class.java.name
    }

    interface LoadCallback {
        fun onTitleReceived(title: String?)

        fun onLoadSkipped()
    }

    interface WebViewCallback : LoadCallback

    interface ScrollCallback {
        fun onScrolled(horizontal: Int, vertical: Int)

        fun onScrolledToBottom()
    }

    private inner class PermissionChromeClient : WebChromeClient() {

        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            // Every way out of the dialog (OK, Cancel, or cancelling it) answers the callback, and
            // retain is false, so the answer is not remembered for the origin.
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            val activity = getActivity()
            if (activity == null) {
                callback.invoke(origin, false, false)
                return
            }
            AlertDialog.Builder(activity)
                .setMessage(origin)
                .setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke(origin, true, false) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> callback.invoke(origin, false, false) }
                .setOnCancelListener { callback.invoke(origin, false, false) }
                .show()
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // OK grants every requested resource; Cancel, dismissal or a missing Activity denies
            // the request.
            val activity = getActivity()
            if (activity == null) {
                request.deny()
                return
            }
            AlertDialog.Builder(activity)
                .setMessage("${request.origin}\n${request.resources.joinToString("\n")}")
                .setPositiveButton(android.R.string.ok) { _, _ -> request.grant(request.resources) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> request.deny() }
                .setOnCancelListener { request.deny() }
                .show()
        }
    }

    private inner class PageWebViewClient : WebViewClient() {

        private fun finishLoading() {
            loader?.also {
                if (it.isShowing()) {
                    it.dismiss()
                }
                fireCallbackOnce()
            }
        }

        /**
         * Both error overloads log and end the load the same way; fireCallbackOnce keeps repeated
         * errors for one load from notifying twice.
         */
        override fun onReceivedError(
            view: WebView, errorCode: Int, description: String, failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            AppLogger.logWarning(logTag, "onReceivedError : $failingUrl")

            finishLoading()
        }

        override fun onReceivedError(
            view: WebView, request: WebResourceRequest, error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            val reported = request.url?.toString() ?: "unknown"
            AppLogger.logWarning(logTag, "onReceivedError : $reported")

            finishLoading()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // No onLoadSkipped is sent here; the host gets the page title instead, which may be
            // null.
            loader?.also { if (it.isShowing()) it.dismiss() }
            callback?.onTitleReceived(view.title)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (this@HealthyWebView.handleCloseUrl(url)) {
                return true
            }

            // The loader appears only for navigations that reach this method; the default return
            // lets the WebView load the URL itself.
            with(getActivity()) {
                if (this != null) {
                    loader?.show(this)
                }
            }

            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
