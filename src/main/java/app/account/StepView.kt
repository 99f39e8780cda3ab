/*
 * Receives failure and step-status codes relayed by PasswordChangePresenter's use-case adapter.
 */
package app.account

import app.healthsync.BaseView

interface StepView : BaseView {
    fun onFailure()
    fun onStepChanged(step: Int)
}
