/*
 * Gson request body holding a nullable progressCode string; the secondary constructor takes a
 * RegistrationStep and sends that step's code property rather than the step itself.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import app.health.RegistrationStep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA146Body(
    @field:Expose
    @field:SerializedName("progressCode")
    val progressCode: String?
) {
    /**
     * コンストラクタ
     * @param progressCode RegistrationStep
     */
    constructor(
        progressCode: RegistrationStep
    ) : this(
        progressCode = progressCode.code
    )
}
