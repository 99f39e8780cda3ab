package jp.co.lorlenix.kenkoappli.data.entity.response

import v6.a_2
import v6.c_2

/**
 * All thirteen fields are nullable and default to null, so any one may be absent and callers must
 * check each before use. Dates, the image and the URL are kept as raw strings, and nothing here
 * parses or validates their format.
 */
data class CA033Result(
    /** キャンペーンID */
    @field:a_2 @field:c_2("campaignId")
    val campaignId: Long? = null,

    /** キャンペーン名 */
    @field:a_2 @field:c_2("campaignName")
    val campaignName: String? = null,

    /** 景品種別 */
    @field:a_2 @field:c_2("benefitType")
    val benefitType: String? = null,

    /** キャンペーン概要 */
    @field:a_2 @field:c_2("campaignDescription")
    val campaignDescription: String? = null,

    /** キャンペーン開始日 */
    @field:a_2 @field:c_2("campaignStartDate")
    val campaignStartDate: String? = null,

    /** キャンペーン終了日 */
    @field:a_2 @field:c_2("campaignEndDate")
    val campaignEndDate: String? = null,

    /** 公開開始日 */
    @field:a_2 @field:c_2("publishStartDate")
    val publishStartDate: String? = null,

    /** 公開終了日 */
    @field:a_2 @field:c_2("publishEndDate")
    val publishEndDate: String? = null,

    /** 商品イメージ */
    @field:a_2 @field:c_2("itemImage")
    val itemImage: String? = null,

    /** 使用方法 */
    @field:a_2 @field:c_2("usage")
    val usage: String? = null,

    /** 注意事項 */
    @field:a_2 @field:c_2("notes")
    val notes: String? = null,

    /** キャンペーンURL */
    @field:a_2 @field:c_2("campaignUrl")
    val campaignUrl: String? = null,

    /** 外部抽選サービス種別 */
    @field:a_2 @field:c_2("externalLotteryServiceType")
    val externalLotteryServiceType: String? = null
)
