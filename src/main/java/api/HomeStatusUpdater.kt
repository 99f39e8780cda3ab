package api

import app.model2.HomeInfoModel
import io.realm.Realm
import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity

/**
 * ホーム画面ステータス更新処理
 */

class HomeStatusUpdater() {

    /**
     * Writes the given flags and the HomeInfoModel values onto one HomeStatusEntity. The caller
     * supplies the Realm, so opening and closing it stay with the caller.
     */
    fun saveHomeInfo(
        realm: Realm
        , campaignEnable: Boolean
        , lotteryState: Short
        , littlePersonNum:Short
        , homeInfoModel: HomeInfoModel
    ) {
        // Uses the first call's result and falls back to the second only when it is null, so
        // repeated saves write onto the found entity.
        val homeStatusEntity = realm.where(HomeStatusEntity::class.java).findFirst()
            ?: realm.createObject(HomeStatusEntity::class.java)

        val invitationCounnt = homeInfoModel.getFriendInvitationCount()
        val lastMedicalYr = homeInfoModel.getLastMedicalCheckupYear()
        val healthType = homeInfoModel.getHealthType()
        val healthName = homeInfoModel.getHealthTypeName()
        val healthTarget = homeInfoModel.getHealthTarget()
        val checkResult = homeInfoModel.getDiseaseRiskCheckResult()

        homeStatusEntity.setCampaignEnable(campaignEnable)
        homeStatusEntity.setLotteryState(lotteryState)
        homeStatusEntity.setLittlePersonNum(littlePersonNum)
        // homeInfoModel内の各パラメータもRealmへ登録
        homeStatusEntity.setFriendInvitationNum(invitationCounnt)
        homeStatusEntity.setLastMedicalCheckupYear(lastMedicalYr)
        homeStatusEntity.setHealthType(healthType)
        homeStatusEntity.setHealthTypeName(healthName)
        homeStatusEntity.setHealthTarget(healthTarget)
        homeStatusEntity.setDiseaseRiskCheckResult(checkResult)
    }

}
