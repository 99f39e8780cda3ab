/*
 * Names the contract plan kinds; the enum carries no code values.
 */
package app.health

/**
 * 契約プラン種別
 */
enum class PlanTier {
    STANDARD,

    PREMIUM,

    ORGANIZATION,
}
