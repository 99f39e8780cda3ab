package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 健康記録
 */
data class CA198ResultHealthRecord(
    /**
     * 記録日
     */
    @a_2
    @c_2("recordingDate")
    val recordingDate: String? = null,
    /**
     * 体重のデータ取得元
     */
    @a_2
    @c_2("dataSourceWeight")
    val dataSourceWeight: String? = null,
    /**
     * 血圧のデータ取得元
     */
    @a_2
    @c_2("dataSourceBloodPressure")
    val dataSourceBloodPressure: String? = null,
    @a_2
    @c_2("healthRecordItems")
    val healthRecordItems: List<CA198ResultHealthRecordItem>? = null
)
