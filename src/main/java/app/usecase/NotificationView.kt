package app.usecase

import app.health.AuthStatus
import app.model2.NewsDetailModel
import app.model2.NotificationModel

/**
 * お知らせ画面に関するView
 */
interface NotificationView : BaseView {
    /**
     * お知らせリスト 表示
     */
    fun showNotifications(list: List<NotificationModel>)

    /**
     * 通知詳細 表示
     */
    fun showNotificationDetail(model: NewsDetailModel?)

    /**
     * タブフィルター追加
     */
    fun showTabFilter(authStatus: AuthStatus?)
}
