package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 日別のカロリーデータ
 * @property recordingDate 記録日
 * @property calorie カロリー
 */
data class CA029Result(
    @Expose
    @SerializedName("recordingDate")
    var recordingDate: String? = null,
    @Expose
    @SerializedName("calorie")
    var calorie: Float = 0.0f
)
