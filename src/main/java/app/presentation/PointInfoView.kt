package app.presentation

import app.healthsync.BaseView
import app.model2.PointGeneralHistory
import app.model2.PointSummary

/**
 * showCoupon and showPointHistory may receive null; onEmpty is driven by onGeneralInfoFailed.
 */
interface PointInfoView : BaseView {

    fun onEmpty()

    fun onError()

    fun showPoints(points: Int)

    fun showPointDetail(points: Int)

    fun showCoupon(items: PointSummary?)

    fun showPointHistory(history: PointGeneralHistory?)
}
