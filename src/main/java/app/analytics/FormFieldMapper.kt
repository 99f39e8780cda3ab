/*
 * Turns a DeviceConnectionType into a single-entry map that uses its type as the key and its value
 * as the value.
 */
package app.analytics

import app.health.DeviceConnectionType

object FormFieldMapper {

    fun toFieldMap(data: DeviceConnectionType): Map<String, String> =
        buildFieldMap(data)

    private fun buildFieldMap(data: DeviceConnectionType): Map<String, String> =
        mapOf(
            data.type to data.value
        )
}
