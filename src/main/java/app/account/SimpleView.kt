package app.account

import app.healthsync.BaseView

/**
 * EmailChangePresenter sends onDismissed from hideProgress2; its other events are generic.
 */
interface SimpleView : BaseView {
    fun onDismissed()
}
