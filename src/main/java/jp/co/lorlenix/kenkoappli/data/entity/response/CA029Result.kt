package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 日別のカロリーデータ
 * @property recordingDate 記録日
 * @property calorie カロリー
 */
data class CA029Result(
    @a_2
    @c_2("recordingDate")
    var recordingDate: String? = null,
    @a_2
    @c_2("calorie")
    var calorie: Float = 0.0f
)
