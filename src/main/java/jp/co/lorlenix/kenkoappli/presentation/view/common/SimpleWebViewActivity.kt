/*
 * Shows an external page in a WebView under a navigation bar whose title and close icon type come
 * from the caller. The four settings arrive as extras from createIntentWithTransition and are
 * copied into fields in onCreate. They are saved under the same keys in onSaveInstanceState and
 * applied by setupWebView. The close label, the back key and any other exit all go through the
 * overridden finish, so the chosen transition plays on every exit.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import app.binding.WebNavBinding
import app.compat.getSerializableCompat
import app.health.TransitionAnimation

/**
 * 外部WebView画面
 */
class SimpleWebViewActivity : BaseActivity() {
    /** バインディング  */
    private lateinit var binding: WebNavBinding

    /** 表示する外部ページ情報  */
    private var openUrl: String? = null

    /** ページタイトル  */
    private var title: String? = null

    /** ナビゲーションバーの終了ボタンの種類  */
    private var closeIconType = 0

    /** 画面遷移方法 */
    private var transitionType = TransitionAnimation.PUSH_RIGHT

    /**
     * WebViewに関する情報を設定
     */
    private fun setupWebView() {
        binding.webView.settings.apply {
            // JavaScript and DOM storage are on and file access is off. Overview mode combined
            // with the wide viewport fits wide pages to the screen width.
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            cacheMode = WebSettings.LOAD_DEFAULT
            loadsImagesAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        binding.navBar.setTitle(title)
        binding.navBar.setType(closeIconType)
        binding.navBar.setOnLeftLabelClickListener {
            onCloseClick()
        }
        // With no URL nothing is loaded and the WebView stays blank. No WebView history is saved
        // here, so each onCreate loads openUrl afresh.
        openUrl?.let {
            binding.webView.loadUrl(it)
        }
    }

    /**
     * 終了ボタン(バツ印)押下
     */
    private fun onCloseClick() {
        finish()
    }

    /**
     * 画面終了処理
     */
    override fun finish() {
        super.finish()
        // Applied after super.finish so the transition belongs to this screen's exit.
        applyTransition(transitionType)
    }

    /**
     * バックキー押下処理
     */
    override fun onBackPressed() {
        // The back key closes the screen even when the WebView has earlier pages it could return
        // to.
        finish()
    }

    /**
     * 画面生成時処理
     * @param savedInstanceState 保存データ
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var savedState = savedInstanceState
        // Saved state takes precedence over the extras. The fields are read before inflating
        // because setupWebView needs both the fields and the binding.
        if (savedState == null) {
            savedState = intent.extras
        }
        if (savedState != null) {
            openUrl = savedState.getString(URL_NAME)
            title = savedState.getString(BUNDLE_TITLE_NAME)
            closeIconType = savedState.getInt(CLOSE_ICON_TYPE_NAME)
            // A null result from getSerializableCompat falls back to PUSH_RIGHT.
            transitionType = savedState.getSerializableCompat(TRANSITION_TYPE_NAME, TransitionAnimation::class.java) ?: TransitionAnimation.PUSH_RIGHT
        }

        binding = WebNavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupWebView()
    }

    /**
     * 状態保存処理
     * @param outState 保存データ
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(URL_NAME, openUrl)
        outState.putString(BUNDLE_TITLE_NAME, title)
        outState.putInt(CLOSE_ICON_TYPE_NAME, closeIconType)
        outState.putSerializable(TRANSITION_TYPE_NAME, transitionType)
    }

    companion object {
        /** デバッグタグ  */
        private val TAG = SimpleWebViewActivity::class.java.simpleName
        private const val URL_NAME = "openUrl"
        private const val BUNDLE_TITLE_NAME = "title"
        private const val CLOSE_ICON_TYPE_NAME = "closeIconType"
        private const val TRANSITION_TYPE_NAME = "transitionType"

        /**
         * コンストラクタ（アニメーション設定 右方向スライド）
         * @param context Context
         * @param url 表示URL
         * @param title 画面タイトル
         * @return Intent
         */
        fun createIntent(context: Context, url: String, title: String?): Intent {
            // Delegates with close icon type 1 and PUSH_RIGHT fixed, so callers of this overload
            // cannot choose either.
            return createIntentWithTransition(context, url, title, 1, TransitionAnimation.PUSH_RIGHT)
        }

        /**
         * コンストラクタ
         * @param context Context
         * @param openUrl 表示URL
         * @param title 画面タイトル
         * @param closeIconType ナビゲーションバーの終了ボタンの種類
         * @param transitionType 画面遷移方法
         * @return Intent
         */
        fun createIntentWithTransition(
            context: Context, openUrl: String?, title: String?,
            closeIconType: Int, transitionType: TransitionAnimation
        ): Intent {
            return Intent(context, SimpleWebViewActivity::class.java).apply {
                putExtra(URL_NAME, openUrl)
                putExtra(BUNDLE_TITLE_NAME, title)
                putExtra(CLOSE_ICON_TYPE_NAME, closeIconType)
                putExtra(TRANSITION_TYPE_NAME, transitionType)
            }
        }
    }
}
