/*
 * Shows group step-ranking entries as CardInfoBinding cards in a RecyclerView, and reports a
 * tapped card's groupId to OnGroupClickListener. Each bind looks up the entry by position. The
 * holder then chooses a rank background and padding from the group's participation and rank, sets
 * the title, name and average, and sizes the text by rank. Holders are recycled, so bind sets
 * every visual property on each call and captures the layout's default padding and text sizes
 * once, when the holder is built.
 */
package ranking

import app.analytics.ActivityUtils
import app.binding.CardInfoBinding
import app.health.ParticipationStatus
import app.model2.StepEventModel
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

class GroupRankingAdapter(
    private val groupRankings: MutableList<StepEventModel.GroupRankingEntry>,
    private val listener: OnGroupClickListener,
)
    : RecyclerView.Adapter<GroupRankingAdapter.GroupViewHolder>(){
    /**
     * Reassigned on each onCreateViewHolder call; each holder keeps its own binding, so this field
     * only refers to the card inflated most recently.
     */
    private lateinit var binding: CardInfoBinding

    /**
     * A fun interface, so callers can pass a lambda that receives the tapped group's id.
     */
    fun interface OnGroupClickListener {
        fun onGroupSelected(groupId: Int)
    }
    class GroupViewHolder(private val binding: CardInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are read when the holder is built, before rankBackground changes any padding, so
         * the non-medal branch can restore the original padding on a recycled card.
         */
        private val basePaddingLeft = binding.innerLayout.paddingLeft
        private val basePaddingTop = binding.innerLayout.paddingTop
        private val basePaddingRight = binding.innerLayout.paddingRight
        private val basePaddingBottom = binding.innerLayout.paddingBottom

        @DrawableRes
        fun rankBackground(withMedal: Boolean, rank: Int): Int {
            // Both branches set padding as well as choosing the drawable, so calling this on every
            // bind undoes padding left by a previous entry. Ranks 1–3 get their own drawable, and
            // any other rank, including 0 or negatives, gets the generic one.
            val id = if (!withMedal) {
                binding.innerLayout.setPadding(basePaddingLeft, basePaddingTop, basePaddingRight, basePaddingBottom)
                when (rank) {
                    1 ->  R.drawable.bg_no_medal_1
                    2 ->  R.drawable.bg_no_medal_2
                    3 ->  R.drawable.bg_no_medal_3
                    else ->  R.drawable.bg_no_medal
                }
            }else {
                // Medal cards get 16dp horizontal padding, converted by ActivityUtils.dpToPx, and
                // no vertical padding.
                binding.innerLayout.setPadding(
                    ActivityUtils.dpToPx(binding.innerLayout.context, 16f),
                    0,
                    ActivityUtils.dpToPx(binding.innerLayout.context, 16f),
                    0
                )
                when (rank) {
                    1 ->  R.drawable.bg_medal_1
                    2 ->  R.drawable.bg_medal_2
                    3 ->  R.drawable.bg_medal_3
                    else ->  R.drawable.bg_medal
                }
            }
            return id
        }
        private val highlightedPosition: Int = 3
        private val colorMinRank: Int = 4
        /**
         * TextView.textSize is in pixels, so these defaults are later restored with
         * COMPLEX_UNIT_PX.
         */
        private val defaultNameSizePx: Float = binding.textD.textSize
        private val defaultAverageSizePx: Float = binding.textA.textSize
        fun bind(group: StepEventModel.GroupRankingEntry, position: Int, listener: OnGroupClickListener) {

            val rank = group.ranking
            // The icon appears only on the fourth row (position 3), and only when that row is not
            // rank 4. For example, position 3 with rank 3 shows it, while rank 4 hides it.
            if (position == highlightedPosition && rank != colorMinRank) {
                binding.iconView.visibility = View.VISIBLE
            } else {
                binding.iconView.visibility = View.GONE
            }
            val withMedal = (group.participationType != ParticipationStatus.NONE)
            binding.imageView.setBackgroundResource(rankBackground(withMedal, rank))

            // Ranks 4 and up show their number, and lower ranks leave the title empty.
            binding.titleText.text = if (rank >= colorMinRank) rank.toString() else ""
            binding.textD.text = group.groupName
            // "%,d" groups digits for the default locale, so 12345 becomes "12,345".
            binding.textA.text = String.format("%,d", group.averageStep)
            // The click listener is replaced on every bind, so a recycled card reports the group
            // it now shows.
            binding.cardView.setOnClickListener {
                listener.onGroupSelected(group.groupId)
            }
            // Ranks below 4 get fixed sizes of 16sp and 18sp. Other ranks return to the captured
            // defaults, because a recycled holder may still carry the enlarged sizes.
            if (rank < colorMinRank) {
                binding.textD.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                binding.textA.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
            } else {
                binding.textD.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultNameSizePx)
                binding.textA.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAverageSizePx)
            }

        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = CardInfoBinding.inflate(layoutInflater, parent, false)
        return GroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bind(groupRankings[position], position, listener)
    }

    override fun getItemCount(): Int = groupRankings.size
}
