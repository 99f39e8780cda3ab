package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * ダイエット目標情報
 */
data class CA195Result(
    /**
     * 目標設定日
     */
    @Expose @SerializedName("goalSettingDate") val goalSettingDate: String? = null,

    /**
     * 目標設定時体重
     */
    @Expose @SerializedName("goalSettingWeight") val goalSettingWeight: Float = 0f,

    /**
     * 目標体重
     */
    @Expose @SerializedName("targetWeight") val targetWeight: Float = 0f,

    /**
     * 目標達成予定日
     */
    @Expose @SerializedName("expectedGoalAchievementDate") val expectedGoalAchievementDate: String? = null,

    /**
     * １日の減量カロリー
     */
    @Expose @SerializedName("dailyWeightLossCalories") val dailyWeightLossCalories: Int?=null,

    /**
     * １ヶ月の目安減量
     */
    @Expose @SerializedName("monthlyWeightLoss") val monthlyWeightLoss: Float = 0f,

    /**
     * 目標体重種別
     */
    @Expose @SerializedName("targetWeightType") val targetWeightType: String?=null
)
