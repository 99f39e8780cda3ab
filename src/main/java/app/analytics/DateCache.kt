/*
 * Holds one process-wide Date behind synchronized accessors; each read returns a clone.
 */
package app.analytics

import java.util.Date

object DateCache {

    @JvmStatic
    @get:Synchronized
    @set:Synchronized
    var cachedDate: Date? = null
        get() = field?.clone() as? Date

}
