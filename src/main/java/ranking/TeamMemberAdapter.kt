/*
 * Lists team members as CardItemBinding cards in a RecyclerView. Each bind picks a medal or
 * non-medal background and padding from the member's useFlag and rank. It then shows the rank,
 * nickname and average steps, using the label_none string when the rank or average is not
 * positive. The original padding is captured when the holder is built, so recycled cards can
 * restore it.
 */
package ranking

import app.analytics.ActivityUtils
import app.binding.CardItemBinding
import app.model2.TeamInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

class TeamMemberAdapter(private var members: MutableList<TeamInfo.TeamMember>) :
    RecyclerView.Adapter<TeamMemberAdapter.TeamMemberViewHolder>() {
    private lateinit var binding: CardItemBinding

    class TeamMemberViewHolder(private val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These are read before rankBackground changes padding, so non-medal members get the
         * layout's original padding back.
         */
        private val basePaddingLeft = binding.contentLayout.paddingLeft
        private val basePaddingTop = binding.contentLayout.paddingTop
        private val basePaddingRight = binding.contentLayout.paddingRight
        private val basePaddingBottom = binding.contentLayout.paddingBottom

        @DrawableRes
        fun rankBackground(withMedal: Boolean, rank: Int): Int {
            // This uses the member-specific drawable set, with the same padding side effect as the
            // ranking cards. Ranks outside 1–3 use the generic drawables.
            val id = if (!withMedal) {
                binding.contentLayout.setPadding(basePaddingLeft, basePaddingTop, basePaddingRight, basePaddingBottom)
                when (rank) {
                    1 ->  R.drawable.bg_member_no_medal_1
                    2 ->  R.drawable.bg_member_no_medal_2
                    3 ->  R.drawable.bg_member_no_medal_3
                    else ->  R.drawable.bg_member_no_medal
                }
            }else {
                binding.contentLayout.setPadding(
                    ActivityUtils.dpToPx(binding.contentLayout.context, 16f),
                    0,
                    ActivityUtils.dpToPx(binding.contentLayout.context, 16f),
                    0
                )
                when (rank) {
                    1 ->  R.drawable.bg_member_medal_1
                    2 ->  R.drawable.bg_member_medal_2
                    3 ->  R.drawable.bg_member_medal_3
                    else ->  R.drawable.bg_member_medal
                }
            }
            return id
        }

        fun bind(member: TeamInfo.TeamMember) {
            // useFlag alone selects the medal style.
            val withMedal = member.useFlag
            val rank = member.ranking
            binding.iconImage.setBackgroundResource(rankBackground(withMedal, rank))
            // A rank of 0 or below shows label_none instead of a number, and so does an average of
            // 0 or below. Positive averages are grouped, so 8500 becomes "8,500".
            if (rank > 0) binding.descriptionText.text = rank.toString() else binding.descriptionText.setText(R.string.label_none)
            binding.footerText.text = member.nickname
            if (member.averageStep > 0) binding.labelText.text = String.format("%,d", member.averageStep) else binding.labelText.setText(R.string.label_none)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamMemberViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = CardItemBinding.inflate(layoutInflater, parent, false)
        return TeamMemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TeamMemberViewHolder, position: Int) {
        // Holders are bound by position, with no click handling.
        holder.bind(members[position])
    }

    override fun getItemCount(): Int = members.size
}
