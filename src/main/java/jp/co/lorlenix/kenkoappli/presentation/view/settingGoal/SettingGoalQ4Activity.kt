/*
 * Fourth step of the goal questionnaire, built the same way as Q3: four tagged buttons each record
 * their tag under ContentCategory.PINCH and immediately open Q5. The two remaining buttons either
 * open the exit dialog or finish back to Q3.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.ReproEventTracker
import app.binding.ImageButtonBarBinding
import app.health.ContentCategory
import app.health.TransitionAnimation
import app.questionnaire.state.QuestionnaireAnswerStore
import app.ui.organization.OrganizationTopLauncher
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * 理想の自分画面（Q4）
 */
class SettingGoalQ4Activity : BaseActivity() {

    private lateinit var binding: ImageButtonBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageButtonBarBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // 右上の×ボタン
        binding.buttonSix.setOnClickListener { showExitDialog() }

        // 左上の<ボタン
        binding.buttonFive.setOnClickListener { closeScreen() }

        // ピンチ一覧のボタン(01～04)
        binding.buttonOne.setOnClickListener { onPinchSelected(it) }
        binding.buttonTwo.setOnClickListener { onPinchSelected(it) }
        binding.buttonThree.setOnClickListener { onPinchSelected(it) }
        binding.buttonFour.setOnClickListener { onPinchSelected(it) }
    }


    /**
     * Runs PUSH_RIGHT after finishing, the reverse of the PUSH_LEFT used on forward moves.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * Back press opens the exit dialog instead of returning to Q3; only the top-left button
     * finishes this screen.
     */
    override fun onBackPressed() {
        showExitDialog()
    }


    /**
     * Saves before starting Q5 and leaves this activity open, so finishing Q5 returns here. Q5 is
     * opened through createIntent, unlike this class's own newIntent.
     */
    private fun onPinchSelected(view: View) {

        ReproEventTracker.trackSettingGoalQ4Done()

        val intent = SettingGoalQ5Activity.createIntent(this@SettingGoalQ4Activity)

        //回答内容を回答結果保持データに格納する
        QuestionnaireAnswerStore.saveAnswer(ContentCategory.PINCH, view.tag.toString(), null)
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

    /**
     * Q3 uses this to open this screen.
     */
    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SettingGoalQ4Activity::class.java)
    }
}
