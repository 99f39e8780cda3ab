package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 賞品結果取得API レスポンスデータクラス
 *
 */
data class CA117Result(
    
    /** 抽選結果日 */
    @a_2
    @c_2("lotteryGetDate")
    val lotteryGetDate: String? = null,

    /** キャンペーンタイトル */
    @a_2
    @c_2("campaignTitle")
    val campaignTitle: String? = null,

    /** キャンペーンコード */
    @a_2
    @c_2("campaignCode")
    val campaignCode: String? = null,

    /** キャンペーンID */
    @a_2
    @c_2("campaignId")
    val campaignId: Long = 0,

    /** 交換期限日 */
    @a_2
    @c_2("choiceExpirationDate")
    val choiceExpirationDate: String? = null,

    /** 外部抽選サービス種別 */
    @a_2
    @c_2("externalLotteryServiceType")
    val externalLotteryServiceType: String? = null,
    
    /** 外部URL */
    @a_2
    @c_2("externalUrl")
    val externalUrl: String? = null,
)
