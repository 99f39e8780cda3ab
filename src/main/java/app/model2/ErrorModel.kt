package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA205Result

/**
 * チーム作成結果 Model（AP-CA-205）
 *
 * @property teamId 作成されたチームのID
 */
data class ErrorModel(
    val teamId: Int
) {
    constructor(result: CA205Result) : this(result.groupId)
}
