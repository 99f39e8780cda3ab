package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

data class CA174Result(
    @a_2
    @c_2("pointGrantDate")
    val pointGrantDate          : String? = null,
    @a_2
    @c_2("pointUsedHistory")
    val pointHistorys               : List<CA174Result.PointUsedHistory>? = null,
    @a_2
    @c_2("maxPointsToEarn")
    val maxPointsToEarns        : List<CA174Result.MaxPointsToEarn>? = null
){
    /**
     * Being inner, each instance holds a reference to an enclosing CA174Result and can only be
     * constructed through one.
     */
    inner class MaxPointsToEarn (
        @a_2
        val targetYearMonth          : String? = null,
        @a_2
        val totalDailyAndWeeklyPoints: Int = 0,
        @a_2
        val myMedicalCheckAdvicePoints: Int = 0,
        @a_2
        val diseaseRiskCheckPoints   : Int = 0,
    )
    /**
     * Point counts default to 0 rather than null, so a missing count reads the same as zero.
     */
    inner class PointUsedHistory(
        @a_2
        val occuredDate             : String? = null,
        @a_2
        val eventType               : String? = null,
        @a_2
        val functionId              : String? = null,
        @a_2
        val eventName               : String? = null,
        @a_2
        val earnedPoints            : Int = 0,
        @a_2
        val usedExpirePoints        : Int = 0,
        @a_2
        val eventDetail             : String? = null,
    )

}
