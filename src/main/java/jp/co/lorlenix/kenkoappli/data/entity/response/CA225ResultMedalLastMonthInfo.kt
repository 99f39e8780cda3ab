package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 先月メダル情報
 */
data class CA225ResultMedalLastMonthInfo(
	/** 先月取得メダル数 */
    @Expose
	@SerializedName("medalLastMonth")
	val medalLastMonth: Int? = null,
	/** 先月取得習慣メダル数 */
    @Expose
	@SerializedName("habitMedalLastMonth")
	val habitMedalLastMonth: Int? = null,
	/** 先月取得イベントメダル数 */
    @Expose
	@SerializedName("eventMedalLastMonth")
	val eventMedalLastMonth: Int? = null
)
