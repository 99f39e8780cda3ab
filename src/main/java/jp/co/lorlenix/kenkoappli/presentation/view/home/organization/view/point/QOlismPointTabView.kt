/*
 * A custom view that fills a points and lottery tab from three parts of one binding: a coupon
 * area, a lottery area and a point area. setOrgTopInfo chooses which sections and blocking
 * overlays show, based on the shareholder flags and login state, and records in couponAreaShown
 * and lotteryAreaShown whether the coupon and lottery roots may appear. bindPointModel,
 * bindLotteryData and the point bind methods fill the content later, and read those flags, so
 * setOrgTopInfo has to run first. All day counts use one cached "now" held in appDateCache. User
 * actions are passed on to notify and track calls.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.point

import app.analytics.DateRangeChecker
import app.analytics.DateUtil
import app.analytics.ReproEventTracker
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.PointTabBinding
import app.health.AnalyticsEvent
import app.health.GiftType
import app.health.PlanTier2
import app.health.RewardType
import app.health.ScreenTransition
import java.util.Calendar
import java.util.Date
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryCouponCard
import app.media.SelectableItemView
import app.model2.CurrentWeekLotteryDetailsModel
import app.model2.LastWeekLotteryDetailsModel
import app.model2.LotteryMyCouponModel
import app.model2.LotteryWinningTicketModel
import app.model2.OrgTopModel
import app.model2.PointGeneralInfo
import app.model2.PointShareholderInfoModel
import app.model2.WeeklyLotteryTicketModel
import app.ui.MainPresenter

/**
 * Acts as the click listener for the coupon cards, the selectable winning items and the point-site
 * gradation button, so every card it builds calls back into this view.
 */
