/*
 * Reports connectivity from the system ConnectivityManager's active network. It returns false when
 * no active network exists instead of failing.
 */
package app.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetworkUtil {

    fun isNetworkConnected(context: Context): Boolean {
        return getActiveNetworkInfo(context)?.isConnected ?: false
    }

    private fun getActiveNetworkInfo(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo
}
