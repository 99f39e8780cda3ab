/*
 * Gson request body carrying email and loginPassword under matching JSON keys.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.model2.LoginModel

data class CA005Body(
    @Expose
    @SerializedName("email")
    val email: String,

    @Expose
    @SerializedName("loginPassword")
    val loginPassword: String
) {
    /**
     * Copies a LoginModel's email and loginPassword, so callers can pass the model directly.
     */
    constructor(loginModel: LoginModel): this(
        loginModel.email,
        loginModel.loginPassword
    )
}
