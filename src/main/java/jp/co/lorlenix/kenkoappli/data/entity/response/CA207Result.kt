/*
 * Gson maps a CA207 group id and name; a missing id stays zero and a missing name stays null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA207Result(
    @SerializedName("groupId")
    @Expose
    val groupId: Int = 0,
    @SerializedName("groupName")
    @Expose
    val groupName: String? = null
)
