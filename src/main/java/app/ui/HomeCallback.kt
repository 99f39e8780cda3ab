/*
 * View callback told only that the home card list has loaded.
 */
package app.ui

import app.healthsync.BaseView

interface HomeCallback : BaseView {

    fun onPointsLoaded()
}
