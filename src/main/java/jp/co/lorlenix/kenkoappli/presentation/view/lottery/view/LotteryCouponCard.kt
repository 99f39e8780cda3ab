/*
 * Shows one lottery coupon and reports taps on its use button to a single listener. bind records
 * couponId and petitGift, fills the text fields, and then picks one of three layouts. dispatchUse
 * later reads those two fields to choose between onPetitGiftUsed and onCouponUsed. For that reason
 * bind must run before any tap, and setOnUseButtonClickListener must be called for taps to reach
 * anyone. showOverlay and setCouponCardImage work apart from bind, and bind never changes their
 * effects.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import app.analytics.DateUtil
import app.binding.LotteryCouponCardBinding
import app.health.CampaignType
import app.health.GiftType
import app.health.InputState
import app.health.RewardType
import app.model2.LotteryMyCouponModel
import java.util.Date
import jp.co.lorlenix.kenkoappli.R

/**
 * Coupon card that shows a [LotteryMyCouponModel] with its dates, status and use button.
 *
 * The card has three display states: not the current item (overlay shown, button hidden),
 * current and within its valid period (button enabled), and current but outside its valid
 * period (button disabled).
 */
class LotteryCouponCard : RelativeLayout {

    /**
     * Inflated in initView, which both constructors call, so the binding is set once construction
     * completes.
     */
    private lateinit var binding: LotteryCouponCardBinding

    /**
     * Stays 0 until a bind with a non-null myCouponId. If a later bind has a null id, the previous
     * id is kept.
     */
    private var couponId: Long = 0
    /**
     * Set on every bind from extLotteryServiceType. It decides which listener method dispatchUse
     * calls.
     */
    private var petitGift: Boolean = false

    private var useListener: OnUseButtonClickListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    interface OnUseButtonClickListener {
        fun onCouponUsed(couponId: Long)
        fun onPetitGiftUsed(couponId: Long)
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without attaching and then added once with addView, making it
        // this layout's only child from initView.
        binding = LotteryCouponCardBinding.inflate(inflater, this, false)

        binding.useButton
            .setOnClickListener { v -> handleUseClick(v) }

        addView(binding.root)
    }

    private fun handleUseClick(v: View) {
        dispatchUse()
    }

    private fun isPetitGift(coupon: LotteryMyCouponModel): Boolean {
        return coupon.extLotteryServiceType == GiftType.PETIT_GIFT
    }

    /**
     * Requires both the SHIPPING_ITEM itemType and PETIT_GIFT, so every shipping item is also a
     * petit gift.
     */
    private fun isShippingItem(coupon: LotteryMyCouponModel): Boolean {
        return RewardType.SHIPPING_ITEM.code == coupon.itemType && coupon.extLotteryServiceType == GiftType.PETIT_GIFT
    }

    /** Consumes all touch events so the card below the overlay cannot be touched. */
    private fun consumeTouch(v: View, @Suppress("UNUSED_PARAMETER") event: MotionEvent): Boolean = true

    /**
     * Returns null when no listener has been set, so a tap then does nothing.
     */
    fun dispatchUse(): Unit? {
        return if (petitGift) {
            useListener?.onPetitGiftUsed(couponId)
        } else {
            useListener?.onCouponUsed(couponId)
        }
    }

    /**
     * Shows the overlay covering this card and makes it swallow all touches.
     */
    fun showOverlay() {
        // This is touchOverlay, a separate view from notCurrentOverlay, which bind controls.
        binding.touchOverlay.visibility = VISIBLE
        binding.touchOverlay.setOnTouchListener { v, event ->
            consumeTouch(v, event)
        }
    }

    /**
     * Returns true when [today] lies within the valid period of [coupon].
     *
     * - Shipping item: `today ≤ exchangeUrlExpireDate`.
     * - Otherwise: `availableStartDate ≤ today ≤ exchangeUrlExpireDate`.
     */
    private fun isValidAt(coupon: LotteryMyCouponModel, today: java.util.Date?): Boolean {
        // A missing expiry date or a missing today makes the coupon invalid.
        val expireDate = coupon.exchangeUrlExpireDate
        if (expireDate == null) return false
        if (today == null) return false
        // The comparisons use millisecond timestamps and are inclusive. For example, with an
        // expiry at 00:00 on a day and today at 12:00 the same day, today.time is greater than
        // expireDate.time, so the coupon is invalid. Shipping items skip the start-date check.
        return if (isShippingItem(coupon)) {
            today.time <= expireDate.time
        } else {
            // A null availableStartDate makes a non-shipping coupon invalid.
            val start = coupon.availableStartDate
            start != null &&
                    start.time <= today.time &&
                    today.time <= expireDate.time
        }
    }

