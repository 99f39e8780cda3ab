/*
 * Maps the response's groupId JSON field into an Int, default 0.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA205Result(
    @Expose
    @SerializedName("groupId")
    val groupId: Int = 0
)
