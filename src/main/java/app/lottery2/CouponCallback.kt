package app.lottery2

import app.healthsync.BaseView

interface CouponCallback : BaseView {
    /**
     * Receives the possibly null coupon URL from showCouponUrl.
     */
    fun onCouponUrlReceived(url: String?);
    fun onCouponDone()

    /** Results of the use case that this screen has no use for; they are dropped. */
    fun unsupported() {}
}
