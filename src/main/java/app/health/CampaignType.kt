/*
 * Pairs the two campaign kinds with two-digit string codes; no lookup is defined.
 */
package app.health

enum class CampaignType(val code: String) {
    CAMPAIGN("01"),
    INCENTIVE("02") ;
}
