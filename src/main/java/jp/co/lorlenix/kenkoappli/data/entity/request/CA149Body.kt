package jp.co.lorlenix.kenkoappli.data.entity.request

import v6.a_2
import v6.c_2

/**
 * Both fields have defaults: lotteryType is 0 and lotteryId stays null unless given.
 */
data class CA149Body(
    @field:a_2 @field:c_2("lotteryType")
    val lotteryType: Int = 0,

    @field:a_2 @field:c_2("lotteryId")
    val lotteryId: Long? = null
)
