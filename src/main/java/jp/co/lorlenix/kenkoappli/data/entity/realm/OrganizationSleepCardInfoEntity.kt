/*
 * Caches the sleep card figures for an organization-contract user as a Realm object.
 * setSleepCardInfo copies both values from the model unchanged, with no unit conversion or
 * rounding.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.OrgTopSleepCardInfoModel

/**
 * 組織契約個人情報：睡眠カード情報
 */
open class OrganizationSleepCardInfoEntity() : RealmObject() {

    /** 1日に記録された総合睡眠時間 */
    @get:JvmName("getDailySleepTotalTime")
    var dailySleepTotalTime: Int? = null

    /** １週間の睡眠時間の平均 */
    @get:JvmName("getWeeklySleepAverageTime")
    var weeklySleepAverageTime: Int? = null

    /**
     * 組織契約個人情報：睡眠カード情報をセットする
     */
    fun setSleepCardInfo(sleepCardInfo: OrgTopSleepCardInfoModel) {
        // Both fields are nullable Ints, so a null from the model stays null and does not become
        // 0.
        this.dailySleepTotalTime = sleepCardInfo.dailySleepTotalTime
        this.weeklySleepAverageTime = sleepCardInfo.weeklySleepAverageTime
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$dailySleepTotalTime`(): Int? = dailySleepTotalTime
    open fun `realmSet$dailySleepTotalTime`(value: Int?) { dailySleepTotalTime = value }
    open fun `realmGet$weeklySleepAverageTime`(): Int? = weeklySleepAverageTime
    open fun `realmSet$weeklySleepAverageTime`(value: Int?) { weeklySleepAverageTime = value }
}
