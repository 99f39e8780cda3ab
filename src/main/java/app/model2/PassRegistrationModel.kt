/*
 * Carries password registration inputs; each field defaults to null until set.
 */
package app.model2

data class PassRegistrationModel(
    val loginPassword: String? = null,
    val confirmationLoginPassword: String? = null,
    val oneTimeToken: String? = null,
    val emailAddress: String? = null
)
