/*
 * Loads a point report for a date through OrgPointReportPresenter, which reports back to this
 * bridge. Non-null results go to PointCallback, while null results and the finished signal are
 * dropped.
 */
package app.news

import android.content.Context
import app.model2.OrgPointReportListViewModel
import app.usecase.OrgPointReportPresenter
import app.usecase.PointReportCallback
import app.healthsync.BasePresenter
import java.util.Date

class PointBridge constructor(context: Context, private val pointCallback: PointCallback) :
    BasePresenter(context, pointCallback), PointReportCallback {
    private val pointService: OrgPointReportPresenter = OrgPointReportPresenter(context, this)
    /**
     * Empty: the finished signal is not passed to the view.
     */
    override fun onFinished() {
    }

    fun requestPointReport(date: Date) {
        pointService.loadPointReport(date)
    }

    override fun onResult(pointReportList: OrgPointReportListViewModel?) {
        // A null report list produces no callback.
        pointReportList?.let { pointCallback.onPointReports(it) }
    }

}
