package app.presentation

import app.healthsync.BasePresenter

class CurrentSession {

    /**
     * Returns null when there is no current profile; otherwise returns its organizationManageCode.
     */
    fun getSessionToken(): String? {
        val user = BasePresenter.helper.currentProfile()
        return user?.organizationManageCode
    }
}
