/*
 * Registration progress stages keyed by four-digit string codes, with 9999 marking unregistered;
 * fromCode returns null for null or unmatched codes.
 */
package app.health

enum class RegistrationStep(val code: String) {
    ACCOUNT_REGISTRATION_COMP("0110"),
    NICKNAME_REGISTRATION_COMP("0120"),
    HEIGHT_WEIGHT_REGISTRATION_COMP("0130"),
    LIFESTYLE_HABIT_REGISTRATION_COMP("0140"),
    USER_SETTINGS_REGISTRATION_COMP("0150"),
    UNREGISTERED("9999");

    companion object lookup {
        fun fromCode(code: String?) = values().find { it.code == code }
    }
}
