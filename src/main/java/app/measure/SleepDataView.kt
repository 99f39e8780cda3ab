/*
 * Declares the callbacks SleepDataPresenter makes on its view. Every method has an empty default
 * body, so an implementer overrides only the ones it handles.
 */
package app.measure

import app.health.SdkLogMessage
import app.healthsync.BaseView
import app.model2.SleepRecordByDayModel
import app.model2.SleepRecordByPeriodModel

interface SleepDataView: BaseView {
    fun onDailyModel(model: SleepRecordByDayModel) {}

    fun onSummaryModel(item: SleepRecordByPeriodModel) {}

    /**
     * Receives the nullable value from showRecordFlag as-is, so implementations must handle null.
     */
    fun onSyncResult(result: Boolean?) {}

    fun onLoading() {}
    fun onComplete() {}

    fun onFinished() {}

    fun onStateChanged(state: SdkLogMessage) {}

    fun onFailed() {}

    fun onLoaded() {}

    fun onCleared() {}

    fun onSaved() {}
    fun onRetry() {}
}
