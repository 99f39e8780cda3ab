package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 申請リクエスト.
 */
data class CA161Body(
    /**
     * コンテンツID.
     */
    @SerializedName("contentId")
    @Expose
    val contentId: String,
)
