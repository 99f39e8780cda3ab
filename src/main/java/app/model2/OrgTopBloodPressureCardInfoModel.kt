/*
 * Holds current and previous blood pressure readings for a top-screen card. It is built either
 * from a stored Realm entity or from a CA175 response item, and both constructors copy the same
 * four fields unchanged.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBloodPressureCardInfoEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175BloodPressureCardInfo

/**
 * Any value may be null, and nothing checks that the lowest reading is below the highest.
 */
data class OrgTopBloodPressureCardInfoModel(
    val lowestBloodPressure: Int?, // 最低血圧
    val highestBloodPressure: Int?, // 最高血圧
    val previousLowestBloodPressure: Int?, // 前回最低血圧
    val previousHighestBloodPressure: Int? // 前回最高血圧
) {
    constructor(
        bloodPressureCardInfo: OrganizationBloodPressureCardInfoEntity
    ) : this(
        bloodPressureCardInfo.lowestBloodPressure,
        bloodPressureCardInfo.highestBloodPressure,
        bloodPressureCardInfo.previousLowestBloodPressure,
        bloodPressureCardInfo.previousHighestBloodPressure
    )

    /**
     * Maps the fields the same way as the entity constructor, so both sources give equal models
     * for equal values.
     */
    constructor(
        bloodPressureCardInfo: CA175BloodPressureCardInfo
    ) : this(
        bloodPressureCardInfo.lowestBloodPressure,
        bloodPressureCardInfo.highestBloodPressure,
        bloodPressureCardInfo.previousLowestBloodPressure,
        bloodPressureCardInfo.previousHighestBloodPressure
    )
}
