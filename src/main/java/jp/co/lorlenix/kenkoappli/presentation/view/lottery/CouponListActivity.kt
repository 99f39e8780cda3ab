/*
 * Lists a campaign's coupons and lets the user open one or exchange it. onCreate reads the launch
 * values, picks the nav bar icon by the origin flag, requests the list and attaches a
 * CouponAdapter. onCouponList fills the adapter and requests each coupon's images, which
 * onImageLoaded hands to the adapter. Tapping a coupon replaces this screen with
 * CouponDetailActivity. An exchange goes through a confirm dialog and ends in onCouponUpdate,
 * which opens the win detail screen or reloads the list after a failure message.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ListView
import app.analytics.ReproEventTracker
import app.binding.CouponListBinding
import app.compat.getSerializableCompat
import app.dialogs.ConfirmDialogFragment
import app.dialogs.MessageDialog
import app.health.PlanTier2
import app.lottery2.LotteryCallback
import app.lottery2.LotteryPresenter
import adapter.CouponAdapter
import app.model2.Coupon
import app.model2.CouponDetail
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * クーポン一覧画面
 */
class CouponListActivity : BaseActivity(), LotteryCallback, CouponAdapter.Listener, NavBar.NavBarListener {

    companion object {
        /**
         * Class-name prefixes keep these keys apart from CouponDetailActivity's;
         * onSaveInstanceState writes under them too.
         */
        private val appModeCodeKey = CouponListActivity::class.java.name + ".INTENT_APP_MODE_CODE"
        private val campaignIdKey = CouponListActivity::class.java.name + ".INTENT_CAMPAIGN_ID"
        private val fromLotteryResultKey =
            CouponListActivity::class.java.name + ".INTENT_FROM_LOTTERY_RESULT"

        /**
         * クーポン一覧画面Intent作成
         *
         * @param context        コンテキスト
         * @param appModeCode    アプリモードコード
         * @param campaignId     キャンペーンID
         * @param fromLotteryResult 抽選結果画面からの遷移かどうか
         * @return Intent
         */
        fun createIntent(
            context: Context,
            appModeCode: PlanTier2?,
            campaignId: Long,
            fromLotteryResult: Boolean
        ): Intent {
            val intent = Intent(context, CouponListActivity::class.java)
            intent.putExtra(appModeCodeKey, appModeCode)
            intent.putExtra(campaignIdKey, campaignId)
            intent.putExtra(fromLotteryResultKey, fromLotteryResult)
            return intent
        }
    }

    /**
     * Forwarded to CouponDetailActivity so that its back navigation can rebuild this screen with
     * the same values.
     */
    private var appMode: PlanTier2? = null
    private var fromLotteryResult = false
    private var campaignId: Long = 0

    private lateinit var presenter: LotteryPresenter
    /**
     * Prevents a second confirm dialog; each of the dialog's three callbacks clears it.
     */
    private var dialogShowing = false

    private lateinit var adapter: CouponAdapter

    /**
     * 引数読み込み
     *
     * @param savedInstanceState インスタンス状態
     */
    private fun readIntentExtras(savedInstanceState: Bundle?) {
        var bundle = savedInstanceState
        // A restored state bundle takes priority; on a first launch the intent extras are used,
        // and the flag defaults to false if absent.
        if (bundle == null) bundle = this.intent.extras
        if (bundle != null) {
            this.campaignId = this.intent.getLongExtra(campaignIdKey, -1)
            this.appMode = bundle.getSerializableCompat(
                appModeCodeKey,
                PlanTier2::class.java
            )
            fromLotteryResult = bundle.getBoolean(fromLotteryResultKey, false)
        }
    }

    /**
     * クーポンリスト再取得
     */
    private fun reloadCoupons() {
        // Used after a failed exchange; onCouponList closes the progress dialog again.
        showProgressDialog()
        presenter.loadCouponList(campaignId)
    }

    /**
     * No single coupon detail is requested here, so this callback does nothing.
     */
    override fun onCouponModel(couponModel: CouponDetail) {
        /* nop */
    }

