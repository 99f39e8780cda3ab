package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 期間ごとの集計データ
 * @property startDate 開始日
 * @property endDate 終了日
 * @property weight 体重
 * @property bmi BMI
 * @property step 歩数
 * @property averageIntakeCalorie 平均摂取カロリー
 * @property averageUsedCalorie 平均消費カロリー
 */
data class CA031Result(
    @Expose
    @SerializedName("startDate")
    val startDate: String? = null,
    @Expose
    @SerializedName("endDate")
    val endDate: String? = null,
    @Expose
    @SerializedName("weight")
    val weight: Float? = null,
    @Expose
    @SerializedName("bmi")
    val bmi: Float? = null,
    @Expose
    @SerializedName("step")
    val step: Int? = null,
    @Expose
    @SerializedName("averageIntakeCalorie")
    val averageIntakeCalorie: Int? = null,
    @Expose
    @SerializedName("averageUsedCalorie")
    val averageUsedCalorie: Int? = null,
    @Expose
    @SerializedName("boardExpenses")
    var boardExpenses: Float? = null
)
