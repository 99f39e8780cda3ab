package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * ランク推移
 */
data class CA225ResultRankHistory(
	/** ランク */
    @Expose
	@SerializedName("rankCd")
	val rankCd: String? = null,
	/** ランク回数 */
    @Expose
	@SerializedName("rankCount")
	val rankCount: Int? = null
)
