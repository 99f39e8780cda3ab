/*
 * Gson request body carrying a login password, its confirmation, a one-time token and an email;
 * every field is nullable.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.model2.PassRegistrationModel

data class CA010Body(
    @Expose
    @SerializedName("loginPassword")
    val loginPassword: String?,

    @Expose
    @SerializedName("confirmationLoginPassword")
    val confirmationLoginPassword: String?,

    @Expose
    @SerializedName("oneTimeToken")
    val oneTimeToken: String?,

    @Expose
    @SerializedName("email")
    val email: String?,
) {
    /**
     * Maps a PassRegistrationModel into the body; note the model's emailAddress fills the JSON key
     * email.
     */
    constructor(passRegistrationModel: PassRegistrationModel): this(
        passRegistrationModel.loginPassword,
        passRegistrationModel.confirmationLoginPassword,
        passRegistrationModel.oneTimeToken,
        passRegistrationModel.emailAddress
    )
}
