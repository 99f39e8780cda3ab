package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * notificationId defaults to 0 when omitted, while title and content default to null.
 */
data class CA176Result (
    @a_2
    @c_2("notificationId")
    val notificationId: Long = 0,
    @a_2
    @c_2("title")
    val title: String? = null,
    @a_2
    @c_2("content")
    val content: String? = null,
)
