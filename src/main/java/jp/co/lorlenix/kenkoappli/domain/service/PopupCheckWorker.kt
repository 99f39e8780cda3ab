/*
 * Fetches popup notifications in one-off background work and forwards the ones to display to
 * ActionReceiver. start enqueues a tagged request unless BaseWorker reports work with that tag as
 * running. doWork then runs handleActionSync, which checks each fetched notification against
 * popupTypes, drops rank types while MainPresenter reports suppression, and sends
 * LOTTERY_TICKET_REMINDERS_B1 entries as START_LOTTERY. The fetch, the filtering and the send
 * share one try block, so any exception skips the send and is only logged.
 */
package jp.co.lorlenix.kenkoappli.domain.service

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.analytics.AppLogger
import app.health.NotificationCategory
import app.model2.PopupNotification
import app.ui.MainPresenter
import app.usecase.PopupNotificationUseCase
import java.util.EnumSet
import java.util.LinkedList

class PopupCheckWorker(
    context: Context, workerParams: WorkerParameters
) : BaseWorker(context, workerParams) {

    companion object {

        private val className = PopupCheckWorker::class.java.name
        private val WORK_TAG = PopupCheckWorker::class.java.simpleName

        /**
         * Notification types that may be shown as popups; any other fetched type is dropped. The
         * eight rank types at the end are exactly the ones isRankPopupType matches.
         */
        private val popupTypes = EnumSet.of(
            NotificationCategory.START_LOTTERY,
            NotificationCategory.GENERIC_B1,
            NotificationCategory.GOT_POINTS,
            NotificationCategory.LOTTERY_TICKET_REMINDERS_B1,
            NotificationCategory.LOTTERY_TICKET_REMINDERS_B2,
            NotificationCategory.COUPON_EXPIRATION_DATE,
            NotificationCategory.INCENTIVE_POINTS_EXPIRE,
            NotificationCategory.LIFESTYLE_RELATED_DISEASES_START_GUIDANCE,
            NotificationCategory.SPECIFIC_HEALTH_START_GUIDANCE,
            NotificationCategory.PREVENTION_AGGRAVATION_START_GUIDANCE,
            NotificationCategory.PREVENTION_PROGRAM_NOT_START,
            NotificationCategory.PREVENTION_PROGRAM_BAD_PROGRESS,
            NotificationCategory.PREVENTION_PROGRAM_GOOD_PROGRESS,
            NotificationCategory.PREVENTION_PROGRAM_COMP,
            NotificationCategory.OTHER_CAMPAIGN_INTRO,
            NotificationCategory.OTHER_CAMPAIGN_PUSH,
            // --- ランク関連の通知種別 ---
            NotificationCategory.RANK_PREVIOUS_SILVER,
            NotificationCategory.RANK_PREVIOUS_GOLD,
            NotificationCategory.RANK_PREVIOUS_PLATINUM,
            NotificationCategory.RANK_FIXED_BRONZE,
            NotificationCategory.RANK_FIXED_SILVER,
            NotificationCategory.RANK_FIXED_GOLD,
            NotificationCategory.RANK_FIXED_PLATINUM,
            NotificationCategory.RANK_FREE
        )

        fun isRunning(context: Context): Boolean {
            return BaseWorker.isRunning(context, WORK_TAG)
        }

        fun start(context: Context) {
            if (isRunning(context)) {
                AppLogger.logVerbose(className, "PopupCheckIntentService is running. Skip startCheckAction.")
                return
            }
            val workRequest = OneTimeWorkRequest.Builder(PopupCheckWorker::class.java)
                .addTag(WORK_TAG)
                .build()

            // This is a plain enqueue rather than unique work, so duplicates are prevented only by
            // the isRunning check above.
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }

    private fun handleActionSync() {

        AppLogger.logVerbose(className, "begin handleActionSync")

        val useCase = PopupNotificationUseCase(mContext)

        try {

            val list = useCase.fetchPopupNotifications()

            // 一時退避のリストを用意する
            val tempList = LinkedList<PopupNotification?>()

            // Accepted notifications are appended in fetch order. For example, with suppression
            // on, [GOT_POINTS, RANK_FREE, LOTTERY_TICKET_REMINDERS_B1, a type outside popupTypes]
            // becomes [GOT_POINTS, a START_LOTTERY copy of the reminder].
            list.forEach {

                val type = it.notificationType

                // Suppression is checked for each notification and removes only rank types; all
                // other types go on to the popupTypes check.
                if (MainPresenter.isNotificationSuppressed()) {
                    if (isRankPopupType(type)) {
                        AppLogger.logVerbose(className, "通知抑制：ランクアップ予告・確定（通知要件#54~60）")
                        AppLogger.logVerbose(className, "通知抑制：ランク機能解放（通知要件#61）")
                        return@forEach
                    }
                }

                AppLogger.logVerbose(className, "ランクアップ予告・確定（通知要件#54~60）")
                AppLogger.logVerbose(className, "ランク機能解放（通知要件#61）")

                // popupTypesに登録しているものを出力する
                if (shouldShowPopup(it)) {
                    // The reminder is passed on as a new PopupNotification built from it with
                    // START_LOTTERY as its category, not as the original object.
                    if (type == NotificationCategory.LOTTERY_TICKET_REMINDERS_B1) {
                        val startLottery = PopupNotification(it, NotificationCategory.START_LOTTERY)
                        tempList.addLast(startLottery)
                    } else {
                        tempList.addLast(it)
                    }
                }
            }

            // The list is sent even when it is empty.
            ActionReceiver.send(
                mContext,
                tempList
            )

        } catch (e : Exception) {
            AppLogger.logError(className, "PopupCheckIntentService failed...", e)
        }

        AppLogger.logVerbose(className, "end handleActionSync")
    }

    // 表示対象の通知種別かどうかチェックを行う
    private fun shouldShowPopup(notification : PopupNotification): Boolean {
        // An EnumSet never contains null, so a notification with a null type is dropped.
        val type = notification.notificationType
        return popupTypes.contains(type)
    }

    /**
     * ランク関連のポップアップ種別かどうか判定する
     */
    private fun isRankPopupType(type: NotificationCategory?): Boolean {
        return when (type) {
            NotificationCategory.RANK_FIXED_BRONZE,
            NotificationCategory.RANK_FIXED_SILVER,
            NotificationCategory.RANK_FIXED_GOLD,
            NotificationCategory.RANK_FIXED_PLATINUM,
            NotificationCategory.RANK_PREVIOUS_SILVER,
            NotificationCategory.RANK_PREVIOUS_GOLD,
            NotificationCategory.RANK_PREVIOUS_PLATINUM,
            NotificationCategory.RANK_FREE -> true
            else -> false
        }
    }

    /**
     * Returns success even when handleActionSync failed, because that method catches and logs its
     * own exceptions.
     */
    override fun doWork(): Result {
        handleActionSync()
        return Result.success()
    }
}
