package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 日別の歩数データ
 * @property objectiveValue 目標値
 * @property recordingDate 記録日
 * @property step 歩数
 */
data class CA028ResultStep(
    @a_2
    @c_2("objectiveValue")
    val objectiveValue: Int = 0,
    @a_2
    @c_2("recordingDate")
    val recordingDate: String? = null,
    @a_2
    @c_2("step")
    val step: Int = 0
)
