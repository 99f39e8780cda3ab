/*
 * Names each in-app popup notification type by a two-digit code, "00" to "26" in declaration
 * order. Only titleResId depends on the entry. bodyResId, priority and bodyLevel return the same
 * value for every entry, and primaryAttribute and secondaryAttribute simply repeat titleResId and
 * bodyResId. The label stays private and is read through typeLabel().
 */
package app.health

import jp.co.lorlenix.kenkoappli.R

/**
 * アプリ内通知（ポップアップ）種別
 *
 * @property code 通知種別コード（CA018 の appNotificationType、一覧取得時の種別指定）
 * @property label 種別名
 */
enum class NotificationCategory(val code: String, private val label: String) {
    ALL("00", "すべて"),
    START_LOTTERY("01", "抽選スタート"),
    GENERIC_B1("02", "汎用お知らせ"),
    GOT_POINTS("03", "ポイント獲得"),
    LOTTERY_TICKET_REMINDERS_B1("04", "抽選券リマインド（1回目）"),
    LOTTERY_TICKET_REMINDERS_B2("05", "抽選券リマインド（2回目）"),
    COUPON_EXPIRATION_DATE("06", "クーポン有効期限間近"),
    INCENTIVE_POINTS_EXPIRE("07", "インセンティブポイント失効間近"),
    LIFESTYLE_RELATED_DISEASES_START_GUIDANCE("08", "生活習慣病予防プログラム開始案内"),
    SPECIFIC_HEALTH_START_GUIDANCE("09", "特定保健指導開始案内"),
    PREVENTION_AGGRAVATION_START_GUIDANCE("10", "重症化予防プログラム開始案内"),
    PREVENTION_PROGRAM_NOT_START("11", "予防プログラム未開始"),
    PREVENTION_PROGRAM_BAD_PROGRESS("12", "予防プログラム進捗不良"),
    PREVENTION_PROGRAM_GOOD_PROGRESS("13", "予防プログラム進捗良好"),
    PREVENTION_PROGRAM_COMP("14", "予防プログラム完了"),
    OTHER_CAMPAIGN_INTRO("15", "その他キャンペーン紹介"),
    OTHER_CAMPAIGN_PUSH("16", "その他キャンペーンプッシュ"),
    EXT_CAMPAIGN("17", "外部キャンペーン"),
    EXT_CAMPAIGN_PUSH("18", "外部キャンペーンプッシュ"),
    RANK_PREVIOUS_SILVER("19", "前月ランク シルバー"),
    RANK_PREVIOUS_GOLD("20", "前月ランク ゴールド"),
    RANK_PREVIOUS_PLATINUM("21", "前月ランク プラチナ"),
    RANK_FIXED_BRONZE("22", "ランク確定 ブロンズ"),
    RANK_FIXED_SILVER("23", "ランク確定 シルバー"),
    RANK_FIXED_GOLD("24", "ランク確定 ゴールド"),
    RANK_FIXED_PLATINUM("25", "ランク確定 プラチナ"),
    RANK_FREE("26", "ランクなし");

    /** ポップアップの一つ目のボタンの文言（抽選スタートは抽選、ほかは OK） */
    val titleResId: Int
        get() = if (this == START_LOTTERY) R.string.lottery_draw else R.string.dialog_ok

    /** ポップアップの二つ目のボタンの文言 */
    val bodyResId: Int
        get() = R.string.content_close

    /** ポップアップの見出しアイコン（0 はアイコンなし） */
    val priority: Int
        get() = 0

    /** ポップアップの本文の型（null は CA018 のポップアップ種別による） */
    val bodyLevel: BodyLevel?
        get() = null

    /** 一つ目・二つ目のボタンの文言（ダイアログに渡す種別ごとの属性） */
    val primaryAttribute: Int
        get() = titleResId
    /**
     * Follows bodyResId, so changing bodyResId changes both.
     */
    val secondaryAttribute: Int
        get() = bodyResId

    /** ログ表示用の種別名 */
    fun typeLabel(): String = label

    /**
     * Matches the exact string, so "1" finds nothing while "01" gives START_LOTTERY, and "00"
     * returns ALL like any other entry.
     */
    companion object {
        /** コードから種別を返す（null または該当なしは null） */
        fun fromCode(code: String?): NotificationCategory? = entries.firstOrNull { it.code == code }
    }
}
