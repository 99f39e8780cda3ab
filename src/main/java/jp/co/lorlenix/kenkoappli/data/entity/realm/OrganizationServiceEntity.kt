/*
 * Holds one organization service entry and its usage period as a Realm object. setService stores
 * the service code string and turns the model's start and end values into java.util.Date through
 * their time property. The accessor pairs expose those same three fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.OrganizationServiceModel
import java.util.Date

/**
 * 組織サービス
 */
open class OrganizationServiceEntity() : RealmObject() {

    /** サービスコード */
    @get:JvmName("getServiceCd")
    var serviceCd: String? = null

    /** サービス利用開始日 */
    @get:JvmName("getStartDate")
    var startDate: Date? = null

    /** サービス利用終了日 */
    @get:JvmName("getEndDate")
    var endDate: Date? = null

    /**
     * 組織サービスをセットする
     */
    fun setService(organizationService: OrganizationServiceModel) {
        this.serviceCd = organizationService.serviceCode?.code
        // A null start or end value in the model leaves the matching Date null, so a missing bound
        // is stored as null rather than as some default date.
        this.startDate = organizationService.startDate?.time
        this.endDate = organizationService.endDate?.time
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$serviceCd`(): String? = serviceCd
    open fun `realmSet$serviceCd`(value: String?) { serviceCd = value }
    open fun `realmGet$startDate`(): Date? = startDate
    open fun `realmSet$startDate`(value: Date?) { startDate = value }
    open fun `realmGet$endDate`(): Date? = endDate
    open fun `realmSet$endDate`(value: Date?) { endDate = value }
}
