/*
 * View contract fed by NewsScreenBridge; every parameter is non-null because the bridge drops null
 * user types and details before calling.
 */
package app.news

import app.health.AuthStatus
import app.model2.NewsDetailModel
import app.model2.NotificationModel
import app.healthsync.BaseView

interface NewsScreenCallback : BaseView {
    fun onUserTypeChanged(userType: AuthStatus)
    fun onNotificationList(notificationList: List<NotificationModel>)
    fun onNewsDetail(newsDetailModel: NewsDetailModel)
}
