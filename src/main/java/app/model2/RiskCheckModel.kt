/*
 * Holds the inputs of a health risk check (body measures, blood test values, medication flags, and
 * answers on drinking, fish intake and exercise) as nullable, mostly mutable fields, so an
 * unanswered item stays null. It can be built directly or from a CA133Result, which also builds
 * the nested DiseaseRiskCheckModel from that same result. Callers can ask whether the person
 * drinks and can fill unanswered drinking items with default codes. Because it is a data class,
 * equals and copy cover every primary-constructor field, including the nested model.
 */
package app.model2

import app.analytics.BeerAmount
import app.analytics.DistilledSpiritsAmount
import app.analytics.DrinkingFrequency
import app.analytics.DrinkingStatus
import app.analytics.SakeAmount
import app.analytics.WhiskeyAmount
import app.analytics.WineAmount
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result

/**
 * リスクチェック
 */
data class RiskCheckModel(
    // 年齢
    var age: Int? = null,
    // 性別
    var genderCode: Int? = null,
    //身長
    var height: Float? = null,
    //体重
    var weight: Float? = null,
    //喫煙
    var smokingFlag: Int? = null,
    //服薬 糖尿病
    var dmTreatmentFlag: Int? = null,
    //空腹時血糖
    var fastingBloodGlucoseLevel: Int? = null,
    // 服薬 血圧
    var bloodPressureTreatmentFlag: Int? = null,
    // 最高血圧
    var highestBloodPressure: Int? = null,
    //最低血圧
    var lowestBloodPressure: Int? = null,
    //HDLコレステロール
    var hdlCholesterol: Int? = null,
    // LDLコレステロール
    var ldlCholesterol: Int? = null,
    // 中性脂肪
    var neutralFat: Int? = null,
    //随時中性脂肪
    val casualNeutralFat: Int? = null,
    //飲酒
    var drinkingCode: String? = null,
    //飲酒頻度
    var drinkingFrequencyCode: String? = null,
    // 清酒
    var alcoholConsumptionCodeSake: String? = null,
    // 焼酎
    var alcoholConsumptionCodeDistilledSpirits: String? = null,
    // ビール
    var alcoholConsumptionCodeBeer: String? = null,
    //ウイスキ
    var alcoholConsumptionCodeWhiskey: String? = null,
    //ワイン
    var alcoholConsumptionCodeWine: String? = null,
    var fishIntakeCode: String? = null,
    var howToMoveTheBodyCodeSports: String? = null,
    var howToMoveTheBodyCodeSittingPosition: String? = null,
    var howToMoveTheBodyCodeWalking: String? = null,
    var waistCircumferenceFlag: Int? = null,
    var hda1cCode: String? = null,
    var versionId: Int? = null,

    val diseaseRiskCheckModel: DiseaseRiskCheckModel? = null
) {
    /**
     * Derived on each read from drinkingCode, so it follows any later change to that field and is
     * not part of equals or copy.
     */
    val isDrinking: Boolean
        get() {
            // This is a plain string comparison, so only an exact match with the NO_DRINKING code
            // gives false and any other value gives true.
            return DrinkingStatus.NO_DRINKING.code != drinkingCode
        }

    /**
     * Fills in the frequency answer only when it is missing. A value already loaded from
     * CA133Result or set by the user is left unchanged.
     */
    fun setDefaultDrinkingFrequencyCode() {
        // The null check makes repeated calls harmless: after the first call the field is non-null
        // and later calls do nothing.
        if (drinkingFrequencyCode == null) {
            drinkingFrequencyCode = DrinkingFrequency.DRINKING_FREQUENCY_CODE_01.code
        }
    }

    /**
     * Each of the five drink types is checked on its own. For example, if only beer was answered,
     * sake, distilled spirits, whiskey and wine get their 00 codes and the beer answer stays as it
     * was.
     */
    fun setDefaultAlcoholConsumptionCodes() {
        if (alcoholConsumptionCodeSake == null) {
            alcoholConsumptionCodeSake = SakeAmount.ALCOHOL_CONSUMPTION_CODE_SAKE_00.code
        }
        // Distilled spirits are checked separately from sake, so one answered type never causes a
        // default to be written over another.
        if (alcoholConsumptionCodeDistilledSpirits == null) {
            alcoholConsumptionCodeDistilledSpirits =
                DistilledSpiritsAmount.ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_00.code
        }
        if (alcoholConsumptionCodeBeer == null) {
            alcoholConsumptionCodeBeer =
                BeerAmount.ALCOHOL_CONSUMPTION_CODE_BEER_00.code
        }
        if (alcoholConsumptionCodeWhiskey == null) {
            alcoholConsumptionCodeWhiskey =
                WhiskeyAmount.ALCOHOL_CONSUMPTION_CODE_WHISKEY_00.code
        }
        if (alcoholConsumptionCodeWine == null) {
            alcoholConsumptionCodeWine = WineAmount.ALCOHOL_CONSUMPTION_CODE_WINE_00.code
        }
    }

    /**
     * Copies each field of CA133Result one-to-one, without applying any defaults, so missing
     * answers stay null. casualNeutralFat and diseaseRiskCheckModel are vals and can be set only
     * here or in the primary constructor.
     */
    constructor(ca133Result: CA133Result) : this(
        age = ca133Result.age,
        genderCode = ca133Result.genderCode,
        height = ca133Result.height,
        weight = ca133Result.weight,
        smokingFlag = ca133Result.smokingFlag,
        dmTreatmentFlag = ca133Result.dmTreatmentFlag,
        fastingBloodGlucoseLevel = ca133Result.fastingBloodGlucoseLevel,
        bloodPressureTreatmentFlag = ca133Result.bloodPressureTreatmentFlag,
        highestBloodPressure = ca133Result.highestBloodPressure,
        lowestBloodPressure = ca133Result.lowestBloodPressure,
        hdlCholesterol = ca133Result.hdlCholesterol,
        ldlCholesterol = ca133Result.ldlCholesterol,
        neutralFat = ca133Result.neutralFat,
        casualNeutralFat = ca133Result.casualNeutralFat,
        drinkingCode = ca133Result.drinkingCode,
        drinkingFrequencyCode = ca133Result.drinkingFrequencyCode,
        alcoholConsumptionCodeSake = ca133Result.alcoholConsumptionCodeSake,
        alcoholConsumptionCodeDistilledSpirits = ca133Result.alcoholConsumptionCodeDistilledSpirits,
        alcoholConsumptionCodeBeer = ca133Result.alcoholConsumptionCodeBeer,
        alcoholConsumptionCodeWhiskey = ca133Result.alcoholConsumptionCodeWhiskey,
        alcoholConsumptionCodeWine = ca133Result.alcoholConsumptionCodeWine,
        fishIntakeCode = ca133Result.fishIntakeCode,
        howToMoveTheBodyCodeSports = ca133Result.howToMoveTheBodyCodeSports,
        howToMoveTheBodyCodeSittingPosition = ca133Result.howToMoveTheBodyCodeSittingPosition,
        howToMoveTheBodyCodeWalking = ca133Result.howToMoveTheBodyCodeWalking,
        waistCircumferenceFlag = ca133Result.waistCircumferenceFlag,
        hda1cCode = ca133Result.hda1cCode,
        versionId = ca133Result.versionId,
        diseaseRiskCheckModel = DiseaseRiskCheckModel(ca133Result = ca133Result)
    )
}
