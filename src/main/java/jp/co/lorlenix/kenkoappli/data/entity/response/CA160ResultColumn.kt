package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Every field defaults to null; the two flags are nullable Booleans, so null must be handled apart
 * from false.
 */
data class CA160ResultColumn (
        @a_2
        @c_2("newColumnFlag")
        val newColumnFlag: Boolean? = null,
        @a_2
        @c_2("unreadFlag")
        val unreadFlag: Boolean? = null,
        @a_2
        @c_2("contentId")
        val contentId: String? = null,
        @a_2
        @c_2("title")
        val title: String? = null,
        @a_2
        @c_2("columnImage")
        val columnImage: String? = null
)
