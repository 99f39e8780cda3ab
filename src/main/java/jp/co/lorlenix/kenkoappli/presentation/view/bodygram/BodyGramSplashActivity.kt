package jp.co.lorlenix.kenkoappli.presentation.view.bodygram

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.health.TransitionAnimation
import bodygram.BodyGramPresenter
import bodygram.BodyGramView
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * Entry of the bodygram measurement. Asks whether the measuring service is linked (CA200): if so
 * the data input follows; if not, its linking page is shown, and the authorization code it hands
 * back is saved (CA201) before the data input follows.
 */
class BodyGramSplashActivity : BaseActivity(), BodyGramView {

    private lateinit var presenter: BodyGramPresenter
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.body_gram_splash)
        webView = findViewById(R.id.body_gram_link_view)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                onLinkPage(request.url)
        }
        presenter = BodyGramPresenter(this, this)
        showProgressDialog()
        presenter.checkConnection()
    }

    /** A page that carries the authorization code ends the linking. */
    private fun onLinkPage(url: Uri): Boolean {
        val code = url.getQueryParameter("code") ?: return false
        showProgressDialog()
        presenter.saveToken(code)
        return true
    }

    override fun onIdle() {
        dismissProgressDialog()
        startActivity(BodyGramDataInputActivity.createIntent(this))
        applyTransition(TransitionAnimation.PUSH_LEFT)
        finish()
    }

    override fun onStatusChanged(message: String?) {
        dismissProgressDialog()
        if (message.isNullOrEmpty()) return
        webView.visibility = View.VISIBLE
        if (message.startsWith("http")) {
            webView.loadUrl(message)
        } else {
            webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null)
        }
    }

    override fun hideProgress() {
        dismissProgressDialog()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, BodyGramSplashActivity::class.java)
    }
}
