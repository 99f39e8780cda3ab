/*
 * Holds one stretch video content entry, with its contents id and exercise time copied from a
 * CA179ResultContent.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA179ResultContent

data class StretchVideoInfoContentModel(
    val contentsId: String?,
    val exerciseTime: Int
) {
    // ストレッチ動画設定情報を元に生成
    constructor(ca179ResultContent: CA179ResultContent) : this(
        contentsId = ca179ResultContent.contentsId,
        exerciseTime = ca179ResultContent.exerciseTime
    )
}
