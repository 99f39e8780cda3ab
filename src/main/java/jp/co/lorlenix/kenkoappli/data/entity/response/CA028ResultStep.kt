package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 日別の歩数データ
 * @property objectiveValue 目標値
 * @property recordingDate 記録日
 * @property step 歩数
 */
data class CA028ResultStep(
    @Expose
    @SerializedName("objectiveValue")
    val objectiveValue: Int = 0,
    @Expose
    @SerializedName("recordingDate")
    val recordingDate: String? = null,
    @Expose
    @SerializedName("step")
    val step: Int = 0
)
