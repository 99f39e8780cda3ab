/*
 * View contract receiving the non-null point report list forwarded by PointBridge.
 */
package app.news

import app.model2.OrgPointReportListViewModel
import app.healthsync.BaseView

interface PointCallback : BaseView {
    fun onPointReports(pointReportList: OrgPointReportListViewModel)
}
