/*
 * Custom card that shows the user's goal-setting state on the organization top screen.
 * updateGoalPanel either asks the presenter for goal info and redraws in the onGoalInfo callback,
 * or redraws at once from the presenter's stored flags. refreshGoalPanel then attaches one of
 * three reusable panel views and configures the button row. The button's click handler checks the
 * same flags to show an edit or a set dialog, and confirming either dialog clears
 * QuestionnaireAnswerStore and opens the goal-setting start screen. The click and dialog paths
 * cast the context to OrganizationTopActivity, so the cell works only when hosted there.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.view

import app.analytics.DateUtil
import app.analytics.ReproEventTracker
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import app.binding.ItemGradationBinding
import app.goal.GoalSettingPresenter
import app.goal.GoalSettingView
import app.health.AuthAction
import app.health.MealType
import app.health.ScreenTransition
import app.health.TransitionAnimation
import java.util.Date
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.SettingGoalStartActivity
import app.model2.DialogModel
import app.model2.GoalInfoModel
import app.model2.GoalProfileModel
import app.model2.SettingGoalPossibleWeightModel
import app.model2.SettingGoalResultModel
import app.model2.UserProfileModel
import app.questionnaire.state.QuestionnaireAnswerStore

/**
 * ゴール設定の状態に応じたパネルを表示するカスタムビュークラスです。
 */
