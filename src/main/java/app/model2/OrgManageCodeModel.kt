/*
 * Turns the code strings of a CA190Result into typed organisation settings: a service category, an
 * authentication requirement, an organisation type and a point-use flag. The secondary constructor
 * resolves each code through the matching lookup.fromCode, and the point flag becomes a plain
 * comparison against "1". The class is Serializable, so writing an instance with Java
 * serialization also needs the ServiceCategory, AuthRequirement and OrgType values it holds to be
 * serializable.
 */
package app.model2

import app.health.AuthRequirement
import app.health.OrgType
import app.health.ServiceCategory
import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA190Result

class OrgManageCodeModel(
    val organizationTypeCode: ServiceCategory?,
    val additionAuthenticationFlag: AuthRequirement?,
    val isPointUsedFlag: Boolean?,
    val liteOrganizationType: OrgType?
): Serializable {
    constructor(result: CA190Result): this(
        organizationTypeCode = ServiceCategory.lookup.fromCode(result.organizationTypeCode),
        additionAuthenticationFlag = AuthRequirement.lookup.fromCode(result.additionAuthenticationFlag),
        isPointUsedFlag = result.pointUsedFlag == "1",
        liteOrganizationType = OrgType.lookup.fromCode(result.liteOrganizationType)
    )
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrgManageCodeModel) return false

        if (organizationTypeCode != other.organizationTypeCode) return false
        if (additionAuthenticationFlag != other.additionAuthenticationFlag) return false
        if (isPointUsedFlag != other.isPointUsedFlag) return false
        if (liteOrganizationType != other.liteOrganizationType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = organizationTypeCode?.hashCode() ?: 0
        result = 31 * result + (additionAuthenticationFlag?.hashCode() ?: 0)
        result = 31 * result + (isPointUsedFlag?.hashCode() ?: 0)
        result = 31 * result + (liteOrganizationType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrgManageCodeModel(organizationTypeCode=$organizationTypeCode, additionAuthenticationFlag=$additionAuthenticationFlag, isPointUsedFlag=$isPointUsedFlag, liteOrganizationType=$liteOrganizationType)"
    }

    /**
     * An empty companion object gives extension functions declared on OrgManageCodeModel.Companion
     * a receiver to attach to.
     */
    companion object
}
