/*
 * Extends HealthyWebView through its handleCloseUrl and isCloseUrl overrides. isCloseUrl accepts
 * only the two close URLs, while handleCloseUrl also takes mailto links and turns them into
 * onMailRequested. The callback is optional: without it, recognized URLs are still reported as
 * handled.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view

import android.content.Context
import android.net.MailTo
import android.util.AttributeSet
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView

/**
 * WebView that appends the qo.kenkoappli User-Agent suffix and dispatches mailto: links
 * and two custom schemes to a [CustomSchemeCallback]:
 *  - `close://back`  → onClose
 *  - `close://apptop` → onAppTop
 */
class PetitgiftWebView : HealthyWebView {

    /**
     * The leading space keeps the suffix apart from the existing agent string.
     */
    private val USER_AGENT_SUFFIX = " qo.kenkoappli"
    private val CLOSE_BACK_URL = "close://back"
    private val CLOSE_APPTOP_URL = "close://apptop"
    private var customSchemeCallback: CustomSchemeCallback? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Only this two-argument constructor exists, and the suffix is appended once per instance.
        settings.userAgentString = settings.userAgentString + USER_AGENT_SUFFIX
    }

    /**
     * Returns true for every recognized URL, even when no callback is set.
     */
    override fun handleCloseUrl(url: String): Boolean {
        if (MailTo.isMailTo(url)) {
            val mailToInfo = MailTo.parse(url)
            customSchemeCallback?.onMailRequested(
                mailToInfo.subject,
                mailToInfo.body,
                mailToInfo.to,
            )
            return true
        } else if (CLOSE_BACK_URL == url) {
            customSchemeCallback?.onClose()
            return true
        } else if (CLOSE_APPTOP_URL == url) {
            customSchemeCallback?.onAppTop()
            return true
        }
        return false
    }

    /**
     * mailto URLs are not included here, although handleCloseUrl handles them.
     */
    override fun isCloseUrl(url: String): Boolean {
        return CLOSE_BACK_URL == url || CLOSE_APPTOP_URL == url
    }

    fun setCustomSchemeCallback(callback: CustomSchemeCallback) {
        this.customSchemeCallback = callback
    }

    interface CustomSchemeCallback {
        /** Called for close://back. */
        fun onClose()

        /** Called for close://apptop. */
        fun onAppTop()

        fun onMailRequested(subject: String?, body: String?, to: String)
    }
}
