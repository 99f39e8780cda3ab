/*
 * Fetches the notification list for category ALL and plan STANDARD, converts each entry to a
 * PopupNotification and logs the whole list. The request runs on whatever thread calls this
 * method, since no dispatcher is switched here.
 */
package app.usecase

import android.content.Context
import api.ListRequest
import app.analytics.AppLogger
import app.health.NotificationCategory
import app.health.PlanTier2
import app.model2.PopupNotification

/**
 * ポップアップ通知 UseCase
 * API フェッチ + PopupNotification モデル変換を担う。
 */
class PopupNotificationUseCase(context: Context) : BaseUseCase(
    context,
    PopupNotificationUseCase::class.java.simpleName
) {

    /**
     * お知らせリストを取得して PopupNotification に変換して返す。
     */
    @Throws(Exception::class)
    fun fetchPopupNotifications(): List<PopupNotification> {
        val res = ListRequest(context, tag)
            .fetchList(bearerAuthorization, NotificationCategory.ALL.code, PlanTier2.STANDARD)
        if (res == null || !res.isSuccess) {
            // A null response and an unsuccessful one both end here, so callers see either a list
            // or an exception.
            throw Exception("API failed.")
        }
        val result: List<PopupNotification> = res.result
            .map { PopupNotification(it) }
        AppLogger.logVerbose(TAG, "------ PopupNotification List ------")
        for (notification in result) {
            AppLogger.logVerbose(TAG, notification.toString())
        }
        AppLogger.logVerbose(TAG, "---------------- END ---------------")
        return result
    }

    companion object {
        private val TAG = PopupNotificationUseCase::class.java.name
    }
}