class QOlismPointTabView(context: Context, attrs: AttributeSet?) : PointBaseView(context, attrs),
    LotteryCouponCard.OnUseButtonClickListener,
    SelectableItemView.SelectListener,
    GradationButton.GradationClickListener {

    /**
     * Inflates the tab layout with this view as its parent, during construction, so the binding is
     * ready before onFinishInflate runs.
     */
    private val binding: PointTabBinding = PointTabBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by bindPointInfo or bindPointSummary and read by onGradationButtonClicked; while it is
     * null or empty, a click shows the health connect info instead of opening a page.
     */
    private var siteUrl: String? = null
    /**
     * Holds the date used for all day counts. appDate fills it lazily and bindPointModel refreshes
     * it, but bindLotteryData does not, so lottery filtering uses the date from the last
     * bindPointModel or the first lazy read.
     */
    private var appDateCache: Date? = null
    private var updateCount = 0
    /**
     * Always STANDARD; it is passed along with every link and page opened from this tab.
     */
    private val viewMode = PlanTier2.STANDARD
    /**
     * Starts false, so the coupon root is GONE on bindPointModel until setOrgTopInfo gets a
     * non-null model; every branch there sets it to true.
     */
    private var couponAreaShown = false
    /**
     * Read by bindLotteryData for the lottery root; only the first branch of setOrgTopInfo sets it
     * back to false.
     */
    private var lotteryAreaShown = false

    // Shows or hides the sections according to the shareholder flags and the login state
    public override fun setOrgTopInfo(orgTopModel: OrgTopModel?) {
        // Clears every blocking overlay first, so a branch that does not set an overlay leaves it
        // hidden; this runs even when the model is null.
        hideAllSections()

        val isLoggedIn = MainPresenter.isLoggedIn()
        // On a null model the overlays stay cleared, but the two area flags keep the values from
        // the previous call.
        if (orgTopModel == null) return

        // The first matching branch wins, which narrows the later ones. Example: code flag false,
        // service flag true, logged in, goes to the third branch. The same flags while logged out
        // go to the fourth branch, because the third has already taken every logged-in case with
        // the service flag set.
        when {
            // Applies whether or not the user is logged in; it is the only case that hides the
            // lottery header and area and keeps the lottery root GONE in bindLotteryData.
            orgTopModel.isShareholderCodeFlag && orgTopModel.isShareholderServiceUseFlag -> {
                binding.lotteryTitle.setVisibility(View.VISIBLE)
                couponAreaShown = true
                binding.lotteryHeader.setVisibility(View.GONE)
                binding.lotteryArea.root.setVisibility(View.GONE)
                lotteryAreaShown = false
                binding.pointArea.root.setVisibility(View.VISIBLE)
                binding.pointArea.qolPointDetailArea.setVisibility(View.VISIBLE)
                binding.pointArea.pointNoteArea.setVisibility(View.GONE)
                binding.pointArea.grantInfoLink.setVisibility(View.VISIBLE)
            }
            // Shows every overlay on the coupon and point areas; onFinishInflate makes the
            // blocking ones consume touches, so the content underneath is visible but cannot be
            // tapped.
            !orgTopModel.isShareholderServiceUseFlag && isLoggedIn -> {
                binding.lotteryTitle.setVisibility(View.VISIBLE)
                couponAreaShown = true
                binding.lotteryHeader.setVisibility(View.VISIBLE)
                lotteryAreaShown = true
                binding.couponArea.exchangeOverlay.setVisibility(View.VISIBLE)
                binding.couponArea.blockingOverlay.setVisibility(View.VISIBLE)
                binding.couponArea.overlayMessage.setVisibility(View.VISIBLE)
                binding.pointArea.pointBlockingOverlay.setVisibility(View.VISIBLE)
                binding.pointArea.detailBlockingOverlay.setVisibility(View.VISIBLE)
                binding.pointArea.qolPointDetailArea.setVisibility(View.GONE)
                binding.pointArea.pointInfoArea.setVisibility(View.VISIBLE)
                binding.pointArea.root.setVisibility(View.VISIBLE)
            }
            // Reached only when the code flag is false. Only the coupon overlays are set, and the
            // point area root keeps whatever visibility it had before.
            orgTopModel.isShareholderServiceUseFlag && isLoggedIn -> {
                binding.lotteryTitle.setVisibility(View.VISIBLE)
                couponAreaShown = true
                binding.lotteryHeader.setVisibility(View.VISIBLE)
                lotteryAreaShown = true
                binding.couponArea.exchangeOverlay.setVisibility(View.VISIBLE)
                binding.couponArea.blockingOverlay.setVisibility(View.VISIBLE)
                binding.couponArea.overlayMessage.setVisibility(View.VISIBLE)
                binding.pointArea.qolPointDetailArea.setVisibility(View.VISIBLE)
            }
            // Reached only when logged out, since the logged-in cases with the service flag set
            // matched earlier.
            !orgTopModel.isShareholderCodeFlag && orgTopModel.isShareholderServiceUseFlag -> {
                binding.lotteryTitle.setVisibility(View.VISIBLE)
                couponAreaShown = true
                binding.lotteryHeader.setVisibility(View.VISIBLE)
                lotteryAreaShown = true
                binding.pointArea.root.setVisibility(View.VISIBLE)
                binding.pointArea.qolPointDetailArea.setVisibility(View.VISIBLE)
                binding.pointArea.pointNoteArea.setVisibility(View.GONE)
                binding.pointArea.grantInfoLink.setVisibility(View.VISIBLE)
            }
            else -> {
                binding.lotteryTitle.setVisibility(View.VISIBLE)
                couponAreaShown = true
                binding.lotteryHeader.setVisibility(View.VISIBLE)
                lotteryAreaShown = true
                binding.pointArea.root.setVisibility(View.VISIBLE)
                binding.pointArea.qolPointDetailArea.setVisibility(View.GONE)
                binding.pointArea.pointNoteArea.setVisibility(View.VISIBLE)
                binding.pointArea.grantInfoLink.setVisibility(View.GONE)
            }
        }
    }

    /**
     * If DateUtil.currentDate() returns null, the cache stays empty and the next read tries again;
     * callers treat null as no date and skip or default their day counts.
     */
    private val appDate: Date?
        get() {
            if (appDateCache == null) {
                appDateCache = DateUtil.currentDate()
            }
            return appDateCache
        }

    /**
     * Refreshes the cached date so every day count in this pass, and in any later bindLotteryData,
     * uses the same moment.
     */
    fun bindPointModel(model: WeeklyLotteryTicketModel) {
        appDateCache = DateUtil.currentDate()

        bindSectionTitles()
        bindUseButtons(model)
        bindPointUsage(model.lastWeekLotteryDetails)
        bindCouponSummary(model.currentCampaignDetails)
        // Runs after the content is filled, turning the INVISIBLE placeholder from onFinishInflate
        // into VISIBLE or GONE.
        binding.couponArea.root.setVisibility(if (couponAreaShown) View.VISIBLE else View.GONE)
        bumpUpdateCount()
    }

    private fun bindSectionTitles() {
        binding.lotteryTitle.setText(R.string.qol_title_lottery)
        binding.couponArea.usePointTitle.setText(R.string.qol_use_lotteryPoint)
        binding.couponArea.couponTitle.setText(R.string.qol_i_coupon_title)
    }

    /**
     * Runs after setOrgTopInfo and so decides the final state of exchangeOverlay. It stays visible
     * only when the button state is VISIBLE and the tickets expire within a day; every other path
     * hides it.
     */
    private fun bindUseButtons(model: WeeklyLotteryTicketModel) {
        binding.couponArea.exchangeEntriesText.setText(R.string.qol_exchange_entries)
        val btnState = resolveButtonState(model.lastWeekLotteryDetails)
        if (btnState != ButtonState.VISIBLE) {
            binding.couponArea.expireSoonLabel.setVisibility(View.GONE)
            binding.couponArea.exchangeOverlay.setVisibility(View.GONE)
            return
        }
        if (isExpiringSoon(model.lastWeekLotteryDetails)) {
            binding.couponArea.expireSoonLabel.setVisibility(View.VISIBLE)
        } else {
            binding.couponArea.expireSoonLabel.setVisibility(View.GONE)
            binding.couponArea.exchangeOverlay.setVisibility(View.GONE)
        }
    }

    /**
     * Shows the last-week block only when there is data with at least one ticket; zero or a null
     * model hides the whole block.
     */
    private fun bindPointUsage(data: LastWeekLotteryDetailsModel?) {
        if (data != null && 0 < data.lotteryTicketTotalCount) {
            binding.couponArea.lastWeekArea.setVisibility(View.VISIBLE)

            // Period of the week before the current one
            val baseCal = DateUtil.currentCalendar()
            // If currentCalendar returns null, the period text keeps its previous value.
            if (baseCal != null) {
                // Going back seven days from today always lands in the previous week, so its start
                // and end bound that week.
                baseCal.add(Calendar.DATE, -7)
                val prevWeekStart = DateUtil.getStartOfWeek(baseCal.time)
                val prevWeekEnd = DateUtil.getEndOfWeek(baseCal.time)
                binding.couponArea.lastWeekPeriodText.text = formatPeriod(prevWeekStart, prevWeekEnd)
            }

            // Gives -1 when the expiry date or today's date is missing, and also a negative value
            // for an expiry already past.
            val expireDays = daysUntilExpiry(data)
            // Example: 0 days gives the "today" text, 2 days gives the count text filled with 3,
            // and any negative value gives an empty text, which bindCouponCount treats as no
            // message.
            val expireLabel = when {
                expireDays == 0 -> context.getString(R.string.qol_exchange_expire_today)
                0 < expireDays -> context.getString(R.string.qol_exchange_expires_count, (expireDays + 1))
                else -> ""
            }
            bindCouponCount(data.lotteryTicketTotalCount, expireLabel)

            // Outside business hours the button is GONE. Inside them it is shown, and it is
            // enabled only when the tickets are still usable.
            when (resolveButtonState(data)) {
                ButtonState.INVISIBLE -> binding.couponArea.exchangeButton.setVisibility(View.GONE)
                ButtonState.VISIBLE -> {
                    binding.couponArea.exchangeButton.setVisibility(View.VISIBLE)
                    binding.couponArea.exchangeButton.setEnabled(true)
                }
                ButtonState.INACTIVE -> {
                    binding.couponArea.exchangeButton.setVisibility(View.VISIBLE)
                    binding.couponArea.exchangeButton.setEnabled(false)
                }
            }
        } else {
            binding.couponArea.lastWeekArea.setVisibility(View.GONE)
        }
    }

    /**
     * Business hours are checked first, so outside them the button is hidden whatever the ticket
     * state.
     */
    private fun resolveButtonState(status: LastWeekLotteryDetailsModel?): ButtonState {
        if (!DateRangeChecker.isBusinessHours()) return ButtonState.INVISIBLE
        return if (isUsable(status)) ButtonState.VISIBLE else ButtonState.INACTIVE
    }

    /**
     * Returns false when the expiry date or today's date is missing. The "<= 1" test also passes
     * any negative count, so an expiry already past counts as soon when the tickets are still
     * usable.
     */
    private fun isExpiringSoon(status: LastWeekLotteryDetailsModel?): Boolean {
        if (status?.resultConfirmExpireDate == null) return false
        val now = appDate ?: return false
        return isUsable(status) && DateUtil.getDaysBetween(now, status.resultConfirmExpireDate) <= 1
    }

    /**
     * Rebuilds the list from scratch on each call. Coupons without an id or an expiry date are
     * skipped, but the section is still shown even if every entry was skipped.
     */
    private fun bindUsableCoupons(usableCouponMoList: List<LotteryMyCouponModel>) {
        if (usableCouponMoList.isEmpty()) {
            binding.lotteryArea.usableCouponSection.setVisibility(View.GONE)
        } else {
            binding.lotteryArea.usableCouponList.removeAllViews()

            for (couponMo in usableCouponMoList) {
                if (couponMo.myCouponId != null && couponMo.exchangeUrlExpireDate != null) {
                    // Example: id 42 gives the tag "myCouponId_42", which both names the card and
                    // keys the dialog request.
                    val tag = buildCouponTag(couponMo.myCouponId)
                    val daysLeft = daysUntil(couponMo.exchangeUrlExpireDate)
                    val card = LotteryCouponCard(context)
                    // Passes true here, where the expired list passes false; daysLeft may be null
                    // when there is no app date.
                    card.bind(couponMo, true, daysLeft, appDate)
                    card.tag = tag
                    card.setOnUseButtonClickListener(this)
                    notifyShowDialog(tag, couponMo.couponImageUrl)
                    binding.lotteryArea.usableCouponList.addView(card)
                    val orgTopModel = MainPresenter.getOrgTop()
                    val isLoggedIn = MainPresenter.isLoggedIn()
                    // The overlay condition is the same as the second branch of setOrgTopInfo: an
                    // org top with the service flag false while logged in.
                    if (orgTopModel != null && !orgTopModel.isShareholderServiceUseFlag && isLoggedIn) {
                        card.showOverlay()
                    }
                }
            }
            binding.lotteryArea.usableCouponSection.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Builds cards the same way as the usable list, but without a use listener or a dialog
     * request.
     */
    private fun bindExpiringCoupons(expiringCouponMoList: List<LotteryMyCouponModel>) {
        if (expiringCouponMoList.isEmpty()) {
            binding.lotteryArea.expiredCouponSection.setVisibility(View.GONE)
        } else {
            binding.lotteryArea.expiredCouponList.removeAllViews()
            for (couponMo in expiringCouponMoList) {
                if (couponMo.myCouponId != null && couponMo.exchangeUrlExpireDate != null) {
                    val tag = buildCouponTag(couponMo.myCouponId)
                    val daysLeft = daysUntil(couponMo.exchangeUrlExpireDate)
                    val card = LotteryCouponCard(context)
                    card.bind(couponMo, false, daysLeft, appDate)
                    card.tag = tag
                    binding.lotteryArea.expiredCouponList.addView(card)
                    val orgTopModel = MainPresenter.getOrgTop()
                    val isLoggedIn = MainPresenter.isLoggedIn()
                    if (orgTopModel != null && !orgTopModel.isShareholderServiceUseFlag && isLoggedIn) {
                        card.showOverlay()
                    }
                }
                // Set on each pass of the loop. Because the list is non-empty the loop runs at
                // least once, so the section always ends up VISIBLE.
                binding.lotteryArea.expiredCouponSection.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Tickets without a choice expiration date are skipped; the section shows once the list is
     * non-empty.
     */
    private fun bindWinningTickets(winningMoList: List<LotteryWinningTicketModel>) {
        if (winningMoList.isEmpty()) {
            binding.lotteryArea.winningTicketSection.setVisibility(View.GONE)
        } else {
            binding.lotteryArea.winningTicketList.removeAllViews()
            for (ticket in winningMoList) {
                if (ticket.choiceExpirationDate != null) {
                    val daysLeft = daysUntil(ticket.choiceExpirationDate)
                    val item = SelectableItemView(context)
                    item.bindModel(ticket, daysLeft)
                    item.setOnSelectButtonClickListener(this)
                    binding.lotteryArea.winningTicketList.addView(item)
                    val orgTopModel = MainPresenter.getOrgTop()
                    val isLoggedIn = MainPresenter.isLoggedIn()
                    // Worked through case by case, the two branches enable touch exactly when an
                    // org top exists and the user is logged in, whatever the service flag. A null
                    // org top or a logged-out user leaves touch disabled.
                    if (orgTopModel == null || orgTopModel.isShareholderServiceUseFlag || !isLoggedIn) {
                        if (orgTopModel != null && orgTopModel.isShareholderServiceUseFlag && isLoggedIn) {
                            item.enableTouch()
                        }
                    } else {
                        item.enableTouch()
                    }
                }
            }
            binding.lotteryArea.winningTicketSection.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Both current-week rows are shown first, so each exit path below only has to fill in text.
     */
    private fun bindCouponSummary(campaignDetail: CurrentWeekLotteryDetailsModel?) {
        binding.couponArea.currentPeriodArea.setVisibility(View.VISIBLE)
        binding.couponArea.currentTicketArea.setVisibility(View.VISIBLE)

        // A logged-in user with no campaign or zero tickets gets the default period and count. A
        // logged-out user with no campaign falls through and gets a real period with the default
        // count.
        if (MainPresenter.isLoggedIn() && (campaignDetail == null || campaignDetail.lotteryTicketTotalCount == 0)) {
            binding.couponArea.currentPeriodText.setText(R.string.qol_i_coupon_period_default)
            binding.couponArea.currentTicketCount.setText(R.string.normal_default)
            return
        }
        val now = appDate
        // If there is no app date, the period text keeps its previous value.
        if (now != null) {
            val periodStart = DateUtil.getStartOfWeek(now)
            val periodEnd = DateUtil.getEndOfWeek(now)
            binding.couponArea.currentPeriodText.setText(formatPeriod(periodStart, periodEnd))
        }

        // A null ticket count is shown as 0 tickets; only a missing campaign gives the default
        // text.
        val totalTicket = if (campaignDetail != null)
            context.getString(R.string.qol_lottery_ticket_count, campaignDetail.lotteryTicketTotalCount ?: 0)
        else
            context.getString(R.string.normal_default)
        binding.couponArea.currentTicketCount.setText(totalTicket)
    }

    private fun formatPeriod(start: Date, end: Date): String =
        context.getString(
            R.string.qol_i_coupon_period_v2,
            DateUtil.formatDateWithWeekday(start),
            DateUtil.formatDateWithWeekday(end)
        )

    // Expects "yyyy?MM?dd"; returns null when the text cannot be read
    private fun formatDate(rawDate: String?): String? {
        // Reads fixed positions: characters 0-3 for the year, 5-6 for the month and 8-9 for the
        // day. The separators at positions 4 and 7 are never checked. A text shorter than ten
        // characters throws in substring, and non-digits throw in toInt; both are caught and give
        // null.
        return try {
            // This return leaves the whole function, so a null or empty text gives null without
            // formatting.
            if (rawDate == null || rawDate.isEmpty()) return null
            val year = rawDate.substring(0, 4)
            val month = rawDate.substring(5, 7)
            val day = rawDate.substring(8, 10)
            resources.getString(
                R.string.org_point_est_from_to,
                if (year != null) year.toInt() else null,
                if (month != null) month.toInt() else null,
                if (day != null) day.toInt() else null
            )
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Formats with the default locale's grouping, so 12345 becomes "12,345" where the comma is the
     * separator.
     */
    fun bindPointInfo(pointInfoModel: PointGeneralInfo) {
        siteUrl = pointInfoModel.pointExchangeSiteUrl
        binding.pointArea.currentPointText.text = String.format("%,d", pointInfoModel.currentPoints)
        bumpUpdateCount()
    }

    /**
     * Also fills both fiscal-year blocks, unlike bindPointInfo, which sets only the current total.
     */
    fun bindPointSummary(pointInfoModel: PointShareholderInfoModel) {
        siteUrl = pointInfoModel.pointExchangeSiteUrl
        binding.pointArea.currentPointText.text = String.format("%,d", pointInfoModel.currentPoints)
        bindPointBreakdown(pointInfoModel.lastYearInfo)
        bindEventPoints(pointInfoModel.currentYearInfo)
        bumpUpdateCount()
    }

    /**
     * A null block falls back to resetPointDetail's placeholders rather than hiding the block.
     */
    private fun bindPointBreakdown(lyi: PointShareholderInfoModel.LastYearInfo?) {
        if (lyi != null) {
            val unknown = resources.getString(R.string.org_point_est_default)
            val start = formatDate(lyi.fiscalYearStartDate)
            val end = formatDate(lyi.fiscalYearEndDate)

            // Full-width brackets are added only when both dates parse; otherwise the plain
            // placeholder is shown without brackets, unlike resetPointDetail, which wraps it.
            binding.pointArea.lastYearPeriodText.text = if (start != null && end != null) "（$start〜$end）" else unknown
            binding.pointArea.lastYearMaxPoint.text = String.format("%,d", lyi.maxPoint)
            binding.pointArea.lastYearEarnedPoint.text = String.format("%,d", lyi.earnedPoints)
            binding.pointArea.lastYearRemainPoint.text = String.format("%,d", lyi.remainPoints)
            binding.pointArea.lastYearExpireDate.text = formatDate(lyi.pointsExpireDate) ?: unknown
            // Shows the label once earned reaches or passes the maximum, e.g. earned 500 with
            // maximum 500.
            binding.pointArea.lastYearMaxReached.setVisibility(if (lyi.earnedPoints >= lyi.maxPoint) View.VISIBLE else View.GONE)
        } else {
            resetPointDetail()
        }
    }

    /**
     * A null block hides the current-year area entirely rather than filling placeholders.
     */
    private fun bindEventPoints(cyi: PointShareholderInfoModel.CurrentYearInfo?) {
        if (cyi != null) {
            val unknown = resources.getString(R.string.org_point_est_default)
            val start = formatDate(cyi.fiscalYearStartDate)
            val end = formatDate(cyi.fiscalYearEndDate)

            binding.pointArea.currentYearPeriodText.text = if (start != null && end != null) "（$start〜$end）" else unknown
            binding.pointArea.currentYearMaxPoint.text = String.format("%,d", cyi.maxPoint)
            binding.pointArea.currentYearEarnedPoint.text = String.format("%,d", cyi.earnedPoints)
            binding.pointArea.currentYearRemainPoint.text = String.format("%,d", cyi.remainPoints)
            binding.pointArea.currentYearExpireDate.text = formatDate(cyi.pointsExpireDate) ?: unknown
            binding.pointArea.currentYearMaxReached.setVisibility(if (cyi.earnedPoints >= cyi.maxPoint) View.VISIBLE else View.GONE)
            binding.pointArea.currentYearArea.setVisibility(View.VISIBLE)
        } else {
            binding.pointArea.currentYearArea.setVisibility(View.GONE)
        }
    }

    /**
     * Called from onFinishInflate and both reset methods. The fiscal-year fields are reset only
     * while the detail area is visible, so a hidden detail area keeps its old values.
     */
    private fun resetPointDisplay() {
        binding.pointArea.currentPointText.text = resources.getString(R.string.org_point_est_default)
        if (binding.pointArea.qolPointDetailArea.getVisibility() == View.VISIBLE) {
            resetPointDetail()
            binding.pointArea.currentYearArea.setVisibility(View.GONE)
        }
    }

    /**
     * Resets only the last-year fields; the current-year area is hidden by its callers instead.
     */
    private fun resetPointDetail() {
        val default = resources.getString(R.string.org_point_est_default)
        binding.pointArea.lastYearPeriodText.text = "（$default）"
        binding.pointArea.lastYearMaxPoint.text = default
        binding.pointArea.lastYearEarnedPoint.text = default
        binding.pointArea.lastYearRemainPoint.text = default
        binding.pointArea.lastYearExpireDate.text = default
        binding.pointArea.lastYearMaxReached.setVisibility(View.GONE)
    }

    /**
     * Called from a LotteryCouponCard's use button; passes the coupon id on together with
     * viewMode.
     */
    override fun onCouponUsed(couponId: Long) {
        notifyOpenLink(couponId, viewMode)
    }

    /**
     * Sends a selected campaign to the coupon list transition.
     */
    override fun onCampaignSelected(couponId: Long) {
        openCouponDetail(couponId)
    }

    /**
     * Opens an external URL in the same way as other pages, tagged with viewMode.
     */
    override fun onExternalUrlSelected(externalUrl: String) {
        openUrl(externalUrl)
    }

    /**
     * Passes a petit gift's id on to the point detail notification.
     */
    override fun onPetitGiftUsed(couponId: Long) {
        notifyPointDetail(couponId)
    }

    /**
     * binding already exists here, because it is created during construction.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.couponArea.exchangeButton.setOnClickListener { onCouponOpenRequested() }

        // INVISIBLE keeps the layout space of the coupon and lottery roots until bindPointModel
        // and bindLotteryData set them VISIBLE or GONE.
        binding.couponArea.root.visibility = View.INVISIBLE
        binding.lotteryArea.root.visibility = View.INVISIBLE
        binding.pointArea.historyLink.setOnClickListener { logAndRefreshCoupons() }
        binding.pointArea.pointSiteButton.setListener(this)
        binding.pointArea.grantInfoLink.setOnClickListener { logAndLoadPointText() }
        // Consume touches so the views underneath cannot be tapped
        binding.couponArea.blockingOverlay.setOnTouchListener { _, _ -> true }
        binding.pointArea.pointBlockingOverlay.setOnTouchListener { _, _ -> true }
        binding.pointArea.detailBlockingOverlay.setOnTouchListener { _, _ -> true }

        // Shows placeholders until point data arrives.
        resetPointDisplay()
    }

    /**
     * Records the history viewing event before asking to open the point history.
     */
    private fun logAndRefreshCoupons() {
        ReproEventTracker.trackQolPointHistoryViewing()
        notifyOpenPointHistory()
    }

    /**
     * Records the grant viewing event, then requests the grant text.
     */
    private fun logAndLoadPointText() {
        ReproEventTracker.trackQolPointGrantViewing()
        getAzureStorageContentsTextQolismPoint()
    }

    private fun openCouponDetail(couponId: Long) {
        notifyOpenTransition(couponId, ScreenTransition.COUPON_LIST)
    }

    fun openCouponUrl(couponUrl: String) {
        openUrl(couponUrl)
    }

    private fun openUrl(url: String) {
        notifyOpenPage(url, viewMode)
    }

    fun onCouponOpenRequested() {
        notifyOpenCoupon()
    }

    /**
     * The context must be an OrganizationTopActivity; hosting this view elsewhere makes the cast
     * throw. Copying siteUrl to a local lets the null and empty checks hold for the rest of the
     * method.
     */
    override fun onGradationButtonClicked(view: View) {
        val activity = context as OrganizationTopActivity
        val siteUrl = siteUrl

        if (siteUrl == null || siteUrl.isEmpty()) {
            activity.showHealthConnectInfo()
        } else {
            activity.handleOperationEvent(AnalyticsEvent.POINT_SITE)
            notifyOpenUrl(siteUrl)
        }
    }

    /**
     * Binds the three lottery sections and shows the empty view only when all three are empty.
     */
    fun bindLotteryData(
        lotteryMyCouponModelList: List<LotteryMyCouponModel>,
        lotteryWinningTicketModelList: List<LotteryWinningTicketModel>
    ) {
        // The two filters cannot overlap: one keeps coupons not yet expired, the other only
        // coupons already expired, so no coupon appears in both lists.
        val usableCoupons = filterDisplayableCoupons(lotteryMyCouponModelList)
        val expiringCoupons = filterExpiringCoupons(lotteryMyCouponModelList)
        val noUsableContent = usableCoupons.isEmpty()

        // Each stage either binds its section and returns false, or hides it and passes on the
        // earlier result. Example: usable empty, one recently expired coupon, no winners gives
        // true, then false, then false, so the empty view is hidden.
        val isEmpty = when {
            !noUsableContent -> { updateExpiryWarning(usableCoupons); bindUsableCoupons(usableCoupons); false }
            else -> { binding.lotteryArea.expiryWarning.setVisibility(View.GONE); binding.lotteryArea.expiryWarningOverlay.setVisibility(View.GONE); binding.lotteryArea.usableCouponSection.setVisibility(View.GONE); true }
        }.let { empty ->
            when {
                !expiringCoupons.isEmpty() -> { bindExpiringCoupons(expiringCoupons); false }
                else -> { binding.lotteryArea.expiredCouponSection.setVisibility(View.GONE); empty }
            }
        }.let { empty ->
            when {
                !lotteryWinningTicketModelList.isEmpty() -> { bindWinningTickets(lotteryWinningTicketModelList); false }
                else -> { binding.lotteryArea.winningTicketSection.setVisibility(View.GONE); empty }
            }
        }

        binding.lotteryArea.emptyView.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        // The empty overlay is added only for logged-in users.
        if (MainPresenter.isLoggedIn() && isEmpty) {
            binding.lotteryArea.emptyOverlay.setVisibility(View.VISIBLE)
        } else {
            binding.lotteryArea.emptyOverlay.setVisibility(View.GONE)
        }
        // Uses the flag from setOrgTopInfo, so before that call the lottery root goes GONE.
        binding.lotteryArea.root.setVisibility(if (lotteryAreaShown) View.VISIBLE else View.GONE)
        bumpUpdateCount()
    }

    /**
     * Despite the name, only the overlays are hidden; the sections themselves keep their
     * visibility.
     */
    private fun hideAllSections() {
        binding.couponArea.exchangeOverlay.setVisibility(View.GONE)
        binding.couponArea.blockingOverlay.setVisibility(View.GONE)
        binding.couponArea.overlayMessage.setVisibility(View.GONE)
        binding.pointArea.pointBlockingOverlay.setVisibility(View.GONE)
        binding.pointArea.detailBlockingOverlay.setVisibility(View.GONE)
    }

    // Warns when a coupon expires within the next 0 to 6 days
    private fun updateExpiryWarning(coupons: List<LotteryMyCouponModel>) {
        // Stops at the first coupon in range. Coupons whose day count is null because there is no
        // app date never trigger the warning.
        var hasExpiringSoon = false
        for (coupon in coupons) {
            if (coupon.exchangeUrlExpireDate == null) continue
            val days = daysUntil(coupon.exchangeUrlExpireDate)
            if (days != null && (0..6).contains(days)) {
                hasExpiringSoon = true
                break
            }
        }
        binding.lotteryArea.expiryWarning.setVisibility(if (hasExpiringSoon) View.VISIBLE else View.GONE)

        // The warning overlay appears only for logged-in users, alongside the warning.
        if (MainPresenter.isLoggedIn() && hasExpiringSoon) {
            binding.lotteryArea.expiryWarningOverlay.setVisibility(View.VISIBLE)
        } else {
            binding.lotteryArea.expiryWarningOverlay.setVisibility(View.GONE)
        }
    }

    // Coupons not expired yet that are petit gifts or have a start date
    private fun filterDisplayableCoupons(coupons: List<LotteryMyCouponModel>): List<LotteryMyCouponModel> {
        // Without an app date nowMillis is null and every coupon is dropped.
        val nowMillis = appDate?.time
        return coupons.filter { coupon ->
            val expireDate = coupon.exchangeUrlExpireDate ?: return@filter false
            // The expiry is inclusive: a coupon whose expiry equals now in milliseconds is still
            // kept.
            if (isPetitGift(coupon) || coupon.availableStartDate != null) {
                nowMillis != null && nowMillis <= expireDate.time
            } else false
        }
    }

    // Coupons that expired within the last 30 days
    private fun filterExpiringCoupons(coupons: List<LotteryMyCouponModel>): List<LotteryMyCouponModel> {
        val nowMillis = appDate?.time
        return coupons.filter { coupon ->
            val expireDate = coupon.exchangeUrlExpireDate ?: return@filter false
            // A new calendar for each coupon, moved to the expiry plus 30 days, gives the window
            // from just after the expiry up to and including 30 days later. Example: expired 10
            // days ago is kept; expired 31 days ago is dropped. A null calendar drops the coupon.
            val threshold = DateUtil.currentCalendar()
            if (threshold != null) {
                threshold.time = expireDate
                threshold.add(Calendar.DATE, 30)
                nowMillis != null && expireDate.time < nowMillis && nowMillis <= threshold.time.time
            } else false
        }
    }

    /**
     * Returns -1 when either date is missing; bindPointUsage maps every negative value to an empty
     * label.
     */
    private fun daysUntilExpiry(status: LastWeekLotteryDetailsModel): Int {
        val expireDate = status.resultConfirmExpireDate
        val now = appDate
        return if (expireDate != null && now != null) {
            DateUtil.getDaysBetween(now, expireDate)
        } else -1
    }

    /**
     * Returns null instead of a day count when there is no app date; callers skip or pass along
     * null.
     */
    private fun daysUntil(expireDate: Date): Int? {
        val today = appDate
        return if (today != null) DateUtil.getDaysBetween(today, expireDate) else null
    }

    /**
     * Needs at least one ticket and a confirm flag equal to false.
     */
    private fun isUsable(status: LastWeekLotteryDetailsModel?): Boolean =
        status != null && 0 < status.lotteryTicketTotalCount && status.lotteryConfirmFlag == false

    /**
     * Both the item type code and the service type must match; the service type is compared by
     * identity.
     */
    private fun isPetitGift(coupon: LotteryMyCouponModel): Boolean =
        RewardType.SHIPPING_ITEM.code == coupon.itemType && GiftType.PETIT_GIFT === coupon.extLotteryServiceType

    /**
     * The expiry message shows only when it is non-empty and within business hours; otherwise its
     * area is hidden.
     */
    private fun bindCouponCount(totalCount: Int, expiryMessage: String?) {
        binding.couponArea.lastWeekTicketCount.text = context.getString(R.string.qol_lottery_ticket_count, totalCount)
        if (!TextUtils.isEmpty(expiryMessage) && DateRangeChecker.isBusinessHours()) {
            binding.couponArea.expiryMessageArea.setVisibility(View.VISIBLE)
            binding.couponArea.expiryMessageText.text = expiryMessage
        } else {
            binding.couponArea.expiryMessageArea.setVisibility(View.GONE)
        }
    }

    private fun bumpUpdateCount() {
        updateCount++
    }

    /**
     * Does the same as resetPointTab: point placeholders plus a count bump.
     */
    fun resetCouponTab() {
        resetPointDisplay()
        bumpUpdateCount()
    }

    fun resetPointTab() {
        resetPointDisplay()
        bumpUpdateCount()
    }

    private fun buildCouponTag(couponId: Long): String = "myCouponId_$couponId"

    /**
     * INVISIBLE hides the exchange button, VISIBLE shows it enabled, and INACTIVE shows it
     * disabled.
     */
    private enum class ButtonState { INVISIBLE, VISIBLE, INACTIVE }

    companion object
}
