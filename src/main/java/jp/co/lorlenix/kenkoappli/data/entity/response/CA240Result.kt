package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Last week's and this week's details are each nullable, so either can be missing independently.
 */
data class CA240Result(
    //先週くじ 結果詳細
    @a_2
    @c_2("lastWeekLotteryDetails")
    val lastWeekLotteryDetails: CA240ResultLastWeekLotteryDetails? = null,
    //今週くじ詳細
    @a_2
    @c_2("currentWeekLotteryDetails")
    val currentWeekLotteryDetails: CA240ResultCurrentWeekLotteryDetails? = null,
)
