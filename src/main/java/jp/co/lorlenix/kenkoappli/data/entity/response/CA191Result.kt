/*
 * Wraps the contentsList array of a JSON response, and Gson parses each element as a
 * CA191ResultContents.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA191Result(
    @Expose
    @SerializedName("contentsList")
    val contentsList: List<CA191ResultContents>? = null, //● コンテンツリスト

)
