package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 体情報
 */
data class CA175BodyInfo(

    @a_2
    @c_2("height")
    val height: Float? = null,

    @a_2
    @c_2("weight")
    val weight: Float? = null,

    @a_2
    @c_2("currentWaistline")
    val currentWaistline: Float? = null,

    @a_2
    @c_2("highestBloodPressure")
    val highestBloodPressure: Int? = null,

    @a_2
    @c_2("lowestBloodPressure")
    val lowestBloodPressure: Int? = null,

    @a_2
    @c_2("bodyTemperature")
    val bodyTemperature: Float? = null,

    )
