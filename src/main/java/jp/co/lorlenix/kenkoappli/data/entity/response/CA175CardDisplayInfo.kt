package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * カード表示内容情報
 */
data class CA175CardDisplayInfo(

    @Expose
    @SerializedName("cardType")
    val cardType: String? = null,

    @Expose
    @SerializedName("cardDisplayFlg")
    val cardDisplayFlg: Boolean = false,

    )
