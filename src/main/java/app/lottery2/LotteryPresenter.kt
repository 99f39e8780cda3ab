/*
 * Serves the main coupon screen with LotteryUseCase and ImageUseCase, both reporting back to this
 * presenter. Four load methods start the use case calls. The replies map as follows:
 * showPaymentInfo goes to onCouponModel, showStatus to onCouponUpdate, showItems to onCouponList,
 * and onImageLoaded to onImageLoaded. The remaining lottery events go to unsupported().
 */
package app.lottery2

import android.content.Context
import android.graphics.Bitmap
import app.healthsync.BasePresenter
import app.model2.Coupon
import app.model2.CouponDetail
import app.model2.LotteryMyCouponModel
import app.model2.LotteryWinningTicketModel
import app.model2.WeeklyLotteryResultModel
import app.model2.WeeklyLotteryTicketModel
import app.usecase.ImageCallback
import app.usecase.ImageUseCase
import app.usecase.LotteryUseCase
import app.usecase.MailAddressView

class LotteryPresenter(context: Context, private val callback: LotteryCallback) : BasePresenter(context, callback),
    MailAddressView, ImageCallback {
    private val lotteryHelper: LotteryUseCase
    private val imageHelper: ImageUseCase

    init {
        lotteryHelper = LotteryUseCase(context, this)
        imageHelper = ImageUseCase(context, this)
    }

    override fun showCouponUrl(couponUrl: String?) {
        callback.unsupported()
    }

    override fun showPaymentInfo(model: CouponDetail) {
        callback.onCouponModel(model)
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

    override fun onImageLoaded(tag: Any?, bitmap: Bitmap?) {
        callback.onImageLoaded(tag, bitmap)
    }

    /**
     * Image failures are dropped without notifying the screen.
     */
    override fun onImageFailed(tag: Any?) {
    }

    /**
     * Calls applyCoupon on the use case, not getCouponDetail as loadCouponDetail does.
     */
    fun loadCoupon(couponId: Long) {
        lotteryHelper.applyCoupon(couponId)
    }

    fun loadCouponDetail(couponId: Long) {
        lotteryHelper.getCouponDetail(couponId)

    }

    fun loadCouponList(couponCategoryId: Long) {
        lotteryHelper.getCouponList(couponCategoryId)
    }

    fun loadImage(tag: Any, urlPath: String) {
        imageHelper.loadImageAsync(tag, urlPath)
    }

    /**
     * couponId may be null and is forwarded as is together with the flag.
     */
    override fun showStatus(couponId: Long?, flag: Boolean) {
        callback.onCouponUpdate(couponId, flag)
    }

    override fun showRetry() {
        callback.unsupported()
    }

    override fun showItems(couponModelList: List<Coupon>) {
        callback.onCouponList(couponModelList)
    }
}
