/*
 * Fetches the weekly lottery ticket result for a TicketCallback screen. The presenter registers
 * itself with LotteryUseCase as its MailAddressView, and loadLotteryTicketResult starts the
 * request. Only showSummary reaches the screen, as onLotteryModel with the
 * WeeklyLotteryResultModel unchanged. All other lottery events call unsupported(), which the
 * callback can leave as its default no-op.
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

class TicketPresenter(context: Context, private val callback: TicketCallback) : BasePresenter(context, callback),
    MailAddressView {
    private val ticketHelper: LotteryUseCase

    init {
        ticketHelper = LotteryUseCase(context, this)
    }

    override fun showCouponUrl(couponUrl: String?) {
        callback.unsupported()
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
        callback.onLotteryModel(model)
    }

    override fun showItem(model: LotteryMyCouponModel) {
        callback.unsupported()
    }

    /**
     * Starts the request only. Nothing is returned here, and this class forwards no result other
     * than showSummary.
     */
    fun loadLotteryTicketResult() {
        ticketHelper.getLotteryTicketResult()
    }

    override fun showStatus(couponId: Long?, flag: Boolean) {
        callback.unsupported()
    }

    override fun showRetry() {
        callback.unsupported()
    }

    override fun showItems(couponModelList: List<Coupon>) {
        callback.unsupported()
    }
}
