package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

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
    @a_2
    @c_2("startDate")
    val startDate: String? = null,
    @a_2
    @c_2("endDate")
    val endDate: String? = null,
    @a_2
    @c_2("weight")
    val weight: Float? = null,
    @a_2
    @c_2("bmi")
    val bmi: Float? = null,
    @a_2
    @c_2("step")
    val step: Int? = null,
    @a_2
    @c_2("averageIntakeCalorie")
    val averageIntakeCalorie: Int? = null,
    @a_2
    @c_2("averageUsedCalorie")
    val averageUsedCalorie: Int? = null,
    @a_2
    @c_2("boardExpenses")
    var boardExpenses: Float? = null
)
