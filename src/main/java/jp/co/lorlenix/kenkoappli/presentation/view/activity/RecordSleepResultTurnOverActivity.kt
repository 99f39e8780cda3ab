/*
 * Shows the sleep turn count for one day's SleepRecordByDayModel, which arrives as the
 * "sleepRecordInfo" extra and is kept across recreation through the same key in the saved-state
 * bundle. onCreate restores the record, wires every exit path to closeWithTransition and hides the
 * parts of the shared layout this screen does not use. It then calls updateTurnCountViews, which
 * fills the title, the diff label, the triple view and the bar graph from the one stored record.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics.RatingResources
import app.binding.RecordSleepResultTurnOverBinding
import app.compat.getParcelableCompat
import app.health.TransitionType
import app.model2.SleepRecordByDayModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class RecordSleepResultTurnOverActivity : BaseActivity() {

    private lateinit var binding: RecordSleepResultTurnOverBinding
    /**
     * Stays null when neither bundle holds a record; the count then shows as 0 and the diff label
     * is hidden.
     */
    private var sleepRecordInfo: SleepRecordByDayModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecordSleepResultTurnOverBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state is read before the intent, so after recreation the copy written by
        // onSaveInstanceState wins over the launch extra.
        val extras = savedInstanceState ?: intent.extras
        extras?.let {
            sleepRecordInfo = it.getParcelableCompat("sleepRecordInfo", SleepRecordByDayModel::class.java)
        }

        // System back, the back button and the action button all go through closeWithTransition,
        // so the screen leaves with the same MODAL_DOWN animation on each path.
        this.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeWithTransition()
            }
        })
        binding.backButton.setOnClickListener { closeWithTransition() }
        binding.actionButton.setOnClickListener { closeWithTransition() }
        // sleep_result serves the rhythm screen too: the controls and panels this screen does not fill are hidden.
        listOf(R.id.closeButton, R.id.saveButton, R.id.footerText, R.id.horizontalBarGraph, R.id.efficiencyAndTimeView,
            R.id.sleepInWakeupView, R.id.rhythmGraph, R.id.temperatureView, R.id.snoozeView).forEach { binding.root.findViewById<View>(it).visibility = View.GONE }

        updateTurnCountViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate and written by createIntent, or a recreated
        // screen would show no record.
        outState.putParcelable("sleepRecordInfo", sleepRecordInfo)
    }

    override fun isBackPressEnabled(): Boolean = true

    companion object IntentBuilder {

        private val TAG = RecordSleepResultTurnOverActivity::class.java.simpleName

        fun createIntent(context: Context, mode: SleepRecordByDayModel): Intent =
            Intent(context, RecordSleepResultTurnOverActivity::class.java).apply {
                putExtra("sleepRecordInfo", mode)
            }
    }

    private fun closeWithTransition() {
        finish()
        applyTransition(TransitionType.MODAL_DOWN)
    }

    private fun updateTurnCountViews() {
        // A missing record or measurement result falls back to 0, so titleText reads "0" rather
        // than staying blank.
        val turnCount = sleepRecordInfo?.measurementResult?.sleepTurnCount ?: 0
        binding.titleText.text = turnCount.toString()

        val turnCountDiff = sleepRecordInfo?.measurementResult?.sleepTurnCountDiff
        // VISIBLE is set explicitly in the else branch, so the label reappears on a later call
        // even if an earlier call hid it.
        if (turnCountDiff == null) {
            binding.sleepTurnCountDiff.visibility = View.GONE
        } else {
            binding.sleepTurnCountDiff.text = RatingResources.formatIntDiff(this, turnCountDiff)
            binding.sleepTurnCountDiff.visibility = View.VISIBLE
        }

        // The possibly null record is passed on unchanged; the graph views handle the null case
        // themselves.
        binding.turnTripleView.setViewData(sleepRecordInfo, false)
        binding.sleepBarGraph.setRecord(sleepRecordInfo)
    }
}
