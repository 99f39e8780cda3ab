package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * メダル集計情報
 */
data class CA225ResultMedalTotalInfo(
	/** 総取得メダル数 */
    @Expose
	@SerializedName("medalTotal")
	val medalTotal: Int? = null,
	/** 総取得習慣メダル数 */
    @Expose
	@SerializedName("habitMedalTotal")
	val habitMedalTotal: Int? = null,
	/** 総取得イベントメダル数 */
    @Expose
	@SerializedName("eventMedalTotal")
	val eventMedalTotal: Int? = null
)
