/*
 * Holds one checkup result, copied field by field from a CA110MedicalAlraRex, and is Serializable
 * so it can be a field of AdviceResultModel. Each advice in the response is wrapped as an
 * AdviceMyMedicalResultAdviceModel, and callers read them through advices, which never returns
 * null.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110MedicalAlraRex
import java.io.Serializable

/**
 * genderCode is private with no getter here; among the readings only fastingBloodSugar, hba1c and
 * urinaryProtein are nullable.
 */
class MedicalAlraRexModel(
    val visitDate : String?,
    private val genderCode : Int,
    val age : Int,
    val height : Float,
    val weight : Float,
    val bmi : Float,
    val systolicBloodPressure : Int,
    val diastolicBloodPressure : Int,
    val neutralFat : Int,
    val hdlCholesterol : Float,
    val ldlCholesterol : Float,
    val ast : Int,
    val alt : Int,
    val gammaGt : Int,
    val fastingBloodSugar : Int?, //空腹時血糖値
    val hba1c : Float?,
    val urinaryProtein : Int?, //尿タンパク
    val healthAge : Float,
    @Expose
    @SerializedName("medicalCheckupAdvices")
    private val medicalCheckupAdvices : List<AdviceMyMedicalResultAdviceModel>?,
    val healthType : String?
) : Serializable {
    /**
     * The map runs only when result.advices is non-null, so a null list is stored as null.
     */
    constructor(result : CA110MedicalAlraRex): this(
        visitDate = result.visitDate,
        genderCode = result.genderCode,
        age = result.age,
        height = result.height,
        weight = result.weight,
        bmi = result.bmi,
        systolicBloodPressure = result.systolicBloodPressure,
        diastolicBloodPressure = result.diastolicBloodPressure,
        neutralFat = result.neutralFat,
        hdlCholesterol = result.hdlCholesterol,
        ldlCholesterol = result.ldlCholesterol,
        ast = result.ast,
        alt = result.alt,
        gammaGt = result.gammaGt,
        fastingBloodSugar = result.fastingBloodSugar,
        hba1c = result.hba1c,
        urinaryProtein = result.urinaryProtein,
        healthAge = result.healthAge,
        medicalCheckupAdvices = result.advices?.map { AdviceMyMedicalResultAdviceModel(it) }?.toList(),
        healthType = result.healthType
    )

    /**
     * Falls back to an empty list, so a result stored with null advices reports size 0.
     */
    val advices: List<AdviceMyMedicalResultAdviceModel> get() = medicalCheckupAdvices ?: emptyList()
}
