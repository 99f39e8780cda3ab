package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * ランク達成状況
 */
data class CA225ResultRankAchievement(
	/** ランク */
    @Expose
	@SerializedName("rankCd")
	val rankCd: String? = null,
	/** ランク達成フラグ */
    @Expose
	@SerializedName("rankAchievementFlag")
	val rankAchievementFlag: Boolean? = null
)
