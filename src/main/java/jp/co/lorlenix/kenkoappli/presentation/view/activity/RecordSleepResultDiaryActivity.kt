/*
 * Collects a two-question wake-up survey about physical fatigue and mood for one date, using two
 * radio groups. Values come from savedInstanceState when present, otherwise from the launching
 * intent, and the buttons are checked again from them. Answers are stored as FeelingLevel and
 * Rating codes and mapped to radio button ids through two fixed maps. Submitting with at least one
 * answer sends them to SleepDataPresenter, and onLoaded then returns RESULT_OK and closes the
 * screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.OnBackPressedCallback
import app.analytics.ReproEventTracker
import app.binding.SurveyFormBinding
import app.compat.getSerializableCompat
import app.health.FeelingLevel
import app.health.Rating
import app.health.TransitionAnimation
import app.measure.SleepDataPresenter
import app.measure.SleepDataView
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import java.util.Calendar

class RecordSleepResultDiaryActivity : BaseActivity(),
    SleepDataView
{
    companion object {
        private val TAG = RecordSleepResultDiaryActivity::class.java.simpleName

        /**
         * The fatigue and mood extras are added only when non-null, so a missing key means
         * unanswered.
         */
        fun createIntent(
            context: Context,
            targetDate: Calendar,
            physicalFatigueLevel: FeelingLevel?,
            wakeMood: Rating?
        ) = Intent(context, RecordSleepResultDiaryActivity::class.java).apply {
            putExtra("targetDate", targetDate)
            physicalFatigueLevel?.let {
                putExtra("physicalFatigueLevel", it.code)
            }
            wakeMood?.let {
                putExtra("wakeMood", it.value)
            }
        }
    }

    private var targetDate: Calendar? = null
    private var wakeMood: Rating? = null
    private var physicalFatigueLevel: FeelingLevel? = null
    private lateinit var binding: SurveyFormBinding
    private lateinit var presenter: SleepDataPresenter
    private val feelingLevelResIds = mapOf(
        FeelingLevel.VERY_BAD to R.id.feeling_very_bad_rbtn,
        FeelingLevel.BAD to R.id.feeling_bad_rbtn,
        FeelingLevel.NORMAL to R.id.feeling_normal_rbtn,
        FeelingLevel.GOOD to R.id.feeling_good_rbtn,
        FeelingLevel.VERY_GOOD to R.id.feeling_very_good_rbtn
    )
    private val ratingResIds = mapOf(
        Rating.VERY_BAD to R.id.sleep_mood_very_bad_rbtn,
        Rating.BAD to R.id.sleep_mood_bad_rbtn,
        Rating.NORMAL to R.id.sleep_mood_normal_rbtn,
        Rating.GOOD to R.id.sleep_mood_good_rbtn,
        Rating.VERY_GOOD to R.id.sleep_mood_very_good_rbtn
    )

    // =====================================================================
    // Override Fun
    // =====================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SurveyFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = SleepDataPresenter(this, this)
        // A saved state takes priority over the intent, and both use the same keys and encodings
        // as onSaveInstanceState.
        val bundle = savedInstanceState ?: intent.extras
        bundle?.let {
            targetDate = it.getSerializableCompat("targetDate", Calendar::class.java)
            // A missing key yields -1, which is passed unchanged to fromValue and fromCode.
            wakeMood = Rating.fromValue(it.getInt("wakeMood", -1))
            physicalFatigueLevel = FeelingLevel.fromCode(it.getInt("physicalFatigueLevel", -1))
        }
        onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithModalTransition()
            }
        })
        // These listeners are registered before restoreSelections, so the check() calls made there
        // run through them again and store the same values.
        binding.group1.setOnCheckedChangeListener { _, checkedId -> selectPhysicalFatigueLevel(checkedId) }
        binding.group2.setOnCheckedChangeListener { _, checkedId -> selectWakeMood(checkedId) }
        binding.backButton.setOnClickListener {
            finishWithModalTransition()
        }
        binding.submitButton.setOnClickListener {
            submit()
        }
        // Null selections find no entry in the maps, so their groups stay unchecked.
        restoreSelections()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as int codes, as createIntent does, so the restore path in onCreate reads both
        // sources the same way.
        outState.putSerializable("targetDate", targetDate)
        wakeMood?.let {
            outState.putInt("wakeMood", it.value)
        }
        physicalFatigueLevel?.let {
            outState.putInt("physicalFatigueLevel", it.code)
        }
    }
    // =====================================================================
    // Override Fun : end
    // =====================================================================

    // =====================================================================
    // Abstract Fun
    // =====================================================================
    override fun onLoaded() {
        // This follows presenter.createMood and reports success to the caller with RESULT_OK and
        // no data.
        dismissProgressDialog()
        setResult(RESULT_OK, null)
        finishWithModalTransition()
    }
    // =====================================================================
    // Abstract Fun : end
    // =====================================================================

    // =====================================================================
    // Utility Fun
    // =====================================================================
    private fun restoreSelections() {
        feelingLevelResIds[physicalFatigueLevel]?.let {
            binding.group1.check(it)
        }
        ratingResIds[wakeMood]?.let{
            binding.group2.check(it)
        }
    }

    private fun selectPhysicalFatigueLevel(checkedId: Int) {
        // This is a reverse lookup from button id to level, and first requires checkedId to match
        // one of the five mapped ids.
        physicalFatigueLevel = feelingLevelResIds.keys.first {
            checkedId == feelingLevelResIds[it]
        }
    }

    private fun selectWakeMood(id: Int) {
        wakeMood = ratingResIds.keys.first {
            id == ratingResIds[it]
        }
    }

    private fun submit() {
        // The event is tracked on every submit, including when nothing is selected.
        ReproEventTracker.trackSleepWellnessCheckDone()
        // One answer is enough to save. When neither is chosen, or targetDate is null, the screen
        // closes without setting a result.
        if(wakeMood != null || physicalFatigueLevel != null) {
            targetDate?.time?.let {
                showProgressDialog()
                // The Calendar is passed as a Date, and the return skips the finish below so that
                // onLoaded closes the screen after saving.
                presenter.createMood(it, wakeMood, physicalFatigueLevel)
                return
            }
        }
        finishWithModalTransition()
    }

    override fun isBackPressEnabled() = true

    // The modal-down animation is used by the back press, the back button, a submit without data,
    // and successful saving.
    private fun finishWithModalTransition() {
        finish()
        applyTransition(TransitionAnimation.MODAL_DOWN)
    }
    // =====================================================================
    // Utility Fun : end
    // =====================================================================
}
