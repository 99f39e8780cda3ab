package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.ApiField
import e4.JsonName

/**
 * CA023レスポンス
 *
 * @property couponUrl クーポンURL
 */
data class CA023Result(
    @ApiField
    @JsonName(value = "couponUrl")
    val couponUrl: String? = null,
)
