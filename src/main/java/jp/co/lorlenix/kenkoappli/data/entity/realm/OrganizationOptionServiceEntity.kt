/*
 * Stores one optional-service setting as a Realm object. setService flattens an
 * OptionalServiceModel into plain columns. Enum-like members are reduced to a string or integer
 * code, and the URL, title and UA strings are copied as they are. Each field has a
 * realmGet/realmSet pair over the same backing field.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.OptionalServiceModel

/**
 * 任意サービス設定
 */
open class OrganizationOptionServiceEntity() : RealmObject() {

    @get:JvmName("getServiceCd")
    var serviceCd: String? = null

    @get:JvmName("getServiceUrl")
    var serviceUrl: String? = null

    /** 任意サービス利用時のアプリ種別を判定する文字列 */
    @get:JvmName("getServiceApp")
    var serviceApp: String? = null

    /* 任意サービスリンク表示区分 */
    @get:JvmName("getServiceUrlFlag")
    var serviceUrlFlag: Int? = null

    /** 任意サービスURLタイトル */
    @get:JvmName("getServiceUrlTitle")
    var serviceUrlTitle: String? = null

    /**
     * Copied unchanged from the model's serviceUrlUA by setService, and no default is applied, so
     * it stays null when the model has none.
     */
    @get:JvmName("getServiceUrlUA")
    var serviceUrlUA: String? = null

    /**
     * 任意サービス設定をセットする
     */
    fun setService(optionalService: OptionalServiceModel) {
        // Safe calls here and on serviceApp and serviceUrlFlag below mean a missing model value
        // stores null rather than throwing.
        this.serviceCd = optionalService.optionServiceType?.value
        this.serviceUrl = optionalService.serviceUrl
        this.serviceApp = optionalService.serviceApp?.appName
        // Only the integer code of the link display category is kept, so readers of this entity
        // compare against codes, not the model type.
        this.serviceUrlFlag = optionalService.serviceUrlFlag?.code
        this.serviceUrlTitle = optionalService.serviceUrlTitle
        this.serviceUrlUA = optionalService.serviceUrlUA
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$serviceCd`(): String? = serviceCd
    open fun `realmSet$serviceCd`(value: String?) { serviceCd = value }
    open fun `realmGet$serviceUrl`(): String? = serviceUrl
    open fun `realmSet$serviceUrl`(value: String?) { serviceUrl = value }
    open fun `realmGet$serviceApp`(): String? = serviceApp
    open fun `realmSet$serviceApp`(value: String?) { serviceApp = value }
    open fun `realmGet$serviceUrlFlag`(): Int? = serviceUrlFlag
    open fun `realmSet$serviceUrlFlag`(value: Int?) { serviceUrlFlag = value }
    open fun `realmGet$serviceUrlTitle`(): String? = serviceUrlTitle
    open fun `realmSet$serviceUrlTitle`(value: String?) { serviceUrlTitle = value }
    open fun `realmGet$serviceUrlUA`(): String? = serviceUrlUA
    open fun `realmSet$serviceUrlUA`(value: String?) { serviceUrlUA = value }
}
