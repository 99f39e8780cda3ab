package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA193Result

/**
 * 目標設定可能体重取得API Model
 */
data class SettingGoalPossibleWeightModel(
    /** 目標体重可能下限体重 */
    val lowerLimitWeight: Float,
    /** 目標体重可能上限体重 */
    val upperLimitWeight: Float
) {
    /**
     * 目標設定可能体重取得APIレスポンスに応じたデータモデルのオブジェクトを作成します。
     * @param ca193Result 目標設定可能体重取得APIレスポンス情報
     */
    constructor(ca193Result: CA193Result): this(
        lowerLimitWeight = ca193Result.lowerLimitWeight,
        upperLimitWeight = ca193Result.upperLimitWeight
    )
}
