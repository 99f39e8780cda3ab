/*
 * Gson fills a function ID and an expected point count from a JSON response.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * expectedPoints stays 0 when its key is absent.
 */
data class CA186Result(
    @Expose
    @SerializedName("functionId")
    val functionId: String? = null, //機能ID

    @Expose
    @SerializedName("expectedPoints")
    val expectedPoints: Int = 0 //想定ポイント
)
