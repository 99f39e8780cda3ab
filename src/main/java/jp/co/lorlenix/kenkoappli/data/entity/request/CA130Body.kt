/*
 * Gson request body of an email, a secret question code and that question's answer, all non-null.
 * It can be built from the three values directly, or from a SubContentBinding, whose three
 * same-named properties are copied field by field.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import model.SubContentBinding
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA130Body(

    @field:Expose
    @field:SerializedName("email")
    val email: String,

    @field:Expose
    @field:SerializedName("secretQuestionCode")
    val secretQuestionCode: String,

    @field:Expose
    @field:SerializedName("secretQuestionAnswer")
    val secretQuestionAnswer: String

) {
    /**
     * コンストラクタ
     * @param model SubContentBinding
     */
    constructor(
        model: SubContentBinding
    ) : this(
        email = model.email,
        secretQuestionCode = model.secretQuestionCode,
        secretQuestionAnswer = model.secretQuestionAnswer
    )
}
