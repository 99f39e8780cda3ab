/*
 * Runs a two-question wake-up check, physical condition and waking-up feeling, each picked from
 * five option buttons whose view ids map to a FeelingLevel or a Rating. Each option's click
 * handler records the choice and unchecks the previously chosen option by hand. Save either goes
 * straight to the result screen when nothing was picked, or shows a progress dialog and sends the
 * launch date and both choices to createMood. The presenter callbacks then end the flow. onLoaded
 * moves on to the result screen. onRetry offers a connection dialog whose positive button also
 * moves on. onCleared and onFinished show an error dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.analytics.AppLogger
import app.analytics.ReproEventTracker
import app.binding.QuestionnaireBinding
import app.health.FeelingLevel
import app.health.Rating
import app.health.SdkLogMessage
import app.health.TransitionType
import app.measure.RecordSleepDevicePresenter
import app.model2.DialogModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import java.util.Date

class RecordSleepWellnessCheckActivity : SleepRecordActivity() {

    private lateinit var binding: QuestionnaireBinding

    /**
     * Null when the launch intent carries no Date under this key; it is still passed to createMood
     * as is.
     */
    private var feelingRegistrationDate: Date? = null

    /**
     * Keyed by option view id; the same ids appear in the when blocks below, so a relabelled
     * option must change in both places.
     */
    private lateinit var physicalConditionMap: Map<Int, FeelingLevel>
    private var selectedPhysicalCondition: FeelingLevel? = null

    private lateinit var wakingUpFeelingMap: Map<Int, Rating>
    private var selectedWakingUpFeeling: Rating? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionnaireBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The typed overload exists from API 33; the older path uses a safe cast, so a missing or
        // non-Date extra yields null instead of throwing.
        feelingRegistrationDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("feelingRegistrationDate", Date::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("feelingRegistrationDate") as? Date
        }

        physicalConditionMap = mapOf(
            binding.optionRadio5.id to FeelingLevel.VERY_BAD,
            binding.optionRadio3.id to FeelingLevel.BAD,
            binding.optionRadio1.id to FeelingLevel.NORMAL,
            binding.optionRadio2.id to FeelingLevel.GOOD,
            binding.optionRadio4.id to FeelingLevel.VERY_GOOD
        )
        wakingUpFeelingMap = mapOf(
            binding.optionRadio9.id to Rating.VERY_BAD,
            binding.optionRadio7.id to Rating.BAD,
            binding.optionRadio6.id to Rating.NORMAL,
            binding.optionRadio8.id to Rating.GOOD,
            binding.optionRadio10.id to Rating.VERY_GOOD
        )

        sleepDevicePresenter = RecordSleepDevicePresenter(this, false, false, false, view = this)
        bindClickListeners()
        // Runs only after the presenter and click listeners are in place.
        resumePendingRequest()
    }

    private fun navigateToResult() {
        startActivity(RecordSleepResultActivity.createIntent(this, false, false))
        // The transition is applied between startActivity and finish, and finish removes this
        // screen, so back from the result screen does not return to the questionnaire.
        applyTransition(TransitionType.PUSH_LEFT)
        finish()
    }

    private fun onSaveClicked() {
        ReproEventTracker.trackSleepWellnessCheckDone()
        // Both answers are optional; if only one is picked, createMood receives null for the
        // other.
        if (selectedPhysicalCondition == null && selectedWakingUpFeeling == null) {
            navigateToResult()
        } else {
            // The progress dialog is dismissed by onLoaded or onRetry.
            showProgressDialog()
            sleepQualityMeasurementPresenter.createMood(
                feelingRegistrationDate,
                selectedWakingUpFeeling,
                selectedPhysicalCondition
            )
        }
    }

    private fun selectPhysicalCondition(view: View) {
        val level = physicalConditionMap[view.id]
        // Clicking the already chosen option is a no-op. No handler can reset a choice to null, so
        // once an answer is given it stays given.
        if (level == selectedPhysicalCondition) {
            return
        }

        // Example: GOOD is stored and optionRadio5 is clicked, so level is VERY_BAD, optionRadio2
        // is unchecked here and VERY_BAD is stored; the else branch covers the first pick, when
        // nothing is stored yet.
        when (selectedPhysicalCondition) {
            FeelingLevel.VERY_BAD -> binding.optionRadio5.isChecked = false
            FeelingLevel.BAD -> binding.optionRadio3.isChecked = false
            FeelingLevel.NORMAL -> binding.optionRadio1.isChecked = false
            FeelingLevel.GOOD -> binding.optionRadio2.isChecked = false
            FeelingLevel.VERY_GOOD -> binding.optionRadio4.isChecked = false
            else -> {}
        }
        selectedPhysicalCondition = level
    }

    private fun selectWakingUpFeeling(view: View) {
        val rating = wakingUpFeelingMap[view.id]
        if (rating == selectedWakingUpFeeling) {
            return
        }

        // Same hand-kept single selection as for physical condition; for example, NORMAL stored
        // and optionRadio10 clicked unchecks optionRadio6 and stores VERY_GOOD.
        when (selectedWakingUpFeeling) {
            Rating.VERY_BAD -> binding.optionRadio9.isChecked = false
            Rating.BAD -> binding.optionRadio7.isChecked = false
            Rating.NORMAL -> binding.optionRadio6.isChecked = false
            Rating.GOOD -> binding.optionRadio8.isChecked = false
            Rating.VERY_GOOD -> binding.optionRadio10.isChecked = false
            else -> {}
        }
        selectedWakingUpFeeling = rating
    }

    private fun showStateMessage(state: SdkLogMessage) {
        val message = getString(state.resourceId)
        // The SDK's progress goes to the log; the question text stays as it is.
        AppLogger.logInfo(TAG, message)
    }

    private fun showConnectionDialog() {
        val dialog = MessageDialogFragment.FACTORY.newTwoButtonDialog(
            R.string.connection_dialog_positive,
            R.string.connection_dialog_neutral,
            R.string.connection_dialog_message
        )
        // Only the positive button is wired; the neutral button leaves the user on the
        // questionnaire with the answers intact.
        dialog.setPositiveListener { navigateToResult() }
        showDialogFragmentWithTag(dialog, "SleepCoinConnectionConfirm")
    }

    private fun showErrorMessage() {
        val message = getString(R.string.record_sleep_result_message_error)
        showDialog(DialogModel(null, message), null)
    }

    private fun bindClickListeners() {
        binding.optionRadio5.setOnClickListener { view -> selectPhysicalCondition(view) }
        binding.optionRadio3.setOnClickListener { view -> selectPhysicalCondition(view) }
        binding.optionRadio1.setOnClickListener { view -> selectPhysicalCondition(view) }
        binding.optionRadio2.setOnClickListener { view -> selectPhysicalCondition(view) }
        binding.optionRadio4.setOnClickListener { view -> selectPhysicalCondition(view) }

        binding.optionRadio9.setOnClickListener { view -> selectWakingUpFeeling(view) }
        binding.optionRadio7.setOnClickListener { view -> selectWakingUpFeeling(view) }
        binding.optionRadio6.setOnClickListener { view -> selectWakingUpFeeling(view) }
        binding.optionRadio8.setOnClickListener { view -> selectWakingUpFeeling(view) }
        binding.optionRadio10.setOnClickListener { view -> selectWakingUpFeeling(view) }

        binding.submitButton.setOnClickListener { onSaveClicked() }
    }

    /**
     * The log text names this the createMood success path; it closes the progress dialog from
     * onSaveClicked before leaving.
     */
    override fun onLoaded() {
        AppLogger.logVerbose(TAG, "Called onSuccessCreateMood method.")
        dismissProgressDialog()
        navigateToResult()
    }

    override fun finishMeasurement() {
    }

    override fun onDeviceStateChanged(state: SdkLogMessage) = showStateMessage(state)

    override fun onStateChanged(state: SdkLogMessage) = showStateMessage(state)

    override fun onCleared() = showErrorMessage()

    override fun onFinished() = showErrorMessage()

    /**
     * Logged as the createMood failure path; the user can then skip to the result screen without a
     * saved mood.
     */
    override fun onRetry() {
        AppLogger.logVerbose(TAG, "Called onFailureCreateMood method.")
        dismissProgressDialog()
        showConnectionDialog()
    }

    companion object IntentBuilder {

        private val TAG = RecordSleepWellnessCheckActivity::class.java.simpleName

        /**
         * The date is stored as a Serializable extra, which is the form onCreate reads back.
         */
        fun createIntent(context: Context?, feelingRegistrationDate: Date) =
            Intent(context, RecordSleepWellnessCheckActivity::class.java).apply {
                putExtra("feelingRegistrationDate", feelingRegistrationDate)
                // With CLEAR_TOP, screens above an existing instance are removed and that instance
                // is recreated, so onCreate reads the new date extra.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
    }
}
