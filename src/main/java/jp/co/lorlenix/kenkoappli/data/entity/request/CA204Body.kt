package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 画面選択一覧取得（Body部）<br/>
 *
 */
data class CA204Body (
    @Expose
    @SerializedName("incentiveCourseId")
    val incentiveCourseId: Int = 0,

    )
