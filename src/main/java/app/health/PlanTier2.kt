package app.health

/**
 * コースの階層
*/
enum class PlanTier2(val code: String) {
    /**
     * Shares codes "01" and "02" with MembershipType; no fromCode is defined here.
     */
    STANDARD("01"), // スタンダード
    PREMIUM("02"); // プレミアム
}
