package app.usecase

import app.model2.PointGeneralHistory
import app.model2.PointGeneralInfo
import app.model2.PointShareholderInfoModel
import app.model2.PointSummary

/**
 * The callbacks take nullable models, so they can be called without data.
 */
interface RecordDetailView : BaseView {
    fun onGeneralUsedHistoryLoaded(model: PointGeneralHistory?)

    fun onShareholderUsedHistoryLoaded(model: PointSummary?)

    fun onGeneralInfoFailed()

    /**
     * プログレスの停止処理
     */
    fun hideProgress()

    fun onGeneralInfoLoaded(model: PointGeneralInfo?, callerTag: String?)

    fun onShareholderInfoLoaded(model: PointShareholderInfoModel?, callerTag: String?)
}
