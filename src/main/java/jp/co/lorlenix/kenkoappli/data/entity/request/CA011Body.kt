/*
 * Gson request body holding a single non-null email.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.model2.EmailModel

data class CA011Body(
    @Expose
    @SerializedName("email")
    val email: String
) {
    /**
     * Copies the email from an EmailModel.
     */
    constructor(model: EmailModel): this(model.email)
}
