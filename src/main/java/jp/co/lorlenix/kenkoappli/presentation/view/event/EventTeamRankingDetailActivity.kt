/*
 * Shows a paged ranking list of teams for one course. The course id and the total team count
 * arrive in the intent. initViews asks EventPresenter for the first 30 entries, and the result
 * comes back through onItemModel, which posts showRankings to the main thread. showRankings
 * replaces or extends the list and records how many entries are held. onScroll asks for the next
 * page when the last row becomes visible, and canLoadMore allows only one outstanding request at a
 * time. Tapping a row opens that team's detail screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import app.binding.ListScreenWithFooterBinding
import app.event.presenter.BaseCallback
import app.event.presenter.EventPresenter
import app.health.TransitionType
import ranking.RankingListAdapter
import app.model2.ErrorModel
import app.model2.SearchGroupModel
import app.model2.StepEventModel
import app.model2.TeamInfo
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * チームランクアクティビティ
 *
 */
class EventTeamRankingDetailActivity : BaseActivity(), BaseCallback,
        AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener {

    private lateinit var binding: ListScreenWithFooterBinding
    private lateinit var presenter: EventPresenter
    private lateinit var model: StepEventModel
    /**
     * Set to -1 when the intent has no course id.
     */
    private var incentiveCourseId = 0
    /**
     * The total team count from the intent. It caps loadedCount and is shown as the title.
     */
    private var totalCount = 0
    /**
     * The number of entries requested so far, capped at totalCount. For example, with totalCount
     * 75 it goes 30, 60, 75.
     */
    private var loadedCount = 0
    /**
     * The number of entries actually held, set from rankings.size in showRankings. onScroll uses
     * it for the next start position and size.
     */
    private var pageOffset = 0
    /**
     * Null until the first page arrives, or if that page's list is null; later pages are appended
     * only when it is non-null.
     */
    private var rankings: MutableList<StepEventModel.GroupRankingEntry>? = null
    /**
     * このフラグをtrueにすると、次ページの読み込みがされる
     */
    private var canLoadMore = false
    private lateinit var handler: Handler

    companion object {

        /**
         * インテントを作成する
         *
         * @param context           コンテキスト
         * @param incentiveCourseId コースＩＤ
         * @return インテント
         */
        fun createIntent(context: Context, incentiveCourseId: Int,  count : Int): Intent {
            return Intent(context, EventTeamRankingDetailActivity::class.java).apply {
                putExtra("incentiveCourseId", incentiveCourseId)
                putExtra("count", count)
            }
        }
    }

    /**
     * ViewBindingにより、XMLのviewインスタンスを初期する
     */
    private fun initViews() {
        // A main-looper Handler lets onItemModel update the list on the UI thread, whichever
        // thread the presenter calls back on.
        this.handler = Handler(Looper.getMainLooper())
        binding.list.setOnScrollListener(this)
        binding.list.setOnItemClickListener(this)
        presenter = EventPresenter(this, this)
        loadedCount = 30
        // Caps the first request target. For example, a count of 12 makes loadedCount 12, while
        // the request below still asks for 30.
        if ( totalCount < loadedCount) {
            loadedCount = totalCount
        }
        pageOffset = 0
        showProgressDialog()
        // Passes pageOffset + 1 (here 1) and a size of 30.
        presenter.loadEventLists(incentiveCourseId, pageOffset + 1, 30)
        binding.title.text = String.format("%d", totalCount)
    }

    /**
     * アイテムを全部読み込まれる
     * @param model ショーＭｏｄｅｌ
     */
    override fun onItemModel(model: StepEventModel) {
        dismissProgressDialog()
        this.model = model
        // The result is stored in model before the post, because showRankings reads it there.
        handler!!.post { this.showRankings() }
    }

    override fun onHomeModel(model: SearchGroupModel) {
    }

    override fun onDetailModel(model: TeamInfo) {
    }

    override fun onTeamCreated(model: ErrorModel) {
    }

    override fun onEventListLoaded(requestCode: Int, model: StepEventModel) {
    }

    /**
     * 戻るボタンがタップされたときの処理
     *
     */
    override fun onBackPressed() {
        finishScreen()
    }

    /**
     * OnCreateメソッド
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        incentiveCourseId = intent.getIntExtra("incentiveCourseId", -1)
        totalCount = intent.getIntExtra("count", 0)
        binding = ListScreenWithFooterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        binding.icon.setOnClickListener {
            finishScreen()
        }
    }

    /**
     *  (ListView.OnItemClickListener)
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {

        // The cast assumes the adapter returns GroupRankingEntry items.
        val item = parent.getItemAtPosition(position) as StepEventModel.GroupRankingEntry

        startActivity(EventTeamDetailActivity.createIntent(this, incentiveCourseId, item.groupId))
        applyTransition(TransitionType.MODAL_UP)
    }

    /**
     * (AbsListView.OnScrollListener)
     */
    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        val lastItem = firstVisibleItem + visibleItemCount
        if (lastItem == totalItemCount) {
            if (!canLoadMore) {
                return
            }
            // Example with totalCount 75. After the first page, pageOffset is 30; the next request
            // is (31, 30) and the one after is (61, 15). Once loadedCount reaches 75, no more
            // loads start.
            if (totalCount > loadedCount) {
                // Load more after scrolling to bottom
                if (pageOffset >= totalCount || pageOffset <= 0) {
                    return
                }

                canLoadMore = false

                loadedCount += 30
                if ( totalCount < loadedCount) {
                    loadedCount = totalCount
                }

                // Load the next page
                showProgressDialog()
                presenter.loadEventLists(incentiveCourseId, pageOffset + 1, loadedCount - pageOffset)

            }
        }
    }

    /**
     * OnScrollListener
     *
     * @param view          対象ビュー
     * @param scrollState   スクロールの状態
     */
    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {

    }

    /**
     * 画面を閉める
     *
     */
    fun finishScreen() {
        finish()
    }

    /**
     * ランクを表示する
     *
     */
    fun showRankings() {
        // Offset 0 means the first page, so the model's list is taken as is; later pages are
        // appended to it.
        if (pageOffset <= 0) {
            rankings = model.groupRankingList
        } else if (rankings != null) {
            rankings!!.addAll(model.groupRankingList!!)
        }
        // A new adapter is set on each page, which resets the scroll position, so setSelection
        // below restores it.
        val adapter = RankingListAdapter(this)
        rankings?.let { adapter.setTeamData(it) }
        binding.list.adapter = adapter
        adapter.notifyDataSetChanged()
        // The old offset is the index of the first new row. For example, after appending entries
        // 30 to 59, the list jumps to row 30.
        val prevPageOffset = pageOffset
        rankings?.let { pageOffset = it.size }
        canLoadMore = true
        binding.list.setSelection(prevPageOffset)
    }

    override fun onRefresh() {
    }
}
