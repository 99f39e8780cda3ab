/*
 * Shows the won coupon for the id it was launched with. Every onResume asks ImageCouponPresenter
 * to load it; onCouponItem binds the card and requests its image, and onImageLoaded puts the
 * bitmap on the card. The card and content layout start hidden and appear only once a coupon with
 * both dates arrives. Using the coupon hands off to CouponUseActivity with this class as caller,
 * so finishing that screen reopens this one. The action button goes to OrganizationTopActivity
 * instead. Coupon id and mode are kept across recreation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.compat.getSerializableCompat
import app.binding.LotteryCouponBinding
import app.health.PlanTier2
import app.health.TransitionAnimation
import java.util.Date
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryCouponCard
import app.model2.LotteryMyCouponModel
import app.lottery2.ImageCouponCallback
import app.lottery2.ImageCouponPresenter
import app.analytics.DateUtil

class LotteryResultWinDetailActivity : BaseActivity(), ImageCouponCallback, LotteryCouponCard.OnUseButtonClickListener {
    /**
     * Default coupon id when neither saved state nor extras carry one.
     */
    private val noCouponId = -1L
    private var appMode: PlanTier2? = null
    private var myCouponId = noCouponId

    private lateinit var binding: LotteryCouponBinding
    private lateinit var presenter: ImageCouponPresenter

    private fun showCouponCard(model: LotteryMyCouponModel, currentDate: Date?){
        val expireDate = model.exchangeUrlExpireDate
        // If either date is missing, nothing is bound and the card and content layout keep their
        // current visibility.
        if (currentDate != null && expireDate != null) {
            // The number of days until the exchange URL expires is passed to the card along with
            // the current date.
            val daysBetween = DateUtil.getDaysBetween(currentDate, expireDate)
            binding.couponCard.bind(model, true, daysBetween, currentDate)
            binding.couponCard.visibility = View.VISIBLE
            showUseButtonVisibility(model)
        }
    }

    // Shown only within the week before the end of availability
    private fun showUseButtonVisibility(model: LotteryMyCouponModel) {
        val currentDate = DateUtil.currentDate()
        var daysBetween: Int? = null
        if (currentDate != null) {
            val endDate = model.availableEndDate
            daysBetween = if (endDate != null) {
                DateUtil.getDaysBetween(currentDate, endDate)
            } else {
                null
            }
        }
        // Visible only when the days until availableEndDate fall in 0..7 inclusive. For example, 3
        // or 7 show it, while 8 or -1 hide it, as does a missing date.
        binding.contentLayout.isVisible = daysBetween != null && daysBetween in 0..7
    }

    private fun navigateToTopAndFinish() {
        // Same destination and arguments that CouponUseActivity uses when its caller was
        // OrganizationTopActivity.
        val nextIntent = OrganizationTopActivity.INTENT_FACTORY.createIntent(this, 4, true)
        startActivity(nextIntent)
        finish()
        val animation = TransitionAnimation.FADE_OUT
        applyTransition(animation)
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        val state = savedInstanceState ?: intent.extras
        if (state != null) {
            myCouponId = state.getLong(myCouponIdExtra, noCouponId)
            appMode = state.getSerializableCompat(appModeCodeExtra, PlanTier2::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LotteryCouponBinding.inflate(layoutInflater)
        binding.actionButton.setOnClickListener { navigateToTopAndFinish() }
        setContentView(binding.root)
        restoreState(savedInstanceState)

        presenter = ImageCouponPresenter(this, this)

        binding.couponCard.setOnUseButtonClickListener(this)
        // Hidden until onCouponItem supplies a coupon with both dates.
        binding.contentLayout.visibility = View.GONE
        binding.couponCard.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the coupon whenever the user comes back to this
        // screen.
        presenter.loadCoupon(myCouponId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(myCouponIdExtra, myCouponId)
        outState.putSerializable(appModeCodeExtra, appMode)
    }

    override fun onCouponItem(model: LotteryMyCouponModel) {
        val date = DateUtil.currentDate()
        showCouponCard(model, date)
        model.couponImageUrl?.also {
            // The image URL doubles as the request tag. onImageLoaded ignores the tag and sets
            // whatever bitmap arrives, including null.
            presenter.loadImage(it, it)
        }
    }

    override fun onImageLoaded(tag: Any?, bitmap: Bitmap?) {
        binding.couponCard.setCouponCardImage(bitmap)
    }

    override fun onCouponUsed(myCouponId: Long) {
        val classNameStr = LotteryResultWinDetailActivity::class.java.name
        // Passing this class's full name makes CouponUseActivity open a new instance of this
        // screen when it finishes, with the mode and the coupon id given here.
        val nextIntent = CouponUseActivity.createIntent(this, appMode, myCouponId, classNameStr)
        startActivity(nextIntent)
        finish()
        applyTransition(TransitionAnimation.FADE_IN)
    }

    override fun onPetitGiftUsed(myCouponId: Long) {
        // do nothing
    }

    companion object {
        private val appModeCodeExtra = LotteryResultWinDetailActivity::class.java.name + ".INTENT_APP_MODE_CODE"
        private val myCouponIdExtra = LotteryResultWinDetailActivity::class.java.name + ".INTENT_MY_COUPON_ID"

        fun createIntent(context: Context, appMode: PlanTier2?, myCouponId: Long): Intent {
            val intent = Intent(context, LotteryResultWinDetailActivity::class.java)
            intent.putExtra(appModeCodeExtra, appMode)
            intent.putExtra(myCouponIdExtra, myCouponId)
            return intent
        }
    }
}
