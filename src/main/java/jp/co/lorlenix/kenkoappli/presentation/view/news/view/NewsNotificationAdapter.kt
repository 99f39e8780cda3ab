/*
 * Concrete news list adapter: it inflates the item_news row and styles each row by its new, unread
 * and pinned flags. It sets a title and up to two labels, and decides what a tap does. Titles come
 * from a category-to-string table where one exists, else from the model. Taps on maintenance,
 * campaign and event notices mark them read in place, coupon notices open OrganizationTopActivity,
 * and other categories are only logged.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import app.health.NoticeCategory
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.AbstractNewsListActivity
import app.model2.NotificationModel
import app.analytics.AppLogger
import java.util.EnumMap

class NewsNotificationAdapter(
    activity: AbstractNewsListActivity, list: List<NotificationModel>
) : NotificationAdapter(activity, list) {

    /**
     * Categories with an entry here show a fixed string as their title instead of the model's own
     * title.
     */
    private val labelResIds: MutableMap<NoticeCategory, Int>

    init {
        // 通知種類ごとにラベルを表示
        this.labelResIds = EnumMap(NoticeCategory::class.java)
        this.labelResIds[NoticeCategory.WEEKLY_ACTIVITY] = R.string.activity_report
        this.labelResIds[NoticeCategory.START_LOTTERY] = R.string.lottery_get
        this.labelResIds[NoticeCategory.COUPON_EXPIRATION_DATE] = R.string.coupon_expire
        this.labelResIds[NoticeCategory.MONTHLY_ACTIVITY] = R.string.iyashi_puzzle
        this.labelResIds[NoticeCategory.START_LOTTERY_CLOVER] =
            R.string.iyashi_puzzle_lottery_head
        this.labelResIds[NoticeCategory.COUPON_EXPIRATION_DATE_PREMIUM] =
            R.string.iyashi_puzzle_coupon_expire
    }

    private fun getNotificationTitle(notificationModel: NotificationModel): String? {
        val resId = labelResIds[notificationModel.notificationType]

        // Falls back to the model's title, which may be null, when the category has no fixed
        // string.
        return if (resId != null) {
            getActivity().getString(resId)
        } else notificationModel.title
    }

    private fun bindLabels(notificationModel: NotificationModel, viewHolder: NotificationViewHolder) {
        val detailViews = viewHolder.detailViews
        for (detailView in detailViews) {
            // Both label views are hidden first, so a reused holder shows none of a previous row's
            // labels.
            detailView.visibility = View.GONE
        }

        // With no label list, the row shows no labels.
        val labelResIds = notificationModel.labelResId ?: return
        for (i in labelResIds.indices) {
            val detailView = detailViews[i]
            val label = getActivity().getString(labelResIds[i])
            detailView.text = label
            detailView.visibility = View.VISIBLE

            // Stops once the last label view is filled. With three label ids and two views, only
            // the first two show; with one id, only the first view is visible.
            if (detailViews.size - 1 == i) {
                break
            }
        }
    }

    /**
     * The unread block runs after the new block and overrides its background and typeface.
     * Thumbnail visibility depends only on newNotification. For example, a new but read item
     * shows the thumbnail on a plain, regular-weight row.
     */
    override fun bindContent(notificationModel: NotificationModel, viewHolder: NotificationViewHolder) {
        val titleView = viewHolder.titleView
        val thumbnail = viewHolder.thumbnail
        if (notificationModel.newNotification) {
            viewHolder.itemView.setBackgroundResource(R.drawable.listitem_news_new)
            thumbnail.visibility = View.VISIBLE
            titleView.typeface = Typeface.DEFAULT_BOLD
        } else {
            viewHolder.itemView.setBackgroundResource(R.drawable.listitem_bg)
            thumbnail.visibility = View.GONE
            titleView.typeface = Typeface.DEFAULT
        }

        //既読フラグ処理
        if (notificationModel.unread) {
            viewHolder.itemView.setBackgroundResource(R.drawable.listitem_news_new)
            titleView.typeface = Typeface.DEFAULT_BOLD
        } else {
            viewHolder.itemView.setBackgroundResource(R.drawable.listitem_bg)
            titleView.typeface = Typeface.DEFAULT
        }

        //固定表示
        if (notificationModel.fixFlag) {
            viewHolder.badge.visibility = View.VISIBLE
        } else {
            viewHolder.badge.visibility = View.GONE
        }

        titleView.text = getNotificationTitle(notificationModel)
        bindLabels(notificationModel, viewHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val v = getInflater().inflate(R.layout.item_news, parent, false)
        return NotificationViewHolder(v)
    }

    override fun onNavigate(notificationModel: NotificationModel) {
        val _notificationId = notificationModel.notificationId
        val _notificationType = notificationModel.notificationType

        var intentNews: Intent? = null

        // Maintenance, campaign and event notices open no screen: they are marked read with isMove
        // true, and the activity's last fetched id is reset.
        when (_notificationType) {
            NoticeCategory.MAINTENANCE, //メンテナンス
            NoticeCategory.CAMPAIGN, //キャンペーン
            NoticeCategory.EXTERNAL_CAMPAIGN, //外部キャンペーン
            NoticeCategory.EVENT //イベント
            -> {
                //即既読
                updateReadState(_notificationId, true)

                getActivity().resetLastFetchedId()
            }

            NoticeCategory.COUPON_UPDATE, //クーポン更新
            NoticeCategory.START_LOTTERY, //クーポン抽選開始
            NoticeCategory.COUPON_EXPIRATION_DATE //クーポン有効期限切れ
            -> {
                // Coupon notices build an intent for OrganizationTopActivity and mark the notice
                // read with isMove false; the intent is started below.
                intentNews = OrganizationTopActivity.INTENT_FACTORY.createIntent(
                    getActivity(), 4, true
                )
                getActivity().applyTransition(TransitionAnimation.PUSH_LEFT)
                updateReadState(_notificationId, false)
            }

            else -> {
                // 未実装のイベント
                AppLogger.logVerbose(TAG, "Unsupported notification event $_notificationType")
            }
        }

        // Only the coupon branch sets an intent, so only it starts an activity; the other
        // categories, including unknown ones that are just logged, end here.
        if (intentNews != null) {
            getActivity().startActivity(intentNews)
            getActivity().applyTransition(TransitionAnimation.PUSH_LEFT)
        }

    }

    companion object {

        private val TAG = NewsNotificationAdapter::class.java.name
    }
}
