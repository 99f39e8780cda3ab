package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Both point counts default to 0, and only pointsExpireDate can be null.
 */
data class CA178Result (
    @a_2
    @c_2("currentPoints")
    val currentPoints: Int = 0,
    @a_2
    @c_2("expirePoints")
    val expirePoints: Int = 0,
    @a_2
    @c_2("pointsExpireDate")
    val pointsExpireDate: String? = null,
) {}
