/*
 * Shows a paged list of columns under two header buttons and a row of middle-category tabs, and
 * acts as the view for ColumnListPresenter. Start-up runs in a fixed order: categories are
 * requested, showCategories builds the tabs, and then the first 50 columns of the first tab are
 * requested. Pages arrive in showColumnList, which appends them to columnItems and the adapter and
 * requests thumbnails; these come back through showImage into the thumbnails and titles lists that
 * the adapter reads. Switching header or tab, or pulling to refresh, clears all list state before
 * reloading. Returning from a column's detail screen either reloads everything in mode 3 or marks
 * that column as read.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import app.analytics.AppLogger
import app.analytics.ReproEventTracker
import app.binding.TabListBinding
import app.health.TransitionAnimation
import app.model2.ColumnCategoryModel
import app.model2.ColumnListModel
import app.model2.ColumnMiddleCategoryModel
import app.model2.DialogModel
import app.view.ColumnListAdapter
import column.ColumnListCallback
import column.ColumnListPresenter
import com.google.android.material.tabs.TabLayout
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResultContract
import java.util.LinkedList
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class ColumnListActivity : BaseActivity(), ColumnListCallback {

    private lateinit var binding: TabListBinding
    private lateinit var presenter: ColumnListPresenter
    // 0: idle, 1: loading categories, 2: loading columns, 3: loading thumbnails
    private var loadState = 0

    /**
     * Set to 1 by the header whose id is R.id.tabTitleText, where a tab supplies the category id,
     * and to 3 by the other header, where the id is null; it is passed on every page request and
     * also picks how handleDetailResult reacts.
     */
    private var categoryMode = 1
    /**
     * Tag of the selected tab, or null in mode 3; showColumnList compares it with the id returned
     * with each page so that pages for a category no longer shown are dropped.
     */
    private var selectedCategoryId: String? = null

    private lateinit var columnAdapter: ArrayAdapter<ColumnListModel>
    /**
     * thumbnails and titles are the lists the adapter was built over, so they fill in showImage
     * callback order and are cleared only in clearColumnList.
     */
    private val thumbnails: MutableList<Bitmap> = LinkedList()
    private val titles: MutableList<String> = LinkedList()
    /**
     * Every column model received for the current category, in arrival order; used to detect
     * repeated pages, to size follow-up requests and to find columns to mark as read.
     */
    private val columnItems: MutableList<ColumnListModel> = LinkedList()

    /**
     * Set when the list reaches its end so the same bottom position calls loadMoreIfNeeded only
     * once; cleared by each page response or by the scroll listener.
     */
    private var loadingMore = false
    /**
     * True after an empty page, which stops loadMoreIfNeeded until clearColumnList resets it.
     */
    private var noMoreData = false
    /**
     * hasMoreItems and pendingItemCount drive the chained reload in handleDetailResult:
     * pendingItemCount counts items still to request, and hasMoreItems stays true while that count
     * is above zero.
     */
    private var hasMoreItems = false
    private var pendingItemCount = 0
    /**
     * List position to scroll back to once a chained reload ends; 0 means none.
     */
    private var savedScrollPosition = 0
    /**
     * Limits the list-viewing event to one per activity instance, because clearColumnList does not
     * reset it.
     */
    private var analyticsSent = false

    /**
     * Registered during field initialisation because the Activity Result API requires registration
     * before the activity is started.
     */
    private val detailLauncher = registerForActivityResult(StartActivityForResultContract()) { result ->
        handleDetailResult(result)
    }

    companion object {
        private val TAG = ColumnListActivity::class.java.simpleName

        fun newIntent(context: Context): Intent {
            return Intent(context, ColumnListActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = ColumnListPresenter(this, this)
        columnAdapter = ColumnListAdapter(this, thumbnails, titles)

        // Resource id of the category button selected at start
        for (headerView in listOf(binding.lifestyleButton, binding.favoriteButton)) {
            headerView.isSelected = headerView.id == R.id.tabTitleText
        }

        // Pull-to-refresh reloads the first 50 items of the current category unless a load is
        // already showing; the spinner is always stopped at once because progress is shown by the
        // activity's own loading view.
        binding.refreshLayout.setOnRefreshListener {
            if (!isLoadingVisible) {
                showLoadingView()
                clearColumnList()
                loadState = 2
                presenter.requestColumnPage(categoryMode, selectedCategoryId, 1, 50)
            }
            binding.refreshLayout.isRefreshing = false
        }

        // loadState 1 marks the category request, so a dialog raised during it closes the screen
        // through handleBackNavigation.
        showProgressDialog()
        loadState = 1
        presenter.requestCategories()

        binding.favoriteButton.setOnClickListener { onLargeCategorySelectButtonClick(binding.favoriteButton) }
        binding.lifestyleButton.setOnClickListener { onLargeCategorySelectButtonClick(binding.lifestyleButton) }
        binding.emptyImage.setOnClickListener { finishScreen() }
    }

    /**
     * Back always finishes, which goes through the finish override and its slide-out transition.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun showCategories(columnCategoryList: List<ColumnCategoryModel>) {
        loadState = 0
        // Only the first large category's middle categories become tabs.
        val categories = columnCategoryList[0].middleCategories
        populateCategoryTabs(categories)
    }

    override fun showColumnList(columnList: List<ColumnListModel>, categoryId: String?) {
        loadState = 0
        if (!hasMoreItems) hideLoadingView()
        loadingMore = false

        // True only when the page was requested for the category still selected (both null in mode
        // 3, or equal ids), so late responses for an earlier tab are ignored.
        val isTabChanged = when {
            categoryId == null -> selectedCategoryId == null
            else -> categoryId == selectedCategoryId
        }

        if (columnList.isNotEmpty() && isTabChanged) {
            // An empty columnItems means this is the first page after a clear, so the list view
            // and its listeners are set up here.
            if (columnItems.isEmpty()) {
                columnItems.addAll(columnList)
                columnAdapter.addAll(columnItems)
                columnAdapter.notifyDataSetChanged()
                setupListView()
            } else {
                // A page ending with the same contentId as the held list repeats data already
                // shown, so the whole callback returns and skips thumbnails, follow-ups and the
                // analytics event.
                val existingLast = columnItems[columnItems.size - 1].contentId
                val incomingLast = columnList[columnList.size - 1].contentId
                if (incomingLast == existingLast) return
                columnItems.addAll(columnList)
                columnAdapter.addAll(columnList)
                restoreScrollPosition()
            }
            fetchColumnThumbnails(columnList)
            // During a chained reload each page triggers the next one, starting one past the items
            // held; for example, after 50 items the next request starts at 51 for 20 items.
            if (hasMoreItems) {
                requestColumns(columnItems.size + 1, 20)
            }
        } else {
            noMoreData = columnList.isEmpty()
            // An empty page during a chained reload ends the chain and shows what has arrived.
            if (noMoreData && hasMoreItems) {
                hasMoreItems = false
                hideLoadingView()
                restoreScrollPosition()
            }
            // pendingItemCount is below zero when the last chained request asked for more items
            // than remained (60 held: 60 - 50 - 20 = -10), so an empty reply still shows the list
            // and restores the position.
            if (pendingItemCount < 0) {
                restoreScrollPosition()
            }
        }

        if (!analyticsSent) {
            val reproEventTracker = ReproEventTracker
            reproEventTracker.trackColumnListViewing()
            analyticsSent = true
        }
    }

    /**
     * Appends the bitmap, when there is one, and always the key to the adapter's backing lists,
     * then redraws.
     */
    override fun showImage(key: Any?, bitmap: Bitmap?) {
        loadState = 0
        val columnKey = key.toString()
        bitmap?.let { thumbnails.add(it) }
        titles.add(columnKey)
        columnAdapter.notifyDataSetChanged()
    }

    /**
     * All four dialog callbacks behave the same way: they show the dialog and pass
     * handleBackNavigation as its callback.
     */
    override fun showDialogModel(dialogModel: DialogModel) {
        showDialog(dialogModel) {
            handleBackNavigation()
        }
    }

    override fun onDialogModelShown(dialogModel: DialogModel) {
        showDialog(dialogModel) {
            handleBackNavigation()
        }
    }

    override fun onDialogModelNotified(dialogModel: DialogModel) {
        showDialog(dialogModel) {
            handleBackNavigation()
        }
    }

    override fun onDialogModelRequested(dialogModel: DialogModel) {
        showDialog(dialogModel) {
            handleBackNavigation()
        }
    }

    /**
     * Tapping the header that is already selected does nothing; otherwise the selection moves to
     * the tapped header and the list reloads from its first 50 items.
     */
    fun onLargeCategorySelectButtonClick(button: View) {
        for (header in listOf(binding.lifestyleButton, binding.favoriteButton)) {
            if (header.isSelected && header.id == button.id) {
                return
            }
            header.isSelected = header.id == button.id
        }

        clearColumnList()
        // The tabTitleText header works through the tabs: it selects the first tab, takes that
        // tab's tag as the category id, and shows the tabs with the fade-in.
        if (button.id == R.id.tabTitleText) {
            categoryMode = 1
            val firstTab = binding.middleCategoryTabs.getTabAt(0)
            if (firstTab != null) {
                firstTab.select()
                val tabTag = firstTab.tag
                selectedCategoryId = if (tabTag is String) tabTag else null
            }
            animateTabs(binding.middleCategoryTabs)
            binding.middleCategoryTabs.visibility = View.VISIBLE
        } else {
            categoryMode = 3
            selectedCategoryId = null
            binding.middleCategoryTabs.visibility = View.INVISIBLE
        }

        showLoadingView()
        AppLogger.logVerbose(TAG, "selectTabCategoryId: $selectedCategoryId")
        loadState = 2
        presenter.requestColumnPage(categoryMode, selectedCategoryId, 1, 50)
    }

    fun finishScreen() {
        finish()
    }

    private fun populateCategoryTabs(categories: List<ColumnMiddleCategoryModel>) {
        for (category in categories) {
            val label = category.middleCategoryName
            val categoryId = category.middleCategoryId.toString()
            // The tag carries the category id as a String, which is how the tab listener and
            // onLargeCategorySelectButtonClick read it back.
            binding.middleCategoryTabs.addTab(binding.middleCategoryTabs.newTab().setText(label).setTag(categoryId))
        }

        val firstTab = binding.middleCategoryTabs.getTabAt(0)
        val tabId = firstTab?.tag
        selectedCategoryId = if (tabId is String) tabId else null

        // The listener is attached only after the tabs exist, so TabLayout selecting the first tab
        // as it is added starts no load; the explicit request below is the only one for that tab.
        setupTabListener(binding.middleCategoryTabs)
        animateTabs(binding.middleCategoryTabs)
        dismissProgressDialog()
        showLoadingView()
        loadState = 2
        presenter.requestColumnPage(categoryMode, selectedCategoryId, 1, 50)
    }

    private fun setupTabListener(tabLayout: TabLayout) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab without a tag keeps the previous category id.
                val tabId = tab.tag as String?
                if (tabId != null) {
                    selectedCategoryId = tabId
                }
                AppLogger.logVerbose(TAG, "selectTabCategoryId: $selectedCategoryId")
                clearColumnList()
                AppLogger.logVerbose(TAG, "reloaded")
                showLoadingView()
                loadState = 2
                presenter.requestColumnPage(categoryMode, selectedCategoryId, 1, 50)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * A dialog shown during the category request (state 1) closes the screen because there are no
     * tabs to show; in every case the state then returns to idle.
     */
    private fun handleBackNavigation() {
        if (loadState == 1) {
            finish()
        }
        loadState = 0
    }

    private fun toColumnKey(contentId: String): String {
        return "column_$contentId"
    }

    /**
     * Only columns with both a contentId and an image URL get a thumbnail request, keyed
     * column_<contentId>.
     */
    private fun fetchColumnThumbnails(list: List<ColumnListModel>) {
        for (model in list) {
            val contentId = model.contentId
            val imageUrl = model.columnImage
            if (contentId == null) continue
            if (imageUrl == null) continue
            val key = toColumnKey(contentId)
            loadState = 3
            presenter.loadImage(key, imageUrl)
        }
    }

    /**
     * Unlike the other page requests, this one counts down pendingItemCount. With 60 pending, the
     * count is 10 after requestColumns(1, 50), so the chain continues; after the next 20-item
     * request it is -10, and the chain stops.
     */
    private fun requestColumns(pageIndex: Int, pageSize: Int) {
        AppLogger.logVerbose(TAG, "selectTabCategoryId: $selectedCategoryId")
        loadState = 2
        presenter.requestColumnPage(categoryMode, selectedCategoryId, pageIndex, pageSize)
        pendingItemCount -= pageSize
        hasMoreItems = pendingItemCount > 0
    }

    /**
     * Resets everything tied to the current list before a reload; the list stays hidden until
     * restoreScrollPosition shows it. pendingItemCount and analyticsSent are not reset here.
     */
    private fun clearColumnList() {
        binding.itemList.visibility = View.GONE
        thumbnails.clear()
        titles.clear()
        columnItems.clear()
        columnAdapter.clear()
        noMoreData = false
        loadingMore = false
        savedScrollPosition = 0
        hasMoreItems = false
    }

    // The first request fetches 50 items, later pages 20 each
    private fun loadMoreIfNeeded(list: List<ColumnListModel>) {
        // Another page is requested only when every page so far was full (50, 70, 90 and so on).
        // With 65 items, (65 - 50) % 20 = 15, so the last page was short and nothing more is
        // requested.
        if (list.isEmpty()) return
        if (noMoreData) return
        if (list.size < 50) return
        if (((list.size - 50) % 20) != 0) return
        // A visible loading view means a request is already running, so no second one is added.
        if (isLoadingVisible) return

        showLoadingView()
        // The third argument is one past the number of items held, for example 51 after the first
        // 50.
        val nextPage = list.size + 1
        AppLogger.logVerbose(TAG, "startPageNo: $nextPage")
        loadState = 2
        presenter.requestColumnPage(categoryMode, selectedCategoryId, nextPage, 20)
    }

    private fun handleDetailResult(result: ActivityResult) {
        when (categoryMode) {
            3 -> {
                // Reload everything shown so far and keep the scroll position
                pendingItemCount = columnItems.size
                // The position is read before clearColumnList, which sets savedScrollPosition to
                // 0, and is stored after it.
                val currentScroll = binding.itemList.firstVisiblePosition
                clearColumnList()
                showLoadingView()
                savedScrollPosition = currentScroll
                requestColumns(1, 50)
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val resultData = result.data
                    // The unread flag defaults to true, so a missing extra leaves the column
                    // unchanged; only an explicit false marks it as read.
                    if (resultData != null && !resultData.getBooleanExtra(ColumnDetailActivity.Navigator.getIsUnreadKey(), true)) {
                        val contentId = resultData.getStringExtra(ColumnDetailActivity.Navigator.getContentsIdKey())
                        updateFavoriteState(contentId)
                    }
                }
            }
        }
    }

    private fun setupListView() {
        // Runs on each first page after a clear, so the adapter and listeners are set again each
        // time.
        binding.itemList.adapter = columnAdapter

        binding.itemList.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleCount: Int, totalCount: Int) {
                val lastVisible = firstVisibleItem + visibleCount
                // Reaching the bottom fires once per arrival at the end; loadingMore is cleared
                // when the last visible position equals columnItems.size - 1 or when the next page
                // arrives.
                if (totalCount == lastVisible && !loadingMore) {
                    loadingMore = true
                    loadMoreIfNeeded(columnItems)
                } else if (loadingMore && columnItems.size - 1 == lastVisible) {
                    loadingMore = false
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            }
        })

        binding.itemList.setOnItemClickListener { _, view, _, id ->
            val reproEventTracker = ReproEventTracker
            reproEventTracker.trackColumnViewing(id.toString())
            reproEventTracker.trackColumnViewingAll(id.toString())
            AppLogger.logVerbose(TAG, "ClickListId: $id")
            // The list is disabled for one second so that quick taps cannot open several detail
            // screens.
            binding.itemList.isEnabled = false
            view.postDelayed({ binding.itemList.isEnabled = true }, 1000L)

            // The row id is used as the content id for the detail screen.
            val contentId = id.toString()
            val intent = ColumnDetailActivity.Navigator.newIntent(applicationContext, contentId, ColumnDetailActivity.CallerType.COLUMN)
            launchActivityOnce(detailLauncher, intent)
            applyTransition(TransitionAnimation.PUSH_LEFT)
        }

        restoreScrollPosition()
    }

    private fun restoreScrollPosition() {
        // Nothing is shown or scrolled while a chained reload still has requests to send, so the
        // list appears once, at the saved position. A position of 0, or one outside the held
        // items, is skipped, and a saved position is used only once.
        if (!hasMoreItems) {
            binding.itemList.visibility = View.VISIBLE
            if (savedScrollPosition != 0 && savedScrollPosition < columnItems.size) {
                binding.itemList.setSelection(savedScrollPosition)
                savedScrollPosition = 0
            }
        }
    }

    private fun animateTabs(tabLayout: TabLayout) {
        // Fades the tabs in while sliding them 150 px in from the right over 1.5 s.
        val fadeIn = ObjectAnimator.ofPropertyValuesHolder(
            tabLayout,
            PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f),
            PropertyValuesHolder.ofFloat("translationX", 150.0f, 0.0f)
        )
        fadeIn.setDuration(1500L)
        fadeIn.start()
    }

    /**
     * Every held column with a matching contentId is marked as read; a null id matches only
     * columns whose contentId is null.
     */
    private fun updateFavoriteState(contentId: String?) {
        for (column in columnItems) {
            if (column.contentId == contentId) {
                column.markAsRead()
            }
        }
        columnAdapter.notifyDataSetChanged()
    }

    /**
     * The push-right transition is applied after finish on every exit, including back and
     * finishScreen.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }
}
