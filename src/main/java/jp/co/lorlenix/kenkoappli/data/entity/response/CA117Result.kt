package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 賞品結果取得API レスポンスデータクラス
 *
 */
data class CA117Result(
    
    /** 抽選結果日 */
    @Expose
    @SerializedName("lotteryGetDate")
    val lotteryGetDate: String? = null,

    /** キャンペーンタイトル */
    @Expose
    @SerializedName("campaignTitle")
    val campaignTitle: String? = null,

    /** キャンペーンコード */
    @Expose
    @SerializedName("campaignCode")
    val campaignCode: String? = null,

    /** キャンペーンID */
    @Expose
    @SerializedName("campaignId")
    val campaignId: Long = 0,

    /** 交換期限日 */
    @Expose
    @SerializedName("choiceExpirationDate")
    val choiceExpirationDate: String? = null,

    /** 外部抽選サービス種別 */
    @Expose
    @SerializedName("externalLotteryServiceType")
    val externalLotteryServiceType: String? = null,
    
    /** 外部URL */
    @Expose
    @SerializedName("externalUrl")
    val externalUrl: String? = null,
)
