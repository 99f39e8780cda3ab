package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA154 APIリクエスト.
 */
data class CA154Body(
    /**
     * コンテンツID.
     */
    @SerializedName("contentId")
    @Expose
    val contentId: String?,
    /**
     * コンテンツバージョン.
     */
    @SerializedName("contentVersion")
    @Expose
    val contentVersion: Int = 0
)
