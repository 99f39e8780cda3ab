package app.lottery2

import app.healthsync.BaseView

interface CouponCallback : BaseView {
    /**
     * Receives the possibly null string from showEmailAddress.
     */
    fun onCouponError(message: String?);
    fun onCouponDone()

    /** Results of the use case that this screen has no use for; they are dropped. */
    fun unsupported() {}
}
