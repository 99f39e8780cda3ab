/*
 * Shows the navigator introduction screen, whose single next button opens nickname registration.
 * It keeps no state of its own; forward navigation requests PUSH_LEFT and finish requests
 * PUSH_RIGHT.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.InitialNavigatorIntroBinding
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class InitialNavigatorIntroActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, InitialNavigatorIntroActivity::class.java)
        }
    }

    private lateinit var binding: InitialNavigatorIntroBinding

    /**
     * 利用者登録（ニックネーム）画面を開く
     */
    private fun openNicknameRegister() {
        // No extras are passed, and this screen is left on the back stack beneath the nickname
        // screen.
        val intent = Intent(this, UserRegisterNicknameActivity::class.java)
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    override fun finish() {
        // super.finish runs first, and then the reverse slide is requested for the closing screen.
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = InitialNavigatorIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 「次へ」ボタン
        binding.nextButton.visibility = View.VISIBLE
        binding.nextButton.setListener { openNicknameRegister() }
    }
}
