package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 生活習慣質問情報
 */
data class CA191ResultQuestion (
    /**
     * 質問番号
     */
    @Expose @SerializedName("questionCode") val questionCode: String?=null,

    /**
     * 質問文
     */
    @Expose @SerializedName("questionSentence") val questionSentence: String?=null,

    /**
     * アフター文章
     */
    @Expose @SerializedName("afterSentence") val afterSentence: String?=null
)
