/*
 * Shows one day's sleep record as rhythm results. The record comes from the launch intent built by
 * createIntent, or from saved state when the screen is recreated, and both onSaveInstanceState
 * overloads write it back under the same key. onCreate hides the layout's unused views and then
 * hands the record to six result views in bindViewData. The close button, the save button and the
 * back gesture all simply close the screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.binding.RecordSleepResultRhythmBinding
import app.compat.getParcelableCompat
import app.health.TransitionType
import app.model2.SleepRecordByDayModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class RecordSleepResultRhythmActivity : BaseActivity() {
    private var sleepRecordInfo: SleepRecordByDayModel? = null

    private lateinit var binding: RecordSleepResultRhythmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecordSleepResultRhythmBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // Saved state takes priority over the extras, so a recreated screen reads what
        // onSaveInstanceState stored.
        val args = savedInstanceState ?: intent.extras
        if (null != args) {
            sleepRecordInfo = args.getParcelableCompat(
                ARG_SLEEP_RECORD_INFO,
                SleepRecordByDayModel::class.java
            )
        }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        })

        binding.closeButton.setOnClickListener {
            closeScreen()
        }
        // The save button only closes the screen here; nothing is written.
        binding.saveButton.setOnClickListener {
            closeScreen()
        }
        // sleep_result serves the turn-over screen too: the controls and panels this screen does not fill are hidden.
        listOf(R.id.backButton, R.id.actionButton, R.id.sleepBarGraph, R.id.titleText, R.id.valueText, R.id.labelText,
            R.id.turnTripleView, R.id.footerText).forEach { binding.root.findViewById<View>(it).visibility = View.GONE }

        // Runs after the views above are hidden; a null record is passed unchanged to every view.
        bindViewData()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putParcelable(ARG_SLEEP_RECORD_INFO, sleepRecordInfo)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARG_SLEEP_RECORD_INFO, sleepRecordInfo)
    }

    override fun isBackPressEnabled(): Boolean {
        return true
    }

    //region UI
    /**
     * Close modal
     */
    private fun closeScreen() {
        // The MODAL_DOWN transition is applied right after finish.
        this@RecordSleepResultRhythmActivity.finish()
        applyTransition(TransitionType.MODAL_DOWN)
    }

    /**
     * bind view data
     */
    private fun bindViewData() {
        binding.efficiencyAndTimeView.setViewData(sleepRecordInfo)
        binding.sleepInWakeupView.setViewData(sleepRecordInfo)
        binding.rhythmGraph.setSleepRecordModel(sleepRecordInfo)
        binding.horizontalBarGraph.setRecord(sleepRecordInfo)
        binding.snoozeView.setViewData(sleepRecordInfo)
        binding.temperatureView.setViewData(sleepRecordInfo)
    }

    //endregion

    companion object {
        private val TAG = RecordSleepResultRhythmActivity::class.java.simpleName
        private const val ARG_SLEEP_RECORD_INFO = "sleepRecordInfo"

        /**
         * Create an intent
         *
         * @param context Context
         * @return intent
         */
        fun createIntent(
            context: Context,
            mode: SleepRecordByDayModel
        ): Intent {
            // Uses the same key that onCreate and both save overloads read and write.
            val intent = Intent(context, RecordSleepResultRhythmActivity::class.java)
            intent.putExtra(ARG_SLEEP_RECORD_INFO, mode)
            return intent
        }
    }
}
