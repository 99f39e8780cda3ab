/*
 * Drives the weekly lottery draw. onCreate asks TicketPresenter for the lottery result and shows
 * progress. onLotteryModel then stores the win flag and earned points in LotterySharedData and
 * stacks the animation and lottery fragments. The fragments call back through dismissAnimation and
 * navigateToResult; the latter hands the shared data and caller tab to LotteryResultActivity and
 * closes this screen. Any dialog shown here ends the screen once it is dismissed. Shared data and
 * caller survive recreation in the saved state.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.compat.getSerializableCompat
import app.dialogs.MessageDialog
import fragments.LotteryAnimationFragment
import fragments.LotteryFragment
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.lottery.ListTab
import app.lottery.LotterySharedData
import app.model2.DialogModel
import app.model2.WeeklyLotteryResultModel
import app.lottery2.TicketCallback
import app.lottery2.TicketPresenter
import app.analytics.ReproEventTracker

class LotteryActivity : BaseActivity(), TicketCallback, LotteryFragment.Listener, LotteryAnimationFragment.Listener {
    private val sharedDataKey = "SharedData"
    /**
     * Filled from the presenter's result. A fresh empty instance is used until then, or when no
     * saved copy exists.
     */
    private var sharedData = LotterySharedData()
    private var caller: ListTab? = null
    private lateinit var presenter: TicketPresenter

    private fun showAnimationFragment(){
        val fragment = LotteryAnimationFragment.newInstance()
        fragment.setListener(this)
        commitFragment(fragment, animationTag)
    }

    private fun commitFragment(fragment: Fragment, tag: String){
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentLayout, fragment, tag)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * The animation fragment is committed first, so the lottery fragment sits on top of it, each
     * in its own back stack entry.
     */
    private fun showLotteryFragment() {
        showAnimationFragment()
        val fragment = LotteryFragment.newInstance()
        fragment.setListener(this)
        commitFragment(fragment, lotteryTag)
    }

    override fun dismissAnimation() {
        val fm = supportFragmentManager
        // Pops the newest back stack entry synchronously, so the tag lookup below sees the
        // fragments left after the pop. If the animation fragment is still attached, its animation
        // is stopped.
        fm.popBackStackImmediate()
        fm.findFragmentByTag(animationTag)?.also {
            if (it is LotteryAnimationFragment) {
                it.stopAnimation()
            }
        }
    }

    override fun navigateToResult() {
        // Keeps a second call from launching the result screen twice once finish has begun.
        if (isFinishing) return
        val nextIntent = LotteryResultActivity.createIntent(this, sharedData, caller)
        startActivity(nextIntent)
        finish()
    }

    override fun onLotteryModel(model: WeeklyLotteryResultModel) {
        // The winning event is tracked before the model's values are copied into sharedData, which
        // navigateToResult later passes on.
        if(model.isWinningResult()){
            ReproEventTracker.trackWeeklyLotteryWinning()
        }
        sharedData.isLottoWon = model.isWinningResult()
        sharedData.earnedPoints = model.earnedPoints
        dismissProgressDialog()
        showLotteryFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lottery)
        val state = savedInstanceState ?: intent.extras
        // The literal "Caller" key is the same one LotteryResultActivity reads and writes.
        caller = state?.getSerializableCompat("Caller", ListTab::class.java)
        sharedData = state?.getSerializableCompat(sharedDataKey, LotterySharedData::class.java)?: LotterySharedData()
        presenter = TicketPresenter(this, this)
        presenter.loadLotteryTicketResult()
        showProgressDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(sharedDataKey, sharedData)
        outState.putSerializable("Caller", caller)
    }

    override fun showDialog(model: DialogModel, listener: MessageDialog.ConfirmDialogListener?) {
        // Every dialog gets the lottery error title plus the model's message. The given listener
        // is replaced by one that closes the screen.
        val title = getString(R.string.lotto_error_list_title)
        val message = model.message
        super.showDialog(DialogModel(title, message), MessageDialog.ConfirmDialogListener {
            finish()
        })
    }

    companion object {
        private val lotteryTag = LotteryFragment::class.java.simpleName
        private val animationTag = LotteryAnimationFragment::class.java.simpleName

        fun createIntent(context: Context, lottoCaller: ListTab): Intent {
            val intent = Intent(context, LotteryActivity::class.java)
            intent.putExtra("Caller", lottoCaller)
            return intent
        }
    }
}
