/*
 * Shows a health-point page fetched by HomePresenter inside HealthyPointGrantListWebView. The
 * page's close and mailto links come back through onClose and onMailTo. onCreate reads the
 * isQolismPoint flag from the intent or saved state, wires both callbacks and starts the download
 * through showHelpMessage. That flag picks the code put into the request URL. onSaveInstanceState
 * keeps the flag so a recreated screen requests the same page. onMailTo asks for confirmation in a
 * dialog before MailShareListener opens a mail app.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import webview.BaseWebView
import app.analytics.AppUtil
import app.binding.HealthyPointWebViewBinding
import app.dialogs.ConfirmDialogFragment
import app.dialogs.MessageDialog
import app.health.TransitionType
import app.health.TransitionAnimation
import app.presentation.CurrentSession
import app.presentation.HomePresenter
import app.presentation.HomeView
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class HealthyPointGrantListWebViewActivity : BaseActivity(), BaseWebView.Callback, HealthyPointGrantListWebView.CustomSchemeCallback, HomeView {
    /**
     * The mail composer is opened only from onNegative. onPositive and onDismiss do nothing, so
     * those choices leave the screen unchanged.
     */
    private class MailShareListener(private val address: String?, private val subject: String?, private val body: String?, private val activity: HealthyPointGrantListWebViewActivity) : ConfirmDialogFragment.ConfirmListener {
        override fun onPositive() {}
        override fun onNegative() {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:" + address)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
            }

            // When no installed app can handle the SENDTO intent, a share error message is shown
            // instead of the chooser.
            if (intent.resolveActivity(activity.packageManager) != null) {
                val title: String? = null
                val execute = Intent.createChooser(intent, title)
                activity.startActivity(execute)
            } else {
                // エラー
                val dialog = MessageDialog.newInstance(activity, R.string.share_error, R.string.ok)
                activity.showDialogNow(dialog)
            }
        }

        override fun onDismiss() {}

    }

    private lateinit var binding: HealthyPointWebViewBinding
    private lateinit var mAZSPresenter: HomePresenter
    private lateinit var mHelpPresenter: CurrentSession
    private var isQolismPoint: Boolean = false
    private val pointCode = "8750"

    companion object {
        fun createIntent(context: Context, isQolismPoint: Boolean): Intent {
            val intent = Intent(context, HealthyPointGrantListWebViewActivity::class.java)
            intent.putExtra("isQolismPoint", isQolismPoint)
            return intent
        }
    }

    override fun showPermissionDenied() {
        showConnectionErrorDialog()
    }

    /**
     * The auth code is the fixed pointCode when isQolismPoint is set and the session token
     * otherwise. It fills the single format slot of blob_auth_request_url. With no network, no
     * request is made and the connection error dialog is shown instead.
     */
    private fun showHelpMessage() {
        if (AppUtil.isNetworkConnected(this)) {
            val authCode = if (isQolismPoint) pointCode else mHelpPresenter.getSessionToken()
            val requestUrl = String.format(getString(R.string.blob_auth_request_url), authCode)
            mAZSPresenter.downloadBlob(requestUrl)
        } else {
            showPermissionDenied()
        }

    }

    private fun readIntentExtras(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            intent.extras
        }
    }

    /**
     * Loads the fetched HTML directly, with a null base URL and an empty history URL.
     */
    override fun showBlobText(result: String) {
        binding.webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", "")
    }

    override fun onRetry() {
        showNetworkErrorDialog()
    }

    override fun onHelpLoaded(url: String?) {
    }

    override fun onClose() {
        finish()
    }

    /**
     * Every finish, including the one from the page's close link, applies the PUSH_RIGHT
     * transition.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onMailTo(subject: String?, body: String?, address: String?) {
        val dialog = ConfirmDialogFragment.newInstance(
            getString(R.string.dl_share_og_title),
            getString(R.string.dl_share_body), getString(R.string.ng), getString(R.string.og))
        dialog.setListener(MailShareListener(address, subject, body, this))
        showDialogFragment(dialog)
    }

    override fun onBackPressed() {
        finishWithTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved state takes precedence over the launching intent. When both are missing,
        // isQolismPoint stays false.
        val bundle = if (savedInstanceState == null) intent.extras else savedInstanceState
        if (bundle != null) {
            isQolismPoint = bundle.getBoolean("isQolismPoint", false)
        }
        binding = HealthyPointWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mAZSPresenter = HomePresenter(this, this)
        mHelpPresenter = CurrentSession()
        readIntentExtras(savedInstanceState)

        // Both callbacks are set before showHelpMessage starts the load, so links on the loaded
        // page are already routed to this activity.
        binding.webView.callback = this
        binding.webView.setCustomSchemeCallback(this)
        binding.closeButton.setOnClickListener {
            finishWithTransition()
        }
        showHelpMessage()
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown runs.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isQolismPoint", isQolismPoint)
    }

    fun finishWithTransition() {
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }
}
