/*
 * Shows a web page and catches two kinds of link before the view navigates to them, passing each
 * to a registered CustomSchemeCallback. shouldOverrideUrl checks each URL in turn: the exact close
 * URL calls onClose, and a mailto URL is split by parseMailTo and parseQuery into an address,
 * subject and body for onMailTo. The callback set through setCustomSchemeCallback is the only
 * shared state, and without it nothing is delivered.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList

import android.content.Context
import android.net.MailTo
import android.net.Uri
import android.util.AttributeSet
import webview.BaseWebView
import java.util.HashMap

class HealthyPointGrantListWebView(context: Context, attrs: AttributeSet?) : BaseWebView(context, attrs) {

    companion object

    interface CustomSchemeCallback {

        fun onMailTo(subject: String?, body: String?, to: String?)

        fun onClose()
    }

    private inner class MailToData {
        var subject: String? = null
        var body: String? = null
        var address: String? = null
    }

    private var schemeCallback: CustomSchemeCallback? = null

    fun setCustomSchemeCallback(callback: CustomSchemeCallback?) {
        schemeCallback = callback
    }

    // Splits a mailto URL into its address and its subject and body headers
    private fun parseMailTo(url: String): MailToData {
        var url = url
        val data = MailToData()
        url = url.substring("mailto:".length)
        var headers: String? = null
        val headerIndex = url.indexOf('?')
        if (headerIndex >= 0) {
            headers = url.substring(headerIndex + 1)
            url = url.substring(0, headerIndex)
        }
        val param = parseQuery(headers)
        data.address = Uri.parse(url).toString()
        data.subject = param["subject"]
        data.body = param["body"]
        return data
    }

    /**
     * Returns an empty map for null headers. A pair with no '=' or with an empty name (pos 0, as
     * in "=x") is dropped. A repeated name keeps its last value. Values are trimmed before
     * decoding but names are not.
     */
    private fun parseQuery(headers: String?): Map<String, String> {
        val parameters = HashMap<String, String>()
        if (headers != null) {
            // HTML-escaped separators are turned back into '&' so "a=1&amp;b=2" still yields two
            // pairs.
            val queries = headers.replace("&amp;", "&")
            for (key in Regex("&").split(queries, 0).toTypedArray()) {
                val pos = key.indexOf('=')
                if (pos > 0) {
                    val name = key.substring(0, pos)
                    val decodedName = Uri.decode(name)
                    val value = key.substring(pos + 1)
                    val decodedValue = Uri.decode(value.trim())
                    parameters[decodedName] = decodedValue
                }
            }
        }
        return parameters
    }

    /**
     * Returns true when the URL was handled here and false to leave it to the base view. If no
     * callback is set, the close URL falls through to the mailto check, which does not match it,
     * so it is left to the base view. A mailto URL is claimed even with no callback.
     */
    override fun shouldOverrideUrl(url: String): Boolean {
        // Custom scheme that asks to close the screen
        if ("close://apptop" == url) {
            schemeCallback?.let {
                it.onClose()
                return true
            }
        }
        if (!MailTo.isMailTo(url)) {
            return false
        }

        val data = this.parseMailTo(url)

        val cb = schemeCallback
        if (cb != null) {
            cb.onMailTo(data.subject, data.body, data.address)
        }
        return true
    }

}
