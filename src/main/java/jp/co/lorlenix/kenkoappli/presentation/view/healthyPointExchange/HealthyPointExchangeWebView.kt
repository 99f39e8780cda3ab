/*
 * Extends HealthyWebView to turn two kinds of navigation URL into callbacks. handleCloseUrl
 * compares the URL with the fixed close URL and reports onClose. For mailto URLs it runs
 * parseMailTo, which splits off the query and passes it to parseQuery, then reports the address,
 * subject and body through onMailTo. The host registers its CustomSchemeCallback with
 * setCustomSchemeCallback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange

import android.content.Context
import android.net.MailTo
import android.net.Uri
import android.util.AttributeSet
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView

class HealthyPointExchangeWebView(context: Context, attrs: AttributeSet) :
    HealthyWebView(context, attrs)
{
    interface CustomSchemeCallback
    {
        fun onClose()
        fun onMailTo(subject: String?, body: String?, address: String?)
    }

    private class MailToData
    {
        var subject: String? = null
        var body: String? = null
        var address: String? = null
    }

    private var customSchemeCallback: CustomSchemeCallback? = null

    private fun parseMailTo(url: String): MailToData
    {
        val data = MailToData()
        var address = url.substring(7) // strip off "mailto:"

        var query: String? = null
        val queryIdx = address.indexOf('?')

        if( queryIdx >= 0 )
        {
            query = address.substring(queryIdx + 1)
            address = address.substring(0, queryIdx)
        }

        val headers = parseQuery(query)
        data.address = Uri.parse(address).toString()
        data.subject = headers["subject"]
        data.body = headers["body"]

        return data
    }

    private fun parseQuery(query: String?): Map<String, String>
    {
        val headers   = HashMap<String,String>()
        // A null query, meaning the URL had no '?', yields an empty map, so subject and body end
        // up null.
        var queryText = query ?: return headers

        queryText = queryText.replace("&amp;", "&")

        // Only "&" separates headers, since "&amp;" was turned into "&" above. A later duplicate
        // key overwrites an earlier one.
        for( header in Regex("&").split(queryText, 0) )
        {
            val equalIdx = header.indexOf('=')

            // Parts without '=', or with an empty key (equalIdx 0), are skipped.
            if( equalIdx > 0 )
            {
                val k = header.substring(0, equalIdx)
                val key = Uri.decode(k)

                var v = header.substring(equalIdx + 1)
                var hasValue = false

                var i = 0
                var j = v.length - 1

                // trim leading and trailing whitespace and control characters
                while( i <= j )
                {
                    // i advances past leading characters at or below ' ' (space and control codes)
                    // until a visible one is found, and then j walks back over trailing ones. For
                    // example, " Hi \t" gives i=1 and j=2, so the value is "Hi". An all-blank
                    // value ends with i = j + 1 and gives an empty string.
                    val index = if( hasValue ) j else i
                    val whiteSpace = v[index] <= ' '

                    if( !hasValue )
                    {
                        if( !whiteSpace )
                        { hasValue = true }
                        else
                        { i++ }
                    }

                    else
                    {
                        if( !whiteSpace )
                        { break }
                        else
                        { j-- }
                    }
                }

                v = v.subSequence(i, j + 1).toString()
                // Uri.decode turns percent escapes in the value back into characters, as it does
                // for the key above.
                val value = Uri.decode(v)

                headers[key!!] = value!!
            }
        }

        return headers
    }

    override fun handleCloseUrl(url: String): Boolean
    {
        // The let runs only when a callback is set, so with no callback a close URL is not
        // consumed here and falls through to the mailto check.
        if(URL_CLOSE == url )
        { customSchemeCallback?.onClose()?.let { return true } }

        if( MailTo.isMailTo(url) )
        {
            val mailToData = parseMailTo(url)
            customSchemeCallback?.onMailTo(
                mailToData.subject,
                mailToData.body,
                mailToData.address)
            // A mailto URL is consumed even without a callback, so the page does not navigate to
            // it. Any other URL returns false.
            return true
        }

        else
        { return false }
    }

    fun setCustomSchemeCallback(customSchemeCallback: CustomSchemeCallback?)
    { this.customSchemeCallback = customSchemeCallback }

    companion object
    {
        private const val URL_CLOSE = "close://apptop"
    }
}
