/*
 * Holds a point response parsed by Gson: a grant date, a list of point events and a list of
 * monthly earnable-point maximums, any of which may be null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * pointHistorys is read from the JSON key pointUsedHistory and maxPointsToEarns from
 * maxPointsToEarn, so renaming these properties leaves the JSON keys unchanged.
 */
data class CA174Result(
    @Expose
    @SerializedName("pointGrantDate")
    val pointGrantDate          : String? = null,
    @Expose
    @SerializedName("pointUsedHistory")
    val pointHistorys               : List<CA174Result.PointUsedHistory>? = null,
    @Expose
    @SerializedName("maxPointsToEarn")
    val maxPointsToEarns        : List<CA174Result.MaxPointsToEarn>? = null
){
    /**
     * One month's maximums, split across three point sources; with no SerializedName here, JSON
     * keys match the property names.
     */
    inner class MaxPointsToEarn (
        @Expose
        val targetYearMonth          : String? = null,
        @Expose
        val totalDailyAndWeeklyPoints: Int = 0,
        @Expose
        val myMedicalCheckAdvicePoints: Int = 0,
        @Expose
        val diseaseRiskCheckPoints   : Int = 0,
    )
    /**
     * One point event, keeping earned and used or expired points as separate counts; its keys
     * likewise match the property names, including occuredDate.
     */
    inner class PointUsedHistory(
        @Expose
        val occuredDate             : String? = null,
        @Expose
        val eventType               : String? = null,
        @Expose
        val functionId              : String? = null,
        @Expose
        val eventName               : String? = null,
        @Expose
        val earnedPoints            : Int = 0,
        @Expose
        val usedExpirePoints        : Int = 0,
        @Expose
        val eventDetail             : String? = null,
    )

}
