/*
 * Shows one coupon's details and lets the user exchange it through a confirm dialog. onCreate
 * reads the launch values, asks LotteryPresenter for the detail and hides the content behind a
 * progress dialog. onCouponModel fills the views and requests the two images, whose bitmaps arrive
 * in onImageLoaded and are matched to views by tag. The exchange result comes back in
 * onCouponUpdate, which opens the win detail screen on success or offers a return to the coupon
 * list on failure. Back and the nav bar's left label both reopen the coupon list with the same
 * mode, campaign and origin flag, then close this screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.analytics.ReproEventTracker
import app.binding.CouponDetailBinding
import app.compat.getSerializableCompat
import app.dialogs.ConfirmDialogFragment
import app.dialogs.MessageDialog
import app.health.PlanTier2
import app.health.StockStatus
import app.lottery2.LotteryCallback
import app.lottery2.LotteryPresenter
import app.model2.Coupon
import app.model2.CouponDetail
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * クーポン詳細画面
 */
class CouponDetailActivity : BaseActivity(),
    LotteryCallback,
    NavBar.NavBarListener {

    companion object {
        /**
         * Keys are prefixed with this class name, so they never collide with CouponListActivity's
         * keys of the same suffix; onSaveInstanceState writes under the same keys, so a saved
         * state reads back exactly like the launch intent.
         */
        private val appModeCodeKey = CouponDetailActivity::class.java.name + ".INTENT_APP_MODE_CODE"
        private val campaignIdKey = CouponDetailActivity::class.java.name + ".INTENT_CAMPAIGN_ID"
        private val couponIdKey = CouponDetailActivity::class.java.name + ".INTENT_COUPON_ID"
        private val fromLotteryResultKey =
            CouponDetailActivity::class.java.name + ".INTENT_FROM_LOTTERY_RESULT"

        /**
         * クーポン詳細画面Intent作成
         *
         * @param context        コンテキスト
         * @param appModeCode    アプリモードコード
         * @param campaignId     キャンペーンID
         * @param couponId       クーポンID
         * @param fromLotteryResult 抽選結果画面からの遷移かどうか
         * @return Intent
         */
        fun createIntent(
            context: Context,
            appModeCode: PlanTier2?,
            campaignId: Long,
            couponId: Long,
            fromLotteryResult: Boolean
        ): Intent {

            // All four values travel as extras; appModeCode may be null and is read back as a
            // Serializable.
            val intent = Intent(context, CouponDetailActivity::class.java)
            intent.putExtra(appModeCodeKey, appModeCode)
            intent.putExtra(campaignIdKey, campaignId)
            intent.putExtra(couponIdKey, couponId)
            intent.putExtra(fromLotteryResultKey, fromLotteryResult)
            return intent
        }
    }

    /**
     * Origin flag, forwarded unchanged when this screen reopens CouponListActivity.
     */
    private var fromLotteryResult = false
    private var appMode: PlanTier2? = null
    private var campaignId: Long = 0
    private var couponId: Long = 0

    private lateinit var binding: CouponDetailBinding
    private lateinit var presenter: LotteryPresenter
    /**
     * Prevents stacking confirm dialogs; set right after the dialog is shown and cleared only in
     * the dialog's onDismiss.
     */
    private var dialogShowing = false

    /**
     * No list is requested from this screen, so this callback does nothing.
     */
    override fun onCouponList(couponList: List<Coupon>) {
        /* nop */
    }

    /**
     * 在庫状態ラベル取得
     *
     * @param statusType 状態種別
     * @return ラベル
     */
    private fun getStockLabel(statusType: StockStatus?): String {
        // Maps the three known states to label strings; null or any other value yields an empty
        // string, so a coupon without a stock status shows a blank label.
        return when (statusType) {
            StockStatus.IN_STOCK -> resources.getString(R.string.plan_common_label_stock_status_full)
            StockStatus.FEW_REMAINING -> resources.getString(R.string.plan_common_label_stock_status_few)
            StockStatus.OUT_OF_STOCK -> resources.getString(R.string.plan_common_label_stock_status_zero)
            else -> ""
        }
    }

    /**
     * クーポン一覧画面を開く
     */
    private fun openCouponList() {
        // Finishing after the start replaces this screen with the list instead of stacking the
        // list on top of it.
        startActivity(
            CouponListActivity.createIntent(
                this,
                appMode,
                campaignId,
                fromLotteryResult
            )
        )
        finish()
    }

    /**
     * ボタンクリック時の処理
     *
     * @param view ボタン
     */
    private fun onCouponButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showConfirmDialog()
    }

    /**
     * 交換する確認ダイアログを表示
     */
    private fun showConfirmDialog() {
        // A second tap while the dialog is up is ignored.
        if (dialogShowing) return
        val dialog =
            ConfirmDialogFragment.newInstanceFromResource(this, null, R.string.coupon_exchange_confirm)
        dialog.setListener(object : ConfirmDialogFragment.ConfirmListener {
            // The positive button only closes the dialog here; the exchange itself runs from
            // onNegative.
            override fun onPositive() {
                dialog.dismiss()
            }

            override fun onNegative() {
                // The progress dialog shown here is closed in onCouponUpdate when the exchange
                // answers.
                ReproEventTracker.trackCouponExchange()
                showProgressDialog()
                presenter.loadCoupon(couponId)
            }

            // The guard is reset only here, so a new dialog can open only after this callback
            // runs.
            override fun onDismiss() {
                dialogShowing = false
            }
        })
        showDialogFragment(dialog)
        dialogShowing = true
    }

    /**
     * 引数読み込み
     * @param savedInstanceState インスタンス状態
     */
    private fun readIntentExtras(savedInstanceState: Bundle?) {
        // A restored state bundle takes priority; on a first launch savedInstanceState is null and
        // the intent extras are used instead.
        var bundle = savedInstanceState
        if (bundle == null) bundle = this.intent.extras
        if (bundle != null) {
            this.campaignId = this.intent.getLongExtra(campaignIdKey, -1)
            this.couponId = this.intent.getLongExtra(couponIdKey, -1)
            this.appMode = bundle.getSerializableCompat(
                appModeCodeKey,
                PlanTier2::class.java
            )
            // Defaults to false when the key is absent.
            fromLotteryResult = bundle.getBoolean(fromLotteryResultKey, false)
        }
    }

    /**
     * Each optional text (description, usage, notes) has three bound views that are hidden
     * together when the text is null or empty, and shown together with the text set otherwise.
     */
    override fun onCouponModel(couponModel: CouponDetail) {
        binding.m.setText(couponModel.title)
        binding.s.setText(couponModel.usefulShop)
        if (couponModel.description.isNullOrEmpty()) {
            binding.d.visibility = View.GONE
            binding.c.visibility = View.GONE
            binding.e.visibility = View.GONE

        } else {
            binding.e.setText(couponModel.description)
            binding.d.visibility = View.VISIBLE
            binding.c.visibility = View.VISIBLE
            binding.e.visibility = View.VISIBLE
        }
        if (couponModel.usage.isNullOrEmpty()) {
            binding.o.visibility = View.GONE
            binding.n.visibility = View.GONE
            binding.p.visibility = View.GONE

        } else {
            binding.p.setText(couponModel.usage)
            binding.o.visibility = View.VISIBLE
            binding.n.visibility = View.VISIBLE
            binding.p.visibility = View.VISIBLE
        }
        if (couponModel.notes.isNullOrEmpty()) {
            binding.i.visibility = View.GONE
            binding.h.visibility = View.GONE
            binding.j.visibility = View.GONE

        } else {
            binding.j.setText(couponModel.notes)
            binding.i.visibility = View.VISIBLE
            binding.h.visibility = View.VISIBLE
            binding.j.visibility = View.VISIBLE
        }
        // An unknown or missing status leaves the label empty.
        binding.l.text = getStockLabel(couponModel.stockStatusType)
        // Each image view is tagged with its URL under its own key; onImageLoaded compares the
        // returned id with these tags to decide which view gets a bitmap.
        binding.b.setTag(R.id.image_couponImage, couponModel.couponImage)
        binding.q.setTag(R.id.image_usefullShopImage, couponModel.usefulShopImage)
        // Each URL is passed twice; onImageLoaded expects the id it receives to equal the tag set
        // above.
        couponModel.couponImage?.let {
            presenter.loadImage(it, it)
        }
        couponModel.usefulShopImage?.let {
            presenter.loadImage(it, it)
        }
        // Content hidden in onCreate becomes visible only once it has been filled in.
        binding.f.visibility = View.VISIBLE
        dismissProgressDialog()
    }

    override fun onImageLoaded(id: Any?, bmp: Bitmap?) {
        // Ids and tags are compared as strings. The coupon image is checked first, so if both
        // images share one URL only the coupon image view receives the bitmap; an id that matches
        // neither tag is dropped.
        val stringId = id.toString()
        val tagCouponImage = binding.b.getTag(R.id.image_couponImage)
        if (tagCouponImage?.toString() == stringId) {
            binding.b.setImageBitmap(bmp)
        } else {
            val tagUsefulShopImage = binding.q.getTag(R.id.image_usefullShopImage)
            if (tagUsefulShopImage?.toString() == stringId) {
                binding.q.setImageBitmap(bmp)
            }
        }
    }

    /************************************/
    /* Nav Bar                          */
    /************************************/
    override fun onLeftClicked() {
        // Returns to the list rather than just finishing, passing back the same mode, campaign and
        // origin flag.
        this.startActivity(
            CouponListActivity.createIntent(
                this,
                appMode,
                campaignId,
                fromLotteryResult
            )
        )
        finish()
    }

    override fun onCouponUpdate(ticketId: Long?, needUpdate: Boolean) {
        // Closes the progress dialog shown when the exchange was requested.
        dismissProgressDialog()
        // A non-null ticket id means the exchange succeeded, and the win detail screen replaces
        // this one.
        if (ticketId != null) {
            val intent = LotteryResultWinDetailActivity.createIntent(
                this,
                appMode,
                ticketId
            )
            startActivity(intent)
            finish()
        } else {
            // On failure, confirming the message sends the user back to the coupon list.
            val dialog = MessageDialog.newInstance(
                this,
                null,
                R.string.coupon_exchange_failed
            )
            dialog.setPositiveAction {
                openCouponList()
            }
            showMessageDialog(dialog)
        }
    }

    override fun onBackPressed() {
        // Back behaves exactly like the nav bar's left label.
        this.onLeftClicked()
    }

    /************************************/
    /* Override                         */
    /************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CouponDetailBinding.inflate(layoutInflater)
        // Clicks go through onCouponButtonClick to the confirm dialog.
        binding.k.setOnClickListener(::onCouponButtonClick)

        setContentView(binding.root)
        // This must run before loadCouponDetail so that couponId is set from the extras.
        readIntentExtras(savedInstanceState)
        binding.g.setOnLeftLabelClickListener(this)

        presenter = LotteryPresenter(this, this)
        // onCouponModel later dismisses the progress dialog shown below and reveals the content
        // hidden here.
        presenter.loadCouponDetail(couponId)
        binding.f.visibility = View.GONE
        showProgressDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the values under the keys readIntentExtras reads, so a recreated screen restores
        // its mode and origin flag from this bundle.
        outState.putLong(campaignIdKey, campaignId)
        outState.putLong(couponIdKey, couponId)
        outState.putSerializable(appModeCodeKey, appMode)
        outState.putBoolean(fromLotteryResultKey, fromLotteryResult)
    }
}
