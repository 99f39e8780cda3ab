/*
 * Realm object that holds home screen status values. The friend invitation count is private and
 * has explicit accessors, and the campaign flag is read through isCampaignEnable.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject

 /**
  * ホーム画面のステータス。
  *
  */
open class HomeStatusEntity : RealmObject()
{
    /** 健康タイプ */
    var healthType: String? = null
    /** 健康タイプ名称 */
    var healthTypeName: String? = null
    /** 宝くじの状態 */
    var lotteryState: Short = 0
    /** プチ幸数 */
    var littlePersonNum: Short = 0
    /** 健康目標 */
    var healthTarget: Boolean? = null
    /** 病気リスク診断の結果  */
    var diseaseRiskCheckResult: Boolean? = null
    /** 友達招待数  */
    private var friendInvitationNum: Int? = null
    /** 直前の健康診断受診年  */
    var lastMedicalCheckupYear: String? = null
    /** キャンペーンが有効かどうか  */
    var campaignEnable: Boolean = false

    fun isCampaignEnable(): Boolean {
        return campaignEnable
    }

    fun setFriendInvitationNum(integer: Int?) {
        this.friendInvitationNum = integer
    }

    fun getFriendInvitationNum(): Int? {
        // A stored null is reported as 0, so callers never see null even though the return type
        // allows it.
        return this.friendInvitationNum ?: 0
    }
}
