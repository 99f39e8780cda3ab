/*
 * Shows a medal image and a rank label inside a card, both chosen from a RankType.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.binding.HabitChallengeRankBinding
import app.health.RankType
import jp.co.lorlenix.kenkoappli.R

class OrgHabitChallengeRankView(
    context: Context,
    attributeSet: AttributeSet?)
    : CardView(context, attributeSet) {
    private var binding = HabitChallengeRankBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each of the four handled ranks sets both the image and the text together. Null or any other
     * value reaches the empty else branch, so whatever image and text were shown before stay in
     * place.
     */
    fun setRankInfo(type: RankType?) {
        when (type) {
            RankType.RANK_TYPE_PLATINUM -> {
                binding.rankImage.setImageResource(R.drawable.icon_1_1_to_10_1_medal_platinum_1)
                binding.rankText.setText(R.string.habit_challenge_rank_platinum)
            }
            RankType.RANK_TYPE_GOLD -> {
                binding.rankImage.setImageResource(R.drawable.icon_1_1_to_10_1_medal_gold_1)
                binding.rankText.setText(R.string.habit_challenge_rank_gold)
            }
            RankType.RANK_TYPE_SILVER -> {
                binding.rankImage.setImageResource(R.drawable.icon_1_1_to_10_1_medal_silver_1)
                binding.rankText.setText(R.string.habit_challenge_rank_silver)
            }
            RankType.RANK_TYPE_BRONZE -> {
                binding.rankImage.setImageResource(R.drawable.icon_1_1_to_10_1_medal_bronze_1)
                binding.rankText.setText(R.string.habit_challenge_rank_bronze)
            }
            else -> { }
        }
    }
}
