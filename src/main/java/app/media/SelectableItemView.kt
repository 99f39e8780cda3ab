/*
 * A LinearLayout row that inflates a binding, fills its text views from a
 * LotteryWinningTicketModel, and reports a click on textNine to the registered SelectListener. A
 * gift row sends its external URL, and any other row sends its campaign id. bindModel must run
 * before a click; otherwise the defaults send campaign id 0. With no listener set, clicks do
 * nothing.
 */
package app.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.analytics.DateUtil
import app.binding.NineTextRelativeBinding
import app.health.CampaignType
import app.health.GiftType
import app.model2.LotteryWinningTicketModel

class SelectableItemView @JvmOverloads constructor(context: Context) : LinearLayout(context) {
    /**
     * Each click calls exactly one of these methods, chosen by isGift.
     */
    interface SelectListener {
        fun onCampaignSelected(campaignId: Long)
        fun onExternalUrlSelected(externalUrl: String)
    }

    private var isGift: Boolean = false
    private var campaignId: Long = 0
    private var externalUrl: String? = null

    /**
     * 引換ボタン押下時のリスナ
     */
    private var listener: SelectListener? = null

    /**
     * binding is lateinit, so declaring it after this block is fine; bindViews assigns it before
     * any other member reads it.
     */
    init {
        bindViews(context)
    }

    private fun bindViews(context: Context) {
        // attachToRoot is false, so the inflated root is not attached until the addView call
        // below.
        binding = NineTextRelativeBinding.inflate(LayoutInflater.from(context), this, false)
        binding.textNine.setOnClickListener { notifySelection() }
        addView(binding.root)
    }
    
    public fun enableTouch() {
        binding.textEight.visibility = View.VISIBLE
        // The listener returns true, so every touch delivered to textEight is consumed once the
        // view is made visible.
        binding.textEight.setOnTouchListener(View.OnTouchListener { _, _ -> true })
    }

    fun bindModel(model: LotteryWinningTicketModel, time: Int?) {
        isGift = isGiftModel(model)
        // The model's campaignId is what onCampaignSelected later receives.
        campaignId = model.campaignId
        externalUrl = model.externalUrl
        // If campaignCode equals CampaignType.CAMPAIGN.code, check_expiration is shown; any other
        // code, including null, shows check_out_expiration.
        val customsResid = if (CampaignType.CAMPAIGN.code == model.campaignCode) R.string.check_expiration else R.string.check_out_expiration
        binding.textFour.setText(customsResid)
        binding.textThree.text = model.campaignTitle
        val date = model.lotteryGetDate
        // A null date leaves the field blank instead of formatting it.
        binding.textSix.text = if (date != null) DateUtil.formatSlashDate(date) else ""
        val timeLimit = model.choiceExpirationDate
        binding.textOne.text = if (timeLimit != null) DateUtil.formatSlashDate(timeLimit) else ""
        // 0 shows the time-over text. A positive value is shown as is, so 2 displays 2. Null or
        // negative hides textFive.
        if (time != null && time == 0) {
            binding.textFive.setText(R.string.time_over)
        } else if (time != null && time > 0) {
            binding.textFive.text = resources.getString(R.string.remaining_exchanges, time)
        } else {
            binding.textFive.visibility = View.GONE
        }
    }
    
    public fun setOnSelectButtonClickListener(listener: SelectListener) {
        this.listener = listener
    }

    private fun isGiftModel(model: LotteryWinningTicketModel): Boolean =
        model.extLotteryServiceType == GiftType.PETIT_GIFT

    private fun notifySelection() {
        if (isGift)
            // A null URL is passed on as an empty string, so the listener never receives null.
            listener?.onExternalUrlSelected(externalUrl?: "")
        else
            listener?.onCampaignSelected(campaignId)
    }

    private lateinit var binding: NineTextRelativeBinding

}
