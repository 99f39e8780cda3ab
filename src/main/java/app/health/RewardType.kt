/*
 * Reward kinds by code: "00" is a digital coupon and "01" is a shipped item.
 */
package app.health

enum class RewardType(val code: String) {
    DIGITAL_COUPON("00"),
    SHIPPING_ITEM("01");
}
