package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * When omitted, the flag defaults to false, the same as an explicit false.
 */
data class CA177Result (
    @a_2
    @c_2("organizationServiceUseFlag")
    val organizationServiceUseFlag: Boolean = false,
)
