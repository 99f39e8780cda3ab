/*
 * Shows the last step of goal setting with a single button. Tapping the button writes two boolean
 * preference flags and opens the organization top screen at position 2 with a modal-down
 * transition. Closing the screen through finish plays a push-right transition instead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ImageButtonFrameBinding
import app.health.TransitionAnimation
import api.SecurePreferences
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity

/**
 * Final screen of the goal setting flow.
 * Shows the completion state and moves on to the organization top screen.
 */
class SettingGoalCompleteActivity : BaseActivity() {

    private lateinit var binding: ImageButtonFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ImageButtonFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.button.setOnClickListener {
            openOrganizationTopAfterGoal()
        }
    }

    /**
     * super.finish runs before applyTransition, and any close that goes through finish, including
     * this screen's default back handling, gets the push-right transition.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * Builds a new SecurePreferences on each call, so each of the two writes below uses its own
     * instance.
     */
    private fun getAppPreferences() = SecurePreferences(this)

    fun openOrganizationTopAfterGoal() {
        // Both flags are set to true before the next screen is started; this activity is not
        // finished here.
        getAppPreferences().putBoolean("ADD_KNOWLEDGE_CONTENTS_DIALOG_STATUS", true)
        getAppPreferences().putBoolean("GOAL_SETTING_COMPLETED_FLAG", true)

        startActivity(
            OrganizationTopActivity.createIntentWithPosition(
                this,
                2
            )
        )
        applyTransition(TransitionAnimation.MODAL_DOWN)
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, SettingGoalCompleteActivity::class.java)
    }
}
