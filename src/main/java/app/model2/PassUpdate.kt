/*
 * Carries a password change request: an optional old password, the new password, its confirmation
 * and a version id.
 */
package app.model2

data class PassUpdate(
		val oldPassword: String?,
		val newPassword: String,
		val confirmPassword: String,
		val versionId: Int,
) {
	override fun toString(): String {
		return "PassUpdateModel(oldPassword=$oldPassword, newPassword=$newPassword, confirmPassword=$confirmPassword, versionId=$versionId)"
	}
}
