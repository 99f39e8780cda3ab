/*
 * Holds a typed list of record entries, exposed read-only as records.
 */
package app.model3

import app.records.RecordEntry

class RecordList<T : RecordEntry>(
    records: List<T>,
    private val label: String?,
) {

    val records: List<T> = records

}
