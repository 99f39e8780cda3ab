/*
 * Hosts a web-view fragment that shows either the terms detail or the agreement content, chosen by
 * the fromHelp flag. The flag comes from createIntent, is written back in onSaveInstanceState, and
 * is read again in onCreate on recreation. A progress dialog is shown before the fragment is added
 * and is dismissed when the fragment reports through onContentReady. Declining opens the
 * required-document screen, while accepting or pressing back finishes with PUSH_RIGHT.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AgreementFragment
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.TermsDetailFragment
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.WebViewFragment

/**
 * 利用規約・プライバシーポリシー本文表示画面
 */
class TermsPrivacyPolicyDetailActivity : BaseActivity(), WebViewFragment.WebViewFragmentCallback {

    companion object {
        private const val KEY_FROM_HELP = "FromHelp"

        fun createIntent(context: Context?, fromHelp: Boolean): Intent {
            val intent = Intent(context, TermsPrivacyPolicyDetailActivity::class.java)
            intent.putExtra(KEY_FROM_HELP, fromHelp)
            return intent
        }
    }

    private var fromHelp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any non-null saved bundle wins over the extras; it holds the flag because
        // onSaveInstanceState always writes it.
        val savedData = savedInstanceState ?: intent.extras

        if (savedData != null) {
            // A missing key reads as false, which selects AgreementFragment.
            fromHelp = savedData.getBoolean(KEY_FROM_HELP, false)
        }

        setContentView(R.layout.activity_terms_privacy_policy_detail)

        // Stays up until the fragment calls onContentReady.
        showProgressDialog()

        val fragment: WebViewFragment = if (fromHelp) {
            TermsDetailFragment.create()
        } else {
            AgreementFragment.create()
        }

        // replace swaps out whatever fragment sits in the container, so a recreated activity still
        // ends with one fragment there.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_FROM_HELP, fromHelp)
    }

    override fun onContentReady() {
        dismissProgressDialog()
    }

    override fun onDecline() {
        // This screen is not finished, so it stays on the back stack under the required-document
        // screen.
        val intent = Intent(this, InitialRequiredDocumentActivity::class.java)
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    override fun onAccept() {
        finish()
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * Back is handled as acceptance and skips super, so it goes through finish and its animation.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        onAccept()
    }
}
