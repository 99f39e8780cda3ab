/*
 * Renders the coupon and lottery section of the organization point screen from three separate data
 * pushes: the campaign list, the lottery stamp cards, and the user's coupons with winning tickets.
 * Each push updates only its own sub-layout (lotteryArea or couponArea) and then makes it visible,
 * so both areas stay hidden until their first data arrives. Date decisions share one app date
 * cached on first use, so expiry checks, day counts and the this-week filter all use the same
 * reference day. Taps on coupon and ticket cards come back through the listener overrides and are
 * routed to BasePointView helpers together with the fixed lottery mode.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.point

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import b8.OrgPointCouponBinding

import c8.CampaignModel
import c8.LotteryModel
import app.model2.LotteryMyCouponModel
import app.model2.LotteryWinningTicketModel
import c8.OrgTopInfoModel

import com.qolead.kenkoappli.R

import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryCouponCard

import app.health.GiftType
import u7.ItemCategory
import u7.LotteryMode
import app.health.LotteryResult
import u7.LotteryScreen
import u7.LotteryStepType

import x7.DateRangeChecker
import x7.DateUtils

import za.WinningTicketCard

import java.util.Calendar
import java.util.Date

/**
 * Acts as the click listener for every usable LotteryCouponCard and every WinningTicketCard it
 * creates, so card callbacks land in the override methods below.
 */
