package app.account

import app.healthsync.BaseView

/**
 * PasswordResetPresenter calls onSuccess from showProgress2 and onFailure from onRetry.
 */
interface PasswordResetView : BaseView {
    fun onSuccess()
    fun onFailure()
}
