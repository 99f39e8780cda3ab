/*
 * Shows the lottery ticket count and up to three missions, split into a daily list and a weekly
 * list. onFinishInflate attaches an adapter, a spacing decoration and a layout manager to each
 * list and hides them. setData depends on those adapters, so it must run after inflation or its
 * adapter casts fail. setData writes the ticket count, refills both shared lists through
 * setMissionsList, refreshes each adapter and shows each list with its title only when it has
 * items. A tap on an unfinished mission hands its deeplink to OrganizationTopActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrgTodayMissionBinding
import app.health.Frequency
import jp.co.lorlenix.kenkoappli.R
import app.model2.ChallengeAchievementsDetailsModel
import app.model2.CurrentWeekLotteryDetailsModel
import app.model2.WeeklyLotteryTicketModel
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity

class OrgTodayMissionView(mContext: Context, attributeSet: AttributeSet?) : FrameLayout(mContext, attributeSet), MissionChallengeAdapter.ChallengeClickListener
{
    // Both lists are given to the adapters in onFinishInflate and are refilled in place by
    // setMissionsList, not replaced, before each adapter's refresh runs.
    private val dailyMissions   = mutableListOf<ChallengeAchievementsDetailsModel>()
    private val weeklyMissions  = mutableListOf<ChallengeAchievementsDetailsModel>()
    private var binding         = OrgTodayMissionBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        private val TAG = OrgTodayMissionView::class.java.simpleName
    }

    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item, including the first, gets an 8 dp top gap; at density 2.625 that is 21
            // px after truncation.
            outRect.top = (8 * context.resources.displayMetrics.density).toInt()
        }
    }

    private fun setMissionsList(model: CurrentWeekLotteryDetailsModel?) {
        dailyMissions.clear()
        weeklyMissions.clear()

        // Only the first three entries are looked at, and entries whose division is neither daily
        // nor weekly still use up one of those three places. For example, DAILY, other, WEEKLY,
        // DAILY gives one daily and one weekly mission. A null model leaves both lists empty.
        model?.challengeAchievementsDetails?.forEachIndexed { index, it ->
            if (index < 3) {
                when (it.challengeDivision) {
                    Frequency.DAILY -> {
                        dailyMissions.add(it)
                    }
                    Frequency.WEEKLY -> {
                        weeklyMissions.add(it)
                    }
                    else -> { }
                }
            } else {
                // This return leaves setMissionsList itself, because forEachIndexed is inline, so
                // no later entry is visited.
                return
            }
        }
    }

    override fun onChallengeSelected(model: ChallengeAchievementsDetailsModel) {
        // Completed missions ignore taps.
        if (model.isAchievementComplete) { return }

        // A null id or deeplink does nothing; the cast requires the view's context to be
        // OrganizationTopActivity and throws ClassCastException for any other context.
        model.challengeId?.deeplink?.let {
            (context as OrganizationTopActivity).setLaunchMode(it)
        }
    }

    // At this point both lists are still empty, so only the no-mission text is visible.
    override fun onFinishInflate() {
        super.onFinishInflate()

        // 日替わりタイトル
        binding.dailyMissionListTitle.isVisible = false

        // 日替わり
        binding.dailyMissionList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = MissionChallengeAdapter(it.context, dailyMissions, this)
            it.addItemDecoration(SpacingItemDecoration())
            it.isVisible = false
        }

        // 週替わりタイトル
        binding.weaklyMissionListTitle.isVisible = false

        // 週替わり
        binding.weaklyMissionList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = MissionChallengeAdapter(it.context, weeklyMissions, this)
            it.addItemDecoration(SpacingItemDecoration())
            it.isVisible = false
        }

        // ミッションなしテキスト
        binding.todayMissionNoMission.isVisible = dailyMissions.isEmpty() && weeklyMissions.isEmpty()
    }

    fun setData(ticketModel: WeeklyLotteryTicketModel) {
        // 今何枚持っているか
        val lotteryCount = ticketModel.currentCampaignDetails?.lotteryTicketTotalCount
        // A missing campaign or count shows the error string instead of a number.
        val value = lotteryCount?.toString() ?: context.getString(R.string.organization_todays_mission_error)
        binding.labelText.setText(value)

        // ミッションリスト
        setMissionsList(ticketModel.currentCampaignDetails)

        // 日替わりミッション
        (binding.dailyMissionList.adapter as MissionChallengeAdapter).refresh()
        if (dailyMissions.isNotEmpty()) {
            binding.dailyMissionListTitle.isVisible = true
            binding.dailyMissionList.isVisible      = true
        } else {
            binding.dailyMissionListTitle.isVisible = false
            binding.dailyMissionList.isVisible      = false
        }

        // 週替わりミッション
        (binding.weaklyMissionList.adapter as MissionChallengeAdapter).refresh()
        if (weeklyMissions.isNotEmpty()) {
            binding.weaklyMissionListTitle.isVisible = true
            binding.weaklyMissionList.isVisible      = true
        } else {
            binding.weaklyMissionListTitle.isVisible = false
            binding.weaklyMissionList.isVisible      = false
        }

        // ミッションなしテキスト
        binding.todayMissionNoMission.isVisible = dailyMissions.isEmpty() && weeklyMissions.isEmpty()
    }
}