class OrgPointCouponView
constructor(
    context: Context,
    attrs: AttributeSet?,
) :
    BasePointView(context, attrs),
    LotteryCouponCard.OnUseButtonClickListener,
    WinningTicketCard.OnSelectButtonClickListener {
    private val binding = OrgPointCouponBinding.inflate(LayoutInflater.from(context), this, true)

    // The three lottery sub-views whose combined visibility decides lotteryEmptyLabel; if any one
    // of them is VISIBLE, the empty label is hidden.
    var mLotteryCouponHideViews: List<View>
    private var refreshCount: Int
    // Set once to STANDARD in init and passed to startLottery, useMyCoupon and openExternalUrl, so
    // every lottery navigation from this view uses the same mode.
    private val mode: LotteryMode

    // Lottery button states chosen by resolveUseButtonState: INVISIBLE removes the button (GONE),
    // VISIBLE shows it enabled, INACTIVE shows it disabled.
    private enum class CouponVisibility {
        INVISIBLE,
        VISIBLE,
        INACTIVE,
    }

    companion object {
    }

    init {
        mLotteryCouponHideViews = listOf(
            binding.lotteryArea.lotteryNoticeLabel,
            binding.lotteryArea.lotteryAvailableAreaContainer,
            binding.lotteryArea.nextTicketAreaContainer,
        )
        binding.lotteryArea.lotteryButton.setOnClickListener { openLottery() }

        // Both areas start hidden and become visible only when showCampaigns or bindMyCoupons
        // delivers data.
        binding.lotteryArea.getRoot().visibility = View.INVISIBLE
        binding.couponArea.getRoot().visibility = View.INVISIBLE
        refreshCount = 0
        mode = LotteryMode.STANDARD
    }

    /**
     * キャンペーン情報を反映し、くじ引きエリアを表示する
     */
    fun showCampaigns(campaignModelList: List<CampaignModel>) {
        // Campaign status is rendered before the area is revealed, so nextTicketAreaContainer and
        // the empty label are already in their final state when it appears.
        renderCampaignStatus(campaignModelList)
        binding.lotteryArea.getRoot().visibility = View.VISIBLE
        incrementRefreshCount()
    }

    /**
     * くじ引き要素画面を開く
     */
    fun openLottery() {
        startLottery(mode)
    }

    /**
     * マイクーポンと当選くじを表示する
     */
    fun bindMyCoupons(
        lotteryMyCouponModelList: List<LotteryMyCouponModel>,
        lotteryWinningTicketModelList: List<LotteryWinningTicketModel>,
    ) {
        // The two filters split coupons by time: expiry at or after the app time can be active,
        // expiry within the last 30 days is recent, so no coupon falls into both lists.
        val availableCoupons = filterActiveCoupons(lotteryMyCouponModelList)
        val recentIssuedCoupons = filterRecentlyIssuedCoupons(lotteryMyCouponModelList)

        // Starts true and is cleared by each of the three sections that has content, so the empty
        // label appears only when all three lists are empty.
        var hideLayout = true
        if (availableCoupons.isNotEmpty()) {
            updateNoticeVisibility(availableCoupons)
            renderUsableCoupons(availableCoupons)
            hideLayout = false
        } else {
            binding.couponArea.expiringNoticeLabel.visibility = View.GONE
            binding.couponArea.usableCouponHeader.visibility = View.GONE
        }

        if (recentIssuedCoupons.isNotEmpty()) {
            renderPastCoupons(recentIssuedCoupons)
            hideLayout = false
        } else {
            binding.couponArea.pastCouponHeader.visibility = View.GONE
        }

        if (lotteryWinningTicketModelList.isNotEmpty()) {
            renderWinningTickets(lotteryWinningTicketModelList)
            hideLayout = false
        } else {
            binding.couponArea.winningTicketHeader.visibility = View.GONE
        }

        // 表示するものが何もない時だけ表示する
        binding.couponArea.couponEmptyLabel.visibility = if (hideLayout) View.VISIBLE else View.GONE

        binding.couponArea.getRoot().visibility = View.VISIBLE
        incrementRefreshCount()
    }

    /**
     * くじ引きスタンプ情報の表示処理
     *
     */
    fun showLottery(lotteryModelList: List<LotteryModel>) {
        // The order matters: the notice, stamp and next-ticket steps set the visibility of the
        // three views in mLotteryCouponHideViews, and updateHideAreaVisibility runs last so it
        // reads their final states.
        setStampTitles()
        renderNoticeArea(lotteryModelList)
        renderStampArea(lotteryModelList)
        renderNextTicketArea(lotteryModelList)
        updateHideAreaVisibility()
        incrementRefreshCount()
    }

    /**
     * クーポンのURLを開く
     *
     * @param couponUrl クーポン利用のURL String
     */
    fun showCouponUrl(couponUrl: String) {
        openUrl(couponUrl)
    }

    /**
     * クーポン一覧画面を開く。
     * @param selectedCampaignId キャンペーンID
     */
    override fun onCouponUse(selectedCampaignId: Long) {
        // Opens the lottery coupon list screen for the tapped campaign via openLotteryScreen.
        openCouponList(selectedCampaignId)
    }

    /**
     * URLを開く
     *
     * @param couponUrl 開くURL
     */
    override fun onCouponUrlClick(couponUrl: String) {
        openUrl(couponUrl)
    }

    /**
     * @param ticketId 当選くじID
     */
    override fun onMyCouponUse(ticketId: Long) {
        useMyCoupon(ticketId, mode)
    }

    override fun onWinningTicketUse(ticketId: Long) {
        openWinningTicket(ticketId)
    }

    override fun setOrgTopInfo(orgTopInfoModel: OrgTopInfoModel?) {
    }

    private fun incrementRefreshCount() {
        ++refreshCount
    }

    /** 有効期限内のクーポンを抽出 */
    private fun filterActiveCoupons(list: List<LotteryMyCouponModel>): List<LotteryMyCouponModel> {
        // When no app date is available, appTime stays null and every coupon is dropped.
        val appDate = getAppDate()
        val appTime: Long? = appDate?.time

        val activeCoupons = mutableListOf<LotteryMyCouponModel>()

        for (coupon in list) {
            // issuedDate holds the coupon's expiry date; coupons without one are skipped.
            val issuedDate = coupon.expiryDate ?: continue

            // A shipping item with a PETIT_GIFT gift type counts even without a code; every other
            // coupon needs a non-null couponCode.
            val isCoupon = if (isShippingGift(coupon)) true else coupon.couponCode != null
            if (isCoupon) {
                // Keeps coupons whose expiry time is at or after the app time; for example, expiry
                // 10:00 with app time 09:00 is kept, and with app time 11:00 it is dropped.
                if (appTime == null || appTime > issuedDate.time) {
                    continue
                }
                activeCoupons.add(coupon)
            }
        }
        return activeCoupons
    }

    /** 有効期限切れから30日以内のクーポンを抽出 */
    private fun filterRecentlyIssuedCoupons(list: List<LotteryMyCouponModel>): List<LotteryMyCouponModel> {
        val appDate = getAppDate()
        val appTime: Long? = appDate?.time

        val recentCoupons = mutableListOf<LotteryMyCouponModel>()

        for (coupon in list) {
            val issuedDate = coupon.expiryDate ?: continue
            // A fresh calendar is taken for each coupon because its time is overwritten with the
            // expiry and then shifted by 30 days; if currentCalendar returns null, that coupon is
            // skipped.
            val limitCalendar = DateUtils.currentCalendar() ?: continue
            limitCalendar.time = issuedDate
            limitCalendar.add(Calendar.DATE, 30)
            // Only coupons that have already expired pass, meaning expiry strictly before the app
            // time; unlike filterActiveCoupons, no coupon-code or shipping-gift check applies
            // here.
            if (appTime == null || appTime <= issuedDate.time) {
                continue
            }
            // Drops coupons that expired more than 30 days ago; for example, expiry on the 1st
            // gives a limit on the 31st, so an app time after that limit excludes the coupon and
            // one at or before it keeps it.
            if (limitCalendar.time.time < appTime) {
                continue
            }
            recentCoupons.add(coupon)
        }
        return recentCoupons
    }

    private fun isShippingGift(coupon: LotteryMyCouponModel): Boolean {
        return ItemCategory.SHIPPING_ITEM.code == coupon.itemCategory && coupon.giftType == GiftType.PETIT_GIFT
    }

    private fun getAppDate(): Date? {
        // Caches the first non-null DateUtils.currentDate() for the lifetime of the view; while
        // that call returns null, each call tries again.
        if (appDate == null) {
            appDate = DateUtils.currentDate()
        }
        return appDate
    }

    private var appDate: Date? = null

    /** 指定日付がアプリ当日日付から何日後かを計算 */
    private fun daysFromAppDate(date: Date?): Int? {
        // Yields null when no app date is available; otherwise the count comes from
        // DateUtils.daysBetween with the app date as the first argument.
        val appDate = getAppDate()
        if (appDate != null) {
            return DateUtils.daysBetween(appDate, date)
        }
        return null
    }

    private fun updateNoticeVisibility(activeCoupons: List<LotteryMyCouponModel>) {
        var hasExpiringSoon = false
        for (coupon in activeCoupons) {
            val expiryDate = coupon.expiryDate ?: continue
            val daysLeft = daysFromAppDate(expiryDate)
            // The range is inclusive, so a coupon with 6 days left shows the expiring notice and
            // one with 7 does not; a null count never shows it.
            if (daysLeft != null && (0..6).contains(daysLeft)) {
                hasExpiringSoon = true
                break
            }
        }
        binding.couponArea.expiringNoticeLabel.visibility = if (hasExpiringSoon) View.VISIBLE else View.GONE
    }

    private fun resolveUseButtonState(lotteryModelList: List<LotteryModel>): CouponVisibility {
        // The date-range check comes first: outside it the button is removed even if usable cards
        // exist.
        if (!DateRangeChecker.isLotteryAvailable()) return CouponVisibility.INVISIBLE
        val hasUsableCoupon = lotteryModelList.any(::isUsableCoupon)
        return if (hasUsableCoupon) CouponVisibility.VISIBLE else CouponVisibility.INACTIVE
    }

    private fun filterLastWeekCards(lotteryCardList: List<LotteryModel>): List<LotteryModel> {
        // Last week is located from DateUtils.currentCalendar() minus 7 days, not from the cached
        // app date; a null calendar passes a null reference date to isSameWeek.
        val today = DateUtils.currentCalendar()
        today?.add(Calendar.DATE, -7)
        val oneWeekAgo = today?.time

        val weeklyCards = mutableListOf<LotteryModel>()

        for (card in lotteryCardList) {
            if (DateRangeChecker.isSameWeek(oneWeekAgo, card.stampDate)) {
                weeklyCards.add(card)
            }
        }
        return weeklyCards
    }

    private fun filterThisWeekCards(lotteryCardList: List<LotteryModel>): List<LotteryModel> {
        val currentWeekCards = mutableListOf<LotteryModel>()
        for (card in lotteryCardList) {
            // Each card's stamp date is compared against the week of the cached app date.
            val isCurrentWeek = DateRangeChecker.isSameWeek(getAppDate(), card.stampDate)
            if (isCurrentWeek) {
                currentWeekCards.add(card)
            }
        }
        return currentWeekCards
    }

    private fun findUsableCouponId(lotteryCardList: List<LotteryModel>): Long {
        for (card in lotteryCardList) {
            if (isUsableCoupon(card)) {
                return card.campaignId
            }
        }
        // Returns -1 when no card is usable; renderStampArea asks for an id only in the VISIBLE
        // state, where resolveUseButtonState has already found a usable card.
        return -1
    }

    private fun setStampInfo(
        count: Int,
        deadline: String?,
    ) {
        binding.lotteryArea.lastWeekStampNumText.text = context.getString(R.string.lottery_stamp_stamp_num, count)
        // A null or empty deadline hides the deadline area instead of showing blank text.
        if (TextUtils.isEmpty(deadline)) {
            binding.lotteryArea.deadlineArea.visibility = View.GONE
        } else {
            binding.lotteryArea.deadlineArea.visibility = View.VISIBLE
            binding.lotteryArea.deadlineText.text = deadline
        }
    }

    private fun renderStampArea(lotteryCardList: List<LotteryModel>) {
        val weeklyCards = filterLastWeekCards(lotteryCardList)
        // Only stepCount is displayed, but introductions also count toward deciding whether last
        // week's container appears.
        val introCount = countIntroductions(weeklyCards)
        val stepCount = countSteps(weeklyCards)

        if (introCount + stepCount > 0) {
            binding.lotteryArea.lotteryAvailableAreaContainer.visibility = View.VISIBLE

            val startDateRaw = DateUtils.currentCalendar()
            if (startDateRaw != null) {
                // The shown term runs from DateUtils' week start to its week end for the date
                // seven days before now.
                startDateRaw.add(Calendar.DATE, -7)
                val startDate = DateUtils.weekStart(startDateRaw.time)
                val endDate = DateUtils.weekEnd(startDateRaw.time)
                binding.lotteryArea.lastWeekTermText.text = formatStampTerm(startDate, endDate)
            }

            val daysToExpire = daysUntilFirstDeadline(weeklyCards)
            // A daysToExpire of 0 shows the "today" text, and a positive count is shown plus one
            // (3 days gives 4); a negative count gives an empty string, which setStampInfo turns
            // into a hidden deadline area.
            val deadlineText = when {
                daysToExpire == 0 -> context.getString(R.string.lottery_stamp_deadline_today)
                daysToExpire > 0 -> context.getString(R.string.lottery_stamp_deadline, daysToExpire + 1)
                else -> ""
            }
            setStampInfo(stepCount, deadlineText)

            when (resolveUseButtonState(weeklyCards)) {
                CouponVisibility.VISIBLE -> {
                    binding.lotteryArea.lotteryButton.visibility = View.VISIBLE
                    binding.lotteryArea.lotteryButton.isEnabled = true
                    val couponId = findUsableCouponId(weeklyCards)
                    // Stores the usable card's campaign id on the button under
                    // lottery_coupon_list_campaign_tag.
                    binding.lotteryArea.lotteryButton.setTag(R.id.lottery_coupon_list_campaign_tag, couponId)
                }

                CouponVisibility.INACTIVE -> {
                    binding.lotteryArea.lotteryButton.visibility = View.VISIBLE
                    binding.lotteryArea.lotteryButton.isEnabled = false
                }

                CouponVisibility.INVISIBLE -> {
                    binding.lotteryArea.lotteryButton.visibility = View.GONE
                }
            }
        } else {
            binding.lotteryArea.lotteryAvailableAreaContainer.visibility = View.GONE
        }
    }

    private fun daysUntilFirstDeadline(weeklyCards: List<LotteryModel>): Int {
        // Only the first card's deadline is used; an empty list gives 0, and a missing deadline or
        // app date gives -1.
        if (weeklyCards.isEmpty()) return 0
        val firstDeadlineDate = weeklyCards[0].deadlineDate
        val today = getAppDate()
        return if (firstDeadlineDate != null && today != null) {
            DateUtils.daysBetween(today, firstDeadlineDate)
        } else {
            -1
        }
    }

    private fun countIntroductions(cards: List<LotteryModel>): Int {
        var count = 0
        for (card in cards) {
            if (LotteryStepType.INTRODUCTION.code == card.stepType) {
                ++count
            }
        }
        return count
    }

    private fun countSteps(cards: List<LotteryModel>): Int {
        var count = 0
        for (card in cards) {
            if (LotteryStepType.STEP.code == card.stepType) {
                ++count
            }
        }
        return count
    }

    private fun isUsableCoupon(card: LotteryModel): Boolean {
        // A card is usable only when its result is LOST or WIN, it is not yet used, it has a
        // deadline, and the app date is strictly before that deadline.
        val resultCode = card.resultCode

        val isNormalResult =
            TextUtils.equals(resultCode, LotteryResult.LOST.code) ||
                TextUtils.equals(resultCode, LotteryResult.WIN.code)
        if (!isNormalResult) return false

        if (card.isUsed) return false

        val endDate = card.deadlineDate ?: return false
        val now = getAppDate() ?: return false
        return now.before(endDate)
    }

    /**
     * クーポン一覧画面を開く
     *
     * @param selectedCampaignId 対象のキャンペーンID
     */
    private fun openCouponList(selectedCampaignId: Long) {
        openLotteryScreen(selectedCampaignId, LotteryScreen.COUPON_LIST)
    }

    private fun formatStampTerm(
        startDate: Date?,
        endDate: Date?,
    ): String {
        val startText = DateUtils.formatDate(startDate)
        val endText = DateUtils.formatDate(endDate)
        return context.getString(R.string.lottery_stamp_term, startText, endText)
    }

    private fun renderNoticeArea(summaryList: List<LotteryModel>) {
        binding.lotteryArea.lotteryNoticeMessageText.setText(R.string.lottery_ticket_notice_message)
        val weeklyCards = filterLastWeekCards(summaryList)
        val visibilityState = resolveUseButtonState(weeklyCards)
        // The notice shows only when the lottery button would be enabled and some usable card has
        // 0 or 1 days left.
        if (visibilityState != CouponVisibility.VISIBLE) {
            binding.lotteryArea.lotteryNoticeLabel.visibility = View.GONE
            return
        }
        if (hasExpiringToday(weeklyCards)) {
            binding.lotteryArea.lotteryNoticeLabel.visibility = View.VISIBLE
        } else {
            binding.lotteryArea.lotteryNoticeLabel.visibility = View.GONE
        }
    }

    private fun renderNextTicketArea(lotteryCardList: List<LotteryModel>) {
        val currentWeekCards = filterThisWeekCards(lotteryCardList)
        val introCount = countIntroductions(currentWeekCards)
        val stepCount = countSteps(currentWeekCards)
        // Shows the container regardless of campaign state, so whichever of showCampaigns or
        // showLottery runs last decides its visibility.
        binding.lotteryArea.nextTicketAreaContainer.visibility = View.VISIBLE
        binding.lotteryArea.thisWeekStampArea.visibility = View.VISIBLE
        val today = getAppDate()
        if (today != null) {
            val start = DateUtils.weekStart(today)
            val end = DateUtils.weekEnd(today)
            binding.lotteryArea.thisWeekTermText.text = formatStampTerm(start, end)
        }
        // Displays this week's STEP card count in the same format as last week's.
        binding.lotteryArea.thisWeekStampNumText.text = context.getString(R.string.lottery_stamp_stamp_num, stepCount)
    }

    private fun hasTargetCampaign(campaignModelList: List<CampaignModel>): Boolean {
        // Returns true at the first campaign whose category is "20" or "30"; an empty list yields
        // false.
        for (campaign in campaignModelList) {
            val campaignCategory = campaign.category
            if ("20" == campaignCategory || "30" == campaignCategory) {
                return true
            }
        }
        return false
    }

    /** 使用可能なくじのうち、期限が当日または翌日のものがあるか */
    private fun hasExpiringToday(lotteryCardList: List<LotteryModel>): Boolean {
        for (card in lotteryCardList) {
            if (!isUsableCoupon(card)) continue
            val expiry = card.deadlineDate ?: continue
            val today = getAppDate() ?: continue
            // For example, a usable card whose deadline is tomorrow gives 1 and triggers the
            // notice, while one due in two days gives 2 and does not.
            val daysLeft = DateUtils.daysBetween(today, expiry)
            if (daysLeft == 0 || daysLeft == 1) {
                return true
            }
        }
        return false
    }

    private fun renderCampaignStatus(campaignModelList: List<CampaignModel>) {
        val hasCampaign = hasTargetCampaign(campaignModelList)
        // With a target campaign, this week's term text is shown; without one, the whole
        // next-ticket container is hidden, and the empty-label check is rerun to reflect the
        // change.
        if (hasCampaign) {
            binding.lotteryArea.thisWeekTermText.visibility = View.VISIBLE
        } else {
            binding.lotteryArea.nextTicketAreaContainer.visibility = View.GONE
        }
        updateHideAreaVisibility()
    }

    private fun updateHideAreaVisibility() {
        var hasVisibleLayout = false
        for (v in mLotteryCouponHideViews) {
            if (v.visibility == View.VISIBLE) {
                hasVisibleLayout = true
                break
            }
        }
        // The empty label appears only when none of the three views is VISIBLE; both INVISIBLE and
        // GONE count as hidden.
        binding.lotteryArea.lotteryEmptyLabel.visibility = if (hasVisibleLayout) View.GONE else View.VISIBLE
    }

    private fun renderUsableCoupons(availableCoupons: List<LotteryMyCouponModel>) {
        if (availableCoupons.isEmpty()) {
            binding.couponArea.usableCouponContainer.visibility = View.GONE
            return
        }
        // Clears earlier cards so a repeated bindMyCoupons does not stack duplicates.
        binding.couponArea.usableCouponContainer.removeAllViews()
        for (coupon in availableCoupons) {
            val couponId = coupon.myCouponId
            val expiryDate = coupon.expiryDate
            // Coupons without an id or an expiry date are skipped without a card.
            if (couponId != null && expiryDate != null) {
                val tag = buildCouponTag(couponId)
                val daysLeft = daysFromAppDate(expiryDate)
                val couponCard = LotteryCouponCard(this.context)
                couponCard.setCoupon(coupon, true, daysLeft, getAppDate())
                couponCard.setTag(tag)
                couponCard.setOnUseButtonClickListener(this)
                // Pairs the card's tag with the coupon URL through BasePointView's registerCoupon.
                registerCoupon(tag, coupon.couponUrl)
                binding.couponArea.usableCouponContainer.addView(couponCard)
            }
        }
        binding.couponArea.usableCouponContainer.visibility = View.VISIBLE
    }

    private fun buildCouponTag(couponId: Long): String {
        // For example, couponId 42 gives "myCouponId_42".
        return "myCouponId_$couponId"
    }

    private fun renderPastCoupons(recentCoupons: List<LotteryMyCouponModel>) {
        if (recentCoupons.isEmpty()) {
            binding.couponArea.pastCouponContainer.visibility = View.GONE
            return
        }
        binding.couponArea.pastCouponContainer.removeAllViews()
        for (coupon in recentCoupons) {
            val couponId = coupon.myCouponId
            val expiryDate = coupon.expiryDate
            if (couponId != null && expiryDate != null) {
                val tag = buildCouponTag(couponId)
                val daysLeft = daysFromAppDate(expiryDate)
                val couponCard = LotteryCouponCard(this.context)
                // Past coupons are rendered with false as the second argument, and no use-button
                // listener is attached to them.
                couponCard.setCoupon(coupon, false, daysLeft, getAppDate())
                couponCard.setTag(tag)
                binding.couponArea.pastCouponContainer.addView(couponCard)
            }
        }
        binding.couponArea.pastCouponContainer.visibility = View.VISIBLE
    }

    private fun setStampTitles() {
        binding.titleText.setText(R.string.org_top_point_coupon_lottery_title)
        binding.lotteryArea.lastWeekHeaderText.setText(R.string.lottery_stamp_last_week_header)
        binding.lotteryArea.thisWeekHeaderText.setText(R.string.lottery_stamp_this_week_header)
    }

    private fun renderWinningTickets(winingTickets: List<LotteryWinningTicketModel>) {
        if (winingTickets.isEmpty()) {
            binding.couponArea.winningTicketContainer.visibility = View.GONE
            return
        }
        binding.couponArea.winningTicketContainer.removeAllViews()
        for (ticket in winingTickets) {
            val expireDate = ticket.expireDate
            // Tickets without an expiry date are skipped; each remaining card reports its select
            // button back to this view.
            if (expireDate != null) {
                val daysLeft = daysFromAppDate(expireDate)
                val ticketCard = WinningTicketCard(this.context)
                ticketCard.setTicket(ticket, daysLeft)
                ticketCard.setOnSelectButtonClickListener(this)
                binding.couponArea.winningTicketContainer.addView(ticketCard)
            }
        }
        binding.couponArea.winningTicketContainer.visibility = View.VISIBLE
    }

    private fun openUrl(url: String) {
        // External URLs are opened with the view's fixed mode.
        openExternalUrl(url, mode)
    }
}
