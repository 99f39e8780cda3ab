/*
 * Gson response model carrying one boolean achievement flag.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing habitAchievementFlag key in the JSON leaves the flag false.
 */
data class CA199Result(
    /** 習慣達成フラグ */
    @SerializedName("habitAchievementFlag")
    @Expose
    val habitAchievementFlag: Boolean = false
)
