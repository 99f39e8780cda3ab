/*
 * Shows a single calendar day in the habit achievement week row. There is a day number, a mark on
 * the right shown only for today, and a left status icon that is hidden until setLightStatus or
 * setStatus shows it. Both of those methods write the same leftIcon, so whichever is called last
 * decides it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.analytics.DateUtil
import app.binding.IconRowBinding
import app.health.RequirementScope
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.R

class OrgHabitAchievementDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = IconRowBinding.inflate(LayoutInflater.from(context), this, true)

    private val achievedColor = ContextCompat.getColor(context, R.color.grn7d)
    private val unachievedColor = ContextCompat.getColor(context, R.color.blk4f)

    var achievementDate: Calendar? = null
        private set

    init {
        hideMarks()
    }

    private fun hideMarks() {
        binding.titleText.visibility = View.INVISIBLE
        binding.rightIcon.visibility = View.INVISIBLE
        binding.leftIcon.visibility = View.INVISIBLE
    }

    fun hideLightStatus() {
        binding.leftIcon.visibility = View.INVISIBLE
    }

    fun setDate(calendar: Calendar) {
        // The calendar is cloned so the caller can keep changing its own instance. The week view
        // relies on this when it steps through days.
        val date = calendar.clone() as Calendar
        achievementDate = date
        val dayTxt = date.get(Calendar.DAY_OF_MONTH).toString()
        binding.titleText.text = dayTxt
        binding.titleText.visibility = View.VISIBLE
        // Today is drawn in achievedColor with the right icon. Every other day uses
        // unachievedColor with the icon hidden.
        if (DateUtil.isToday(date)) {
            binding.titleText.setTextColor(achievedColor)
            binding.rightIcon.visibility = View.VISIBLE
        } else {
            binding.titleText.setTextColor(unachievedColor)
            binding.rightIcon.visibility = View.INVISIBLE
        }
    }

    fun setLightStatus(achieved: Boolean) {
        // GONE, rather than INVISIBLE, frees the icon's layout space when the day is achieved.
        binding.leftIcon.visibility = if (achieved) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun setStatus(status: RequirementScope?) {
        // ONE_OR_MORE shows the blue circle and ALL shows the light circle. A null or any other
        // scope hides the icon.
        when (status) {
            RequirementScope.ONE_OR_MORE -> {
                binding.leftIcon.visibility = View.VISIBLE
                binding.leftIcon.setImageResource(R.drawable.placeholder_blue_circle)
            }
            RequirementScope.ALL -> {
                binding.leftIcon.visibility = View.VISIBLE
                binding.leftIcon.setImageResource(R.drawable.placeholder_light_circle)
            }
            else -> {
                binding.leftIcon.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        private val TAG = OrgHabitAchievementDayView::class.java.simpleName
    }
}
