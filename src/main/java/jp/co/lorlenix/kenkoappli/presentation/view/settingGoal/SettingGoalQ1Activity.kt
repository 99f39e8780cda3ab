/*
 * Handles the first question of the goal questionnaire. Either option button saves the tapped
 * button's tag as the answer for ContentCategory.WEIGHTDECREASE and opens Q2 with a push-left
 * transition. The third button and back both open the organization-top launcher. Finishing this
 * screen plays a push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.ReproEventTracker
import app.binding.ImageButtonsBinding
import app.health.ContentCategory
import app.health.TransitionAnimation
import app.questionnaire.state.QuestionnaireAnswerStore
import app.ui.organization.OrganizationTopLauncher
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * 健康課題目標設定アンケートQ1 の選択画面。
 */
class SettingGoalQ1Activity : BaseActivity() {

    private lateinit var binding: ImageButtonsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ImageButtonsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 選択肢押下時に回答を保存して次Qへ進む。
        binding.firstButton.setOnClickListener { onOption1Click(it) }
        // Both options lead to onOptionSelected; only the tapped button's tag tells them apart.
        binding.secondButton.setOnClickListener { onOption2Click(it) }
        // The third button is treated like back, not as an answer.
        binding.thirdButton.setOnClickListener { onBackButtonClick(it) }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    private fun onOption1Click(v: View) {
        onOptionSelected(v)
    }

    private fun onOption2Click(v: View) {
        onOptionSelected(v)
    }

    private fun onBackButtonClick(v: View) {
        showExitDialog()
    }

    fun showExitDialog() {
        val launcher = OrganizationTopLauncher(this, this)

        launcher.show(this)
    }

    /**
     * Each option button must carry a tag, since v.tag.toString() becomes the stored answer code,
     * while answerText stays null.
     */
    private fun onOptionSelected(v: View) {
        // Tracked on every option tap, before the answer is stored.
        ReproEventTracker.trackSettingGoalQ1Done()
        val intent = SettingGoalQ2Activity.newIntent(this)

        // The selected button's tag is stored as the answer.
        QuestionnaireAnswerStore
            .saveAnswer(
                contentId = ContentCategory.WEIGHTDECREASE,
                answerCode = v.tag.toString(),
                answerText = null
            )

        // The answer is saved before Q2 starts, and this screen is not finished, so returning from
        // Q2 shows it again.
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, SettingGoalQ1Activity::class.java)
    }
}
