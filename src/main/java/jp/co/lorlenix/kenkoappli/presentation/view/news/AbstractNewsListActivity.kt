/*
 * Shows a paged list of notifications that NewsScreenBridge loads into notificationList, which the
 * subclass's mAdapter displays. Each onResume reloads from the head for fetchCount items. When the
 * list is scrolled to its last item, loadMoreIfNeeded asks for the next 20 after the last item's
 * id. onNotificationList then appends to the list or replaces it, depending on whether a page
 * request was pending. Tapping a weekly report goes through onTransitionRequested. The
 * isNavigating and isFetching flags are reported by isLaunchPending until the next onResume.
 * Subclasses must assign mAdapter before onStart and supply the list, empty and refresh views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.health.AnalyticsEvent
import app.health.ScreenTransition
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsTabRegistry
import app.model2.NotificationModel
import app.news.NewsScreenBridge
import app.news.NewsScreenCallback
import java.util.LinkedList

/**
 * ニュースリスト画面Activityの抽象クラス。
 *
 * サブクラスはリスト表示用のビューの取得と表示の更新を実装します。
 */
abstract class AbstractNewsListActivity : BaseActivity(), NewsScreenCallback {

    /**
     * Created in onCreate; onResume's request depends on it being set.
     */
    private lateinit var mNewsListPresenter: NewsScreenBridge

    /** リスト表示用のアダプタ */
    protected lateinit var mAdapter: RecyclerView.Adapter<*>

    /**
     * True only between a page request and its response; it tells onNotificationList to append
     * instead of replacing.
     */
    private var isLoadingMore = false
    /**
     * Id of the last item used as a paging cursor; 0 means none, so the same tail is never
     * requested twice in a row.
     */
    private var lastFetchedId: Long = 0

    private var isNavigating = false

    /**
     * Set from loadNotifications' fromActivity flag; like isNavigating it is cleared in onResume.
     */
    protected var isFetching = false

    /**
     * Week id passed to the report screen and to the detail request made when leaving for it.
     */
    private var selectedWeekId: Long = 0
    protected val notificationList = LinkedList<NotificationModel>()
    /**
     * Count used for the reload on resume, never below 20, so returning to the screen reloads as
     * many items as were shown.
     */
    private var fetchCount: Int = 20
    private var campaignOnly: Boolean = false

    /**
     * Reports a pending launch while a report navigation or a detail fetch started by
     * loadNotifications is in progress.
     */
    override fun isLaunchPending() = isNavigating || isFetching

    /**
     * A page response (isLoadingMore true) is appended and clears the flag; any other response
     * replaces the whole list.
     */
    override fun onNotificationList(notifications: List<NotificationModel>) {
        dismissProgressDialog()
        if (isLoadingMore) {
            isLoadingMore = false
        } else {
            notificationList.clear()
        }
        notificationList.addAll(notifications)
        mAdapter.notifyDataSetChanged()
        // For example, after two pages the list holds 40 items, so the next onResume asks for 40
        // instead of 20.
        fetchCount = maxOf(notificationList.size, 20)
        updateEmptyState(notificationList)
        refreshView()
    }

    override fun onTransitionRequested(transition: ScreenTransition, params: Map<String, Any>) {
        dismissProgressDialog()
        when (transition) {
            // Only the weekly report is handled here; other transitions go to BaseActivity.
            ScreenTransition.ACTIVITY_REPORT_WEEKLY -> openActivityReport()
            else -> super.onTransitionRequested(transition, params)
        }
    }

    /**
     * 活動レポート画面へ遷移する。
     */
    private fun openActivityReport() {
        // Set first so isLaunchPending is already true while the report screen starts.
        isNavigating = true
        getOperationLogPresenter().track(AnalyticsEvent.ACTIVITY_REPORT_TAP)
        startActivity(ActivityReportActivity.createIntent(this, selectedWeekId))
        // Cleared so that paging can ask again from the same last item after the user comes back.
        resetLastFetchedId()
        applyTransition(TransitionAnimation.PUSH_LEFT)
        // Requests the detail for the selected week id with isFetching left false.
        loadNotifications(selectedWeekId, fromActivity = false)
    }

