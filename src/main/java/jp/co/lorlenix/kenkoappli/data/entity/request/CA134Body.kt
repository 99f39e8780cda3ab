/*
 * Holds the health-check answers and measurements sent as the CA-134 request, as 27 nullable
 * properties whose @SerializedName values set the JSON keys Gson writes. The secondary constructor
 * fills every property from a RiskCheckModel, so a caller builds the body from that model instead
 * of passing each value by hand. Most keys are snake_case, but age, genderCode and versionId stay
 * camelCase, so a renamed property keeps its key only while the annotation is left as is. The
 * properties are var, so a body can still be changed after it is built.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.model2.RiskCheckModel

/**
 * CA-134 リクエストModel
 */
data class CA134Body(
    @SerializedName("age")
    @Expose
    var age: Int?,
    @SerializedName("genderCode")
    @Expose
    var genderCode: Int?,
    @SerializedName("height")
    @Expose
    var height: Float?,
    @SerializedName("weight")
    @Expose
    var weight: Float?,
    @SerializedName("smoking_flag")
    @Expose
    var smokingFlag: Int?,
    @SerializedName("dm_treatment_flag")
    @Expose
    var dmTreatmentFlag: Int?,
    @SerializedName("fasting_blood_glucose_level")
    @Expose
    var fastingBloodGlucoseLevel: Int?,
    @SerializedName("blood_pressure_treatment_flag")
    @Expose
    var bloodPressureTreatmentFlag: Int?,
    @SerializedName("highest_blood_pressure")
    @Expose
    var highestBloodPressure: Int?,
    @SerializedName("lowest_blood_pressure")
    @Expose
    var lowestBloodPressure: Int?,
    @SerializedName("hdl_cholesterol")
    @Expose
    var hdlCholesterol: Int?,
    @SerializedName("ldl_cholesterol")
    @Expose
    var ldlCholesterol: Int?,
    @SerializedName("neutral_fat")
    @Expose
    var neutralFat: Int?,
    @SerializedName("drinking_code")
    @Expose
    var drinkingCode: String?,
    @SerializedName("drinking_frequency_code")
    @Expose
    var drinkingFrequencyCode: String?,
    @SerializedName("alcohol_consumption_code_sake")
    @Expose
    var alcoholConsumptionCodeSake: String?,
    @SerializedName("alcohol_consumption_code_distilled_spirits")
    @Expose
    var alcoholConsumptionCodeDistilledSpirits: String?,
    @SerializedName("alcohol_consumption_code_beer")
    @Expose
    var alcoholConsumptionCodeBeer: String?,
    @SerializedName("alcohol_consumption_code_whiskey")
    @Expose
    var alcoholConsumptionCodeWhiskey: String?,
    @SerializedName("alcohol_consumption_code_wine")
    @Expose
    var alcoholConsumptionCodeWine: String?,
    @SerializedName("fish_intake_code")
    @Expose
    var fishIntakeCode: String?,
    @SerializedName("how_to_move_the_body_code_sports")
    @Expose
    var howToMoveTheBodyCodeSports: String?,
    @SerializedName("how_to_move_the_body_code_sitting_position")
    @Expose
    var howToMoveTheBodyCodeSittingPosition: String?,
    @SerializedName("how_to_move_the_body_code_walking")
    @Expose
    var howToMoveTheBodyCodeWalking: String?,
    @SerializedName("waist_circumference_flag")
    @Expose
    var waistCircumferenceFlag: Int?,
    @SerializedName("hda1c_code")
    @Expose
    var hda1cCode: String?,
    @SerializedName("versionId")
    @Expose
    var versionId: Int?
) {

    // Copies each of the 27 values from riskCheckModel by named argument, one to one, with no
    // conversion, defaults or checks, so a null in the model stays null in the body. Named
    // arguments keep each value on the right property even if the primary constructor's order
    // changes. Each model property must have the same type as its target; for example, height and
    // weight are Float? while the blood values are Int?, so a type change on either side stops
    // this from compiling. A new request field must be added both to the primary constructor and
    // here.
    constructor(riskCheckModel: RiskCheckModel) : this(
        age = riskCheckModel.age,
        genderCode = riskCheckModel.genderCode,
        height = riskCheckModel.height,
        weight = riskCheckModel.weight,
        smokingFlag = riskCheckModel.smokingFlag,
        dmTreatmentFlag = riskCheckModel.dmTreatmentFlag,
        fastingBloodGlucoseLevel = riskCheckModel.fastingBloodGlucoseLevel,
        bloodPressureTreatmentFlag = riskCheckModel.bloodPressureTreatmentFlag,
        highestBloodPressure = riskCheckModel.highestBloodPressure,
        lowestBloodPressure = riskCheckModel.lowestBloodPressure,
        hdlCholesterol = riskCheckModel.hdlCholesterol,
        ldlCholesterol = riskCheckModel.ldlCholesterol,
        neutralFat = riskCheckModel.neutralFat,
        drinkingCode = riskCheckModel.drinkingCode,
        drinkingFrequencyCode = riskCheckModel.drinkingFrequencyCode,
        alcoholConsumptionCodeSake = riskCheckModel.alcoholConsumptionCodeSake,
        alcoholConsumptionCodeDistilledSpirits = riskCheckModel.alcoholConsumptionCodeDistilledSpirits,
        alcoholConsumptionCodeBeer = riskCheckModel.alcoholConsumptionCodeBeer,
        alcoholConsumptionCodeWhiskey = riskCheckModel.alcoholConsumptionCodeWhiskey,
        alcoholConsumptionCodeWine = riskCheckModel.alcoholConsumptionCodeWine,
        fishIntakeCode = riskCheckModel.fishIntakeCode,
        howToMoveTheBodyCodeSports = riskCheckModel.howToMoveTheBodyCodeSports,
        howToMoveTheBodyCodeSittingPosition = riskCheckModel.howToMoveTheBodyCodeSittingPosition,
        howToMoveTheBodyCodeWalking = riskCheckModel.howToMoveTheBodyCodeWalking,
        waistCircumferenceFlag = riskCheckModel.waistCircumferenceFlag,
        hda1cCode = riskCheckModel.hda1cCode,
        versionId = riskCheckModel.versionId
    )
}
