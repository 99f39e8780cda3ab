package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. History
 * entries are an inner class, so each one needs, and keeps, an outer CA234Result instance.
 */
data class CA234Result(
    //ポイント付与日
    @Expose
    @SerializedName("pointGrantDate")
    val pointGrantDate: String? = null,
    //口入金ポイント履歴
    @Expose
    @SerializedName("pointUsedHistory")
    val pointUsedHistory: List<QOLismPointUsedHistory>? = null
)
{
    /**
     * 口入ポイント
     * @property occuredDate String?
     * @property eventType String?
     * @property functionId String?
     * @property eventName String?
     * @property earnedPoints Int
     * @property usedPoints Int
     * @property eventDetail String?
     */
    inner class QOLismPointUsedHistory (
        //履歴分岐タイムスタンプ
        @Expose
        val occuredDate: String? = null,
        //履歴分岐イベント種別
        @Expose
        val eventType: String? = null,
        //機能ID
        @Expose
        val functionId: String? = null,
        //ポイント利用イベント
        @Expose
        val eventName: String? = null,
        //獲得PT
        @Expose
        val earnedPoints: Int = 0,
        //利用PT
        @Expose
        val usedPoints: Int = 0,
        //詳細
        @Expose
        val eventDetail: String? = null
    )
}
