/*
 * Maps a status name to a result value, ignoring case; null or unknown names yield null rather
 * than an exception.
 */
package app.health

enum class ApiResultStatus {
    SUCCESS,
    VALIDATION_FAILURE,
    APP_VERSION_ERROR,
    SYSTEM_ERROR,
    LOCK_OUT,
    QUOTA_EXCEEDED,
    WAF_LOCKOUT,
    IR_DATA_NOT_FOUND;

    companion object {
        fun from(name: String?) = try {
            name?.let { ApiResultStatus.valueOf(it.uppercase()) }
        } catch (exception: IllegalArgumentException) {
            null
        }
    }
}
