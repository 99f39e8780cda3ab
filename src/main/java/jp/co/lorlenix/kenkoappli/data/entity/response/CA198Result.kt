package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 健康記録取得APIレスポンス
 */
data class CA198Result(
    @a_2
    @c_2("healthRecordList")
    val healthRecordList: List<CA198ResultHealthRecord>? = null,
    /**
     * 目標体重
     */
    @a_2
    @c_2("targetWeight")
    val targetWeight: Float? = null,
    /**
     * 平均体重値
     */
    @a_2
    @c_2("weightAverage")
    val weightAverage: Float? = null,
    /**
     * 平均最低血圧値
     */
    @a_2
    @c_2("lowestBloodPressureAverage")
    val lowestBloodPressureAverage: Float? = null,
    /**
     * 平均最高血圧値
     */
    @a_2
    @c_2("highestBloodPressureAverage")
    val highestBloodPressureAverage: Float? = null,
    /**
     * 平均体温値
     */
    @a_2
    @c_2("bodyTemperatureAverage")
    val bodyTemperatureAverage: Float? = null
)
