/*
 * Point categories keyed by three-digit string codes; fromCode checks a numeric range before exact
 * matching.
 */
package app.health

enum class PointCategory(val code: String) {

    BASE_POINT("000"),  // 基本ポイント

    LOGIN_POINT("001"), // ログインポイント

    WALK_POINT("002"), // 歩数ポイント
    CAL_POINT("003"), // カロリーポイント
    WEIGHT_POINT("004"), // 体重ポイント

    STRETCH_POINT("005"), // ストレッチポイント
    RISK_POINT("006"), // リスク判定ポイント

    /**
     * Besides codes 901 to 905, the literal string 9XX also resolves here through the exact match.
     */
    WEEKLY_LOTTERY_POINT("9XX"), // おくじポイント
    ;

    companion object lookup {
        // 901〜905 は一律で WEEKLY_LOTTERY_POINT として扱う
        fun fromCode(code: String?) = if (code?.toIntOrNull() in 901..905) {
            WEEKLY_LOTTERY_POINT
        } else {
            values().find { it.code == code }
        }
    }
}
