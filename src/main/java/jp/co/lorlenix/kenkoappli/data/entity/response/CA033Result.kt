/*
 * Holds one campaign's details as parsed by Gson from a response: its ID, name, prize kind,
 * description, campaign and publishing periods, image, usage, notes, URL and external lottery
 * service kind. Every field is nullable and every date arrives as a plain string, so callers must
 * parse dates and handle absent values themselves.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA033Result(
    /** キャンペーンID */
    @field:Expose @field:SerializedName("campaignId")
    val campaignId: Long? = null,

    /** キャンペーン名 */
    @field:Expose @field:SerializedName("campaignName")
    val campaignName: String? = null,

    /** 景品種別 */
    @field:Expose @field:SerializedName("benefitType")
    val benefitType: String? = null,

    /** キャンペーン概要 */
    @field:Expose @field:SerializedName("campaignDescription")
    val campaignDescription: String? = null,

    /** キャンペーン開始日 */
    @field:Expose @field:SerializedName("campaignStartDate")
    val campaignStartDate: String? = null,

    /** キャンペーン終了日 */
    @field:Expose @field:SerializedName("campaignEndDate")
    val campaignEndDate: String? = null,

    /** 公開開始日 */
    @field:Expose @field:SerializedName("publishStartDate")
    val publishStartDate: String? = null,

    /** 公開終了日 */
    @field:Expose @field:SerializedName("publishEndDate")
    val publishEndDate: String? = null,

    /** 商品イメージ */
    @field:Expose @field:SerializedName("itemImage")
    val itemImage: String? = null,

    /** 使用方法 */
    @field:Expose @field:SerializedName("usage")
    val usage: String? = null,

    /** 注意事項 */
    @field:Expose @field:SerializedName("notes")
    val notes: String? = null,

    /** キャンペーンURL */
    @field:Expose @field:SerializedName("campaignUrl")
    val campaignUrl: String? = null,

    /** 外部抽選サービス種別 */
    @field:Expose @field:SerializedName("externalLotteryServiceType")
    val externalLotteryServiceType: String? = null
)