class BodyCardGoalCell(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    GoalSettingView {
    // カスタムビューのインフレーター
    var mInflater: LayoutInflater

    // プレゼンター
    var mPresenter: GoalSettingPresenter


    // ゴール情報を表示するパネルビュー
    var goalPanelInfoView: GoalSummaryView

    // ロック状態のパネルビュー
    var goalPanelLockedView: GoalBannerView

    // ロック解除状態のパネルビュー
    var goalPanelUnlockedView: GoalStartView

    /**
     * Becomes true at the end of each refreshGoalPanel run; this class only ever sets it to true.
     */
    var setPanelFinished: Boolean = false

    private val binding: ItemGradationBinding

    /**
     * The three panels are created once here and reattached on every refresh rather than rebuilt.
     */
    init {
        binding = ItemGradationBinding.inflate(LayoutInflater.from(context), this, true)

        mInflater = LayoutInflater.from(context)
        // The presenter reports back through this cell's GoalSettingView callbacks, of which only
        // onGoalInfo does anything here.
        mPresenter = GoalSettingPresenter(this.context, this)

        goalPanelInfoView = GoalSummaryView(context)

        goalPanelLockedView = GoalBannerView(context)

        goalPanelUnlockedView = GoalStartView(context)
    }

    /**
     * Clears earlier questionnaire answers and preselects index 2 before opening the start screen,
     * so the flow begins from a fresh state; onEditGoalConfirmed repeats these exact steps.
     */
    private fun onSetGoalConfirmed() {
        QuestionnaireAnswerStore.reset()
        QuestionnaireAnswerStore.setSelectedIndex(2)

        val intent = SettingGoalStartActivity.createIntent(context)
        context.startActivity(intent)
        (context as OrganizationTopActivity).applyTransition(TransitionAnimation.MODAL_UP)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The title consumes every touch, so no touch on it reaches the views behind it.
        binding.titleText.setOnTouchListener { v: View, event: MotionEvent ->
            this.consumeTouch(
                v,
                event
            )
        }
    }

    /**
     * Returning true marks the event as handled.
     */
    private fun consumeTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    /**
     * The callbacks from here on that this cell does not need are kept empty.
     */
    override fun onAccountAction(event: AuthAction?) {
    }

    override fun onGoalInfo(goalInfoModel: GoalInfoModel) {
        refreshGoalPanel()
    }

    override fun showDialogModel(dialogModel: DialogModel) {
    }

    override fun onDialogModelRequested(dialogModel: DialogModel) {
    }

    override fun onDialogModelNotified(dialogModel: DialogModel) {
    }

    override fun showSessionExpiredDialog(dialogModel: DialogModel) {
    }

    override fun showPlayStoreDialog(dialogModel: DialogModel) {
    }

    override fun showValidationErrors(model: GoalProfileModel) {
    }

    override fun showErrorMessage(text: String?) {
    }

    override fun onTransitionRequested(transition: ScreenTransition, params: Map<String, Any>) {
    }

    /**
     * ゴール情報パネルの表示を更新します。
     */
    private fun refreshGoalPanel() {
        // Clearing first stops repeated refreshes from stacking panels, since each reused panel
        // instance can have only one parent.
        binding.footerLayout.removeAllViews()

        val isGoalAchieved = GoalSettingPresenter.isGoalSettingDone()
        val isReminderOn = GoalSettingPresenter.isGoalSettingFlag()
        val isGoalSettingDone = GoalSettingPresenter.isGoalSettingHistoryFlag()
        val goalDate = GoalSettingPresenter.getGoalSettingFinishDate()
        // The finish date becomes a Date, or stays null when none is stored; null selects the
        // locked panel while isReminderOn is false.
        val date =
            if (goalDate != null) Date(goalDate.getTimeInMillis()) else null
        val dateString = DateUtil.currentDate()
        val goal = GoalSettingPresenter.getGoalText()

        // All optional parts are hidden up front, so only the branch below that matches turns its
        // parts back on.
        binding.gradientButton.visibility = GONE
        binding.arrowImage.visibility = GONE
        binding.iconImage.visibility = GONE
        binding.firstRow.visibility = GONE

        // No date with the flag off gives the locked panel, and a date not later than
        // DateUtil.currentDate(), not achieved, with the flag off gives the unlocked panel. With
        // the flag on, the info panel shows with a button label and marker that depend on
        // isGoalAchieved and isGoalSettingDone. Any other combination, such as a later date with
        // the flag off or all three flags true, leaves the footer empty and the button hidden.
        if (date == null && !isReminderOn) {
            binding.footerLayout.addView(goalPanelLockedView)
        } else if (date != null && date.compareTo(dateString) <= 0 && !isGoalAchieved && !isReminderOn) {
            binding.footerLayout.addView(goalPanelUnlockedView)
        } else if (isGoalAchieved && isReminderOn && !isGoalSettingDone) {
            // Achieved with the flag on and no history: info panel plus a button labelled
            // institution_0196, whose click leads to the edit dialog.
            binding.footerLayout.addView(goalPanelInfoView)
            goalPanelInfoView.refresh()
            binding.firstRow.visibility = VISIBLE
            binding.subtitleText.text = goal
            binding.gradientButton.visibility = VISIBLE
            binding.gradientButton.setLabel(context.getString(R.string.institution_0196))
        } else if (!isGoalAchieved && isReminderOn && !isGoalSettingDone) {
            // Not achieved and no history: the arrow marks this state.
            binding.footerLayout.addView(goalPanelInfoView)
            goalPanelInfoView.refresh()
            binding.firstRow.visibility = VISIBLE
            binding.subtitleText.text = goal
            binding.arrowImage.visibility = VISIBLE
            binding.gradientButton.visibility = VISIBLE
            binding.gradientButton.setLabel(context.getString(R.string.install_0036))
        } else if (!isGoalAchieved && isReminderOn && isGoalSettingDone) {
            // Not achieved with history: same label as the branch above, but the icon is shown
            // instead of the arrow.
            binding.footerLayout.addView(goalPanelInfoView)
            goalPanelInfoView.refresh()
            binding.firstRow.visibility = VISIBLE
            binding.subtitleText.text = goal
            binding.iconImage.visibility = VISIBLE
            binding.gradientButton.visibility = VISIBLE
            binding.gradientButton.setLabel(context.getString(R.string.install_0036))
        }
        // The listener captures the flags as read in this refresh, so a click acts on the state
        // shown rather than reading the presenter again; it is reattached on every refresh.
        binding.gradientButton.setListener { view: View ->
            this.onGoalCellClicked(
                isGoalAchieved,
                isReminderOn,
                isGoalSettingDone,
                view
            )
        }

        // The title is shown only while the presenter reports being online.
        if (GoalSettingPresenter.isOnline()) {
            binding.titleText.visibility = VISIBLE
        } else {
            binding.titleText.visibility = GONE
        }

        setPanelFinished = true
    }

    private fun onGoalCellClicked(
        isGoalAchieved: Boolean,
        isReminderOn: Boolean,
        isGoalSettingDone: Boolean,
        view: View
    ) {
        // The start event is sent on every click, before the state is checked.
        ReproEventTracker.trackGoalSettingStart()
        // Throws a ClassCastException if the cell is hosted anywhere other than
        // OrganizationTopActivity.
        val activity: BaseActivity = context as OrganizationTopActivity
        // Mirrors the three info-panel branches of refreshGoalPanel: the achieved state offers
        // editing, and both not-achieved states offer setting a new goal.
        if (isGoalAchieved && isReminderOn && !isGoalSettingDone) {
            activity.showDialogFragment(this.editGoalDialog)
            activity.applyTransition(TransitionAnimation.PUSH_RIGHT)
        } else if (!isGoalAchieved && isReminderOn && !isGoalSettingDone) {
            activity.showDialogFragment(setGoalDialog)
            activity.applyTransition(TransitionAnimation.PUSH_RIGHT)
        } else if (!isGoalAchieved && isReminderOn && isGoalSettingDone) {
            activity.showDialogFragment(setGoalDialog)
            activity.applyTransition(TransitionAnimation.PUSH_RIGHT)
        }
    }

    /**
     * Builds a new dialog on every access, so each click shows a fresh fragment whose yes button
     * runs onEditGoalConfirmed.
     */
    private val editGoalDialog: MessageDialogFragment
        get() {
            val dialog = MessageDialogFragment.newFullDialog(
                R.string.setting_goal_not_achieved_dialog_title,
                R.string.setting_goal_not_achieved_dialog_text,
                R.string.setting_goal_not_achieved_dialog_yes,
                R.string.setting_goal_dialog_cancel
            )
            dialog.setPositiveListener { onEditGoalConfirmed() }
            return dialog
        }

    /**
     * Built the same way as editGoalDialog but with the confirmed texts, and its yes button runs
     * onSetGoalConfirmed.
     */
    private val setGoalDialog: MessageDialogFragment
        get() {
            val dialog = MessageDialogFragment.newFullDialog(
                R.string.setting_goal_confirmed_dialog_title,
                R.string.setting_goal_confirmed_dialog_text,
                R.string.setting_goal_confirmed_dialog_yes,
                R.string.setting_goal_dialog_cancel
            )
            dialog.setPositiveListener { onSetGoalConfirmed() }
            return dialog
        }

    private fun onEditGoalConfirmed() {
        QuestionnaireAnswerStore.reset()
        QuestionnaireAnswerStore.setSelectedIndex(2)

        val intent = SettingGoalStartActivity.createIntent(context)
        context.startActivity(intent)
        (context as OrganizationTopActivity).applyTransition(TransitionAnimation.MODAL_UP)
    }

    override fun onGoalResult(settingGoalResultModel: SettingGoalResultModel) {
    }

    override fun onPossibleWeight(possibleWeightModel: SettingGoalPossibleWeightModel) {
    }

    override fun onFinished() {
    }

    override fun onDialogModelShown(dialogModel: DialogModel) {
    }

    override fun onUserProfileLoaded(userProfileModel: UserProfileModel) {
    }

    override fun onTodayMealTypeChanged(todayMealType: MealType) {
    }

    override fun showServerErrorDialog() {
    }

    override fun onWalkThroughRequested() {
    }

    override fun onOpenOrganizationTop() {
    }

    /**
     * ゴール情報パネルの表示を更新します。
     */
    fun updateGoalPanel() {
        // With the flag on, goal info is fetched first and the redraw happens in onGoalInfo when
        // it arrives; otherwise the stored state is drawn at once.
        if (GoalSettingPresenter.isGoalSettingFlag()) {
            mPresenter.fetchGoalInfo()
        } else {
            refreshGoalPanel()
        }
    }

    companion object {
        private val TAG: String = BodyCardGoalCell::class.java.simpleName
    }
}
