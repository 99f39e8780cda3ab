package app.account

import app.healthsync.BaseView

/**
 * PasswordResetPresenter calls onSuccess from showProgress2 (the link's token checked) and from onRetry (the address changed).
 */
interface PasswordResetView : BaseView {
    fun onSuccess()
    fun onFailure()
}
