package app.model2

import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA191ResultWalkThrough

/**
 * ウォークスルー1ページ分の表示情報
 *
 * @property pageId 画像名（ページの画像を引くキー）
 * @property headline 見出し
 * @property description 説明文
 */
data class WalkThroughPage(
    val pageId: String?,
    val headline: String?,
    val description: String?
) : Serializable {
    constructor(result: CA191ResultWalkThrough) : this(
        result.walkthroughImageName,
        result.walkthroughHeadline,
        result.walkthroughCaption
    )
}
