/*
 * Holds the detail data for one facility, including its check-in area, check-in points,
 * coordinates and last check-in date, built from a CA244Result by copying each field across. The
 * facility id is private, but as a data class property it still counts in equals, hashCode and
 * copy.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA244Result

data class FacilityDetailInfoModel(
    val facilityTypeId: String,
    private val facilityId: Long,
    val facilityName: String,
    val facilityAddress: String,
    val facilityImageName: String,
    val checkInEffectiveArea: Int,
    val checkInGrantPoint: Int,
    val latitude: Double,
    val longitude: Double,
    val lastCheckInDate: String?
) {
    /**
     * A null facilityId in the response becomes 0L, so a missing id and a real id of 0 look the
     * same here.
     */
    constructor(result: CA244Result) : this(
        facilityTypeId = result.facilityTypeId,
        facilityId = result.facilityId ?: 0L,
        facilityName = result.facilityName,
        facilityAddress = result.facilityAddress,
        facilityImageName = result.facilityImageName,
        checkInEffectiveArea = result.checkInEffectiveArea,
        checkInGrantPoint = result.checkInGrantPoint,
        latitude = result.latitude,
        longitude = result.longitude,
        lastCheckInDate = result.lastCheckInDate
    )
}
