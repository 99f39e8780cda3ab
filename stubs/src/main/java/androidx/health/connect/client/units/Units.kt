/* Stand-in for Health Connect's units (see HealthConnectClient). */
package androidx.health.connect.client.units

class Pressure private constructor(val inMillimetersOfMercury: Double) {
    companion object {
        @JvmStatic
        fun millimetersOfMercury(value: Double) = Pressure(value)
    }
}

/**
 * Only kilograms here, unlike Health Connect's Mass, which also takes grams and pounds.
 */
class Mass private constructor(val inKilograms: Double) {
    companion object {
        @JvmStatic
        fun kilograms(value: Double) = Mass(value)
    }
}
