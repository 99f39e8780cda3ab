/*
 * Broadcast receiver that logs each extra of a received intent through EventLogger, one PUSH event
 * per key with its key and value. An intent with no extras logs nothing.
 */
package jp.co.lorlenix.kenkoappli.commons.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import util.logging.EventLogger
import java.util.Locale

class FirebaseDataReceiver : BroadcastReceiver() {
    private val className: String = FirebaseDataReceiver::class.java.name
    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras
        if (bundle == null) {
            return
        } else {
            for (key in bundle.keySet()) {
                // Each value is logged through toString, and a null value is written as <NULL>.
                val value = bundle[key]?.toString() ?: "<NULL>"

                EventLogger.logEvent(
                    String.format(
                        Locale.getDefault(),
                        "PUSH [KEY: %s, VALUE: %s]",
                        key,
                        value
                    ), context
                )
            }
        }
    }
}
