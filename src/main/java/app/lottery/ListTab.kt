/*
 * Enumerates the two list tabs, with ORGANIZATION declared first and COUPON_LIST second.
 */
package app.lottery

enum class ListTab {
    ORGANIZATION,
    COUPON_LIST,
}
