/*
 * Shows the withdrawal-complete screen with a single button. Tapping it opens the app top screen
 * with a null argument and closes this one. Every finish plays the push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.WithdrawalDoneBinding
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity

/**
 * 退会完了画面
 */
class WithdrawalDoneActivity : BaseActivity(), GradationButton.GradationClickListener {

  private lateinit var binding: WithdrawalDoneBinding

  companion object Launcher {

    fun createIntent(context: Context): Intent {
      return Intent(context, WithdrawalDoneActivity::class.java)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = WithdrawalDoneBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The activity itself is the button's listener, so onGradationButtonClicked handles its only
    // tap.
    binding.actionButton.setListener(this)
  }

  override fun onGradationButtonClicked(view: View) {
    openTopAndFinish()
  }

  private fun openTopAndFinish() {
    // The top screen is started before this screen finishes.
    val intent: Intent = AppTopActivity.createIntent(this, null)
    startActivity(intent)
    finish()
  }

  override fun finish() {
    super.finish()
    applyTransition(TransitionAnimation.PUSH_RIGHT)
  }
}
