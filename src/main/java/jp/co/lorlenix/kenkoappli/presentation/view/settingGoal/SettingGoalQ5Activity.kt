/*
 * Drives the last question of the goal-setting flow, where the user picks a goal weight. onCreate
 * inflates the binding, creates the presenter and asks it for the weight range while a progress
 * dialog shows. onPossibleWeight then bounds the weight input, prefills it from
 * QuestionnaireAnswerStore and dismisses the dialog. Saving writes the flag and the chosen weight
 * into that store and sends its state through the presenter, whose onGoalResult opens the
 * confirmation screen. Back press and the back button both open the organization top launcher
 * instead of closing, while the cancel button finishes the screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal

import app.analytics.ReproEventTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.GoalWeightBinding
import app.goal.GoalSettingPresenter
import app.goal.GoalSettingView
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.model2.DialogModel
import app.model2.GoalInfoModel
import app.model2.SettingGoalPossibleWeightModel
import app.model2.SettingGoalResultModel
import app.ui.organization.OrganizationTopLauncher
import app.questionnaire.state.QuestionnaireAnswerStore

class SettingGoalQ5Activity : BaseActivity(), GoalSettingView {
    private fun onBackClicked(v: View) {
        showExitDialog()
    }

    private fun onSaveClicked(v: View) {
        saveGoal()
    }

    private fun onCancelClicked(v: View) {
        finishScreen()
    }

    lateinit var mPresenter: GoalSettingPresenter

    // 画面部品class
    private lateinit var binding: GoalWeightBinding


    /**
     * Fills the title from a format resource with the presenter's current goal text followed by
     * the chosen weight, for example the goal text and 62.5.
     */
    private fun showWeight(value: Float) {
        val text = getString(
            R.string.setting_goal_q5_c8290,
            mPresenter.currentGoalText, value
        )
        binding.titleText.text = text
    }


    /**
     * The progress dialog shown here is dismissed in onPossibleWeight once the weight limits
     * arrive.
     */
    private fun initData() {
        showProgressDialog()
        mPresenter.getIdealBodyWeight()
    }

    /**
     * Every close, including finishScreen, goes through this override, so the screen slides out to
     * the right.
     */
    override fun finish() {
        super@SettingGoalQ5Activity.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun showError(dialogModel: DialogModel) {
        // Closing the error dialog ends this screen.
        super@SettingGoalQ5Activity.showDialog(dialogModel) { closeWithAnimation() }
    }

    private fun closeWithAnimation() {
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super@SettingGoalQ5Activity.onCreate(savedInstanceState)

        binding = GoalWeightBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter must exist before initData, which calls it, and the binding is inflated
        // first because presenter callbacks write into it.
        mPresenter = GoalSettingPresenter(this, this)
        initData()

        binding.button2.setOnClickListener { view: View -> this.onBackClicked(view) }

        binding.button3.setOnClickListener { view: View -> this.onSaveClicked(view) }

        binding.button1.setOnClickListener { view: View -> this.onCancelClicked(view) }
    }

    override fun onGoalResult(settingGoalResultModel: SettingGoalResultModel) {
        ReproEventTracker.trackSettingGoalQ5Done()
        val intent = SettingGoalConfirmActivity.createIntent(this)
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    override fun onFinished() {
    }

    /**
     * Shows the progress dialog, marks the questionnaire flag, stores the picker's current value
     * as the score and hands the whole stored state to the presenter; success is reported through
     * onGoalResult.
     */
    fun saveGoal() {
        showProgressDialog()

        // ゴール設定を保存する
        QuestionnaireAnswerStore.setFlag(true)
        QuestionnaireAnswerStore.setScore(binding.goalWeightInput.currentValue)
        mPresenter.updateGoal(QuestionnaireAnswerStore.getState())
    }

    override fun onGoalInfo(goalInfoModel: GoalInfoModel) {
    }

    override fun onPossibleWeight(possibleWeightModel: SettingGoalPossibleWeightModel) {
        val lower = possibleWeightModel.lowerLimitWeight
        val upper = possibleWeightModel.upperLimitWeight
        // A stored score of 0 means no weight has been chosen yet, so the picker starts at the
        // lower limit: with limits 50.0 to 80.0 and a score of 0 it shows 50.0, and with a score
        // of 62.5 it shows 62.5.
        val value = if (QuestionnaireAnswerStore.getScore() == 0f) lower else QuestionnaireAnswerStore.getScore()
        binding.goalWeightInput.minWeight = lower
        binding.goalWeightInput.maxWeight = upper
        binding.goalWeightInput.setValue(value)
        showWeight(value)
        dismissProgressDialog()
    }

    fun finishScreen() {
        finish()
    }

    fun showExitDialog() {
        OrganizationTopLauncher(this, this).show(this)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingGoalQ5Activity::class.java)
        }
    }
}
