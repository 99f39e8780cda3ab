/*
 * Serves a coupon-image screen with two use cases that both report back to this presenter:
 * LotteryUseCase through MailAddressView and ImageUseCase through ImageCallback. loadCoupon and
 * loadImage start the requests. Of the replies, only showItem and onImageLoaded reach the
 * ImageCouponCallback, and every other lottery event goes to unsupported().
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

class ImageCouponPresenter(context: Context, private val callback: ImageCouponCallback) : BasePresenter(context, callback),
    MailAddressView, ImageCallback {
    private val couponHelper: LotteryUseCase
    private val imageHelper: ImageUseCase

    /**
     * Both helpers take this presenter as their listener, which is why it implements both
     * MailAddressView and ImageCallback.
     */
    init {
        couponHelper = LotteryUseCase(context, this)
        imageHelper = ImageUseCase(context, this)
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
        callback.unsupported()
    }

    override fun showItem(model: LotteryMyCouponModel) {
        callback.onCouponItem(model)
    }

    /**
     * Tag and bitmap pass through unchanged, and both may be null.
     */
    override fun onImageLoaded(tag: Any?, bitmap: Bitmap?) {
        callback.onImageLoaded(tag, bitmap)
    }

    /**
     * Failed loads are swallowed: the screen gets no call at all, not even unsupported().
     */
    override fun onImageFailed(tag: Any?) {
    }

    fun loadImage(tag: Any, urlPath: String) {
        imageHelper.loadImageAsync(tag, urlPath)
    }

    fun loadCoupon(couponId: Long) {
        couponHelper.retrieveMyCoupon(couponId)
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
