/*
 * Lists notifications that can be filtered by category tabs. onCreate maps each tab button id to a
 * TabCategory, selects ALL, and reloads the news. onUserTypeChanged decides which tabs exist for
 * the user's status and wires their clicks. A tap updates selectedFilter and reruns
 * applyNewsFilter. That method refills the list the adapter shares and refreshes the empty view.
 * Opening an item goes through onNewsDetail, which is guarded by isFetching.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewsBinding
import app.health.AuthStatus
import app.health.TransitionAnimation
import app.model2.NewsDetailModel
import app.model2.NotificationModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsNotificationAdapter
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsTabRegistry.TabCategory
import java.util.HashMap
import java.util.LinkedList

class NewsActivity : AbstractNewsListActivity() {
    /**
     * Maps view ids to categories. It is filled in onCreate before any tab can be clicked.
     */
    private var buttonFilters: MutableMap<Int, TabCategory> = HashMap()
    private val tabButtons = ArrayList<Button>()
    private val newsModels: LinkedList<NotificationModel> = LinkedList()

    private lateinit var binding: NewsBinding

    private var selectedFilter: TabCategory = TabCategory.ALL

    /**
     * Refills newsModels in place instead of replacing it. The adapter was built on this same
     * list, so notifyDataSetChanged is enough to show the result.
     */
    private fun applyNewsFilter() {
        val filtered = filterByTab(selectedFilter, notificationList)
        newsModels.clear()
        newsModels.addAll(filtered)
        mAdapter.notifyDataSetChanged()
        updateEmptyState(newsModels)
    }

    /**
     * A tap on the tab that is already selected does nothing. Otherwise only the tab whose id
     * matches ends up selected.
     */
    private fun selectTab(button: View) {
        if (button.isSelected) return

        for (tabButton in tabButtons) {
            tabButton.isSelected = button.id == tabButton.id
        }
        // The clicked button's id must be a key in buttonFilters, or the non-null assertion
        // throws.
        selectedFilter = buttonFilters[button.id]!!
        applyNewsFilter()
    }

    override fun onUserTypeChanged(userType: AuthStatus) {
        // The four common tabs are always added. Calling this again appends them to the list a
        // second time.
        tabButtons.addAll(
            listOf(
                binding.firstButton,
                binding.fifthButton,
                binding.thirdButton,
                binding.secondButton,
            )
        )
        // Any status not listed here leaves only the four common tabs clickable.
        when (userType) {
            AuthStatus.HEALTH_INSURANCE, AuthStatus.LITE  -> {
                tabButtons.add(binding.activityNewsTabOrganization)
                binding.activityNewsTabOrganization.visibility = View.VISIBLE
                binding.activityNewsTabDaiIchLifeHD.visibility = View.GONE
            }
            AuthStatus.SHAREHOLDER -> {
                tabButtons.add(binding.activityNewsTabDaiIchLifeHD)
                binding.activityNewsTabOrganization.visibility = View.GONE
                binding.activityNewsTabDaiIchLifeHD.visibility = View.VISIBLE
            }
            AuthStatus.HEALTH_INSURANCE_AND_SHAREHOLDER, AuthStatus.LITE_AND_SHAREHOLDER  -> {
                tabButtons.add(binding.activityNewsTabOrganization)
                tabButtons.add(binding.activityNewsTabDaiIchLifeHD)
                binding.activityNewsTabOrganization.visibility = View.VISIBLE
                binding.activityNewsTabDaiIchLifeHD.visibility = View.VISIBLE
            }
            else -> {
            }
        }
        for (b in tabButtons) {
            b.setOnClickListener { selectTab(it) }
        }
    }

    override fun getRecyclerView(): RecyclerView = binding.newsList

    override fun getEmptyView(): View = binding.noData

    override fun refreshView() {
        applyNewsFilter()
    }

    override fun onNewsDetail(newsDetailModel: NewsDetailModel) {
        // Clearing the flag first lets only one detail screen open per fetch.
        if (isFetching) {
            isFetching = false
            val intent = NewsDetailActivity.createIntent(this, newsDetailModel)
            startActivity(intent)
            applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    override fun finish() {
        super.finish()
        // Leaving this screen also opens the organization top screen before the transition runs.
        openOrganizationTop()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)

        // The adapter must wrap newsModels before reloadNews. refreshView later mutates this same
        // list.
        mAdapter = NewsNotificationAdapter(this, newsModels)

        binding = NewsBinding.inflate(layoutInflater)
        val rootView: ConstraintLayout = binding.root
        setContentView(rootView)

        binding.navBar.setOnLeftLabelClickListener { finish() }
        binding.navBar.setLeftImage(R.drawable.ic_arrow_back_white_24dp)
        buttonFilters[R.id.first_button] = TabCategory.ALL // すべて
        buttonFilters[R.id.sixth_button] = TabCategory.BRISATIA_HD
        buttonFilters[R.id.second_button] = TabCategory.EVENT // イベント
        buttonFilters[R.id.third_button] = TabCategory.ORGANIZATION
        buttonFilters[R.id.fourth_button] = TabCategory.CAMPAIGN // キャンペーン
        buttonFilters[R.id.fifth_button] = TabCategory.APP // アプリ活用
        selectedFilter = TabCategory.ALL
        binding.firstButton.isSelected = true
        reloadNews()
    }

    companion object NewsLauncher {

        private val TAG = NewsActivity::class.java.simpleName

        fun createIntent(activity: Activity?, fromCampaign: Boolean): Intent {
            val intent = Intent(activity, NewsActivity::class.java)
            // The campaign flag is stored under the key shared with the base list activity.
            intent.putExtra(campaignOnlyKey, fromCampaign)
            return intent
        }
    }
}
