/*
 * Connects LotteryUseCase to a coupon screen. The presenter registers itself as the use case's
 * MailAddressView, the two public actions pass coupon ids to that use case, and the use case's
 * view events come back through the overrides here.
 */
package app.lottery2

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.Coupon
import app.model2.CouponDetail
import app.model2.LotteryMyCouponModel
import app.model2.LotteryWinningTicketModel
import app.model2.WeeklyLotteryResultModel
import app.model2.WeeklyLotteryTicketModel
import app.usecase.LotteryUseCase
import app.usecase.MailAddressView

/**
 * Only showCouponUrl and showRetry reach the callback; every other view event calls
 * callback.unsupported().
 */
class CouponPresenter(context: Context, private val callback: CouponCallback) : BasePresenter(context, callback),
    MailAddressView {
    /**
     * Built in init with this presenter as its view, so its view events land in the overrides
     * below.
     */
    private val couponHelper: LotteryUseCase

    init {
        couponHelper = LotteryUseCase(context, this)
    }

    /**
     * The coupon URL is passed on as is and may be null.
     */
    override fun showCouponUrl(couponUrl: String?) {
        callback.onCouponUrlReceived(couponUrl)
    }

    override fun showPaymentInfo(model: CouponDetail) {
        callback.unsupported()
    }

    override fun showLists(
        lotteryMyCouponModelList: List<LotteryMyCouponModel>,
        lotteryWinningTicketModelList: List<LotteryWinningTicketModel>
    ) {
        callback.unsupported()
    }

    override fun showMessage(model: WeeklyLotteryTicketModel, fragmentTag: String?) {
        callback.unsupported()
    }

    override fun showSummary(model: WeeklyLotteryResultModel) {
        callback.unsupported()
    }

    override fun showItem(model: LotteryMyCouponModel) {
        callback.unsupported()
    }

    /**
     * Returns nothing and passes the id and flag unchanged to LotteryUseCase.
     */
    fun updateExchangeFlag(myCouponId: Long, exchangeFlag: Boolean) {
        couponHelper.updateExchangeFlag(myCouponId, exchangeFlag)
    }

    fun useCoupon(couponId: Long) {
        couponHelper.useCoupon(couponId)
    }

    override fun showStatus(couponId: Long?, flag: Boolean) {
        callback.unsupported()
    }

    /**
     * A retry event is reported to the screen as onCouponDone, not as a retry.
     */
    override fun showRetry() {
        callback.onCouponDone()
    }

    override fun showItems(couponModelList: List<Coupon>) {
        callback.unsupported()
    }
}
