package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 運動結果(自転車)
 */
data class CA163Cycling(
    /**
     * 運動時間
     */
    @a_2
    @c_2("time")
    val time: Int = 0,
    /**
     * 消費カロリー
     */
    @a_2
    @c_2("caloriesBurned")
    val caloriesBurned: Float = 0f
)
