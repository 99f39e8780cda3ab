/* Stand-in for Health Connect's permission names (see HealthConnectClient). */
package androidx.health.connect.client.permission

import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

class HealthPermission private constructor() {
    companion object {
        /**
         * Derived from the class name (BloodPressureRecord gives READ_BLOOD_PRESSURE); Health
         * Connect takes each name from a fixed table instead.
         */
        @JvmStatic
        fun getReadPermission(recordType: KClass<out Record>): String =
            "android.permission.health.READ_" + recordType.simpleName!!.removeSuffix("Record")
                .replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase()

        @JvmStatic
        fun getWritePermission(recordType: KClass<out Record>): String =
            getReadPermission(recordType).replace(".READ_", ".WRITE_")
    }
}
