package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 体温情報
 */
data class CA175BodyTemperatureCardInfo(

    @a_2
    @c_2("bodyTemperature")
    val bodyTemperature: Float? = null,

    @a_2
    @c_2("previousBodyTemperature")
    val previousBodyTemperature: Float? = null,

    )
