/*
 * Shows a goal-level icon in the second slot of an icon-pair layout. The Level enum ties each of
 * five levels to its drawable, and setLevel swaps the icon; OrgStepCharacterView picks the level
 * from the step rate.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.IconPairBinding
import jp.co.lorlenix.kenkoappli.R

class OrgStepIndicatorProgress(
    mContext: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(mContext, attributeSet) {

    private val binding = IconPairBinding.inflate(LayoutInflater.from(context), this, true)
    private val mContext: Context = mContext

    /**
     * Each level carries its own drawable, so adding a level needs only a new entry here.
     */
    enum class Level(@DrawableRes val iconRes: Int) {
        Lv1(R.drawable.icon_1_1_to_10_1_goal_level_lv_01),
        Lv2(R.drawable.icon_1_1_to_10_1_goal_level_lv_02),
        Lv3(R.drawable.icon_1_1_to_10_1_goal_level_lv_03),
        Lv4(R.drawable.icon_1_1_to_10_1_goal_level_lv_04),
        Lv5(R.drawable.icon_1_1_to_10_1_goal_level_lv_05);
    }

    fun setLevel(level: Level) {
        binding.iconTwo.setImageResource(level.iconRes)
    }
}
