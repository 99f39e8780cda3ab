package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA023レスポンス
 *
 * @property couponUrl クーポンURL
 */
data class CA023Result(
    @Expose
    @SerializedName(value = "couponUrl")
    val couponUrl: String? = null,
)
