package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * カードの表示/非表示の切り替え - 実行（Body部）<br/>
 *
 */
data class CA197Body(
    /*
     * カードタイプ
     */
    @Expose
    @SerializedName("cardType")
    private val cardType: String? = null,

    /*
     * カード表示フラグ(true/false)
     */
    @Expose
    @SerializedName("cardDisplayFlag")
    private val cardDisplayFlag: Boolean = false

)
