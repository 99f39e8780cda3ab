/*
 * Static logging entry points that take a tag and a message, plus a Throwable for warnings and
 * errors; @JvmStatic lets Java callers reach them without INSTANCE.
 */
package app.analytics

import util.logging.EventLogger

object AppLogger {

	private val TAG = EventLogger::class.java.name

	private val LOCK = Any()


	@JvmStatic
	fun logInfo(tag: String?, message: String?) {
	}

	@JvmStatic
	fun logWarningWithThrowable(tag: String?, message: String?, throwable: Throwable?) {
	}

	@JvmStatic
	fun logWarning(tag: String?, message: String?) {
	}

	@JvmStatic
	fun logError(tag: String?, message: String?, throwable: Throwable?) {
	}

	@JvmStatic
	fun logDebug(tag: String?, message: String?) {
	}

	@JvmStatic
	fun logVerbose(tag: String?, message: String?) {
	}
}
