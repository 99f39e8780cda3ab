package app.lottery2

import android.graphics.Bitmap
import app.healthsync.BaseView
import app.model2.LotteryMyCouponModel

interface ImageCouponCallback : BaseView {
    /**
     * Called from ImageCouponPresenter.showItem with the model unchanged.
     */
    fun onCouponItem(item: LotteryMyCouponModel)

    fun onImageLoaded(tag: Any?, bitmap: Bitmap?)

    /** Results of the use case that this screen has no use for; they are dropped. */
    fun unsupported() {}
}
