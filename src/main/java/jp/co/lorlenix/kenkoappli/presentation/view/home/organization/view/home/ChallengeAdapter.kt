/*
 * Binds a fixed list of challenge achievement models into RecyclerView rows, each showing a name,
 * a lottery ticket count, gold or gray achievement colors and a progress count. onCreateViewHolder
 * inflates one ChallengeItemBinding per row. onBindViewHolder fills that binding through
 * isRecordDeeplink, applyAchievementState and bindCounts, then forwards taps on the row to the
 * ChallengeClickListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import binding.ChallengeItemBinding
import deeplink.DeepLinkTarget
import app.health.SyncDeviceType
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import app.model2.ChallengeAchievementsDetailsModel

class ChallengeAdapter(
    private val context: Context,
    private val challengeList: List<ChallengeAchievementsDetailsModel>,
    private val listener: ChallengeClickListener
) : RecyclerView.Adapter<ChallengeAdapter.ChallengeViewHolder>() {

    // Record deeplinks only count as links when the matching record type is available
    private fun isRecordDeeplink(challenge: ChallengeAchievementsDetailsModel) : Boolean {
        // A completed challenge never renders as a link, whatever its deeplink is.
        if (challenge.isAchievementComplete) return false;

        // A row without a deeplink shows its name as plain text.
        if (challenge.challengeId?.deeplink == null) return false;

        // Weight and blood pressure record links depend on isManualInput for the matching device
        // type. Any other deeplink always counts as a link.
        return when (challenge.challengeId?.deeplink) {
            // The context is cast here, so it must be an OrganizationTopActivity for rows with
            // these two deeplinks, or the cast throws.
            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_WEIGHT_RECORD_NEW ->
                (context as OrganizationTopActivity).isManualInput(SyncDeviceType.BODY_COMPOSITION);

            DeepLinkTarget.DEEPLINK_APP_MESS_CARD_BLOODPRESSURE_RECORD_NEW ->
                (context as OrganizationTopActivity).isManualInput(SyncDeviceType.BLOOD_PRESSURE);

            else -> true;
        }
    }

    /**
     * Both branches set the icon and both backgrounds. A recycled holder therefore never keeps the
     * colors or icon of the row it showed before.
     */
    private fun applyAchievementState(holder: ChallengeViewHolder, hasAchieved: Boolean) {
        val binding = holder.binding
        if (hasAchieved) {

            binding.challengeLotteryTicketAchievementsIcon.visibility = View.VISIBLE
            binding.leftBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.challenge_gold))
            binding.rightBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.challenge_gold_100))

        } else {

            binding.challengeLotteryTicketAchievementsIcon.visibility = View.GONE
            binding.leftBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.challenge_gray))
            binding.rightBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.challenge_gray_100))

        }
    }

    /**
     * Formats currentAchievement and maxAchievement, for example 3 and 5, into the count template.
     * The unit follows at a small size, then the suffix at normal size.
     */
    private fun bindCounts(holder: ChallengeViewHolder, currentAchievement: Int, maxAchievement: Int) {
        val countTextView = holder.binding.countText
        val baseCountTemplate = context.getString(R.string.health_challenge_count)
        val countText = SpannableStringBuilder()
        countText.append(String.format(baseCountTemplate, currentAchievement, maxAchievement))
        // startIndex marks where the unit begins, so only the unit gets the small span.
        val startIndex = countText.length
        countText.append(context.getString(R.string.health_challenge_count_unit))
        // AbsoluteSizeSpan(10, true) sets 10 dip, and 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the
        // suffix appended next does not inherit the small size.
        countText.setSpan(AbsoluteSizeSpan(10, true), startIndex, countText.length, 33)
        countText.append(context.getString(R.string.health_challenge_count_suffix))
        countTextView.text = countText
    }

    public override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        val challenge = challengeList[position]

        // Link rows wrap the name in underlined, colored HTML. Other rows set the raw name.
        holder.binding.challengeName.text = if (isRecordDeeplink(challenge)) {
            HtmlCompat.fromHtml(
                "<font color=\"#00BCD4\"><u>" + challenge.challengeName + "</u></font>", HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        } else
            challenge.challengeName

        holder.binding.lotteryCount.text = challenge.lotteryTicketCount.toString()

        applyAchievementState(holder, challenge.isAchievementComplete)
        bindCounts(holder, challenge.currentAchievements, challenge.maximumAchievements)

        // The listener is replaced on every bind, so a tap always reports the challenge currently
        // shown, whether or not its name looks like a link.
        holder.binding.root.setOnClickListener { listener.onChallengeSelected(challenge) }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemBinding = ChallengeItemBinding.inflate(inflater, parent, false)
        return ChallengeViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return challengeList.size
    }

    interface ChallengeClickListener {
        fun onChallengeSelected(challenge: ChallengeAchievementsDetailsModel)
    }

    inner class ChallengeViewHolder(val binding: ChallengeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
