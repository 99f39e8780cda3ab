/*
 * Web screen for the brain trainer. onCreate shows a progress dialog and calls presenter.refresh.
 * onResultModel then loads the model's external URL when the network is connected. Error replies
 * show a dialog whose OK closes the screen, and the web view's back scheme also finishes the
 * activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.analytics.AppUtil
import app.binding.BrainTrainerBinding
import app.model2.BrainTrainerModel
import app.model2.DialogModel
import app.ui.result.ActivityResultPresenter
import app.ui.result.ResultView
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView
import jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.view.BrainTrainerWebView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * ブレトレ
 */
class BrainTrainerActivity
    : BaseActivity()
    , HealthyWebView.WebViewCallback
    , ResultView
    , BrainTrainerWebView.CustomSchemeCallback {
    private lateinit var presenter: ActivityResultPresenter
    private lateinit var binding: BrainTrainerBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BrainTrainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = ActivityResultPresenter(this, this)
        binding.webView.setCallback(this)
        binding.webView.setCustomSchemeCallback(this)
        binding.webView.settings.javaScriptEnabled = true
        showProgressDialog()
        presenter.refresh()

        // Created disabled, so this callback handles back presses only once it is enabled.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(callback)
    }

    override fun onDestroy() {
        // Destroys the web view before the activity's own teardown runs.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // do nothing
    }

    override fun onLoadSkipped() {
        showNetworkErrorDialog()
    }

    override fun onResultModel(brainTrainerModel: BrainTrainerModel) {
        // The progress dialog is dismissed only on this branch, after the load starts. When
        // offline, the no-network dialog closes the screen on OK.
        if (AppUtil.isNetworkConnected(this)) {
            binding.webView.loadUrlChecked(brainTrainerModel.externalUrl)
            dismissProgressDialog()
        } else {
            showNetworkError()
        }
    }

    /**
     * ネットワーク未接続時のエラーダイアログを表示し、OK押下で画面を閉じる。
     */
    fun showNetworkError() {
        val dialogModel = DialogModel(getString(R.string.l_no_title),getString(R.string.l_apierr600))
        this.showDialog(dialogModel) { this.finish() }
    }

    // Any response, null included, shows the common error and closes the screen.
    override fun showCommonResponse(response: CACommonResponse<*>?) {
        val dialogModel = DialogModel(getString(R.string.l_commonError),getString(R.string.l_apierr500))
        this.showDialog(dialogModel) { this.finish() }
    }

    override fun onTitleReceived( title: String? ) {
        // Nothing to do.
    }

    // Called by BrainTrainerWebView when the page navigates to its back scheme URL.
    override fun onBack() {
        finish()
    }

    override fun isBackPressEnabled(): Boolean {
        return false
    }

    // The log scheme URL is consumed with no action.
    override fun onLog() {
    }
}
