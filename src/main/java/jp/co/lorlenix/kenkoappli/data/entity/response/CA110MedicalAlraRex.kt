package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 検査情報のレスポンスを格納するデータクラス
 */
data class CA110MedicalAlraRex(

    /** 検査種別 */
    @Expose
    @SerializedName("healthType")
    val healthType: String? = null,

    /** 受診日 */
    @Expose
    @SerializedName("visitDate")
    val visitDate: String? = null,

    /** 性別コード */
    @Expose
    @SerializedName("genderCode")
    val genderCode: Int = 0,

    /** 年齢 */
    @Expose
    @SerializedName("age")
    val age: Int = 0,

    /** 身長 */
    @Expose
    @SerializedName("height")
    val height: Float = 0F,

    /** 体重 */
    @Expose
    @SerializedName("weight")
    val weight: Float = 0F,

    /** BMI */
    @Expose
    @SerializedName("bmi")
    val bmi: Float = 0F,

    /** 最高血圧 */
    @Expose
    @SerializedName("systolicBloodPressure")
    val systolicBloodPressure: Int = 0,

    /** 最低血圧 */
    @Expose
    @SerializedName("diastolicBloodPressure")
    val diastolicBloodPressure: Int = 0,

    /** 中性脂肪 */
    @Expose
    @SerializedName("neutralFat")
    val neutralFat: Int = 0,

    /** ＨＤＬコレステロール */
    @Expose
    @SerializedName("hdlCholesterol")
    val hdlCholesterol: Float = 0F,

    /** ＬＤＬコレステロール */
    @Expose
    @SerializedName("ldlCholesterol")
    val ldlCholesterol: Float = 0F,

    /** AST（GOT） */
    @Expose
    @SerializedName("ast")
    val ast: Int = 0,

    /** ALT（GPT） */
    @Expose
    @SerializedName("alt")
    val alt: Int = 0,

    /** γ-GT */
    @Expose
    @SerializedName("gammaGt")
    val gammaGt: Int = 0,

    /** 空腹時血糖 */
    @Expose
    @SerializedName("fastingBloodSugar")
    val fastingBloodSugar: Int? = null,

    /** ヘモグロビンＡ１ｃ */
    @Expose
    @SerializedName("hba1c")
    val hba1c: Float? = null,

    /** 尿蛋白 */
    @Expose
    @SerializedName("urinaryProtein")
    val urinaryProtein: Int? = null,

    /** 健康年齢 */
    @Expose
    @SerializedName("healthAge")
    val healthAge: Float = 0F,

    /** アドバイス */
    @Expose
    @SerializedName("advices")
    val advices: List<CA110ResultMedicalCheckupAdvice>? = null

)
