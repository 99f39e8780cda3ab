/*
 * Maps numeric API result statuses to named outcomes.
 */
package app.health

/**
 * API実行結果ステータス
 * @property code ステータスコード
 */
enum class ApiResultCode(private val code: Int) {
    OFFLINE(1),
    API_ERROR(2),
    NO_SERVER_DATE(3),
    SUCCESS(200),
    UNAUTHORIZED(401),
    QUOTA_EXCEEDED(403),
    TOO_MANY_REQUESTS(429),
    SERVICE_UNAVAILABLE(503),
    OTHER(999);

    companion object {
        fun fromCode(code: Int): ApiResultCode {
            // Unlisted codes fall back to OTHER, e.g. 500, so the result is never null.
            return ApiResultCode.entries.find { it.code == code } ?: OTHER
        }
    }
}
