/*
 * Numeric gender codes: 1 for male and 2 for female.
 */
package app.analytics

enum class Gender(val value: Int) {
    MALE(1),
    FEMALE(2),
}
