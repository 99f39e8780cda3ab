/*
 * Holds one facility-type menu entry, copied field by field from a CA242ResultFacilityMenuInfo
 * response.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA242ResultFacilityMenuInfo

data class FacilityMenuInfoModel(
    val facilityTypeId: String,
    val facilityTypeName: String,
    val facilityTypeImageName: String
) {
    /**
     * Returns facilityTypeName unchanged, giving callers a separate property to read for display.
     */
    val facilityTypeDisplayName: String
        get() = facilityTypeName

    // API の結果から生成
    constructor(result: CA242ResultFacilityMenuInfo) : this(
        facilityTypeId = result.facilityTypeId,
        facilityTypeName = result.facilityTypeName,
        facilityTypeImageName = result.facilityTypeImageName
    )
}
