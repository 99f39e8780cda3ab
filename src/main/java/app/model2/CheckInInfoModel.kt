/*
 * Carries check-in data; toCheckInBody sends only facility type, facility id and
 * latitude/longitude, never the facility name or facility coordinates.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.request.CA245Body

data class CheckInInfoModel(
    val facilityTypeId: String,
    val facilityId: Long,
    val latitude: Double,
    val longitude: Double,
    val facilityName: String,
    val facilityLat: Double,
    val facilityLong: Double
) {
    fun toCheckInBody() = CA245Body(facilityTypeId, facilityId, latitude, longitude)
}
