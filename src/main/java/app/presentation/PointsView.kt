/*
 * View contract for PointsPresenter; showHistory receives whatever history the use case returns,
 * including null.
 */
package app.presentation

import app.healthsync.BaseView
import app.model2.PointHistoryViewModel

interface PointsView : BaseView {

    fun onError()

    fun showPoints(points: Int)

    fun showHistory(items: PointHistoryViewModel?)
}
