/*
 * Holds a lottery draw outcome decoded by Gson: the won flag, the next draw date, the campaign ID
 * and the lottery ID.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key reads as unknown, not as false or zero.
 */
data class CA035Result  (

    /**
     * 当選フラグ
     */
    @Expose
    @SerializedName("wonFlag")
    val wonFlag: Boolean? = null,

    /**
     * 次回抽選日
     */
    @Expose
    @SerializedName("nextLotteryDate")
    val nextLotteryDate: String? = null,

    /**
     * キャンペーンID
     */
    @Expose
    @SerializedName("campaignId")
    val campaignId: Long? = null,

    /**
     * 抽選ID
     */
    @Expose
    @SerializedName("lotteryId")
    val lotteryId: Long? = null
)
