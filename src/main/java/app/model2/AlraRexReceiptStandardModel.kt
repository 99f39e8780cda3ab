package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA211ResultStandard

/**
 * 健診結果基準情報Model
 */
data class AlraRexReceiptStandardModel(
    /** 全体健診結果基準情報 */
    val all: String?,
    /** 男性健診結果基準情報 */
    val male: String?,
    /** 女性健診結果基準情報 */
    val female: String?
) {
    /**
     * 健診結果基準情報に応じたデータモデルのオブジェクトを作成します。
     * @param result 健診結果基準情報
     */
    constructor(result: CA211ResultStandard): this(
        all = result.all,
        male = result.male,
        female = result.female
    )
}
