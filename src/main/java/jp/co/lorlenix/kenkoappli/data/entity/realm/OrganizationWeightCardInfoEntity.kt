/*
 * Caches the latest weight card values as a Realm object. setWeightCardInfo copies weight and body
 * fat as nullable Floats and turns the model's last record date into a java.util.Date through its
 * time property.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.OrgTopWeightCardInfoModel
import java.util.Date

/**
 * 組織契約個人情報：体重カード情報
 */
open class OrganizationWeightCardInfoEntity() : RealmObject() {

    /** 体重 */
    @get:JvmName("getWeight")
    var weight: Float? = null

    /** 体脂肪 */
    @get:JvmName("getBodyFatPercentage")
    var bodyFatPercentage: Float? = null

    /** 記録日時 */
    @get:JvmName("getLastRecordDate")
    var lastRecordDate: Date? = null

    /**
     * 組織契約個人情報：体重カード情報をセットする
     */
    fun setWeightCardInfo(weightCardInfo: OrgTopWeightCardInfoModel) {
        // Values are copied as they are, with no range check or unit conversion here, so the
        // entity holds exactly the model's numbers.
        this.weight = weightCardInfo.weight
        this.bodyFatPercentage = weightCardInfo.bodyFatPercentage
        // A null record date in the model stores null here.
        this.lastRecordDate = weightCardInfo.lastRecordDate?.time
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$weight`(): Float? = weight
    open fun `realmSet$weight`(value: Float?) { weight = value }
    open fun `realmGet$bodyFatPercentage`(): Float? = bodyFatPercentage
    open fun `realmSet$bodyFatPercentage`(value: Float?) { bodyFatPercentage = value }
    open fun `realmGet$lastRecordDate`(): Date? = lastRecordDate
    open fun `realmSet$lastRecordDate`(value: Date?) { lastRecordDate = value }
}
