package app.health

/**
 * 入力状態
 *
 * @property value 入力状態の値
 * @property label 入力状態のラベル
 */
enum class InputState(val value: Int?, private val label: String?) {
    /**
     * Both fields are null here; label is private, so callers only see value.
     */
    UNDEFINED(null, null),

    /** 未使用 */
    UNUSED(0, "未使用"),

    /** 使用済み */
    USED(1, "使用済み"),

    /** 入力済み */
    ENTERED(2, "入力済み"),

    /** 発送済み */
    SENT(3, "発送済み")
}
