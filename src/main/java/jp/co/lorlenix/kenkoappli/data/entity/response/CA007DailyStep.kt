package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 日別歩数 レスポンス
 */
data class CA007DailyStep(
    /** 目標値 */
    @SerializedName("objectiveValue") @Expose val objectiveValue: Int? = null,
    /** 記録日 */
    @SerializedName("recordingDate") @Expose val recordingDate: String? = null,
    /** 歩数 */
    @SerializedName("step") @Expose val step: Int? = null
)
