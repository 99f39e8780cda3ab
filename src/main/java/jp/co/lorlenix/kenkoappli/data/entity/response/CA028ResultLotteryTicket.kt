package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 抽選チケット
 * @property lotteryId 抽選ID
 * @property campaignId キャンペーンID
 * @property benefitType 特典種別
 * @property lotteryType 抽選種別
 * @property status ステータス
 * @property resultConfirmFlag 抽選結果確認済みフラグ
 * @property issueDate チケット取得日時
 */
data class CA028ResultLotteryTicket(
    @a_2
    @c_2("lotteryId")
    var lotteryId: Int = 0,
    @a_2
    @c_2("campaignId")
    var campaignId: Int = 0,
    @a_2
    @c_2("benefitType")
    var benefitType: String? = null,
    @a_2
    @c_2("lotteryType")
    var lotteryType: Int = 0,
    @a_2
    @c_2("status")
    var status: String? = null,
    @a_2
    @c_2("resultConfirmFlag")
    var resultConfirmFlag: Boolean = false,
    @a_2
    @c_2("issueDate")
    var issueDate: String? = null,
    @a_2
    @c_2("resultConfirmExpireDate")
    var resultConfirmExpireDate: String? = null
)
