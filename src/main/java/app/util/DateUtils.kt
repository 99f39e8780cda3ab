/*
 * Formats dates and measures the millisecond gap between them; formatting returns null instead of
 * throwing when the pattern is rejected.
 */
package app.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Negative when to precedes from.
 */
fun millisBetween(from: Date, to: Date): Long = to.time - from.time

fun Date.formatDate(pattern: String): String? {
    val format: DateFormat? = try {
        SimpleDateFormat(pattern, Locale.getDefault())
    } catch (e: IllegalArgumentException) {
        null
    }
    // A null format (invalid pattern) short-circuits to null.
    return format?.let {
        try {
            it.format(this)
        } catch (e: ParseException) {
            null
        }
    }
}
