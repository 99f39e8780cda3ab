/*
 * Maps two-digit organization codes to types, and both findByCode and fromCode return the first
 * match, or null for a null or unknown code.
 */
package app.health

enum class OrgType(val code: String) {
    NOT_ORG_LITE("00"),
    ORG_INSURANCE_LITE("01"),
    NOT_ORG_INSURANCE_LITE("02"),
    COMPANY_LITE("03");

    companion object lookup {
        fun findByCode(code: String?): OrgType? {
            return values().firstOrNull { it.code == code }
        }

        fun fromCode(code: String?): OrgType? = findByCode(code)
    }
}
