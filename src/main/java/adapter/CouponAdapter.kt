/*
 * Fills coupon rows from the ArrayAdapter's items and keeps downloaded pictures in a map keyed by
 * the coupons' image fields. setItems replaces every row, and updateImage stores one picture and
 * redraws. getView looks each picture up by the coupon's couponImage or usefulShopImage value and
 * shows none until it has arrived. Clicks on the row or on its exchange button go to the listener
 * given through setListener, carrying the coupon id.
 */
package adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.analytics.DateUtil
import app.health.StockStatus
import app.model2.Coupon
import jp.co.lorlenix.kenkoappli.R

/**
 * Rows of the coupon list: coupon and shop pictures, title, shop, end of publication, stock and
 * the exchange button. Pictures arrive later through updateImage, keyed by their URL.
 */
class CouponAdapter(context: Context, private val resource: Int, items: MutableList<Coupon>) :
    ArrayAdapter<Coupon>(context, resource, items) {

    interface Listener {
        fun onCouponClick(couponId: Long)
        fun onPurchaseRequested(couponId: Long)
    }

    private var listener: Listener? = null
    /**
     * Values may be null. A stored null bitmap clears the picture, just as a key that has not been
     * loaded yet does.
     */
    private val images = HashMap<Any, Bitmap?>()

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setItems(items: List<Coupon>) {
        clear()
        addAll(items)
        notifyDataSetChanged()
    }

    fun updateImage(id: Any?, bitmap: Bitmap?) {
        if (id == null) return
        images[id] = bitmap
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A row passed back by the list is reused, so every view below is set on each call,
        // leaving nothing from the coupon that was shown there before.
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val coupon = getItem(position) ?: return view
        view.findViewById<ImageView>(R.id.couponImage).setImageBitmap(coupon.couponImage?.let { images[it] })
        view.findViewById<ImageView>(R.id.usefulShopImage).setImageBitmap(coupon.usefulShopImage?.let { images[it] })
        view.findViewById<TextView>(R.id.couponTitleText).text = coupon.title
        view.findViewById<TextView>(R.id.usefulShopText).text = coupon.usefulShop
        view.findViewById<TextView>(R.id.publishEndDateText).text = coupon.publishEndDate?.let { DateUtil.formatDateJp(it) }
        view.findViewById<TextView>(R.id.stockStatusText).setText(
            when (coupon.stockStatusType) {
                StockStatus.IN_STOCK -> R.string.plan_common_label_stock_status_full
                StockStatus.FEW_REMAINING -> R.string.plan_common_label_stock_status_few
                StockStatus.OUT_OF_STOCK -> R.string.plan_common_label_stock_status_zero
            }
        )
        val couponId = coupon.couponId
        val exchangeButton = view.findViewById<Button>(R.id.exchangeButton)
        // Exchange needs both a coupon id and stock. For example, a coupon marked FEW_REMAINING
        // still enables the button, while OUT_OF_STOCK or a null id disables it.
        exchangeButton.isEnabled = couponId != null && coupon.stockStatusType != StockStatus.OUT_OF_STOCK
        exchangeButton.setOnClickListener { couponId?.let { listener?.onPurchaseRequested(it) } }
        view.setOnClickListener { couponId?.let { listener?.onCouponClick(it) } }
        return view
    }
}
