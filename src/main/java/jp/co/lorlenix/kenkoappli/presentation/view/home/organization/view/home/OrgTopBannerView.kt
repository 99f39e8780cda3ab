/*
 * Hosts a paging banner carousel in a reused walkthrough layout, with the walkthrough's buttons
 * hidden. The pager uses OrgTopBannerAdapter, a 16 dp page margin and a page indicator that
 * follows scrolling. A banner tap comes back through BannerClickListener and is forwarded to
 * OrganizationTopNavigator.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.analytics.ActivityUtils
import app.binding.WalkThroughBinding
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator

class OrgTopBannerView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), BannerClickListener {

    /**
     * The adapter gets this view as its click listener; it is declared before init so it already
     * exists when init gives it to the pager.
     */
    var adapter = OrgTopBannerAdapter(this)
    private val binding = WalkThroughBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        private val TAG = OrgTopBannerView::class.java.simpleName
    }

    init {
        binding.run {
            // Keeps up to three pages on each side of the current one laid out.
            viewPager.offscreenPageLimit = 3
            viewPager.overScrollMode = ViewPager2.OVER_SCROLL_NEVER
            viewPager.adapter = adapter

            viewPager.setPageTransformer(CompositePageTransformer().apply {
                val px = ActivityUtils.dpToPx(context, 16f)
                addTransformer(MarginPageTransformer(px))
            })

            // The walkthrough's layout: its close and next buttons are the walkthrough screen's, not the banner's.
            closeButton.visibility = GONE
            nextButton.visibility = GONE
            indicator.populate(context, 0)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // onPageScrolled reports the first visible page, so during a swipe the
                    // indicator stays on the current page until the next one takes that position.
                    binding.indicator.setCurrentPosition(position)
                }
            })
        }
    }

    /*******************************************************************
     * BannerClickListener
     *******************************************************************/
    override fun onBannerClick() {
        // Every banner tap leads to the same health-challenge navigation.
        OrganizationTopNavigator.onHealthChallengeTapped()
    }
}
