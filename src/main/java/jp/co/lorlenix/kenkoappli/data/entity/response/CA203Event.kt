package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * CA203 イベント情報
 */
data class CA203Event(
    /** インセンティブコース ID */
    @c_2("incentiveCourseId")
    @a_2
    val incentiveCourseId: Int = 0,

    /** イベントカテゴリ */
    @c_2("eventCategory")
    @a_2
    val eventCategory: String? = null,

    /** イベント名 */
    @c_2("name")
    @a_2
    val name: String? = null,

    /** 特典種別 */
    @c_2("benefitType")
    @a_2
    val benefitType: String? = null,

    /** 申込期間開始 */
    @c_2("entryPeriodStartDate")
    @a_2
    val entryPeriodStartDate: String? = null,

    /** 申込期間終了 */
    @c_2("entryPeriodEndDate")
    @a_2
    val entryPeriodEndDate: String? = null,

    /** 公開開始 */
    @c_2("publishStartDate")
    @a_2
    val publishStartDate: String? = null,

    /** 公開終了 */
    @c_2("publishEndDate")
    @a_2
    val publishEndDate: String? = null,

    /** イベント説明文 */
    @c_2("description")
    @a_2
    val description: String? = null,

    /** 注意事項 */
    @c_2("notices")
    @a_2
    val notices: String? = null,

    /** 備考 */
    @c_2("notes")
    @a_2
    val notes: String? = null,

    /** イベントステータス */
    @c_2("status")
    @a_2
    val status: Int = 0,

    /** 商品画像 */
    @c_2("itemImage")
    @a_2
    val itemImage: String? = null,

    /** イベントタイプ */
    @c_2("eventType")
    @a_2
    val eventType: Int = 0,

    /** 承認待ちステータス */
    @c_2("approvalPendingStatus")
    @a_2
    val approvalPendingStatus: Int = 0,

    /** 外部URL */
    @c_2("externalUrl")
    @a_2
    val externalUrl: String? = null
)
