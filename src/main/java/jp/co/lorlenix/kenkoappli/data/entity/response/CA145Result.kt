package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/** CA145 進行状況レスポンス */
data class CA145Result (
        /** 進行状況コード */
        @a_2
        @c_2("progressCode")
        val progressCode: String?
)
