package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA232 ポイント履歴照会 レスポンス
 */
data class CA232Result(
    /**
     * ポイント付与日
     */
    @Expose
    @SerializedName("pointGrantDate")
    val pointGrantDate: String? = null,
    /**
     * ポイント履歴リスト
     */
    @Expose
    @SerializedName("pointUsedHistory")
    val pointUsedHistory: List<QOLismPointUsedHistory>? = null,

    )

{
    /**
     * ポイント履歴リスト内情報
     */
    inner  class QOLismPointUsedHistory(
        /**
         * 発生日時
         */
        @Expose
        val occuredDate: String? = null,
        /**
         * イベント種別
         */
        @Expose
        val eventType: String? = null,
        /**
         * 連携機能ID
         */
        @Expose
        val functionId: String? = null,
        /**
         * イベント名
         */
        @Expose
        val eventName: String? = null,
        /**
         * 増減獲得ポイント数
         */
        @Expose
        val earnedPoints: Int = 0,
        /**
         * 会社支給ポイント数
         */
        @Expose
        val grantPoints: Int = 0,
        /**
         * 増減利用ポイント数
         */
        @Expose
        val usedExpirePoints: Int = 0,
        /**
         * イベント詳細
         */
        @Expose
        val eventDetail: String? = null,
    )
}
