package app.healthsync

import android.content.Context
import app.health.AnalyticsEvent
import app.usecase.OperationLogUseCase

/**
 * Sends a screen's operation log (CA040) for an event, naming the screen it happened on. Logs that
 * cannot be sent wait in Realm for DataSyncWorker.
 */
class AnalyticsTracker(context: Context, private val view: BaseView) : BasePresenter(context, view) {

    private val operationLogUseCase = OperationLogUseCase(context)

    fun sendOperationLog(event: AnalyticsEvent) {
        operationLogUseCase.logOperation(event, view.javaClass.simpleName, null)
    }

    fun trackEvent(event: AnalyticsEvent) = sendOperationLog(event)

    fun track(event: AnalyticsEvent) = sendOperationLog(event)

    fun logEvent(event: AnalyticsEvent) = sendOperationLog(event)
}
