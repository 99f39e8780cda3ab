/*
 * Receives the point history result and the end of processing from OrgPointReportPresenter.
 */
package app.usecase

import app.model2.OrgPointReportListViewModel

interface PointReportCallback : BaseView {
    /**
     * 処理完了
     *
     * @param result 処理結果
     */
    fun onResult(result: OrgPointReportListViewModel?)

    /**
     * 処理が完了したことを通知
     */
    fun onFinished()
}
