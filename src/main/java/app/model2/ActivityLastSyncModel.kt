/*
 * Holds the three last-sync date strings from a CA009Result, copied unchanged, as a Serializable
 * data class.
 */
package app.model2

import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA009Result

data class ActivityLastSyncModel(
    val lastSyncDate: String?,
    val weightLastSyncDate: String?,
    val bloodPressureLastSyncDate: String?
) : Serializable {
    constructor(ca009Result: CA009Result) : this(
        lastSyncDate = ca009Result.lastSyncDate,
        weightLastSyncDate = ca009Result.weightLastSyncDate,
        bloodPressureLastSyncDate = ca009Result.bloodPressureLastSyncDate
    )
}
