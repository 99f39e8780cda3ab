/*
 * Gson-mapped response that holds lottery details for last week's result and for the current week.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves that section null, so callers check each section separately.
 */
data class CA240Result(
    //先週くじ 結果詳細
    @Expose
    @SerializedName("lastWeekLotteryDetails")
    val lastWeekLotteryDetails: CA240ResultLastWeekLotteryDetails? = null,
    //今週くじ詳細
    @Expose
    @SerializedName("currentWeekLotteryDetails")
    val currentWeekLotteryDetails: CA240ResultCurrentWeekLotteryDetails? = null,
)