    /**
     * スクロールイベントを受け取るリスナです。
     * @param manager RecyclerViewのレイアウトマネージャー
     */
    class NewsListScrollListener(
        private val manager: LinearLayoutManager,
        private val activity: AbstractNewsListActivity
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Fires on every scroll event once the last item is visible, so loadMoreIfNeeded must
            // filter out repeats.
            if (manager.findLastVisibleItemPosition() >= manager.itemCount - 1) activity.loadMoreIfNeeded()
        }
    }

    /**
     * リストの末尾までスクロールした時に、続きのニュースを取得します。
     *
     * 取得済みの件数が20件単位でない場合、取得中の場合、
     * または最後の要素のIDが前回の取得時と同じ場合は取得しません。
     */
    private fun loadMoreIfNeeded() {
        // Guards are checked in order: empty list, a short last page, a request in flight, and the
        // same cursor as before.
        if (notificationList.isEmpty()) return
        // A size that is not a multiple of 20 means the server returned a short page, so no more
        // pages are requested; 40 items continue, 35 stop.
        if (notificationList.size % 20 != 0) return
        if (isLoadingMore) return
        val notification = notificationList.last ?: return
        val id = notification.notificationId
        if (id == lastFetchedId) return
        // Cursor and flag are set before the request so further scroll events are ignored until
        // the response arrives.
        lastFetchedId = id
        isLoadingMore = true
        requestNews(id, 20)
    }

    private fun requestNews(id: Long?, count: Int) {
        mNewsListPresenter.loadNotificationList(id, campaignOnly, count)
        // The dialog is dismissed in onNotificationList or onTransitionRequested.
        showProgressDialog()
    }

    fun startActivityReport(id: Long) {
        selectedWeekId = id
        // Goes through the same transition path as a request from the bridge, so both cases share
        // openActivityReport.
        onTransitionRequested(ScreenTransition.ACTIVITY_REPORT_WEEKLY, emptyMap())
    }

    fun loadNotifications(notificationId: Long, fromActivity: Boolean) {
        // A true flag marks a detail fetch in progress until the next onResume clears it.
        isFetching = fromActivity
        mNewsListPresenter.loadNotificationDetail(notificationId)
    }

    /**
     * リストの中身が空かどうか判断して、リストと空表示のビューを表示・非表示する。
     * @param lists お知らせのリスト
     */
    protected fun updateEmptyState(lists: LinkedList<NotificationModel>) {

        val recyclerView = getRecyclerView()
        val emptyView = getEmptyView()
        if (lists.isEmpty()) {
            // INVISIBLE rather than GONE keeps the list's layout space while the empty view is
            // shown.
            recyclerView.visibility = View.INVISIBLE
            emptyView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            emptyView.visibility = View.INVISIBLE
        }
    }

    companion object {

        private val TAG: String = AbstractNewsListActivity::class.java.simpleName

        @JvmStatic
        protected val campaignOnlyKey: String
            get() = KEY_CAMPAIGN_ONLY
        private const val KEY_CAMPAIGN_ONLY = "CampaignOnly"
        private const val KEY_FETCH_COUNT = "FetchCount"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: intent.extras)?.let {
            // A missing campaign flag reads as false, and a missing count keeps the default of 20.
            campaignOnly = it.getBoolean(KEY_CAMPAIGN_ONLY)
            fetchCount = it.getInt(KEY_FETCH_COUNT, fetchCount)
        }
        mNewsListPresenter = NewsScreenBridge(this, this)
    }

    override fun onResume() {
        super.onResume()
        // A null id asks for the head of the list, which the response then replaces because no
        // page is pending.
        requestNews(null, fetchCount)
        // The flags are cleared only after the reload has been requested.
        isNavigating = false
        isFetching = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            putBoolean(KEY_CAMPAIGN_ONLY, campaignOnly)
            putInt(KEY_FETCH_COUNT, fetchCount)
        }
    }

    /**
     * Activityが開始されるとき実行されます。
     * RecyclerViewのセットアップを行います。
     */
    override fun onStart() {
        super.onStart()
        val view = getRecyclerView()
        // onStart runs on every return to the screen; the null check sets up the manager, adapter
        // and scroll listener only once, so listeners do not stack.
        if (view.adapter == null) {
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            view.run {
                this.layoutManager = layoutManager
                adapter = mAdapter
                addOnScrollListener(NewsListScrollListener(layoutManager, this@AbstractNewsListActivity))
            }
        }
    }

    /**
     * 指定されたタブカテゴリーでリストをフィルタリングしたリストを返却します。
     *
     * @param tabCategory タブカテゴリー
     * @param list フィルタリング対象のリストです。
     */
    protected fun filterByTab(tabCategory: NewsTabRegistry.TabCategory, list: LinkedList<NotificationModel>):
            LinkedList<NotificationModel> = mNewsListPresenter.filterNewsByTab(tabCategory, list) ?: LinkedList()

    /**
     * ニュースを再取得します。
     */
    fun reloadNews() {
        // The reload is delegated to the bridge's default-tab display.
        mNewsListPresenter.showDefaultTab()
    }

    /** 最後に取得したIDをリセットする。 */
    fun resetLastFetchedId() {
        // Zero means no cursor, so the next loadMoreIfNeeded call is not blocked by the previous
        // tail id.
        lastFetchedId = 0
    }

    /**
     * Called after each list response, after the adapter and empty state have been updated.
     */
    abstract fun refreshView()

    /**
     * リサイクラービューを取得します。
     */
    abstract fun getRecyclerView(): RecyclerView

    /**
     * お知らせがない時に表示するビューを取得します。
     */
    abstract fun getEmptyView(): View
}
