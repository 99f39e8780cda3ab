package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA133 レスポンスEntity.
 */
data class CA133Result(
    /** 年齢.  */
    @field:Expose @field:SerializedName("age")
    val age: Int? = null,
    /** 性別区分.  */
    @field:Expose @field:SerializedName("genderCode")
    val genderCode: Int? = null,
    /** 身長.  */
    @field:Expose @field:SerializedName("height")
    val height: Float? = null,
    /** 体重.  */
    @field:Expose @field:SerializedName("weight")
    val weight: Float? = null,
    /** 喫煙フラグ.  */
    @field:Expose @field:SerializedName("smoking_flag")
    val smokingFlag: Int? = null,
    /** 糖尿病治療中フラグ.  */
    @field:Expose @field:SerializedName("dm_treatment_flag")
    val dmTreatmentFlag: Int? = null,
    /** 空腹時血糖値.  */
    @field:Expose @field:SerializedName("fasting_blood_glucose_level")
    val fastingBloodGlucoseLevel: Int? = null,
    /** 血圧治療中フラグ.  */
    @field:Expose @field:SerializedName("blood_pressure_treatment_flag")
    val bloodPressureTreatmentFlag: Int? = null,
    /** 最高血圧.  */
    @field:Expose @field:SerializedName("highest_blood_pressure")
    val highestBloodPressure: Int? = null,
    /** 最低血圧.  */
    @field:Expose @field:SerializedName("lowest_blood_pressure")
    val lowestBloodPressure: Int? = null,
    /** HDLコレステロール.  */
    @field:Expose @field:SerializedName("hdl_cholesterol")
    val hdlCholesterol: Int? = null,
    /** LDLコレステロール.  */
    @field:Expose @field:SerializedName("ldl_cholesterol")
    val ldlCholesterol: Int? = null,
    /** 中性脂肪.  */
    @field:Expose @field:SerializedName("neutral_fat")
    val neutralFat: Int? = null,
    /** 随時中性脂肪.  */
    @field:Expose @field:SerializedName("casual_neutral_fat")
    val casualNeutralFat: Int? = null,
    /** 飲酒区分.  */
    @field:Expose @field:SerializedName("drinking_code")
    val drinkingCode: String? = null,
    /** 飲酒頻度区分.  */
    @field:Expose @field:SerializedName("drinking_frequency_code")
    val drinkingFrequencyCode: String? = null,
    /** アルコール飲酒量 日本酒.  */
    @field:Expose @field:SerializedName("alcohol_consumption_code_sake")
    val alcoholConsumptionCodeSake: String? = null,
    /** アルコール飲酒量 焼酎.  */
    @field:Expose @field:SerializedName("alcohol_consumption_code_distilled_spirits")
    val alcoholConsumptionCodeDistilledSpirits: String? = null,
    /** アルコール飲酒量 ビール.  */
    @field:Expose @field:SerializedName("alcohol_consumption_code_beer")
    val alcoholConsumptionCodeBeer: String? = null,
    /** アルコール飲酒量 ウイスキー.  */
    @field:Expose @field:SerializedName("alcohol_consumption_code_whiskey")
    val alcoholConsumptionCodeWhiskey: String? = null,
    /** アルコール飲酒量 ワイン.  */
    @field:Expose @field:SerializedName("alcohol_consumption_code_wine")
    val alcoholConsumptionCodeWine: String? = null,
    /** 魚の摂取区分.  */
    @field:Expose @field:SerializedName("fish_intake_code")
    val fishIntakeCode: String? = null,
    /** スポーツをする頻度.  */
    @field:Expose @field:SerializedName("how_to_move_the_body_code_sports")
    val howToMoveTheBodyCodeSports: String? = null,
    /** 座っている頻度.  */
    @field:Expose @field:SerializedName("how_to_move_the_body_code_sitting_position")
    val howToMoveTheBodyCodeSittingPosition: String? = null,
    /** 歩く頻度.  */
    @field:Expose @field:SerializedName("how_to_move_the_body_code_walking")
    val howToMoveTheBodyCodeWalking: String? = null,
    /** 腹囲フラグ.  */
    @field:Expose @field:SerializedName("waist_circumference_flag")
    val waistCircumferenceFlag: Int? = null,
    /** HbA1c区分.  */
    @field:Expose @field:SerializedName("hda1c_code")
    val hda1cCode: String? = null,
    /** 情報バージョン.  */
    @field:Expose @field:SerializedName("versionId")
    val versionId: Int? = null,
    /**
     * @格納要素 がんリスク
     */
    @field:Expose @field:SerializedName("cancerRisk")
    val cancerRisk: CA135ResultValue? = null,
    /**
     * @格納要素 脳卒中リスク
     */
    @field:Expose @field:SerializedName("apoplexyRisk")
    val apoplexyRisk: CA135ResultValue? = null,
    /**
     * @格納要素 脳梗塞リスク
     */
    @field:Expose @field:SerializedName("brainInfarctionRisk")
    val brainInfarctionRisk: CA135ResultValue? = null,
    /**
     * @格納要素 心筋梗塞リスク
     */
    @field:Expose @field:SerializedName("myocardialInfarctionRisk")
    val myocardialInfarctionRisk: CA135ResultValue? = null,
    /**
     * @格納要素 糖尿病リスク
     */
    @field:Expose @field:SerializedName("diabeticRisk")
    val diabeticRisk: CA135ResultValue? = null
)
