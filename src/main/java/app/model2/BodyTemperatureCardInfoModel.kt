/*
 * Holds a current and a previous body temperature, either of which may be null. It can be built
 * from a stored organization entity or from a CA175 API response, so both sources yield the same
 * comparable value.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBodyTemperatureCardInfoEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175BodyTemperatureCardInfo

data class BodyTemperatureCardInfoModel(
    val bodyTemperature: Float?,
    val previousBodyTemperature: Float?
) {
    constructor(bodyTemperatureCardInfo: OrganizationBodyTemperatureCardInfoEntity) : this(
        bodyTemperatureCardInfo.bodyTemperature,
        bodyTemperatureCardInfo.previousBodyTemperature
    )

    constructor(bodyTemperatureCardInfo: CA175BodyTemperatureCardInfo) : this(
        bodyTemperatureCardInfo.bodyTemperature,
        bodyTemperatureCardInfo.previousBodyTemperature
    )

    /**
     * The printed label uses the OrgTop prefix rather than the class name, so logs show that text.
     */
    override fun toString(): String =
        "OrgTopBodyTemperatureCardInfoModel(bodyTemperature=$bodyTemperature, " +
            "previousBodyTemperature=$previousBodyTemperature)"
}
