/*
 * Shows one URL in the app's HealthyWebView with a close button. The URL arrives as the "UrlText"
 * extra built by createIntent and is kept in urlText. It is written back under the same key on
 * save, so a recreated instance loads the same page.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.HealthyWebViewBinding
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView

/**
 * ポップアップWebView画面
 */
class GenericPopupWebView : BaseActivity(), HealthyWebView.WebViewCallback {
    /** バインディング  */
    private lateinit var binding: HealthyWebViewBinding
    private var urlText: String? = null

    /**
     * 画面を閉じる.
     */
    private fun closeActivity() {
        this@GenericPopupWebView.finish()
    }

    /**
     * 終了ボタン(バツ印)押下
     */
    private fun onCloseClick(v: View) {
        closeActivity()
    }

    /**
     * Both callbacks do nothing here, so skipped loads and received titles have no effect on this
     * screen.
     */
    override fun onLoadSkipped() {}
    override fun onTitleReceived(title: String?) {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HealthyWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        var savedState = savedInstanceState
        // Saved state takes precedence over the extras. With neither present, urlText stays null
        // and that null is passed to loadUrlChecked.
        if (savedState == null) {
            savedState = intent.extras
        }
        if (savedState != null) {
            urlText = savedState.getString("UrlText")
        }
        binding.webView.loadUrlChecked(urlText)
        binding.imageView.let {
            // CLOSEボタン設定
            it.setOnClickListener {v ->
                onCloseClick(v)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate and written by createIntent.
        outState.putString("UrlText", urlText)
    }

    companion object {
        fun createIntent(activity: Activity?, urlText: String?): Intent {
            return Intent(activity, GenericPopupWebView::class.java).apply {
                putExtra("UrlText", urlText)
            }
        }
    }
}
