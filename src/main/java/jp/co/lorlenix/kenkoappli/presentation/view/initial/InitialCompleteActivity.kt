/*
 * Shows the registration-complete screen, putting the user's nickname into the title and offering
 * a next button that moves on to step-count settings. The nickname comes from the extra set by
 * createIntent, or from a saved bundle that already holds it, and is read once in onCreate.
 * Forward moves request PUSH_LEFT and finish requests PUSH_RIGHT.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.GradationFrameBinding
import app.health.ScreenOrigin
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class InitialCompleteActivity : BaseActivity() {

    companion object {
        private const val KEY_NICKNAME = "nickName"

        /**
         * Both arguments may be null; the nickname goes under KEY_NICKNAME, the key onCreate reads
         * back.
         */
        fun createIntent(context: Context?, nickName: String?): Intent {
            val intent = Intent(context, InitialCompleteActivity::class.java)
            intent.putExtra(KEY_NICKNAME, nickName)
            return intent
        }
    }

    private lateinit var binding: GradationFrameBinding
    private var nickName: String? = null

    /**
     * 歩数設定画面を開く
     */
    private fun openStepCountSettings() {
        val intent = UserRegisterStepCountSettingActivity.createIntent(this, ScreenOrigin.OTHER)
        // This screen is not finished, so it stays beneath the step-count screen on the back
        // stack.
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state holding the nickname takes precedence; otherwise intent extras are read.
        val savedData = savedInstanceState?.takeIf { it.containsKey(KEY_NICKNAME) } ?: intent.extras

        // The placeholder survives only when neither a saved bundle nor intent extras exist; any
        // bundle found replaces it with what it holds under the key.
        nickName = "名無し"
        if (savedData != null) {
            nickName = savedData.getString(KEY_NICKNAME)
        }

        binding = GradationFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after the binding is inflated, since titleText is reached through it.
        binding.titleText.text = getString(R.string.register_title_complete_format, nickName)
        binding.nextButton.visibility = View.VISIBLE
        binding.nextButton.setListener { openStepCountSettings() }
    }

}
