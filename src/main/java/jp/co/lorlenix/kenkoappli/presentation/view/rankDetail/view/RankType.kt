/*
 * Maps the integer rank codes 1 to 4 onto four ranks.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view

enum class RankType(val value: Int) {
    RANK_TYPE_BRONZE(1),
    RANK_TYPE_SILVER(2),
    RANK_TYPE_GOLD(3),
    RANK_TYPE_PLATINUM(4);

    companion object {
        /**
         * Scans the entries in declaration order and returns null for any other code, such as 0 or
         * 5.
         */
        fun fromValue(value: Int): RankType? {
            for (rankType in values()) {
                if (rankType.value == value) {
                    return rankType
                }
            }
            return null
        }
    }
}
