package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * BMIデータ
 * @property recordingDateFrom 起点とする記録日
 * @property recordingDateTo 終点とする記録日
 * @property bmi BMI
 * @property weight 体重
 * @property objectiveBmi 目標BMI
 */
data class CA030Result(
    @a_2
    @c_2("recordingDateFrom")
    val recordingDateFrom: String? = null,
    @a_2
    @c_2("recordingDateTo")
    val recordingDateTo: String? = null,
    @a_2
    @c_2("bmi")
    val bmi: Float? = null,
    @a_2
    @c_2("weight")
    val weight: Float? = null,
    @a_2
    @c_2("objectiveBmi")
    val objectiveBmi: Float? = null
)
