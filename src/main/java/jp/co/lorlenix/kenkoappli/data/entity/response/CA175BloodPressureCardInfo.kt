package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 血圧情報
 */
data class CA175BloodPressureCardInfo(

    @a_2
    @c_2("lowestBloodPressure")
    val lowestBloodPressure: Int? = null,

    @a_2
    @c_2("highestBloodPressure")
    val highestBloodPressure: Int? = null,

    @a_2
    @c_2("previousLowestBloodPressure")
    val previousLowestBloodPressure: Int? = null,

    @a_2
    @c_2("previousHighestBloodPressure")
    val previousHighestBloodPressure: Int? = null,

    )
