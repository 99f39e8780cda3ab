/*
 * Writes home-screen status values into one HomeStatusEntity row in Realm. The row is reused when
 * present and created otherwise. The caller owns the Realm and must already be inside a write
 * transaction, since this code neither begins nor commits one.
 */
package api

import app.model2.HomeInfoModel
import io.realm.Realm
import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity

/**
 * ホーム画面ステータス更新処理
 */

class HomeStatusUpdater() {

    /**
     * Realm throws on createObject or on setting managed fields outside a write transaction, so
     * open one on this realm before calling.
     */
    fun saveHomeInfo(
        realm: Realm
        , campaignEnable: Boolean
        , lotteryState: Short
        , littlePersonNum:Short
        , homeInfoModel: HomeInfoModel
    ) {
        // findFirst returns null when no row exists, and only then is a row created. Repeated
        // calls therefore update the same row rather than adding more.
        val homeStatusEntity = realm.where(HomeStatusEntity::class.java).findFirst()
            ?: realm.createObject(HomeStatusEntity::class.java)

        // All six values are read from homeInfoModel first, then copied onto the entity one by
        // one. Nothing is checked or converted along the way.
        val invitationCount = homeInfoModel.friendInvitationCount
        val lastMedicalYr = homeInfoModel.lastMedicalCheckupYear
        val healthType = homeInfoModel.healthType
        val healthName = homeInfoModel.healthTypeName
        val healthTarget = homeInfoModel.healthTarget
        val checkResult = homeInfoModel.diseaseRiskCheckResult

        homeStatusEntity.campaignEnable = campaignEnable
        homeStatusEntity.lotteryState = lotteryState
        homeStatusEntity.littlePersonNum = littlePersonNum
        // homeInfoModel内の各パラメータもRealmへ登録
        homeStatusEntity.setFriendInvitationNum(invitationCount)
        homeStatusEntity.lastMedicalCheckupYear = lastMedicalYr
        homeStatusEntity.healthType = healthType
        homeStatusEntity.healthTypeName = healthName
        homeStatusEntity.healthTarget = healthTarget
        homeStatusEntity.diseaseRiskCheckResult = checkResult
    }

}
