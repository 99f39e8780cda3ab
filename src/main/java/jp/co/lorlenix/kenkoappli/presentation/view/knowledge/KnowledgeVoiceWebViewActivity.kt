/*
 * Shows the voice page in a web view under a nav bar whose left button closes the screen. onCreate
 * binds the nav bar and the web view to this activity and loads a fixed page; title and
 * skipped-load callbacks are ignored. Every finish, whether from the button or elsewhere, plays
 * the downward modal transition. The web view is destroyed before the base onDestroy runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.knowledge

import android.os.Bundle
import app.binding.WebViewNavBarBinding
import app.health.TransitionType
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * Activity for knowledge voice screen
 */
class KnowledgeVoiceWebViewActivity : BaseActivity(), HealthyWebView.LoadCallback, NavBar.LeftClickListener {

    private lateinit var binding: WebViewNavBarBinding

    override fun onLoadSkipped() {
        // do nothing
    }

    override fun onTitleReceived(title: String?) {
        // do nothing
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionType.MODAL_DOWN)
    }

    override fun onLeftClicked() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WebViewNavBarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initialize NavBar
        binding.navBar.setOnLeftLabelClickListener(this)

        // setup WebView
        binding.webView.setCallback(this)
        // Called on every create, so a recreated screen reloads the page from its start.
        binding.webView.loadUrl("https://webapp.example/app/voice/")
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    /**
     * Only the base restore runs; nothing specific to this screen is read back.
     */
    public override fun onRestoreInstanceState(outState: Bundle) {
        super.onRestoreInstanceState(outState)
        // ignore this state
    }

    companion object {
        private val TAG = KnowledgeVoiceWebViewActivity::class.java.name
    }
}
