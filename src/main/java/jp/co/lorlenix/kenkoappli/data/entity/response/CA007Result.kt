package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 歩数履歴 レスポンス
 */
data class CA007Result(

    /** 平均歩数 */
    @SerializedName("averageStep")
    @Expose
    val averageStep: Int? = null,

    /** 昨日の平均歩数(全体) */
    @SerializedName("yesterdayAvgStepOverall")
    @Expose
    val yesterdayAvgStepOverall: Int? = null,

    /** 記録デバイス名 */
    @SerializedName("trackingDeviceName")
    @Expose
    val trackingDeviceName: String? = null,

    /** 歩数履歴情報 */
    @SerializedName("dailyStepHistories")
    @Expose
    val dailyStepHistories: List<CA007DailyStep>? = null

)
