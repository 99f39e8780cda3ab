/*
 * Shows the goal taken from the questionnaire for a final check, then submits it through
 * GoalSettingPresenter. Submitting shows a progress dialog and sends the stored answer state. When
 * onGoalResult arrives, the screen waits three seconds, dismisses the dialog and opens the
 * completion screen; onFinished only dismisses the dialog. Back and the right button open the
 * organization-top launcher instead of leaving, and the left button finishes with a push-right
 * transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.binding.FrameButtonsBinding
import app.goal.GoalSettingPresenter
import app.goal.GoalSettingView
import app.health.TransitionAnimation
import app.analytics.ReproEventTracker
import app.model2.GoalInfoModel
import app.model2.SettingGoalPossibleWeightModel
import app.model2.SettingGoalResultModel
import app.questionnaire.state.QuestionnaireAnswerStore
import app.ui.organization.OrganizationTopLauncher
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.initial.ProgressDialogFragment

/**
 * Confirmation screen in the goal setting flow.
 * Uses [onGoalResult] as the success callback entry point.
 */
class SettingGoalConfirmActivity : BaseActivity(), GoalSettingView {

    private lateinit var binding: FrameButtonsBinding
    private lateinit var settingGoalPresenter: GoalSettingPresenter
    // Result model held by the presenter when the screen is created.
    private var model: SettingGoalResultModel? = null
    // Progress indicator shown while the goal is being registered.
    private lateinit var mDummyIndicator: DialogFragment

    private fun loadDataFromPreference() {
        // Update confirmation title using current goal text.
        setGoalText(settingGoalPresenter.currentGoalText)
    }

    private fun setGoalText(goalText: String) {
        // The format string takes the presenter's current goal text as its one argument.
        binding.titleText.text = getString(R.string.setting_goal_confirm_title_format, goalText)
    }

    /**
     * Back does not finish the screen; it opens the same launcher as the right button.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameButtonsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter must exist before loadDataFromPreference, which reads currentGoalText from
        // it.
        settingGoalPresenter = GoalSettingPresenter(this, this)
        model = GoalSettingPresenter.getSettingResult()

        loadDataFromPreference()

        binding.rightButton.setOnClickListener {
            showExitDialog()
        }
        binding.closeButton.setOnClickListener {
            submitGoal()
        }
        binding.leftButton.setOnClickListener {
            closeScreen()
        }
    }

    // Sends goal setting request after final user confirmation.
    private fun submitGoal() {
        // Must run before updateGoal, because it sets the lateinit mDummyIndicator that
        // onGoalResult and onFinished dismiss.
        showProgressIndicator()

        // The flag is cleared before getState is read, so updateGoal receives the state with the
        // flag already false.
        QuestionnaireAnswerStore.setFlag(false)
        settingGoalPresenter.updateGoal(QuestionnaireAnswerStore.getState())
    }

    /**
     * Left empty: this screen acts only on the goal result and on onFinished.
     */
    override fun onPossibleWeight(model: SettingGoalPossibleWeightModel) {
    }

    override fun onGoalInfo(model: GoalInfoModel) {
    }

    // Success callback from goal setting API.
    override fun onGoalResult(model: SettingGoalResultModel) {
        // Tracking happens at once; the dismiss and navigation below run on the main looper 3000
        // ms later, and the indicator stays visible during that wait.
        ReproEventTracker.trackGoalSetting()

        // Close the progress indicator and navigate to the completion screen after a delay.
        Handler(Looper.getMainLooper()).postDelayed({
            mDummyIndicator.dismiss()
            startActivity(SettingGoalCompleteActivity.createIntent(this))
            applyTransition(TransitionAnimation.PUSH_LEFT)
       }, 3000)
    }

    override fun onFinished() {
        // Needs showProgressIndicator to have run first, since mDummyIndicator is lateinit and has
        // no other assignment.
        mDummyIndicator.dismiss()
    }

    // Local progress indicator for submit action.
    private fun showProgressIndicator() {
        val goalText = settingGoalPresenter.currentGoalText

        val title = getString(
            R.string.setting_goal_confirm_progress_format,
            goalText
        )

        val indicator = ProgressDialogFragment.newInstance(title, "")
        // Kept in a field so that the presenter callbacks can later dismiss this same dialog.
        mDummyIndicator = indicator
        showDialogFragment(indicator)
    }

    fun showExitDialog() {
        // A new launcher is built on each call, with this activity passed as both constructor
        // arguments.
        val launcher = OrganizationTopLauncher(this, this)

        launcher.show(this)
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    fun closeScreen() {
        finish()
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, SettingGoalConfirmActivity::class.java)
    }
}
