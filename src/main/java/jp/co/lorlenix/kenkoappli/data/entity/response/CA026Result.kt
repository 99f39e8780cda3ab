package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.ApiField
import e4.JsonName

/**
 * CA026レスポンス
 *
 * @property lockFlag ロックフラグ
 */
data class CA026Result(
    @ApiField
    @JsonName(value = "lockFlag")
    val lockFlag: Boolean = false,
)
