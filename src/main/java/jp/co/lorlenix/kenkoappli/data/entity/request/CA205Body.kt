package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * グループ画面でリストを選択するAPIを実行Body<br/>
 *
 * @property groupName 選択リスト名
 */
data class CA205Body (
    @Expose
    @SerializedName("incentiveCourseId")
    val incentiveCourseId: Int = 0,

    @Expose
    @SerializedName("groupName")
    val groupName: String? = null
    )
