/*
 * Shows a paged list of personal ranking entries for one course, whose id and total entry count
 * arrive as intent extras. setupList asks the presenter for the first page. The presenter answers
 * through onItemModel, which posts populateAdapter to the main thread to add the entries, rebuild
 * the adapter and scroll to the first new row. onScroll requests the next page when the last row
 * is visible. canLoadMore stays false from each request until populateAdapter runs, so only one
 * request is pending at a time.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.event

import app.binding.ListScreenBinding
import app.event.presenter.BaseCallback
import app.event.presenter.EventPresenter
import app.model2.ErrorModel
import app.model2.SearchGroupModel
import app.model2.StepEventModel
import app.model2.TeamInfo
import ranking.RankingListAdapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.AbsListView

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * イベント個人ランキング
 *
 */
class EventIndividualRankingDetailActivity :
		BaseActivity(),
		BaseCallback,
		AbsListView.OnScrollListener {

	// ビューバインディングの初期化
	private lateinit var binding: ListScreenBinding

	private lateinit var presenter: EventPresenter

	private var courseId = 0
	private var count = 0
	private var pageLimit = 0
	private var loadedCount = 0
	private lateinit var model: StepEventModel
	private lateinit var items: MutableList<StepEventModel.PersonalRankingEntry>
	private lateinit var handler: Handler
	private var canLoadMore = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// A missing course id becomes -1 and a missing count becomes 0.
		this.courseId = intent.getIntExtra("incentiveCourseId", -1)
		this.count = intent.getIntExtra("count", 0)

		//ビューバインディングの初期化
		this.binding = ListScreenBinding.inflate(layoutInflater)
		setContentView(binding.root)

		setupList()

		// ×を押すと画面を終わる。
		binding.icon.setOnClickListener {
			closeScreen()
		}
	}

	private fun setupList() {
		handler = Handler(Looper.getMainLooper())


		val listview = binding.list
		listview.setOnScrollListener(this)

		presenter = EventPresenter(this, this)

		// pageLimit holds the highest entry number requested so far, capped at count.
		pageLimit = 50
		if(count < 50) {
			pageLimit = count
		}
		loadedCount = 0

		showProgressDialog()
		// Entry numbers start at 1, and the first request always asks for 50 whatever count is.
		presenter.loadEventLists(courseId, loadedCount + 1, 50)

		binding.title.apply {
			text = String.format("%d", count)
		}
	}

	override fun onEventListLoaded(index: Int, item: StepEventModel) {
	}

	public override fun onItemModel(model: StepEventModel) {
		dismissProgressDialog()

		this.model = model
		handler.post { populateAdapter() }
	}

	override fun onDetailModel(model: TeamInfo) {
	}

	override fun onHomeModel(model: SearchGroupModel) {
	}

	override fun onTeamCreated(model: ErrorModel) {
	}
	override fun onRefresh() {
	}


	public override fun onBackPressed() {
		this.closeScreen()
	}

	/**
	 * 画面を終わる。
	 *
	 */
	fun closeScreen() {
		finish()
	}

	fun populateAdapter() {
		val currentIndex = loadedCount

		// loadedCount is 0 only before the first page, which replaces the list; later pages are
		// appended to it.
		if (loadedCount <= 0) {
			items = model.personalRankingList
		} else {
			items.addAll(model.personalRankingList)
		}

		//アダプター作成
		val adapter = RankingListAdapter(this)
		adapter.setPersonalData(items)

		//アダプター設定。
		binding.list.setAdapter(adapter)
		adapter.notifyDataSetChanged()

		loadedCount = items.size
		canLoadMore = true
		// currentIndex is the old size, so after 50 rows a second page leaves row 50, its first
		// new entry, at the top.
		binding.list.setSelection(currentIndex)
	}

	override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {

	}

	override fun onScroll(
		view: AbsListView,
		firstVisibleItem: Int,
		visibleItemCount: Int,
		totalItemCount: Int
	) {
		//リストの全アイテムが表示されていない場合はなにもしない
		if (totalItemCount == firstVisibleItem + visibleItemCount) {

			//読込み中であればなにもしない
			if (!canLoadMore) {
				return
			}

			// With count 120, after 50 rows pageLimit becomes 100 and 50 entries from number 51
			// are requested. After 100 rows it is clamped to 120 and 20 more are requested. Then
			// pageLimit equals count and paging stops, and a count of 50 or less never pages.
			if ((count > pageLimit) && loadedCount < count && loadedCount > 0) {

				//読み込み中だとわかるようにする
				canLoadMore = false

				pageLimit += 50
				if(pageLimit > count) {
					pageLimit = count
				}
				showProgressDialog()
				presenter.loadEventLists(courseId, loadedCount + 1, pageLimit - loadedCount)
			}
		}
	}

	companion object {

		fun createIntent(context: Context, courseId: Int, count: Int): Intent {
			val i = Intent(context, EventIndividualRankingDetailActivity::class.java)
			i.putExtra("incentiveCourseId", courseId)
			i.putExtra("count", count)

			return i
		}
	}
}
