/*
 * Describes one content item of the CA191 response: its text, its type and its wait time, with
 * optional walkthrough and question lists nested inside, all parsed by Gson from matching JSON
 * keys.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing list key leaves that list null, not empty, and waitTime defaults to 0, so callers need
 * a null check before they iterate.
 */
data class CA191ResultContents(
    @Expose
    @SerializedName("contentsId")
    val contentsId: String? = null, // ●コンテンツID

    @Expose
    @SerializedName("contentsType")
    val contentsType: String? = null, //●コンテンツ種別

    @Expose
    @SerializedName("contentsSentence")
    val contentsSentence: String? = null, //●コンテンツ文章

    @Expose
    @SerializedName("waitTime")
    val waitTime: Int = 0, //●待ち時間

    @Expose
    @SerializedName("columnId")
    val columnId: String? = null, //● コラムID

    @Expose
    @SerializedName("walkthroughTitle")
    val walkthroughTitle: String? = null, //● ウォークスルータイトル

    @Expose
    @SerializedName("walkthroughList")
    val walkthroughList: List<CA191ResultWalkThrough>? = null, //●ウォークスルーリスト

    @Expose
    @SerializedName("questionList")
    val questionList: List<CA191ResultQuestion>? = null, //●質問リスト
)
