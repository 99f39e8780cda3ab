package util.logging

import android.content.Context

/**
 * Stub event logger; events passed to it are not recorded.
 */
object EventLogger {
    /**
     * Does nothing.
     *
     * @param name    The name of the event.
     * @param context The non-null context object.
     */
    @JvmStatic
    fun logEvent(name: String?, context: Context) {}
}
