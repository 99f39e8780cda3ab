/*
 * View callback told whenever the presenter's loading state turns on or off.
 */
package app.event.presenter

import app.healthsync.BaseView

interface ExCallback : BaseView {
    fun onLoadingChanged(isLoading: Boolean)
}
