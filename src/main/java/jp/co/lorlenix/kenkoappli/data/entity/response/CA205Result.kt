package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * CA205 response; groupId defaults to 0, so 0 also stands for not given.
 */
data class CA205Result(
    @a_2
    @c_2("groupId")
    val groupId: Int = 0
)
