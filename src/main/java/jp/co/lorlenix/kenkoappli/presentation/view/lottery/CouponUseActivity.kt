/*
 * Runs the coupon-use screen. On creation it asks CouponPresenter to use the coupon whose id came
 * in the launch intent, and it loads the returned URL into a HealthyWebView. The nav bar's left
 * label opens a confirm dialog, and both of its buttons call submitCouponUse. That sets
 * finishPending, so dismissing the next message dialog closes the screen. Every finish, including
 * onCouponDone, first reopens the caller recorded at launch (either LotteryResultWinDetailActivity
 * with the same mode and coupon id, or OrganizationTopActivity) and then fades out. Coupon id,
 * mode and caller name are kept across recreation under keys prefixed with the class name.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.compat.getSerializableCompat
import app.binding.CouponUseBinding
import app.dialogs.ConfirmDialogFragment
import app.dialogs.MessageDialog
import app.health.PlanTier2
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import app.model2.DialogModel
import app.lottery2.CouponCallback
import app.lottery2.CouponPresenter

class CouponUseActivity : BaseActivity(), CouponCallback, NavBar.NavBarListener, HealthyWebView.WebViewCallback {
    /**
     * Fallback coupon id, read as -1L, when the saved state or extras hold none. myCouponId stays
     * 0 only if both the saved state and the extras are absent.
     */
    private val defaultCouponId = -1
    private var myCouponId = 0L
    private var appMode: PlanTier2? = null

    private lateinit var binding: CouponUseBinding
    private lateinit var presenter: CouponPresenter
    private var callerName: String? = null
    /**
     * Set only by submitCouponUse. Once it is true, dismissing any dialog shown through showDialog
     * ends the screen.
     */
    private var finishPending = false

    private fun showConfirmDialog() {
        val title = resources.getString(R.string.dialog_confirm)
        val message = resources.getString(R.string.dialog_organization_coupon_use_confirm)
        val okButton = resources.getString(R.string.dialog_ok)
        val cancelButton = resources.getString(R.string.dialog_cancel)
        val dialog = ConfirmDialogFragment.newInstance(title, message, okButton, cancelButton)
        // Both buttons submit the coupon use and differ only in the addParameters flag: false for
        // OK and true for cancel. Dismissing without a choice does nothing.
        dialog.setListener(object : ConfirmDialogFragment.ConfirmListener {
            override fun onPositive() {
                submitCouponUse(false)
            }

            override fun onNegative() {
                submitCouponUse(true)
            }

            override fun onDismiss() {}
        })
        showDialogFragment(dialog)
    }

    /**
     * The listener passed in is always replaced, so callers cannot attach their own dismiss
     * behaviour through this method.
     */
    override fun showDialog(model: DialogModel, listener: MessageDialog.ConfirmDialogListener?) {
        // Once a coupon use was requested, the screen closes when the dialog is dismissed
        super.showDialog(model, MessageDialog.ConfirmDialogListener {
            if (finishPending) finish()
        })
    }

    // Intent back to the screen that opened this one, if it is known
    private fun createNextIntent(): Intent? {
        val callerClassName = callerName
        // Class.forName resolves the stored name, and isAssignableFrom also matches subclasses of
        // either screen. An unknown name or a missing caller yields null, and finish then just
        // closes this screen.
        if (callerClassName != null) {
            try {
                val coupon = LotteryResultWinDetailActivity::class.java
                val caller = Class.forName(callerClassName)
                if (coupon.isAssignableFrom(caller)) {
                    return LotteryResultWinDetailActivity.createIntent(this, appMode, myCouponId)
                } else if (OrganizationTopActivity::class.java.isAssignableFrom(caller)) {
                    return OrganizationTopActivity.INTENT_FACTORY.createIntent(this, 4, true)
                }
            } catch (ex: ClassNotFoundException) {
                /** Do nothing **/
            }
        }
        return null
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        // Saved state takes priority over the launch extras, but callerName is always taken from
        // the launch intent.
        val state = savedInstanceState ?: intent.extras
        if (state != null) {
            myCouponId = state.getLong(myCouponIdExtra, defaultCouponId.toLong())
            appMode = state.getSerializableCompat(appModeCodeExtra, PlanTier2::class.java)
            callerName = intent.getStringExtra(callerExtra)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CouponUseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before useCoupon below, which sends myCouponId to the presenter.
        restoreState(savedInstanceState)

        binding.navBar.setOnLeftLabelClickListener(this)
        binding.webView.setCallback(this)

        presenter = CouponPresenter(this, this)
        presenter.useCoupon(myCouponId)
        // The progress dialog stays up until onCouponUrlReceived dismisses it.
        showProgressDialog()
    }

    override fun onDestroy() {
        // Covers the case where the activity is destroyed before onCreate has assigned binding.
        if (this::binding.isInitialized) {
            binding.webView.destroy()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(myCouponIdExtra, myCouponId)
        outState.putSerializable(appModeCodeExtra, appMode)
        outState.putString(callerExtra, callerName)
    }

    override fun onLeftClicked() = showConfirmDialog()

    override fun onCouponDone() = finish()

    override fun finish() {
        // Every finish path goes through here, so the caller screen is started before this one
        // closes.
        createNextIntent()?.let { startActivity(it) }
        super.finish()
        applyTransition(TransitionAnimation.FADE_OUT)
    }

    override fun onCouponUrlReceived(url: String?) {
        dismissProgressDialog()
        // The coupon URL is loaded into the web view rather than shown as a dialog.
        binding.webView.loadUrlChecked(url)
    }

    override fun onLoadSkipped() = showNetworkErrorDialog()

    fun submitCouponUse(addParameters: Boolean){
        finishPending = true
        // finishPending is set before the exchange-flag update starts, so a dialog reporting its
        // outcome closes the screen. A new progress dialog covers the update.
        presenter.updateExchangeFlag(myCouponId, addParameters)
        showProgressDialog()
    }

    override fun onTitleReceived(title: String?) {
        // Do nothing
    }

    companion object {
        /**
         * Keys are prefixed with the class name so they don't collide with other extras in the
         * same intent or bundle.
         */
        private val appModeCodeExtra = CouponUseActivity::class.java.name + ".INTENT_APP_MODE_CODE"
        private val myCouponIdExtra = CouponUseActivity::class.java.name + ".INTENT_MY_COUPON_ID"
        private val callerExtra = CouponUseActivity::class.java.name + ".INTENT_CALLER"

        /**
         * callerActivityName must be a fully qualified class name, because createNextIntent
         * resolves it with Class.forName.
         */
        fun createIntent(context: Context, appMode: PlanTier2?, myCouponId: Long, callerActivityName: String): Intent {
            val intent = Intent(context, CouponUseActivity::class.java)
            intent.putExtra(appModeCodeExtra, appMode)
            intent.putExtra(myCouponIdExtra, myCouponId)
            intent.putExtra(callerExtra, callerActivityName)
            return intent
        }
    }
}
