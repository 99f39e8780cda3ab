/*
 * Holds one lottery campaign record decoded by Gson: the draw month, the campaign ID, clover
 * counts for each way of earning them, lottery availability and the result-confirmation expiry
 * date.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor. When Gson builds
 * through it, absent keys leave counts at 0, the flag false and strings null.
 */
data class CA034ResultHonkakuDetails(

    /**
     *  抽選月
     */
    @Expose
    @SerializedName("lotteryMonth")
    val lotteryMonth: String? = null,

    /**
     *  キャンペーンID
     */
    @Expose
    @SerializedName("campaignId")
    val campaignId: Long = 0L,

    @Expose
    @SerializedName("fourTaskCloverCount")
    val fourTaskCloverCount: Int = 0,

    @Expose
    @SerializedName("threeTaskCloverCount")
    val threeTaskCloverCount: Int = 0,

    /**
     *  家族招待を行った枚数
     */
    @Expose
    @SerializedName("inviteFamilyCloverCount")
    val inviteFamilyCloverCount: Int = 0,

    @Expose
    @SerializedName("medicalAlraRexCloverCount")
    val medicalAlraRexCloverCount: Int = 0,

    @Expose
    @SerializedName("youngHealthAgeCloverCount")
    val youngHealthAgeCloverCount: Int = 0,


    @Expose
    @SerializedName("lotteryAvailableFlag")
    val lotteryAvailableFlag: Boolean = false,

    @Expose
    @SerializedName("resultConfirmExpireDate")
    val resultConfirmExpireDate: String? = null

)
