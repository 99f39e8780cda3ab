package app.account

import app.healthsync.BaseView

/**
 * EmailChangePresenter sends onDismissed from onEmailUpdateRequested; its other events are generic.
 */
interface SimpleView : BaseView {
    fun onDismissed()
}
