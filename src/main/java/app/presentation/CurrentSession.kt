/*
 * Returns the static BaseUseCase profile's organizationManageCode as the token, or null when that
 * profile is null.
 */
package app.presentation

import app.usecase.BaseUseCase

class CurrentSession {

    fun getSessionToken(): String? {
        val user = BaseUseCase.userProfile
        return user?.organizationManageCode
    }
}
