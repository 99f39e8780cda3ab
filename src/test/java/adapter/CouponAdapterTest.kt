/*
 * Builds two coupon rows, one with few remaining and one out of stock. It checks the exchange
 * button's enabled state, the stock label, and which listener call each tap produces. Taps are
 * recorded as strings in order, so a single list comparison checks both the kind of tap and the
 * coupon id.
 */
package adapter

import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.health.StockStatus
import app.model2.Coupon
import jp.co.lorlenix.kenkoappli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The coupon list's rows: a coupon out of stock can't be exchanged, one in stock can, and a tap on a row or its
 * button reports that coupon.
 */
@RunWith(RobolectricTestRunner::class)
class CouponAdapterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val parent = FrameLayout(context)

    /**
     * Only the id and the stock status vary between test coupons; the other fields are fixed
     * sample values.
     */
    private fun coupon(id: Long, stock: StockStatus) =
        Coupon(id, "カフェ", "shop.png", "coupon.png", "ドリンク1杯無料", Date(), stock)

    @Test
    fun onlyACouponInStockCanBeExchangedAndTapsReportTheirCoupon() {
        val picked = mutableListOf<String>()
        val adapter = CouponAdapter(context, R.layout.coupon_info_preview_item, mutableListOf())
        adapter.setListener(object : CouponAdapter.Listener {
            override fun onCouponClick(couponId: Long) { picked.add("open:$couponId") }
            override fun onPurchaseRequested(couponId: Long) { picked.add("exchange:$couponId") }
        })
        // FEW_REMAINING still counts as in stock, so row 0 must allow exchange.
        adapter.setItems(listOf(coupon(1, StockStatus.FEW_REMAINING), coupon(2, StockStatus.OUT_OF_STOCK)))

        val inStock = adapter.getView(0, null, parent)
        val soldOut = adapter.getView(1, null, parent)
        assertTrue(inStock.findViewById<Button>(R.id.exchangeButton).isEnabled)
        assertFalse(soldOut.findViewById<Button>(R.id.exchangeButton).isEnabled)
        assertEquals("在庫なし", soldOut.findViewById<TextView>(R.id.stockStatusText).text.toString())

        inStock.findViewById<Button>(R.id.exchangeButton).performClick()
        // Tapping the sold-out row itself still opens the coupon; only its exchange button is
        // disabled.
        soldOut.performClick()
        assertEquals(listOf("exchange:1", "open:2"), picked)
    }
}
