package app.health

import java.io.Serializable

/**
 * コンテンツ種別　コード値
 *
 * @property code 内部保持しているコード値
 */
enum class ContentKind(val code: String) : Serializable {
    /** 習慣 */
    HABIT("01"),

    /** アドバイス */
    ADVICE("02"),

    /** 目標設定 */
    SETTING_GOAL("03");

    /**
     * Java serialization stores an enum by name only, so renaming a constant breaks stored data.
     */
    companion object
}
