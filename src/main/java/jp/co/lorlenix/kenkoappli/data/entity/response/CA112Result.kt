/*
 * Holds a health-check score result that Gson fills from JSON, mapping each property to the key
 * named in its @SerializedName.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves bmi at 0F, but leaves age, healthAge and healthType null.
 */
data class CA112Result(
    /** BMI */
    @Expose
    @SerializedName("bmi")
    val bmi:Float = 0F,

    /** 年齢 */
    @Expose
    @SerializedName("age")
    val age:Int? = null,

    /** 健康年齢 */
    @Expose
    @SerializedName("healthAge")
    val healthAge:Float? = null,

    /** 健康タイプ */
    @Expose
    @SerializedName("healthType")
    val healthType: Int? = null,
)
