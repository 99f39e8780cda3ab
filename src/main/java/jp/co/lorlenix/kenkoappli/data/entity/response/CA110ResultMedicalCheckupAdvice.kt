package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 健康診断結果 - アドバイス
 */
data class CA110ResultMedicalCheckupAdvice(
    /** 項目 */
    @Expose
    @SerializedName("column")
    val column: String? = null,

    /** アドバイス */
    @Expose
    @SerializedName("advice")
    val advice: String? = null,
)
