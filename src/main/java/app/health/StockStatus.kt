/*
 * Maps stock level codes to stock states.
 */
package app.health

/**
 * 在庫状態
 *
 * @property code 在庫状態（in_stock=「10」、few_remaining=「20」、out_of_stock=「30」）
 */
enum class StockStatus(val code: String) {
    /** 在庫あり */
    IN_STOCK("10"),

    /** 残り僅か */
    FEW_REMAINING("20"),

    /** 在庫切れ */
    OUT_OF_STOCK("30");

    companion object {
        fun fromCode(code: String?): StockStatus {
            // Instead of returning null, an unknown or null code throws IllegalArgumentException
            // with the code as its message.
            return StockStatus.values().firstOrNull { it.code == code }
                ?: throw IllegalArgumentException(code)
        }
    }
}
