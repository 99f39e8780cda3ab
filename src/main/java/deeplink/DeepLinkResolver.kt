/*
 * Maps a VIEW intent's URI to a DeepLinkTarget by comparing its authority and path with each
 * target's string resources.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

object DeepLinkResolver {
    private val TAG: String = DeepLinkResolver::class.java.simpleName

    fun resolve(context: Context, uri: Uri?): DeepLinkTarget? {
        if (uri == null) return null

        val host = uri.authority
        val path = uri.path

        // Targets are checked in declaration order, and the first match is returned.
        for (target in DeepLinkTarget.values()) {
            if (TextUtils.equals(context.getString(target.titleRes), host)) {
                // A target without a detail resource matches on host alone. Otherwise its path
                // must also equal the detail string.
                val detail = target.detailRes ?: return target
                if (TextUtils.equals(context.getString(detail), path)) return target
            }
        }

        return null
    }

    fun extractViewUri(launchIntent: Intent): Uri? {
        return if (TextUtils.equals(launchIntent.action, Intent.ACTION_VIEW)) {
            launchIntent.data
        } else null
    }
}
