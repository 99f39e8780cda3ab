package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * レスポンスデータ
 */
data class CA192Result(
    /**
     * 習慣達成登録フラグ
     */
    @Expose
    @SerializedName("entryHabitAchievementFlag")
    val entryHabitAchievementFlag: Boolean = false,
)
