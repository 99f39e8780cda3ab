package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Both times are nullable and default to null, so a missing value is not the same as zero.
 */
data class CA175SleepCardInfo (
    @a_2
    @c_2("dailySleepTotalTime")
    val dailySleepTotalTime: Int? = null,
    @a_2
    @c_2("weeklySleepAverageTime")
    val weeklySleepAverageTime: Int? = null,
)
