package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * All three values are nullable yet default to 0f, so readers must handle both null and 0f.
 */
data class CA135ResultValue(
        // 現在値
        @a_2
        @c_2("actualValue")
        var actualValue: Float? = 0f,

        // 最低値
        @a_2
        @c_2("lowestValue")
        var lowestValue: Float? = 0f,

        // 最高値
        @a_2
        @c_2("highestValue")
        var highestValue: Float? = 0f
)
