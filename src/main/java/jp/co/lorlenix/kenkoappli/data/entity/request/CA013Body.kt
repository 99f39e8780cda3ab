/*
 * Gson request body sending a password, its confirmation, a one-time token and an integer
 * versionId, all non-null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.model2.PassUpdateInput

data class CA013Body(
    @Expose
    @SerializedName("password")
    val password: String,

    @Expose
    @SerializedName("confirmPassword")
    val confirmPassword: String,

    @Expose
    @SerializedName("oneTimeToken")
    val oneTimeToken: String,

    @Expose
    @SerializedName("versionId")
    val versionId: Int
) {
    /**
     * Builds the body from a PassUpdateInput by copying its four fields in declaration order.
     */
    constructor(model: PassUpdateInput): this(
        model.password,
        model.confirmPassword,
        model.oneTimeToken,
        model.versionId)
}
