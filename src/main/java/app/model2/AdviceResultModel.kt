/*
 * Wraps a CA110Result into a Serializable model that turns each checkup result into a
 * MedicalAlraRexModel and the history into an AdviceMyMedicalHistoryModel, read through two
 * getters.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA110Result
import java.io.Serializable

data class AdviceResultModel(
    private val adviceMyMedicalResultModels : ArrayList<MedicalAlraRexModel>?,
    private val adviceMyMedicalHistoryModel : AdviceMyMedicalHistoryModel?
) : Serializable {

    /**
     * A null result, or a null list or history inside it, gives null for that field instead of an
     * empty value.
     */
    constructor(result : CA110Result?): this(
        adviceMyMedicalResultModels = result?.medicalCheckupResults?.map { MedicalAlraRexModel(it) }?.toCollection(ArrayList()),
        adviceMyMedicalHistoryModel = result?.medicalHistory?.let { AdviceMyMedicalHistoryModel(it) }
    )

    /**
     * Unlike MedicalAlraRexModel.advices, null is passed through unchanged.
     */
    val results: ArrayList<MedicalAlraRexModel>? get() = adviceMyMedicalResultModels

    val medicalHistory: AdviceMyMedicalHistoryModel? get() = adviceMyMedicalHistoryModel
}
