/*
 * Holds a measured value and its lowest and highest bounds.
 */
package app.model2

import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135ResultValue

data class RiskCheckResultModel(
    val actualValue: Float,
    val lowestValue: Float,
    val highestValue: Float
) : Serializable{
    /**
     * A null becomes 0f, which cannot be told apart from a real zero.
     */
    constructor(result: CA135ResultValue): this(
        result.actualValue ?: 0f,
        result.lowestValue ?: 0f,
        result.highestValue ?: 0f
    )
}
