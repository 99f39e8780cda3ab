/*
 * Wraps android.util.Log so each message is written only when Log.isLoggable reports its tag
 * enabled at that level; @JvmStatic lets Java call these methods as static members of Logger.
 */
package app.log

import android.util.Log

object Logger {
    @JvmStatic
    fun logDebug(tag: String, message: String) {
        // isLoggable defaults to INFO and above, so debug lines are dropped unless the tag's level
        // is lowered.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message)
        }
    }

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message)
        }
    }

    @JvmStatic
    fun logWarningWithThrowable(tag: String, message: String, tr: Throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, tr)
        }
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message)
        }
    }

    @JvmStatic
    fun logErrorWithThrowable(tag: String, message: String, tr: Throwable) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, tr)
        }
    }
}
