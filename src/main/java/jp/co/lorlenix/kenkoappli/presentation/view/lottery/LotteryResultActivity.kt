/*
 * Shows the lottery outcome carried in LotterySharedData from LotteryActivity. onCreate builds a
 * LotteryResultFragment from the win flag and earned points, then styles the screen for a win or a
 * loss. The action button closes the screen with a modal-down transition, while the gradation
 * button opens the point history on top without closing. Shared data and caller tab are read from
 * saved state, falling back to the launch extras, and are written back on save.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.healthsync.BaseView
import app.compat.getSerializableCompat
import app.binding.GradationActionBinding
import fragments.LotteryResultFragment
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.healthypoint.QOLismPointHistoryListActivity
import app.lottery.ListTab
import app.lottery.LotterySharedData

class LotteryResultActivity : BaseActivity(), BaseView, GradationButton.GradationClickListener {
    private var sharedData: LotterySharedData? = null
    private var caller: ListTab? = null

    private lateinit var binding: GradationActionBinding

    /**
     * The fragment is added under its class simple name and is not put on the back stack, so back
     * closes the activity rather than removing the fragment.
     */
    private fun showFragment(fragment: Fragment){
        val tag = fragment.javaClass.simpleName
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.resultFragmentLayout, fragment, tag)
        transaction.commit()
    }

    private fun finishScreen() = finish()

    /**
     * The transition is applied right after finish so the closing screen slides down.
     */
    private fun closeScreen() {
        finishScreen()
        val animation = TransitionAnimation.MODAL_DOWN
        applyTransition(animation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val state = savedInstanceState ?: intent.extras
        caller = state?.getSerializableCompat("Caller", ListTab::class.java)
        sharedData = state?.getSerializableCompat("SharedData", LotterySharedData::class.java)

        binding = GradationActionBinding.inflate(layoutInflater)
        binding.actionButton.setOnClickListener { closeScreen() }
        setContentView(binding.root)

        // If sharedData is missing, both arguments are null and the fragment factory receives them
        // as null.
        val fragment = LotteryResultFragment.FACTORY.create(sharedData?.isLottoWon, sharedData?.earnedPoints)
        binding.gradationButton.setListener(this)
        showFragment(fragment)
        // Only an explicit true counts as a win. False or a missing flag hides the reward label
        // and turns the action button gray with dark text.
        if (sharedData?.isLottoWon == true) {
            binding.rewardLabel.visibility = View.VISIBLE
        } else {
            binding.rewardLabel.visibility = View.GONE
            binding.actionButton.setBackgroundResource(R.drawable.bg_common_action_button_gray)
            binding.actionButton.setTextColor(ResourcesCompat.getColor(resources,R.color.black_3a3a3a, null))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("SharedData", sharedData)
        outState.putSerializable("Caller", caller)
    }

    override fun onGradationButtonClicked(view: View) {
        // This screen stays open beneath the point history, so back returns here.
        val nextIntent = QOLismPointHistoryListActivity.createIntent(this)
        startActivity(nextIntent)
        val animation = TransitionAnimation.FADE_IN
        applyTransition(animation)
    }

    companion object {
        private val tag = LotteryResultActivity::class.java.simpleName

        fun createIntent(context: Context, sharedData: LotterySharedData?, caller: ListTab?): Intent {
            val intent = Intent(context, LotteryResultActivity::class.java)
            intent.putExtra("SharedData", sharedData)
            intent.putExtra("Caller", caller)
            return intent
        }
    }
}
