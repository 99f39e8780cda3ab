package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Every field defaults to null, and lastRecordDate is kept as an unparsed String.
 */
data class CA175WeightCardInfo (
    @a_2
    @c_2("weight")
    val weight: Float? = null,
    @a_2
    @c_2("bodyFatPercentage")
    val bodyFatPercentage: Float? = null,
    @a_2
    @c_2("lastRecordDate")
    val lastRecordDate: String? = null,
)
