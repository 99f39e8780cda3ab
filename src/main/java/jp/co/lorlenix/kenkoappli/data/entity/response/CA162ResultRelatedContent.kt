/*
 * Holds one entry of the related-content list inside a CA162Result response, read from JSON by
 * Gson using the serialized key names given on each field.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable and default to null, so a key absent from the JSON leaves its field
 * null.
 */
data class CA162ResultRelatedContent(
    /**
     * 関連コンテンツID
     */
    @Expose
    @SerializedName("relatedContentIds")
    val relatedContentIds: String? = null,
    /**
     * タイトル
     */
    @Expose
    @SerializedName("title")
    val title: String? = null,
    /**
     * ソース
     */
    @Expose
    @SerializedName("source")
    val source: String? = null,
    /**
     * サムネイル画像
     */
    @Expose
    @SerializedName("thumbnail")
    val thumbnail: String? = null
)
