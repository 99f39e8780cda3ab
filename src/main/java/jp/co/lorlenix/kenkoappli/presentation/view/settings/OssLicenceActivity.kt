/*
 * Shows the bundled license page from the app's assets in a HealthyWebView, with a progress dialog
 * covering the load. The activity is its own load callback. A received title ends the progress,
 * while a skipped load ends it and shows the network error dialog. Back and the nav bar's close
 * button both finish with a push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.WebViewBinding
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class OssLicenceActivity : BaseActivity(), HealthyWebView.LoadCallback {

    private lateinit var binding: WebViewBinding

    private fun closeScreen() {
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onLoadSkipped() {
        dismissProgressDialog()
        // Shown only after progress is dismissed, so the two dialogs never overlap.
        showNetworkErrorDialog()
    }
    override fun onTitleReceived(title: String?) = dismissProgressDialog()
    override fun onBackPressed() = closeScreen()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.navBar.setLeftImage(R.drawable.button_circle_close)
        binding.navBar.setOnLeftLabelClickListener { closeScreen() }
        // Shown before the load starts, so whichever callback arrives first has a dialog to
        // dismiss.
        showProgressDialog()
        binding.webView.setCallback(this)
        binding.webView.loadUrl("file:///android_asset/license.html")
    }

    companion object {
        /**
         * Builds a plain intent with no extras, because the page to load is fixed in onCreate.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, OssLicenceActivity::class.java)
    }

}
