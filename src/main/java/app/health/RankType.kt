/*
 * Ranks with string codes 1 to 4, resolvable from either a string or an integer.
 */
package app.health

enum class RankType(val code: String) {

    RANK_TYPE_BRONZE("1"),// 1:ブロンズ
    RANK_TYPE_SILVER("2"),// 2:シルバー
    RANK_TYPE_GOLD("3"),// 3:ゴールド
    RANK_TYPE_PLATINUM("4");//4:プラチナ

    companion object lookup {
        fun fromCode(code: String?) = values().find { it.code == code }

        /**
         * Parses each code as an Int, so 3 finds GOLD.
         */
        fun fromValue(value: Int?) = values().find { it.code.toIntOrNull() == value }
    }
}
