/*
 * Healthy points presenter: refreshPoints loads point info, then showPointInfo displays current
 * points and requests the history, which is passed to the view possibly null.
 */
package app.presentation

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.PointHistoryViewModel
import app.usecase.HealthyPointHistoryUseCase
import app.usecase.HealthyPointHistoryView
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result

class PointsPresenter(context: Context, callback: PointsView) : BasePresenter(context, callback),
    HealthyPointHistoryView {

    private val view = callback
    private val interactor = HealthyPointHistoryUseCase(context, this)

    /**
     * A progress-hide signal from the use case is shown as an error.
     */
    override fun hideProgress() {
        view.onError()
    }

    override fun showPointInfo(result: CA178Result) {
        view.showPoints(result.currentPoints)
        interactor.loadHealthyPointHistory()
    }

    override fun showHealthyPointHistory(history: PointHistoryViewModel?) {
        view.showHistory(history)
    }

    fun refreshPoints() {
        interactor.loadPointInfo()
    }
}
