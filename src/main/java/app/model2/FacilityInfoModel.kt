/*
 * Holds one facility list entry, copied field by field from a CA243ResultFacilityInfo, with a null
 * facility id mapped to 0L.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA243ResultFacilityInfo

/**
 * facilityTypeId is private, so outside code can't read it, but it still counts in equals,
 * hashCode and copy.
 */
data class FacilityInfoModel(
    private val facilityTypeId: String,
    val facilityId: Long,
    val facilityName: String,
    val facilityAddress: String,
    val facilityImageName: String
) {
    // API の結果から生成
    constructor(result: CA243ResultFacilityInfo) : this(
        facilityTypeId = result.facilityTypeId,
        facilityId = result.facilityId ?: 0L,
        facilityName = result.facilityName,
        facilityAddress = result.facilityAddress,
        facilityImageName = result.facilityImageName
    )
}
