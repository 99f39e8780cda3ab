package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 関連リンクの結果のエンティティ
 * @property linkUrl リンクURL
 * @property linkTitle リンクタイトル
 */
data class CA017ResultLink(
    @Expose
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
    @Expose
    @SerializedName("linkTitle")
    val linkTitle: String? = null
)
