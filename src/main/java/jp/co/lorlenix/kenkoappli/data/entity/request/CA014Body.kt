/*
 * Gson request body carrying oldPassword, newPassword, confirmPassword and versionId; unlike
 * CA013Body, every field here is nullable.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.model2.PassUpdate

data class CA014Body(
    @Expose
    @SerializedName("oldPassword")
    val oldPassword: String?,

    @Expose
    @SerializedName("newPassword")
    val newPassword: String?,

    @Expose
    @SerializedName("confirmPassword")
    val confirmPassword: String?,

    @Expose
    @SerializedName("versionId")
    val versionId: Int?,
) {
    /**
     * Copies all four values from a PassUpdate in declaration order, passing any nulls through
     * unchanged.
     */
    constructor(model: PassUpdate): this(
        model.oldPassword,
        model.newPassword,
        model.confirmPassword,
        model.versionId
    )
}
