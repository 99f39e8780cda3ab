package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 本日の達成状況　レスポンス
 */
data class CA008Result(

    /** 歩数達成フラグ */
    @SerializedName("stepAchievedFlag")
    @Expose
    var isStepAchievedFlag: Boolean = false,

    /** 本日達成フラグ */
    @SerializedName("todayAchievedFlag")
    @Expose
    var isTodayAchievedFlag: Boolean = false

)
