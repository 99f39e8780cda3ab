/*
 * Third step of the goal questionnaire: five tagged character buttons, where a single tap records
 * the choice under ContentCategory.CHARACTER and opens Q4 at once, with no separate confirm step.
 * Of the other two buttons, one opens the exit dialog and the other calls finish to go back to Q2.
 * Forward moves animate with PUSH_LEFT and finishing animates with PUSH_RIGHT.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.ReproEventTracker
import app.binding.ImageButtonGridBinding
import app.health.ContentCategory
import app.health.TransitionAnimation
import app.questionnaire.state.QuestionnaireAnswerStore
import app.ui.organization.OrganizationTopLauncher
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * 理想の自分画面（Q3）
 */
class SettingGoalQ3Activity : BaseActivity() {

    private lateinit var binding: ImageButtonGridBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageButtonGridBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // 右上の×ボタン
        binding.buttonSeven.setOnClickListener { showExitDialog() }
        // 左上の<ボタン
        binding.buttonSix.setOnClickListener { closeScreen() }

        // キャラクター一覧のボタン(01～05)
        binding.buttonOne.setOnClickListener { onCharacterSelected(it)  }
        binding.buttonTwo.setOnClickListener { onCharacterSelected(it)  }
        binding.buttonThree.setOnClickListener { onCharacterSelected(it)  }
        binding.buttonFour.setOnClickListener { onCharacterSelected(it)  }
        binding.buttonFive.setOnClickListener { onCharacterSelected(it)  }
    }

    /**
     * The transition is applied after super.finish so the closing animation runs opposite to the
     * PUSH_LEFT used when moving forward.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }


    /**
     * Back press opens the exit dialog, so the top-left button is the only way back to Q2 from
     * here.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Each tap tracks the event, stores the button's tag as the answer and opens Q4 without
     * finishing this screen, so finishing Q4 returns here. The tag set on each button is the value
     * that gets saved.
     */
    private fun onCharacterSelected(view: View) {

        ReproEventTracker.trackSettingGoalQ3Done()

        val intent = SettingGoalQ4Activity.newIntent(this@SettingGoalQ3Activity)

        //回答内容を回答結果保持データに格納する
        QuestionnaireAnswerStore.saveAnswer(ContentCategory.CHARACTER, view.tag.toString(),null)
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }


    fun closeScreen() {
        finish()
    }

    fun showExitDialog() {
        OrganizationTopLauncher(this, this)
            .show(this)
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SettingGoalQ3Activity::class.java)
    }
}
