package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 体重履歴
 */
data class CA196ResultWeightHistory(
    /**
     * 記録日
     */
    @a_2
    @c_2("recordingDate")
    val recordingDate: String? = null,
    /**
     * 体重
     */
    @a_2
    @c_2("weight")
    val weight: Float? = null
)