    override fun onCouponList(couponList: List<Coupon>) {
        adapter.setItems(couponList)
        // Each coupon requests up to two images, each keyed by its own URL; a null URL is skipped,
        // so a coupon with neither image adds no request.
        for (coupon in couponList) {
            val usefulShopImageUrl = coupon.usefulShopImage
            val couponImageUrl = coupon.couponImage
            couponImageUrl?.let {
                presenter.loadImage(it, it)
            }
            usefulShopImageUrl?.let {
                presenter.loadImage(it, it)
            }
        }
        dismissProgressDialog()
    }

    override fun onImageLoaded(id: Any?, bmp: Bitmap?) {
        // Matching the id to rows is left to the adapter.
        adapter.updateImage(id, bmp)
    }

    /**
     *  クーポンをタップした際の処理
     */
    override fun onCouponClick(couponId: Long) {
        // Finishing here means the detail screen's back path starts a fresh list with the
        // forwarded values.
        startActivity(
            CouponDetailActivity.createIntent(
                this@CouponListActivity,
                appMode,
                campaignId,
                couponId,
                fromLotteryResult
            )
        )
        finish()
    }

    /**
     *  交換ボタンをタップ
     */
    override fun onPurchaseRequested(couponId: Long) {
        // Taps while a confirm dialog is showing are ignored.
        if (dialogShowing) return
        val dialog = ConfirmDialogFragment.newInstanceFromResource(
            this,
            null,
            R.string.coupon_exchange_confirm
        )
        dialog.setListener(object : ConfirmDialogFragment.ConfirmListener {
            // The positive button only closes the dialog; the exchange itself runs from
            // onNegative.
            override fun onPositive() {
                dialogShowing = false
                dialog.dismiss()
            }

            override fun onNegative() {
                dialogShowing = false
                // The progress dialog is closed in onCouponUpdate once the exchange answers.
                showProgressDialog()
                ReproEventTracker.trackCouponExchange()
                presenter.loadCoupon(couponId)
            }

            override fun onDismiss() {
                dialogShowing = false
            }
        })
        showDialogFragment(dialog)
        dialogShowing = true
    }
    /************************************/
    /* Nav Bar                          */
    /************************************/
    override fun onLeftClicked() {
        // Unlike the detail screen, leaving the list just closes it and returns to whatever lies
        // below it.
        finish()
    }

    override fun onCouponUpdate(ticketId: Long?, needUpdate: Boolean) {
        // A non-null ticket id replaces this screen with the win detail. Otherwise a message is
        // shown, and confirming it reloads the list in place.
        dismissProgressDialog()
        if (ticketId != null) {
            val intent = LotteryResultWinDetailActivity.createIntent(
                this,
                appMode,
                ticketId
            )
            startActivity(intent)
            finish()
        } else {
            val dialog = MessageDialog.newInstance(
                this,
                null,
                R.string.coupon_exchange_failed
            )
            dialog.setPositiveAction {
                reloadCoupons()
            }
            showMessageDialog(dialog)
        }
    }

    override fun onBackPressed() {
        this.onLeftClicked()
    }

    /************************************/
    /* Override                         */
    /************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CouponListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readIntentExtras(savedInstanceState)
        val navBar = binding.c
        navBar.setOnLeftLabelClickListener(this@CouponListActivity)
        // Screens reached from a lottery result get the toggle icon; all others get the close
        // icon.
        if (fromLotteryResult){
            navBar.setLeftImage(R.drawable.common_ico_toggle)
        } else {
            navBar.setLeftImage(R.drawable.common_ico_close)
        }
        presenter = LotteryPresenter(this, this)
        presenter.loadCouponList(campaignId)
        // Starts empty; onCouponList supplies the items.
        adapter = CouponAdapter(this@CouponListActivity, R.layout.coupon_info_preview_item, ArrayList())
        adapter.setListener(this@CouponListActivity)

        val couponListView: ListView = binding.b
        couponListView.setAdapter(adapter)
        // Closed by onCouponList once the items are set.
        showProgressDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the values under the keys readIntentExtras reads, so a recreated screen keeps its
        // mode and origin flag.
        outState.putLong(campaignIdKey, campaignId)
        outState.putSerializable(appModeCodeKey, appMode)
        outState.putBoolean(fromLotteryResultKey, fromLotteryResult)
    }
}
