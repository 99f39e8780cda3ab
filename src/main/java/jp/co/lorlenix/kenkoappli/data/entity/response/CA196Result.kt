package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 目標情報取得APIレスポンス
 */
data class CA196Result(
    /**
     * 目標設定日
     */
    @a_2
    @c_2("goalSettingDate")
    val goalSettingDate: String? = null,
    /**
     * 目標値（体重）
     */
    @a_2
    @c_2("targetWeight")
    val targetWeight: Float = 0f,
    /**
     * 目標達成予定日
     */
    @a_2
    @c_2("expectedGoalAchievementDate")
    val expectedGoalAchievementDate: String? = null,
    /**
     * 目標達成フラグ
     */
    @a_2
    @c_2("goalAchievementFlag")
    val goalAchievementFlag: Boolean = false,
    /**
     * 体重履歴リスト
     */
    @a_2
    @c_2("weightHistoryList")
    val weightHistoryList: List<CA196ResultWeightHistory>? = null,
    /**
     * 1日に削減すべきカロリー
     */
    @a_2
    @c_2("dailyWeightLossCalories")
    val dailyWeightLossCalories: Int? = null,
    /**
     * １月のダイエット目標
     */
    @a_2
    @c_2("monthlyWeightLoss")
    val monthlyWeightLoss: Float = 0f,
    /**
     * 理想の姿
     */
    @a_2
    @c_2("idealFigure")
    val idealFigure: String? = null,
    /**
     * 目標設定時の体重
     */
    @a_2
    @c_2("goalSettingWeight")
    val goalSettingWeight: Float = 0f
)
