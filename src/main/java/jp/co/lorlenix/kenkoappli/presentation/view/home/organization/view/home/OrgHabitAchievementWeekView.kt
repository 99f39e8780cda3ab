/*
 * Lays out seven OrgHabitAchievementDayView items from Sunday to Saturday for the week that
 * contains a given date. It places a status icon on each day that matches an entry in the
 * achievement list. setWeek sets the dates, setStatus matches list entries to days by date, and
 * setLightStatus applies one flag to every day.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.analytics.DateUtil
import app.binding.HabitAchievementWeekBinding
import app.model2.OrgHabitAchievementListModel
import java.util.Calendar

class OrgHabitAchievementWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?

) : FrameLayout(context, attrs) {

    private val binding = HabitAchievementWeekBinding.inflate(LayoutInflater.from(context), this, true)

    private val dayViews = listOf<OrgHabitAchievementDayView>(
        binding.habitAchievementSunday,
        binding.habitAchievementMonday,
        binding.habitAchievementTuesday,
        binding.habitAchievementWednesday,
        binding.habitAchievementThursday,
        binding.habitAchievementFriday,
        binding.habitAchievementSaturday
    )

    private var weekStart: Calendar? = null

    private fun clearLightStatuses() {
        for (dayView in dayViews) {
            dayView.hideLightStatus()
        }
    }

    fun setWeek(week: Calendar?) {

        if (week == null) return

        // The left icons are cleared only when the new week starts on a different day from the
        // stored one. Refreshing the same week keeps them.
        val currentStart = DateUtil.getStartOfWeek(week)
        weekStart?.let {
            val oldStart = DateUtil.getStartOfWeek(it)
            if (!DateUtil.isSameDay(oldStart, currentStart)) {
                // 週が変わったら、すべての日の状態をクリアする
                clearLightStatuses()
            }
        }

        // The date is stepped in place, one day per view. This is safe because setDate keeps its
        // own clone.
        var day = currentStart

        // 各日の日付を設定
        for (dayView in dayViews) {
            dayView.setDate(day)
            day.add(Calendar.DATE, 1)
        }

        // update weekStart
        weekStart = week
    }

    /**
     * All left icons are hidden first, so days with no matching entry end up blank. Null entries
     * are skipped, and if two entries share a day, the later one wins.
     */
    fun setStatus(HabitAchievementLists: List<OrgHabitAchievementListModel?>) {
        clearLightStatuses()
        for (status in HabitAchievementLists) {
            if (status == null) continue
            val achievementDate = status.achievementDate
            for (dayView in dayViews) {
                val date = dayView.achievementDate
                if (DateUtil.isSameDay(date, achievementDate)) {
                    dayView.setStatus(status.achievementStatus)
                }
            }
        }
    }

    fun setLightStatus(achieved: Boolean) {
        for (dayView in dayViews) {
            dayView.setLightStatus(achieved)
        }
    }

    companion object {
        private val TAG = OrgHabitAchievementWeekView::class.java.simpleName
    }
}
