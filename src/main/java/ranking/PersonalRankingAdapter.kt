/*
 * Shows personal step rankings in a RecyclerView using the same CardInfoBinding card. It applies
 * the rank-based background, padding and text-size rules per entry, but has no click handling. The
 * medal style comes from the entry's userFlag, and the value shown is the cumulative step count.
 * Defaults captured at holder creation let a recycled card return to its original padding and text
 * sizes.
 */
package ranking

import app.analytics.ActivityUtils
import app.binding.CardInfoBinding
import app.model2.StepEventModel
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

/**
 * The list is held read-only, and getItemCount follows its size.
 */
class PersonalRankingAdapter(private val personalRankings: List<StepEventModel.PersonalRankingEntry>) :
    RecyclerView.Adapter<PersonalRankingAdapter.PersonalRankingViewHolder>() {

    private lateinit var binding: CardInfoBinding
    class PersonalRankingViewHolder(private val binding: CardInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        private val basePaddingLeft = binding.innerLayout.paddingLeft
        private val basePaddingTop = binding.innerLayout.paddingTop
        private val basePaddingRight = binding.innerLayout.paddingRight
        private val basePaddingBottom = binding.innerLayout.paddingBottom

        @DrawableRes
        fun rankBackground(withMedal: Boolean, rank: Int): Int {
            // Padding is set here as a side effect: original padding for non-medal cards, 16dp
            // sides and no vertical padding for medal cards. Ranks outside 1–3 fall through to the
            // generic drawables.
            val id: Int = if (!withMedal) {
                binding.innerLayout.setPadding(basePaddingLeft, basePaddingTop, basePaddingRight, basePaddingBottom)
                when (rank) {
                    1 -> R.drawable.bg_no_medal_1
                    2 -> R.drawable.bg_no_medal_2
                    3 -> R.drawable.bg_no_medal_3
                    else -> R.drawable.bg_no_medal
                }
            } else {
                binding.innerLayout.setPadding(
                    ActivityUtils.dpToPx(binding.innerLayout.context, 16f),
                    0,
                    ActivityUtils.dpToPx(binding.innerLayout.context, 16f),
                    0
                )
                when (rank) {
                    1 -> R.drawable.bg_medal_1
                    2 -> R.drawable.bg_medal_2
                    3 -> R.drawable.bg_medal_3
                    else -> R.drawable.bg_medal
                }
            }
            return id
        }
        /**
         * Position 3 is the only row that can show the icon, and rank 4 is where numbered titles
         * and default text sizes begin.
         */
        private val highlightedPosition: Int = 3
        private val colorMinRank: Int = 4
        /**
         * Captured in pixels before any bind changes them.
         */
        private val defaultNameTextSizePx: Float = binding.textD.textSize
        private val defaultStepTextSizePx: Float = binding.textA.textSize
        fun bind(person: StepEventModel.PersonalRankingEntry, position: Int) {
            // textB is hidden on every bind, and nothing in this adapter shows it again.
            binding.textB.visibility = View.GONE
            val rank = person.ranking
            // For example, position 3 holding rank 3 shows the icon, while position 3 holding rank
            // 4 hides it.
            if (position == highlightedPosition && rank != colorMinRank) {
                binding.iconView.visibility = View.VISIBLE
            } else {
                binding.iconView.visibility = View.GONE
            }
            // userFlag alone selects the medal backgrounds and padding.
            val withMedal = person.userFlag
            binding.imageView.setBackgroundResource(rankBackground(withMedal, rank))

            binding.titleText.text = if (rank >= colorMinRank) rank.toString() else ""
            binding.textD.text = person.nickName
            // Formatted with locale grouping, so 1234567 becomes "1,234,567".
            binding.textA.text = String.format("%,d", person.stepCumulative)

            // Sizes are reset on every bind so a recycled card never keeps top-three sizing.
            if (rank < colorMinRank) {
                binding.textD.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                binding.textA.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
            } else {
                binding.textD.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultNameTextSizePx)
                binding.textA.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultStepTextSizePx)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalRankingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = CardInfoBinding.inflate(layoutInflater, parent, false)
        return PersonalRankingViewHolder(binding)
    }
    override fun onBindViewHolder(holder: PersonalRankingViewHolder, position: Int) {
        holder.bind(personalRankings[position], position)
    }
    override fun getItemCount(): Int = personalRankings.size
}
