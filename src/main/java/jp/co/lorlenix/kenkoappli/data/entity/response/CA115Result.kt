/*
 * Describes a health type with its explanation text and recommended course types, read from JSON
 * by Gson.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * healthType is a String here but an Int in CA112Result, and each field is null when its key is
 * absent.
 */
data class CA115Result(
    /** 健康タイプ */
    @Expose
    @SerializedName("healthType")
    val healthType:String? = null,

    /** 健康タイプ説明文 */
    @Expose
    @SerializedName("healthTypeExplanation")
    val healthTypeExplanation:String? = null,

    /** おすすめコース種別 */
    @Expose
    @SerializedName("recommendCourseType")
    val recommendCourseType: List<String>? = null,

)
