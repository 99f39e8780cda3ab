package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA041の本体のentityクラス
 */
data class CA041Body(
    @field:Expose
    @field:SerializedName("relation")
    var relation: Int,

    @field:Expose
    @field:SerializedName("invitationTool")
    var invitationTool: String,

    @field:Expose
    @field:SerializedName("message")
    var message: String
)
