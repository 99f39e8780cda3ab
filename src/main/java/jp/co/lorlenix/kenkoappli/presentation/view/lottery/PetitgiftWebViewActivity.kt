/*
 * Hosts a PetitgiftWebView that loads an external URL and reacts to the page's close, app-top and
 * mailto requests. createIntent packs the mode and URL into extras. onCreate restores them from
 * saved state if there is any, or from the intent if not, and registers this activity as both
 * web-view callbacks. Only then does it load the URL, and it loads it only when the network is
 * connected. onSaveInstanceState writes the same keys back, so a recreated activity reloads the
 * same page.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.analytics.AppUtil
import app.binding.PetitgiftWebBinding
import app.compat.getSerializableCompat
import app.dialogs.ConfirmDialogFragment
import app.dialogs.MessageDialog
import app.health.PlanTier2
import app.health.TransitionType
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.PetitgiftWebView

class PetitgiftWebViewActivity : BaseActivity(),
    HealthyWebView.LoadCallback, PetitgiftWebView.CustomSchemeCallback {

    private var appMode: PlanTier2? = null
    private var externalUrl: String? = null

    private lateinit var binding: PetitgiftWebBinding

    companion object Launcher {
        private val TAG: String = PetitgiftWebViewActivity::class.java.name

        /**
         * The extra keys "AppMode" and "ExternalUrl" must match the keys read in onCreate and
         * written in onSaveInstanceState.
         */
        fun createIntent(
            context: Context,
            appMode: PlanTier2?,
            externalUrl: String?,
        ): Intent {
            val intent = Intent(context, PetitgiftWebViewActivity::class.java)
            intent.putExtra("AppMode", appMode)
            intent.putExtra("ExternalUrl", externalUrl)
            return intent
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PetitgiftWebBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Saved state wins over the intent, so on recreation the intent extras are ignored. If
        // both are null, both fields stay null and loadUrlChecked receives null.
        val bundle = savedInstanceState ?: intent.extras
        bundle?.let {
            appMode = it.getSerializableCompat("AppMode", PlanTier2::class.java)
            externalUrl = it.getString("ExternalUrl")
        }

        // The callbacks are registered before loading so that any load or scheme event is
        // delivered to this activity.
        binding.webView.setCallback(this)
        binding.webView.setCustomSchemeCallback(this)

        if (AppUtil.isNetworkConnected(this)) {
            binding.webView.loadUrlChecked(externalUrl)
        } else {
            // When offline, nothing is loaded and the dialog's action closes the activity.
            showDialogWithAction { finish() }
        }
    }

    override fun onDestroy() {
        // binding is lateinit, and reading it before inflate ran would throw
        // UninitializedPropertyAccessException.
        if (this::binding.isInitialized) {
            binding.webView.destroy()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("AppMode", appMode)
        outState.putString("ExternalUrl", externalUrl)
    }

    override fun finish() {
        super.finish()
        // The transition runs on every finish, including those from onClose and from the offline
        // dialog.
        applyTransition(TransitionType.MODAL_DOWN)
    }

    override fun onLoadSkipped() {
        showNetworkErrorDialog()
    }

    override fun onTitleReceived(title: String?) {
    }

    override fun onClose() {
        finish()
    }

    override fun onAppTop() {
        openOrganizationTop()
    }

    /**
     * Only the onNegative branch of the confirm dialog builds a mail intent; onPositive and
     * onDismiss do nothing.
     */
    override fun onMailRequested(subject: String?, body: String?, to: String) {
        val dialog = ConfirmDialogFragment.newInstance(getString(R.string.check_usage_of_app_mail), getString(R.string.decide_mail_app), getString(R.string.no), getString(R.string.yes))
        dialog.setListener(object : ConfirmDialogFragment.ConfirmListener {
            override fun onPositive() {}

            override fun onNegative() {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:$to")
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, body)
                // resolveActivity returns null when no app handles a mailto SENDTO intent. In that
                // case a message dialog is shown instead of starting the chooser.
                if (intent.resolveActivity(packageManager) != null) {
                    val chooser = Intent.createChooser(intent, null)
                    startActivity(chooser)
                } else {
                    val errorDialog = MessageDialog.newInstance(this@PetitgiftWebViewActivity, R.string.mail_target_is_not_found, R.string.title_normal)
                    showDialogNow(errorDialog)
                }
            }

            override fun onDismiss() {}
        })
        showDialogFragment(dialog)
    }
}
