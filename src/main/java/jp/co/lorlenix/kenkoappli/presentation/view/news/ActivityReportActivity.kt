/*
 * Shows an activity report for one notification. The notification id comes from the saved state or
 * the launching intent, with -1 meaning none. The screen then asks NewsBridge for the news item
 * and shows a progress dialog. When the detail arrives through onNewsDetail, the screen fills in
 * the date and title and then requests the push data. That reply comes back through
 * onActivityList, which fills the week views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.analytics.DateUtil
import app.binding.ScrollNavBinding
import app.health.TransitionAnimation
import app.model2.ActivityModel
import app.model2.NewsDetailModel
import app.news.NewsBridge
import app.news.NewsCallback
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.ActivityReportWeekView

class ActivityReportActivity : BaseActivity(), NewsCallback {

    private lateinit var mPresenter: NewsBridge
    /**
     * Holds null when neither the saved state nor the intent carried an id, because -1 is never
     * stored here.
     */
    private var notificationId: Long? = null

    lateinit var mWeekViews: List<ActivityReportWeekView>

    private lateinit var binding: ScrollNavBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScrollNavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state wins over the intent, so the id survives recreation. It is only present in
        // the bundle if onSaveInstanceState had a non-null id to write.
        val notificationId = if (savedInstanceState != null) {
            savedInstanceState.getLong(KEY_NOTIFICATION_ID, -1)
        } else {
            intent.getLongExtra(KEY_NOTIFICATION_ID, -1)
        }
        if (notificationId != -1L) {
            this.notificationId = notificationId
        }

        mPresenter = NewsBridge(this, this)
        // Sends the id as it is, including null, and the reply arrives through the NewsCallback
        // methods below.
        mPresenter.requestNewsById(this.notificationId)
        showProgressDialog()

        binding.navBar.setOnLeftLabelClickListener { finish() }
        binding.navBar.setLeftImage(R.drawable.ic_arrow_back_white_24dp)

        // The order is fixed here: itemTwo is index 0 and itemOne is index 1. List entry 0
        // therefore fills itemTwo.
        val weekView1 = binding.itemTwo.root
        val weekView2 = binding.itemOne.root

        mWeekViews = listOf(weekView1, weekView2)
    }

    override fun onActivityList(list: List<ActivityModel>?) {
        dismissProgressDialog()

        // 活動レポートヘッダーを表示
        if (!list.isNullOrEmpty()) {
            // Entry i is paired with mWeekViews[i], so only the first two entries have a view to
            // go to. Views with no entry keep their layout visibility.
            for (i in list.indices) {
                val activityModel = list[i]
                val weekView = mWeekViews[i]
                weekView.visibility = View.VISIBLE
                weekView.setActivityModelInfo(activityModel)
            }
        }
    }

    override fun onNewsDetail(newsDetailModel: NewsDetailModel) {
        // 活動レポートヘッダーを表示
        // 通知公開日
        val publishDate = DateUtil.parseDate(newsDetailModel.publishDate)
        if (publishDate != null) {
            val newsDateFormat = DateUtil.formatDateJp(publishDate)
            binding.textTwo.text = newsDateFormat
        }

        // 通知内容
        val title = newsDetailModel.title
        if (!TextUtils.isEmpty(title)) {
            binding.textThree.text = title
        }
        // The second request is only sent once the detail has been shown, so onActivityList
        // follows onNewsDetail.
        mPresenter.requestPushById(this.notificationId)
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        notificationId?.let { outState.putLong(KEY_NOTIFICATION_ID, it) }
    }

    companion object ActivityReportLauncher {

        private val TAG = ActivityReportActivity::class.java.simpleName

        private const val KEY_NOTIFICATION_ID = "NotificationId"

        fun createIntent(context: Context, notificationId: Long): Intent {
            val intent = Intent(context, ActivityReportActivity::class.java)
            intent.putExtra(KEY_NOTIFICATION_ID, notificationId)
            return intent
        }
    }
}
