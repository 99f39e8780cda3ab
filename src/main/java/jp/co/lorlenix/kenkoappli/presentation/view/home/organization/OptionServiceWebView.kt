/*
 * Intercepts custom-scheme URLs inside a HealthyWebView before the base class handles them.
 * handleCloseUrl checks, in order, the hook-openurl http and https prefixes, the hook-opentel
 * prefix, a repro event-send hook and the app scheme, and the first matching branch wins. Matched
 * URLs are rewritten by convertHookUrl and handed to the hosting BaseActivity to open in an
 * external browser or the dialer. Any other URL falls through to the superclass.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.analytics.ActivityUtils
import app.analytics.ReproEventTracker
import java.util.regex.Pattern

class OptionServiceWebView : HealthyWebView {

    companion object {

        /**
         * Each pattern is anchored with ^, so find matches only a prefix at the start of the URL.
         */
        private val httpsHookPattern: Pattern =
            Pattern.compile("^hook-openurl-https://")

        private val httpHookPattern: Pattern =
            Pattern.compile("^hook-openurl-http://")

        private val telHookPattern: Pattern =
            Pattern.compile("^hook-opentel://")

        private val appSchemePattern: Pattern =
            Pattern.compile("^qo.kenkoappli://")
    }

    interface OptionServiceWebCallback : HealthyWebView.WebViewCallback

    private var callback: OptionServiceWebCallback? = null

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    private fun isTelHook(url: CharSequence): Boolean {
        return telHookPattern.matcher(url).find()
    }

    private fun isHttpHook(url: CharSequence): Boolean =
        httpsHookPattern.matcher(url).find() || httpHookPattern.matcher(url).find()

    private fun openTelUrl(url: String) {
        // Silently does nothing when the view is not hosted in a BaseActivity.
        val activity = ActivityUtils.findActivity(this) as? BaseActivity ?: return
        val dialerUrl = convertHookUrl(url)
        activity.openDialer(dialerUrl)
    }

    private fun openExternalUrl(url: String) {
        val activity = ActivityUtils.findActivity(this) as? BaseActivity ?: return
        val externalUrl = convertHookUrl(url)
        activity.openExternalBrowser(externalUrl)
    }

    private fun convertHookUrl(url: String): String? = when {
        httpsHookPattern.matcher(url).find() ->
            Regex("^hook-openurl-https://").replace(url, "https://")

        httpHookPattern.matcher(url).find() ->
            Regex("^hook-openurl-http://").replace(url, "http://")

        telHookPattern.matcher(url).find() ->
            Regex("^hook-opentel://").replace(url, "tel://")

        appSchemePattern.matcher(url).find() ->
            url

        else -> null
    }

    /**
     * Returning true marks the URL as handled here, so the superclass never sees it.
     */
    override fun handleCloseUrl(url: String): Boolean {
        when {
            isHttpHook(url) -> {
                openExternalUrl(url)
                return true
            }

            isTelHook(url) -> {
                openTelUrl(url)
                return true
            }

            // Only the eventID query parameter is read. Without it, the URL is still consumed but
            // nothing is tracked.
            url.startsWith("hook-event://repro_event_send") -> {
                val eventId = Uri.parse(url).getQueryParameter("eventID")
                eventId?.let { ReproEventTracker.trackStrollEventAttending(it) }
                return true
            }

            // convertHookUrl returns app-scheme URLs unchanged, so they go to the external browser
            // as they are.
            url.startsWith("qo.kenkoappli://") -> {
                openExternalUrl(url)
                return true
            }
        }

        return super.handleCloseUrl(url)
    }

    /**
     * Keeps its own reference and also registers the callback with the base view for its events.
     */
    fun setOptionServiceWebCallback(callback: OptionServiceWebCallback) {
        this.callback = callback
        super.setCallback(callback)
    }
}
