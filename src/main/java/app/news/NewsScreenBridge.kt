/*
 * Screen-level bridge over a NotificationPresenter built with this bridge as its view. List,
 * user-type and detail results are forwarded to NewsScreenCallback, and null user types or details
 * are dropped. The load calls just pass their arguments through and answer later through the
 * overrides. filterNewsByTab answers at once through its return value.
 */
package app.news

import android.content.Context
import app.health.AuthStatus
import app.model2.NewsDetailModel
import app.model2.NotificationModel
import app.usecase.NotificationPresenter
import app.usecase.NotificationView
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsTabRegistry
import app.healthsync.BasePresenter

class NewsScreenBridge constructor(context: Context, private val callback: NewsScreenCallback) :
    BasePresenter(context, callback), NotificationView {
    private val newsService: NotificationPresenter = NotificationPresenter(context, this)
    override fun showNotifications(notificationList: List<NotificationModel>) {
        callback.onNotificationList(notificationList)
    }

    override fun showTabFilter(userType: AuthStatus?) {
        // A null AuthStatus produces no callback, so the view keeps its current tabs.
        userType?.let { callback.onUserTypeChanged(it) }
    }

    override fun showNotificationDetail(newsDetailModel: NewsDetailModel?) {
        // A null detail is dropped without notifying the view.
        newsDetailModel?.let { callback.onNewsDetail(it) }
    }

    fun showDefaultTab() {
        newsService.showDefaultTab()
    }

    fun filterNewsByTab(
        tabCategory: NewsTabRegistry.TabCategory,
        list: java.util.LinkedList<NotificationModel>
    ): java.util.LinkedList<NotificationModel>? {
        // The presenter's result is returned directly, null included, and does not go through the
        // callback.
        return newsService.filterByTab(tabCategory, list)
    }

    /**
     * startId may be null; all three values go to loadNotificationList unchanged.
     */
    fun loadNotificationList(startId: Long?, isGift: Boolean, getCount: Int) {
        newsService.loadNotificationList(startId, isGift, getCount)
    }

    fun loadNotificationDetail(id: Long) {
        // Unlike NewsBridge.requestNewsById, the id here cannot be null.
        newsService.loadNotificationDetail(id)

    }

}
