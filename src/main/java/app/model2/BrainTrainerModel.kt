/*
 * Wraps the nullable external URL taken from a CA187Result response.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result

data class BrainTrainerModel(
    val externalUrl: String?
) {
    constructor(ca187Result: CA187Result): this(
        ca187Result.externalUrl
    )
}
