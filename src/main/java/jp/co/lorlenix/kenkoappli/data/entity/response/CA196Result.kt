package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 目標情報取得APIレスポンス
 */
data class CA196Result(
    /**
     * 目標設定日
     */
    @Expose
    @SerializedName("goalSettingDate")
    val goalSettingDate: String? = null,
    /**
     * 目標値（体重）
     */
    @Expose
    @SerializedName("targetWeight")
    val targetWeight: Float = 0f,
    /**
     * 目標達成予定日
     */
    @Expose
    @SerializedName("expectedGoalAchievementDate")
    val expectedGoalAchievementDate: String? = null,
    /**
     * 目標達成フラグ
     */
    @Expose
    @SerializedName("goalAchievementFlag")
    val goalAchievementFlag: Boolean = false,
    /**
     * 体重履歴リスト
     */
    @Expose
    @SerializedName("weightHistoryList")
    val weightHistoryList: List<CA196ResultWeightHistory>? = null,
    /**
     * 1日に削減すべきカロリー
     */
    @Expose
    @SerializedName("dailyWeightLossCalories")
    val dailyWeightLossCalories: Int? = null,
    /**
     * １月のダイエット目標
     */
    @Expose
    @SerializedName("monthlyWeightLoss")
    val monthlyWeightLoss: Float = 0f,
    /**
     * 理想の姿
     */
    @Expose
    @SerializedName("idealFigure")
    val idealFigure: String? = null,
    /**
     * 目標設定時の体重
     */
    @Expose
    @SerializedName("goalSettingWeight")
    val goalSettingWeight: Float = 0f
)
