/*
 * Joins ActivityUseCase and NotificationPresenter to a NewsCallback view, with this bridge
 * registered as listener of both. It offers id-based request methods and forwards news detail and
 * activity lists to the view. Notification-list and monthly-habit results carry no data onward:
 * they only trigger BasePresenter's notifyCallback. Tab-filter updates are dropped.
 */
package app.news

import android.content.Context
import app.health.AuthStatus
import app.model2.ActivityModel
import app.model2.MonthlyActivityModel
import app.model2.NewsDetailModel
import app.model2.NotificationModel
import app.usecase.ActivityCallback
import app.usecase.ActivityUseCase
import app.usecase.NotificationPresenter
import app.usecase.NotificationView
import app.healthsync.BasePresenter

class NewsBridge constructor(context: Context, private val listener: NewsCallback) :
    BasePresenter(context, listener), ActivityCallback, NotificationView {
    private val pushService: ActivityUseCase = ActivityUseCase(context, this)
    private val newsService: NotificationPresenter = NotificationPresenter(context, this)
    override fun showNotifications(notificationList: List<NotificationModel>) {
        // The notification list is not passed on; only notifyCallback is called with the listener.
        notifyCallback(listener)
    }

    /**
     * Empty on purpose of this bridge: user type changes produce no callback.
     */
    override fun showTabFilter(userType: AuthStatus?) {

    }

    override fun onMonthlyHabitsLoaded(model: List<MonthlyActivityModel>) {
        notifyCallback(listener)
    }

    override fun showNotificationDetail(newsDetailModel: NewsDetailModel?) {
        // A null detail produces no callback at all.
        newsDetailModel?.let { listener.onNewsDetail(it) }

    }


    override fun onActivitiesLoaded(activityModelList: List<ActivityModel>) {
        listener.onActivityList(activityModelList)
    }

    fun requestNewsById(id: Long?) {
        // The id may be null and is passed unchanged; the presenter reports back to this bridge
        // through the overrides above.
        newsService.loadNotificationDetail(id)
    }


    fun requestPushById(id: Long?) {
        // The id may be null and goes unchanged to the activity use case, which reports back to
        // this bridge.
        pushService.loadActivityAsync(id)
    }


}
