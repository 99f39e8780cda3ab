package app.news

import app.model2.OrgPointReportListViewModel
import tracking.BaseView

/**
 * Receives point report lists forwarded by PointBridge.
 */
interface PointCallback : BaseView {
    fun onPointReports(pointReportList: OrgPointReportListViewModel)
}
