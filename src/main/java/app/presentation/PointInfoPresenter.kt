/*
 * Point info presenter that chains QolismPointUseCase requests. Loading general or shareholder
 * info shows the current points and then fetches the matching used history. That history result is
 * handed to the view unchanged and may be null. A failed general info load shows the empty state.
 */
package app.presentation

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.PointGeneralHistory
import app.model2.PointGeneralInfo
import app.model2.PointShareholderInfoModel
import app.model2.PointSummary
import app.usecase.QolismPointUseCase
import app.usecase.RecordDetailView

class PointInfoPresenter(context: Context, callback: PointInfoView) : BasePresenter(context, callback),
    RecordDetailView {

    private val view = callback
    private val interactor = QolismPointUseCase(context, this)

    /**
     * The RecordDetailView progress-hide signal is reported to the view as an error.
     */
    override fun hideProgress() {
        view.onError()
    }

    /**
     * Shows current points, then requests general used history; callerTag is not read.
     */
    override fun onGeneralInfoLoaded(pointInfoModel: PointGeneralInfo?, callerTag: String?) {
        pointInfoModel?.let { view.showPoints(it.currentPoints) }
        // This runs even when the model is null, so the history is requested either way.
        interactor.fetchGeneralUsedHistory()
    }

    /**
     * Mirrors the general path but feeds showPointDetail; a null model skips the display and still
     * fetches the shareholder history.
     */
    override fun onShareholderInfoLoaded(pointInfoModel: PointShareholderInfoModel?, callerTag: String?) {
        pointInfoModel?.let { view.showPointDetail(it.currentPoints) }
        interactor.fetchShareholderUsedHistory()
    }

    /**
     * Only the empty state is shown; no history request follows a failure.
     */
    override fun onGeneralInfoFailed() {
        view.onEmpty()
    }

    override fun onShareholderUsedHistoryLoaded(response: PointSummary?) {
        view.showCoupon(response)
    }

    override fun onGeneralUsedHistoryLoaded(response: PointGeneralHistory?) {
        view.showPointHistory(response)
    }

    fun loadGeneralInfo() {
        interactor.fetchGeneralInfo("")
    }

    fun loadShareholderInfo() {
        interactor.fetchShareholderInfo("")
    }
}
