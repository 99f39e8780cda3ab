/* Stand-in for Health Connect's record metadata (see HealthConnectClient): the app that wrote a record. */
package androidx.health.connect.client.records.metadata

data class DataOrigin(val packageName: String)

class Metadata(val dataOrigin: DataOrigin = DataOrigin(""))