    fun bind(
        coupon: LotteryMyCouponModel,
        currentlySelected: Boolean,
        usedCount: Int?,
        today: java.util.Date?,
    ) {
        coupon.myCouponId?.let { couponId = it.toLong() }
        petitGift = isPetitGift(coupon)
        val isShipping = isShippingItem(coupon)

        // Title (coupon name)
        binding.titleText.text = coupon.title

        // Shipping label is only shown for PetitGift items whose itemType is SHIPPING_ITEM
        binding.shippingLabel.visibility =
            if (isShipping) VISIBLE else GONE

        // Campaign label switches by campaignCode.
        binding.campaignLabel.setText(
            if (CampaignType.CAMPAIGN.code == coupon.campaignCode) {
                // Only a campaignCode equal to CAMPAIGN.code picks the petit-gift label. Any other
                // value, including null, picks the living-certification label.
                R.string.campaign_label_petit_gift
            } else {
                R.string.campaign_label_living_certification
            },
        )
        binding.campaignTitleText.text = coupon.campaignTitle

        // Acquire date
        binding.acquireDateText.text =
            coupon.acquireCouponDate?.let { DateUtil.formatSlashDate(it) }
                ?: ""

        // Shown only when exchangeFlag is true
        val isShared = (coupon.exchangeFlag == true)
        // A null exchangeFlag is treated like false and hides the label.
        binding.exchangedLabel.visibility =
            if (isShared) View.VISIBLE else View.GONE

        // Non-current cards return here without checking validity, so the date shown is always the
        // exchange URL expiry. The useButton's enabled state is left as it was.
        if (!currentlySelected) {
            // Not the current item: hide status and button, and show the overlay.
            binding.dateTitleText
                .setText(if (isShipping) R.string.exchange_url_expire_date_title else R.string.input_required)
            binding.dateText
                .text =
                coupon.exchangeUrlExpireDate?.let { DateUtil.formatSlashDate(it) }
                    ?: ""
            binding.statusText.visibility = GONE
            binding.useButton.visibility = GONE
            binding.notCurrentOverlay.visibility = VISIBLE
            // Moves the overlay to the end of its parent's child order so that it draws above its
            // siblings.
            binding.notCurrentOverlay.bringToFront()
            return
        }

        // Reached only for the current card.
        if (!isValidAt(coupon, today)) {
            // Outside the valid period: show the period and disable the button.
            binding.dateTitleText
                .setText(if (!isShipping) R.string.exchange_period else R.string.exchange_url_expire_date_title)
            // The period text uses availableStartDate and availableEndDate, while the validity
            // check above uses exchangeUrlExpireDate. Either date falls back to an empty string
            // when it is null.
            if (!isShipping) {
                val startText = coupon.availableStartDate?.let { DateUtil.formatSlashDate(it) } ?: ""
                val endText = coupon.availableEndDate?.let { DateUtil.formatSlashDate(it) } ?: ""
                binding.dateText
                    .text =
                    resources.getString(
                        R.string.exchange_period_format,
                        startText, endText,
                    )
            } else {
                // Shipping items show only availableEndDate, under the expiry-date title.
                binding.dateText
                    .text =
                    coupon.availableEndDate?.let { DateUtil.formatSlashDate(it) }
                        ?: ""
            }
            binding.statusText.visibility = GONE
            binding.notCurrentOverlay.visibility = GONE
            binding.useButton.setText(R.string.not_exchangeable_now)
            // The button's visibility is not touched here, so it keeps whatever visibility a
            // previous bind set, but it cannot be tapped.
            binding.useButton.isClickable = false
            binding.useButton.isEnabled = false
            return
        }

        // Current and valid: hide the overlay, show the status and enable the button.
        binding.notCurrentOverlay.visibility = GONE
        binding.dateTitleText
            .setText(if (isShipping) R.string.exchange_url_expire_date_title else R.string.input_required)
        binding.dateText
            .text =
            coupon.exchangeUrlExpireDate?.let { DateUtil.formatSlashDate(it) }
                ?: ""
        val usedStatus = coupon.usedStatus
        binding.statusText.visibility = VISIBLE
        // Status priority is shipping ENTERED, then shipping SENT, then usedCount. For example,
        // usedCount 2 shows petit_gift_used_count formatted with 3. A usedCount that is null or
        // negative, with no shipping match, hides the status.
        if (isShipping && InputState.ENTERED.value == usedStatus) {
            binding.statusText.setText(R.string.app_mode_name_entered)
        } else if (isShipping && InputState.SENT.value == usedStatus) {
            binding.statusText.setText(R.string.app_mode_name_used)
        } else if (usedCount != null && usedCount == 0) {
            binding.statusText.setText(R.string.petit_gift_status_normal)
        } else if (usedCount != null && usedCount > 0) {
            binding.statusText
                .text =
                resources.getString(R.string.petit_gift_used_count, usedCount + 1)
        } else {
            binding.statusText.visibility = GONE
        }
        // isShippingItem gives the same result as isShipping computed above.
        binding.useButton.setText(
            if (isShippingItem(coupon)) {
                R.string.exchange_to_shipping_material
            } else {
                R.string.exchange_to_gift_code
            },
        )
        // All three flags are reset so that a card previously bound as out of period becomes
        // usable again.
        binding.useButton.visibility = VISIBLE
        binding.useButton.isClickable = true
        binding.useButton.isEnabled = true
    }

    fun setCouponCardImage(bitmap: Bitmap?) {
        binding.couponImage
            .setImageBitmap(bitmap)
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnUseButtonClickListener(listener: OnUseButtonClickListener) {
        this.useListener = listener
    }
}
