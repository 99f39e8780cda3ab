/*
 * Start card for goal setting. A tap on the gradient button sends a goal-setting start event,
 * resets the shared questionnaire store and sets its selected index to 2. It then launches the
 * first question activity from the view's context.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.GoalStartBinding
import jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.SettingGoalQ1Activity
import app.questionnaire.state.QuestionnaireAnswerStore
import app.analytics.ReproEventTracker

class GoalStartView(context: Context) : LinearLayout(context) {

    private var binding: GoalStartBinding

    init {
        binding = GoalStartBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // The listener is set once, at construction.
        binding.gradationButton.setListener {
            startSettingGoal()
        }
    }

    private fun startSettingGoal() {
        // 目標設定開始イベントを送信
        ReproEventTracker.trackGoalSettingStart()

        QuestionnaireAnswerStore.instance.run {
            reset()
            setSelectedIndex(2)
        }
        context.startActivity(SettingGoalQ1Activity.createIntent(context))
    }

    companion object {
        private val TAG = GoalStartView::class.java.simpleName
    }
}
