package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 運動結果(自転車)
 */
data class CA163Cycling(
    /**
     * 運動時間
     */
    @Expose
    @SerializedName("time")
    val time: Int = 0,
    /**
     * 消費カロリー
     */
    @Expose
    @SerializedName("caloriesBurned")
    val caloriesBurned: Float = 0f
)
