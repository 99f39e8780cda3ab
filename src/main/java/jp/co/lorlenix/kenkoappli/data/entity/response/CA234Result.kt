package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. History
 * entries are an inner class, so each one needs, and keeps, an outer CA234Result instance.
 */
data class CA234Result(
    //ポイント付与日
    @a_2
    @c_2("pointGrantDate")
    val pointGrantDate: String? = null,
    //口入金ポイント履歴
    @a_2
    @c_2("pointUsedHistory")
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
        @a_2
        val occuredDate: String? = null,
        //履歴分岐イベント種別
        @a_2
        val eventType: String? = null,
        //機能ID
        @a_2
        val functionId: String? = null,
        //ポイント利用イベント
        @a_2
        val eventName: String? = null,
        //獲得PT
        @a_2
        val earnedPoints: Int = 0,
        //利用PT
        @a_2
        val usedPoints: Int = 0,
        //詳細
        @a_2
        val eventDetail: String? = null
    )
}
