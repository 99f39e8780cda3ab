package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Start and end days stay raw strings, and either may be null.
 */
data class CA175Service(
    @a_2
    @c_2("serviceCd")
    val serviceCd : String? = null,

    @a_2
    @c_2("serviceStartDay")
    val serviceStartDay : String? = null,

    @a_2
    @c_2("serviceEndDay")
    val serviceEndDay : String? = null
)
