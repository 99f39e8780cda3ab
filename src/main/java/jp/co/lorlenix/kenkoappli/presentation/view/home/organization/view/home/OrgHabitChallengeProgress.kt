/*
 * Shows a gauge image for a count, picking one of seven drawables and clamping larger counts to
 * the last one.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ImageOverlayBinding
import jp.co.lorlenix.kenkoappli.R

class OrgHabitChallengeProgress(
        mContext: Context,
        attributeSet: AttributeSet?
) : FrameLayout(mContext, attributeSet) {
    private val levelIcons = intArrayOf(
            R.drawable.icon_1_1_to_10_1_gauge_status_count_1,
            R.drawable.icon_1_1_to_10_1_gauge_status_count_2,
            R.drawable.icon_1_1_to_10_1_gauge_status_count_3,
            R.drawable.icon_1_1_to_10_1_gauge_status_count_4,
            R.drawable.icon_1_1_to_10_1_gauge_status_count_5,
            R.drawable.icon_1_1_to_10_1_gauge_status_count_6,
            R.drawable.icon_1_1_to_10_1_gauge_status_count_7
    )

    private var binding = ImageOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCount(count: Int) {
        // Counts from 0 to 6 index the array directly, and 0 shows the count_1 drawable. Anything
        // from 7 up uses the last index, so 9 becomes 6 and shows count_7.
        val index = if (count >= levelIcons.size) levelIcons.size-1 else count
        binding.image.setImageResource(levelIcons[index])
    }
}
