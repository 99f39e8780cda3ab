/*
 * Entry screen of the goal-setting flow, offering two buttons. The second button records a
 * goal-reset start event and pushes the Q1 question screen, which slides in from the right. The
 * first button opens the organization top launcher. Closing the screen slides it out to the right
 * through the finish override.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal

import app.analytics.ReproEventTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ImageButtonPairBinding
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.ui.organization.OrganizationTopLauncher

class SettingGoalStartActivity : BaseActivity() {
    private fun onStartClicked(v: View) {
        goToQ1()
    }

    private fun onLoginClicked(v: View) {
        OrganizationTopLauncher(this, this).show(this)
    }

    /**
     * The tracking event is sent before Q1 starts, so it is recorded on every tap of the start
     * button.
     */
    private fun goToQ1() {
        ReproEventTracker.trackGoalResetBeginning()

        // 画面遷移：ゴール設定Q1画面へ
        val intent = SettingGoalQ1Activity.createIntent(this)
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    // 画面部品class
    private lateinit var binding: ImageButtonPairBinding

    override fun finish() {
        super@SettingGoalStartActivity.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super@SettingGoalStartActivity.onCreate(savedInstanceState)

        binding = ImageButtonPairBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // secondButton starts the questionnaire and firstButton opens the organization top
        // launcher; swapping the binding ids would swap the actions.
        binding.secondButton.setOnClickListener { view: View -> this.onStartClicked(view) }

        binding.firstButton.setOnClickListener { view: View -> this.onLoginClicked(view) }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingGoalStartActivity::class.java)
        }
    }
}
