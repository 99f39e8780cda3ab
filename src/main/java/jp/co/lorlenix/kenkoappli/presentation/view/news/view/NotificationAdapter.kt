/*
 * Base list adapter for notifications: it binds each row's publish date and click handler, then
 * leaves the rest of the row to bindContent. A tap goes through handleItemClick, which records a
 * tracking event and ignores the tap while the activity reports a launch pending. It sends weekly
 * reports to the activity's report screen and hands every other notice to onNavigate. Subclasses
 * mark items read through updateReadState, which asks the activity to reload notifications.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.health.NoticeCategory
import jp.co.lorlenix.kenkoappli.presentation.view.news.AbstractNewsListActivity
import app.model2.NotificationModel
import app.analytics.DateUtil
import app.analytics.ReproEventTracker

abstract class NotificationAdapter(
    private val activity: AbstractNewsListActivity,
    private val notificationList: List<NotificationModel>
) :
    RecyclerView.Adapter<NotificationViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val dateView = holder.dateView

        val updateModel = this.notificationList[position]

        val publishDate = updateModel.publishDate
        val date = DateUtil.parseDate(publishDate)
        // When the publish date fails to parse, the date text is cleared here.
        if (date != null) {
            val fmt = DateUtil.formatDateJp(date)
            dateView.text = fmt
        } else {
            dateView.text = ""
        }

        // The listener captures this position's model, so a reused holder acts on the item it now
        // shows.
        holder.itemView.setOnClickListener { handleItemClick(updateModel) }

        bindContent(updateModel, holder)
    }

    /**
     * 各通知の処理.
     * @param notificationModel 通知モデル
     */
    private fun handleItemClick(notificationModel: NotificationModel) {
        // Tracking runs before the pending-launch check, so a suppressed tap is still recorded.
        ReproEventTracker.trackNewsDetailViewing(notificationModel.notificationId.toString())

        if (activity.isLaunchPending()) { //連続起動防止
            return
        }

        val _notificationType = notificationModel.notificationType
        // A notice with a null type skips the weekly report check and goes straight to onNavigate.
        val isRender = _notificationType != null

        //週間レポートだけ処理が違うのでここで処理
        if (isRender && notificationModel.notificationType == NoticeCategory.WEEKLY_ACTIVITY) {
            activity.startActivityReport(notificationModel.notificationId)
            return
        }

        onNavigate(notificationModel)
    }

    protected fun getActivity(): AbstractNewsListActivity {
        return activity
    }

    abstract fun bindContent(notificationModel: NotificationModel, viewHolder: NotificationViewHolder)
    abstract fun onNavigate(notificationModel: NotificationModel)

    /**
     * リストの種通知を既読にする処理.
     * @param notificationId 通知ID
     */
    fun updateReadState(notificationId: Long, isMove: Boolean) {
        // isMove is passed unchanged to the activity's loadNotifications.
        activity.loadNotifications(notificationId, isMove)
    }

    protected fun getInflater(): LayoutInflater {
        return inflater
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    companion object {
        private val TAG = NotificationAdapter::class.java.simpleName
    }
}
