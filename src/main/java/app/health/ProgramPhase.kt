package app.health

/**
 * フェーズ
 *
 * @property code フェーズコード
 */
enum class ProgramPhase(val code: String) {
    /**
     * Codes step by ten from "E010" to "E060"; fromCode needs an exact match, so "E10" returns
     * null.
     */
    FIRST("E010"),

    SECOND("E020"),

    THIRD("E030"),

    FOURTH("E040"),

    FIFTH("E050"),

    SIXTH("E060");

    companion object {
        /**
         * コード文字列からフェーズを取得する
         *
         * @param code "E010"〜"E060" のいずれか
         * @return 該当する [ProgramPhase]、存在しない場合は null
         */
        fun fromCode(code: String?): ProgramPhase? =
            entries.firstOrNull { it.code == code }
    }
}
