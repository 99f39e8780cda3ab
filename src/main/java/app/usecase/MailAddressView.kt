package app.usecase

import app.model2.Coupon
import app.model2.CouponDetail
import app.model2.LotteryMyCouponModel
import app.model2.LotteryWinningTicketModel
import app.model2.WeeklyLotteryResultModel
import app.model2.WeeklyLotteryTicketModel

/**
 * Coupon and lottery screen callbacks, in addition to the shared BaseView dialogs.
 */
interface MailAddressView : BaseView {

    fun showItems(response: List<Coupon>)
    fun showLists(lotteryMyCouponModelList: List<LotteryMyCouponModel>, lotteryWinningTicketModelList: List<LotteryWinningTicketModel>)
    fun showStatus(value: Long?, enabled: Boolean)
    fun showSummary(response: WeeklyLotteryResultModel)
    fun showCouponUrl(couponUrl: String?)

    fun showRetry()
    fun showItem(response: LotteryMyCouponModel)
    /**
     * fragmentTag is the tag getLotteryTicket was given, passed back so the ticket reaches that fragment.
     */
    fun showMessage(response: WeeklyLotteryTicketModel, fragmentTag: String?)
    fun showPaymentInfo(response: CouponDetail)
}
