/*
 * Hosts OptionServiceWebView for one optional service, which is described by an
 * OptionalServiceModel passed as the optionService extra and kept across recreation. onCreate
 * restores the model, applies the nav title and any extra user agent, then either shows a
 * connection error or requests the runtime permissions that the service type needs before loading
 * the service URL. The URL loads straight away when the permissions are already granted; otherwise
 * it loads after the permission result arrives, whether granted or not, and denials are only
 * logged. Every finish runs the push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.compat.getSerializableCompat
import app.health.ScreenCode
import app.health.TransitionAnimation
import app.binding.OptionServiceBinding
import jp.co.lorlenix.kenkoappli.ApplicationState
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.model2.OptionalServiceModel
import app.analytics.AppLogger
import app.analytics.AppUtil

class OrgOptionServiceWebViewActivity : BaseActivity(), OptionServiceWebView.OptionServiceWebCallback {

    companion object {
        private val TAG = ApplicationState::class.java.name

        fun createIntent(
            activity: Activity?,
            optionService: OptionalServiceModel?,
        ): Intent {
            val intent = Intent(activity, OrgOptionServiceWebViewActivity::class.java)
            intent.putExtra("optionService", optionService)
            return intent
        }

        /**
         * Wraps the URL, title and user agent in a model whose other constructor arguments are
         * null.
         */
        fun createIntentForUrls(
            activity: Activity?,
            url: String?,
            title: String?,
            userAgent: String?,
        ): Intent {
            val intent = Intent(activity, OrgOptionServiceWebViewActivity::class.java)
            val optionService = OptionalServiceModel(null, url, null, null, title, userAgent)
            intent.putExtra("optionService", optionService)
            return intent
        }
    }

    private lateinit var binding: OptionServiceBinding

    private var optionService: OptionalServiceModel? = null

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun isBackPressEnabled(): Boolean {
        return true
    }

    private fun onLeftLabelClicked() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OptionServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webView.setOptionServiceWebCallback(this)

        // Saved state takes priority over the launch intent, and onSaveInstanceState writes the
        // same key, so a recreated activity keeps its model.
        val bundle = savedInstanceState ?: intent.extras
        bundle?.let {
            optionService = it.getSerializableCompat("optionService", OptionalServiceModel::class.java)
        }

        // Runs before any load, so the title and user agent are in place for the first request.
        initWebView()

        // With no network, no permission request is made and nothing is loaded.
        if (!AppUtil.isNetworkConnected(this)) {
            showConnectionErrorDialog()
        } else {
            requestPermissionsAndLoad()
        }
    }

    private fun initWebView() {
        val optionService = optionService
        optionService?.serviceUrlTitle?.takeIf { it.isNotEmpty() }?.let {
            binding.navBar.setTitle(it)
        }

        binding.navBar.setOnLeftLabelClickListener { onLeftLabelClicked() }

        optionService?.serviceUrlUA?.takeIf { it.isNotEmpty() }?.let { newUserAgent ->
            val webSettings = binding.webView.settings
            val currentUA = webSettings.userAgentString
            // Appends to the existing agent instead of replacing it: a default "X" with an extra
            // "Y" gives "X Y".
            webSettings.userAgentString = "$currentUA $newUserAgent"
        }
    }

    private fun requestPermissionsAndLoad() {
        val requiredPermissions = getRequiredPermissions()

        // A null or empty list, meaning any service type other than the two handled below, loads
        // immediately.
        if (requiredPermissions?.isNotEmpty() == true) {
            val ungrantedPermissions = filterDeniedPermissions(requiredPermissions)

            if (ungrantedPermissions.isEmpty()) {
                binding.webView.loadUrlChecked(optionService?.serviceUrl)
            } else {
                // Request code 101 must match the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this, ungrantedPermissions,
                    101
                )
            }
        } else {
            binding.webView.loadUrlChecked(optionService?.serviceUrl)
        }
    }

    private fun getRequiredPermissions(): Array<String>? {
        return optionService?.optionServiceType?.let { screenCode ->
            when (screenCode) {
                ScreenCode.EMOTION_CHECK -> arrayOf(
                    Manifest.permission.RECORD_AUDIO
                )

                ScreenCode.MEDICAL_RETRIEVAL -> arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )

                else -> null
            }
        }
    }

    private fun filterDeniedPermissions(permissions: Array<String>): Array<String> {
        // Keeps only permissions not yet granted, so a fully granted set loads without prompting.
        return permissions.filter {
            ContextCompat.checkSelfPermission(this, it) !=
                android.content.pm.PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The page loads whatever the outcome. An empty result array skips the logging but still
        // loads.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty()) {
                for (i in permissions.indices) {
                    if (ContextCompat.checkSelfPermission(
                            this, permissions[i]
                        ) != android.content.pm.PackageManager.PERMISSION_GRANTED
                    ) {
                        AppLogger.logVerbose(TAG, "Permission denied：${permissions[i]}")
                    }
                }
            }

            binding.webView.loadUrlChecked(optionService?.serviceUrl)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("optionService", optionService)
    }

    /**
     * No handling here; the nav title comes only from the model.
     */
    override fun onTitleReceived(title: String?) {
    }

    override fun onLoadSkipped() {
    }
}
