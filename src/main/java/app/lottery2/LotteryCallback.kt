package app.lottery2

import android.graphics.Bitmap
import app.healthsync.BaseView
import app.model2.Coupon
import app.model2.CouponDetail

interface LotteryCallback : BaseView {
    fun onCouponModel(model: CouponDetail)

    fun onImageLoaded(tag: Any?, bitmap: Bitmap?)

    fun onCouponUpdate(couponId: Long?, flag: Boolean);

    fun onCouponList(couponModelList: List<Coupon>)

    /** Results of the use case that this screen has no use for; they are dropped. */
    fun unsupported() {}
}
