package app.account

import app.healthsync.BaseView

/**
 * PasswordResetPresenter calls onSuccess from onTokenValidated (the link's token checked) and from onRetry (the address changed).
 */
interface PasswordResetView : BaseView {
    fun onSuccess()
    fun onFailure()
}
