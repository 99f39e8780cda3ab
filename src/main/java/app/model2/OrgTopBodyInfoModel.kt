/*
 * Holds body measurements for a top screen, built from a stored entity or from a CA175 response
 * item; both constructors copy the same six fields unchanged.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBodyInfoEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175BodyInfo

/**
 * Every default is null, so OrgTopBodyInfoModel() gives an empty model and callers can name only
 * the fields they have.
 */
data class OrgTopBodyInfoModel(
    val height: Float? = null, // 身長
    val weight: Float? = null, // 体重
    val currentWaistline: Float? = null, // 現在のウエスト
    val highestBloodPressure: Int? = null, // 最高血圧
    val lowestBloodPressure: Int? = null, // 最低血圧
    val bodyTemperature: Float? = null // 体温
) {
    constructor(
        bodyInfo: OrganizationBodyInfoEntity
    ) : this(
        bodyInfo.height,
        bodyInfo.weight,
        bodyInfo.currentWaistline,
        bodyInfo.highestBloodPressure,
        bodyInfo.lowestBloodPressure,
        bodyInfo.bodyTemperature
    )

    constructor(
        bodyInfo: CA175BodyInfo
    ) : this(
        bodyInfo.height,
        bodyInfo.weight,
        bodyInfo.currentWaistline,
        bodyInfo.highestBloodPressure,
        bodyInfo.lowestBloodPressure,
        bodyInfo.bodyTemperature
    )
}
