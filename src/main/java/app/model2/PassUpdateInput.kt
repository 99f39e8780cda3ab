/*
 * Groups the fields of a token-authorised password-setting request: the password, its
 * confirmation, the token and a version id.
 */
package app.model2

/** Similar to [PassUpdate], with a [oneTimeToken]. */
data class PassUpdateInput(
		val password: String,
		val confirmPassword: String,
		val oneTimeToken: String,
		val versionId: Int,
) {
	override fun toString(): String {
		return "PassUpdateInputModel(password=$password, confirmPassword=$confirmPassword, oneTimeToken=$oneTimeToken, versionId=$versionId)"
	}
}
