/*
 * Holds one organization service with its code and start and end dates, built from either the
 * stored OrganizationServiceEntity or the CA175Service API record. Both paths map the code through
 * OishiKenkoType.fromCode and turn the dates into Calendar values. The entity path keeps a null
 * date as null without parsing it.
 */
package app.model2

import app.analytics.DateUtil
import app.health.OishiKenkoType
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Service

data class OrganizationServiceModel(
    val serviceCode: OishiKenkoType?,
    val startDate: Calendar?,
    val endDate: Calendar?
) {
    // オーガナイゼーションサービスエンティティ
    constructor(orgServiceEntity: OrganizationServiceEntity) : this(
        (OishiKenkoType.Companion.fromCode(orgServiceEntity.serviceCd)),
        orgServiceEntity.startDate?.let { DateUtil.toCalendarOrNull(it) },
        orgServiceEntity.endDate?.let { DateUtil.toCalendarOrNull(it) }
    )

    /**
     * The API dates go straight to DateUtil.parseCalendar with no null check here, unlike the
     * entity constructor.
     */
    constructor(ca175Service: CA175Service) : this(
        (OishiKenkoType.Companion.fromCode(ca175Service.serviceCd)),
        DateUtil.parseCalendar(ca175Service.serviceStartDay),
        DateUtil.parseCalendar(ca175Service.serviceEndDay)
    )
}
