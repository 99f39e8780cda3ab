/*
 * Hosts HealthyPointExchangeWebView to show a page whose URL arrives through the intent built by
 * createIntent. onCreate inflates the layout and registers this activity as both the web view
 * callback and the custom scheme callback. It then loads the URL if the device has a network
 * connection, or shows a connection error instead. Close URLs finish the activity with a downward
 * modal transition. Mailto URLs lead through a confirm dialog to a mail app chooser.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.binding.HealthyPointExchangeBinding
import app.dialogs.ConfirmDialogFragment
import app.dialogs.MessageDialog
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.health.TransitionType
import app.analytics.AppUtil

class HealthyPointExchangeWebViewActivity: BaseActivity(), HealthyWebView.WebViewCallback,
    HealthyPointExchangeWebView.CustomSchemeCallback
{
    private var url: String? = null
    private lateinit var binding: HealthyPointExchangeBinding

    open fun showNetworkError()
    { showConnectionErrorDialog() }

    private fun initContent()
    {
        // The extra key is built in the companion object. A missing extra gives null, which is
        // passed on to loadUrlChecked as is.
        url = intent.getStringExtra(extraStretchUrlKey)

        if (AppUtil.isNetworkConnected(this))
        { binding.webView.loadUrlChecked(url) }

        else
        { showNetworkError() }
    }

    private fun readExtras(savedState: Bundle?)
    { savedState ?: intent.extras ?: return }

    override fun onLoadSkipped()
    { showNetworkErrorDialog() }

    override fun onTitleReceived(title: String?) { }

    override fun onClose()
    { finish() }

    override fun finish()
    {
        super.finish()
        // Every finish, including the one triggered by onClose, ends with the MODAL_DOWN
        // transition applied right after super.finish.
        applyTransition(TransitionType.MODAL_DOWN)
    }

    override fun onMailTo(subject: String?, body: String?, address: String?)
    {
        val fragment: ConfirmDialogFragment =
            ConfirmDialogFragment.newInstance(
                getString(R.string.label_confirm_title),
                getString(R.string.label_confirm_text),
                getString(R.string.label_confirm_negative),
                getString(R.string.label_confirm_positive))

        fragment.setListener(object: ConfirmDialogFragment.ConfirmListener
        {
            override fun onPositive() { }

            override fun onNegative()
            {
                val intent = Intent(Intent.ACTION_SENDTO)
                val uriText = "mailto:" + address

                intent.data = Uri.parse(uriText)
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, body)

                // resolveActivity returns null when no installed app handles the intent. In that
                // case a mail app error message is shown instead of the chooser.
                if (intent.resolveActivity(packageManager) != null)
                { startActivity(Intent.createChooser(intent, null)) }

                else
                {
                    val message: MessageDialog = MessageDialog.newInstance(this@HealthyPointExchangeWebViewActivity, R.string.label_mail_app_error, R.string.message_mail_app_error)
                    showDialogNow(message)
                }
            }

            override fun onDismiss() { }
        })

        showDialogFragment(fragment)
    }

    override fun onCreate(savedInstance: Bundle?)
    {
        super.onCreate(savedInstance)

        binding = HealthyPointExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        readExtras(savedInstance)

        // Both callbacks are set before initContent starts the load, so events from the first page
        // reach this activity.
        binding.webView.setCallback(this)
        binding.webView.setCustomSchemeCallback(this)
        initContent()
    }

    override fun onDestroy()
    {
        // The web view is destroyed before super.onDestroy runs.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onRestoreInstanceState(state: Bundle)
    { super.onRestoreInstanceState(state) }

    companion object
    {
        // Prefixing the key with the class name keeps it from clashing with other extras in the
        // intent.
        private val extraStretchUrlKey: String = HealthyPointExchangeWebViewActivity::class.java.name + ".INTENT_STRETCH_URL"

        fun createIntent(context: Context, url: String?): Intent
        {
            val intent = Intent(context,HealthyPointExchangeWebViewActivity::class.java)
            intent.putExtra(extraStretchUrlKey,url)
            return intent
        }
    }
}
