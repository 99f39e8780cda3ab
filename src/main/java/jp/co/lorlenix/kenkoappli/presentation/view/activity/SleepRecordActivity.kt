package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import app.analytics.AppLogger
import app.health.AnalyticsEvent
import app.health.SdkLogMessage
import app.health.SleepSource
import app.measure.RecordSleepDevicePresenter
import app.measure.SleepDataPresenter
import app.measure.SleepDataView
import app.measure.SleepDeviceView
import app.model.AccelZRecord
import app.model.TempRecord
import app.model2.SleepMeasurementResult
import app.model2.SleepQualityMeasurementModel
import sensor.Posture
import sensor.Resp
import util.logging.EventLogger

import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.stream.Collectors
import java.util.stream.Stream

/**
 * Abstract base class for sleep recording screens.
 *
 * Receives callbacks from the sleep device presenter and the sleep quality measurement presenter
 * and runs the shared flow that loads the recorded sensor data step by step, creates the sleep
 * quality record and registers the sleep record. When a step fails, a connection confirmation
 * dialog lets the user retry or discard.
 */
abstract class SleepRecordActivity :
    BaseActivity(),
    SleepDeviceView,
    SleepDataView {

    /** Presenter for loading the recorded sensor data from the sleep device. */
    protected lateinit var sleepDevicePresenter: RecordSleepDevicePresenter

    /** Presenter for sleep record and sleep quality record registration. */
    protected lateinit var sleepQualityMeasurementPresenter: SleepDataPresenter

    /**
     * Returns the initialization status of the `sleepDevicePresenter`.
     *
     * @return `true` if the presenter has been initialized, `false` otherwise
     */
    @get:JvmName("presenterInitialized")
    protected val isPresenterInitialized: Boolean
        get() = ::sleepDevicePresenter.isInitialized

    // Enum-based async pipeline coordinator
    enum class LoadStep {
        ACCEL_LOAD,
        ACCEL_Z_LOAD,
        POSTURE_LOAD,
        TEMP_RECORD_LOAD,
        RESP_LOAD,
        PROCESS_SLEEP_QUALITY_RECORD,
        SLEEP_QUALITY_RECORD_REGISTRATION,
    }

    // Pending result taken from the sleep device presenter (set in resumePendingRequest)
    private var pendingRequest: SleepMeasurementResult? = null

    /** Whether a measurement result is still being processed. */
    protected fun hasPendingRequest(): Boolean = pendingRequest != null

    /** Whether the subclass has set sleepDevicePresenter yet. */
    protected fun isPresenterInitialized(): Boolean = ::sleepDevicePresenter.isInitialized

    // Unified async pipeline state
    private var loadStep: LoadStep? = null
    /**
     * These lists are filled step by step by the load callbacks and are reset together by
     * clearLoadedData.
     */
    private var timeList: MutableList<String>? = null
    private var bmsList: MutableList<Float>? = null
    private var accelZRecords: MutableList<AccelZRecord>? = null
    private var postures: MutableList<Posture>? = null
    private var tempRecords: MutableList<TempRecord>? = null
    private var respRecords: MutableList<Resp>? = null
    private var sleepQualityResult: SleepQualityMeasurementModel? = null
    /**
     * Bound to the main looper so posted state updates always reach the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Called when the activity is first created.
     *
     * Initializes the `sleepQualityMeasurementPresenter` for sleep tracking and sleep quality
     * measurement record registration.
     *
     * @param savedInstanceState Bundle containing the activity's previously saved state, or null if there was none
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only this presenter is created here. sleepDevicePresenter is left to subclasses, and
        // isPresenterInitialized reports whether they have assigned it.
        sleepQualityMeasurementPresenter = SleepDataPresenter(this, this)
    }

    /**
     * Restores the pending sleep measurement result from the sleep device presenter.
     *
     * If the pending request asks for sleep quality processing, shows a progress dialog and
     * starts the data loading pipeline. If it asks for sleep tracking processing, shows a
     * progress dialog and registers the sleep record.
     *
     * @return `true` if a valid pending request was found and processing was started
     */
    protected fun resumePendingRequest(): Boolean {
        // sleepDevicePresenter is lateinit and must be assigned by the subclass before this call,
        // or the access throws UninitializedPropertyAccessException. The result is kept in
        // pendingRequest so every later callback and dispatchLoadStep use the same record period
        // and flags.
        pendingRequest = sleepDevicePresenter.getResult()
        val result = pendingRequest
        // Quality processing wins when both flags are set. The load pipeline runs first, and the
        // sleep record is registered later from onSuccessCreateRecord, which checks the tracking
        // flag.
        if (result != null && result.shouldProcessSleepQuality) {
            EventLogger.logEvent(getString(R.string.TXTA_EVQA_SLEEP_RESULT_ARRIVED), this)
            showProgressDialog()
            onDeviceStateChanged(SdkLogMessage.BEFORE_RETRIEVING_DATA_WITH_SDK)
            loadStep = LoadStep.ACCEL_LOAD
            dispatchLoadStep()
            return true
        } else if (result?.shouldProcessSleepTracking == true) {
            EventLogger.logEvent(getString(R.string.TXTA_EVQA_SLEEP_RESULT_ARRIVED), this)
            showProgressDialog()
            registerSleepRecord()
            return true
        }
        return false
    }

    /**
     * Called when the record has been created successfully.
     *
     * If [SleepMeasurementResult.shouldProcessSleepTracking] is `true`, saves the updated
     * result and registers the sleep record. Otherwise, clears the device data, syncs the
     * records and finishes the measurement.
     */
    override fun onLoading() {
        AppLogger.logVerbose(TAG, "Called onSuccessCreateRecord method.")
        pendingRequest?.let {
            if (it.shouldProcessSleepTracking) {
                val result = SleepMeasurementResult(it, false, true)
                // The rebuilt result replaces pendingRequest before registration, so
                // onSuccessRegisterSleepTime and a retry from onCleared read the new flags.
                pendingRequest = result
                sleepDevicePresenter.saveResult(result)
                registerSleepRecord()
            } else {
                sleepDevicePresenter.clearSleepMeasurementResult()
                sleepDevicePresenter.deleteAllRecords()
                dismissProgressDialog()
                finishMeasurement()
            }
        }
    }

    /**
     * Registers the sleep time with the API using the sourced time values.
     */
    private fun registerSleepRecord() {
        AppLogger.logVerbose(TAG, "Called registerSleepRecord method")
        // Posting always queues the message on the main thread, so state updates run after the
        // current work, whichever thread calls this.
        mainHandler.post {
            onStateChanged(SdkLogMessage.BEFORE_GETTING_THE_SLEEP_RECORD_TO_REGISTER)
        }
        pendingRequest?.let {
            mainHandler.post {
                onStateChanged(SdkLogMessage.AFTER_GETTING_THE_SLEEP_RECORD_TO_REGISTER)
            }
            val startTime = Date(it.sleepQualityRecordStartDate.time)
            val endTime = Date(it.sleepQualityRecordEndDate.time)
            mainHandler.post {
                onStateChanged(SdkLogMessage.CREATED_REQUEST_FOR_SLEEP_RECORD)
            }
            this.sleepQualityMeasurementPresenter.saveSleepRecord(
                sleepInDate = startTime,
                wakeupDate = endTime,
                sleepType = SleepSource.BRAIN_SLEEP,
            )
        }
    }

    /**
     * Called when the sleep time has been registered successfully.
     */
    override fun onFailed() {
        AppLogger.logVerbose(TAG, "Called onSuccessRegisterSleepTime method.")

        operationLogPresenter.sendOperationLog(AnalyticsEvent.RECORDING_SLEEP_TAP)

        pendingRequest?.let {
            if (it.shouldProcessSleepQuality) {
                // The rebuilt result is only saved to the presenter; the local pendingRequest is
                // still cleared below.
                val result = SleepMeasurementResult(it, true, false)
                sleepDevicePresenter.saveResult(result)
            } else {
                sleepDevicePresenter.clearSleepMeasurementResult()
                sleepDevicePresenter.deleteAllRecords()
                mainHandler.post {
                    onStateChanged(SdkLogMessage.CLEARED_SDK_DATA)
                }
            }
            // The request is dropped in both branches, so later pipeline callbacks find no request
            // and do nothing.
            pendingRequest = null
        }
        // The dialog is dismissed and the measurement finished even when no request was pending.
        dismissProgressDialog()
        finishMeasurement()
    }

    /**
     * Performs subclass-specific measurement finalization logic.
     */
    abstract fun finishMeasurement()

    /**
     * Called when accelerometer data loading completes for sleep quality measurement.
     *
     * Stores the loaded data (time list and BMS level list) and routes the
     * next load step based on [SleepMeasurementResult.useDevice].
     * If `true`, continues to accelerometer Z-axis loading. If `false`, routes to
     * respiration loading, or directly to sleep quality processing when snore
     * recording is not enabled.
     *
     * @param timeList List of time strings for each recorded data point.
     * @param bmsList List of BMS level values corresponding to each time point.
     */
    override fun onBmsData(timeList: MutableList<String>, bmsList: MutableList<Float>) {
        AppLogger.logVerbose(TAG, "Called onAccelDataLoaded method.")
        this.timeList = timeList
        this.bmsList = bmsList
        pendingRequest?.let {
            // Without a device the Z-axis, posture and temperature steps are skipped entirely, so
            // postures and tempRecords reach saveRecords as null.
            val nextStep = if (it.useDevice) {
                LoadStep.ACCEL_Z_LOAD
            } else if (it.recordSnore) {
                LoadStep.RESP_LOAD
            } else {
                // Whichever step ends loading (here, onTempRecords or onRespirationRecordLoaded)
                // posts this message, so it is sent once per run.
                mainHandler.post { onDeviceStateChanged(SdkLogMessage.AFTER_GETTING_THE_DATA_WITH_THE_SDK) }
                LoadStep.PROCESS_SLEEP_QUALITY_RECORD
            }

            loadStep = nextStep
            dispatchLoadStep()
        }
    }

    /**
     * Clears the load step and all data loaded by the async pipeline.
     */
    private fun clearLoadedData() {
        loadStep = null
        timeList = null
        bmsList = null
        accelZRecords = null
        postures = null
        tempRecords = null
        respRecords = null
        sleepQualityResult = null
    }

    /**
     * Called when accelerometer Z-axis loading completes for sleep quality measurement.
     *
     * Stores the loaded Z-axis data and routes to posture loading next.
     *
     * @param accelZRecords List of accelerometer Z-axis sensor records.
     */
    override fun onAccelZRecords(accelZRecords: MutableList<AccelZRecord>) {
        AppLogger.logVerbose(TAG, "Called onAccelZDataLoaded method.")
        this.accelZRecords = accelZRecords
        loadStep = LoadStep.POSTURE_LOAD
        dispatchLoadStep()
    }

    /**
     * Dismisses the progress dialog and shows the connection confirmation dialog.
     * On retry, re-shows the progress dialog and re-registers the sleep record.
     * On discard, clears the device data, drops the pending request and finishes the measurement.
     */
    override fun onCleared() {
        dismissProgressDialog()
        showConnectionConfirm(
            retry = {
                showProgressDialog()
                registerSleepRecord()
            },
            discard = {
                sleepDevicePresenter.clearSleepMeasurementResult()
                pendingRequest = null
                finishMeasurement()
            }
        )
    }

    /**
     * Dismisses the progress dialog and shows the connection confirmation dialog.
     * On retry, clears all loaded data and restarts the data loading pipeline from the first step.
     * On discard, stores the respiration records if any, clears the device data and finishes the measurement.
     */
    override fun onFinished() {
        dismissProgressDialog()
        showConnectionConfirm(
            retry = {
                clearLoadedData()
                showProgressDialog()
                loadStep = LoadStep.ACCEL_LOAD
                dispatchLoadStep()
            },
            discard = {
                respRecords?.let { sleepDevicePresenter.storeRespRecords(it) }
                sleepDevicePresenter.clearSleepMeasurementResult()
                finishMeasurement()
            }
        )
    }

    /**
     * Called after the sleep quality measurement result record is created.
     *
     * Stores the sleep quality record and routes to its registration.
     */
    override fun onResult(result: SleepQualityMeasurementModel) {
        AppLogger.logVerbose(TAG, "Called onSleepQualityRecordCreated method.")
        sleepQualityResult = result
        loadStep = LoadStep.SLEEP_QUALITY_RECORD_REGISTRATION
        dispatchLoadStep()
    }

    /**
     * Called after sleep posture is calculated for the record time period.
     *
     * Stores the posture records and routes to temperature data loading.
     *
     * @param postures List of posture sensor records calculated for the recording period.
     */
    override fun onPostureRecords(postures: MutableList<Posture>) {
        AppLogger.logVerbose(TAG, "Called onSleepPostureCalculated method.")
        this.postures = postures
        loadStep = LoadStep.TEMP_RECORD_LOAD
        dispatchLoadStep()
    }

    /**
     * Called after temperature data is loaded for the record time period.
     *
     * Stores the temperature records and either routes to respiration loading (if
     * snore recording is enabled) or to sleep quality processing.
     *
     * @param tempRecords List of temperature sensor records for the recording period.
     */
    override fun onTempRecords(tempRecords: MutableList<TempRecord>) {
        AppLogger.logVerbose(TAG, "Called onSleepPostureCalculated method.")
        this.tempRecords = tempRecords
        pendingRequest?.let {
            val nextStep = if (it.recordSnore) {
                LoadStep.RESP_LOAD
            } else {
                mainHandler.post { onDeviceStateChanged(SdkLogMessage.AFTER_GETTING_THE_DATA_WITH_THE_SDK) }
                LoadStep.PROCESS_SLEEP_QUALITY_RECORD
            }
            loadStep = nextStep
        }
        // This runs even when pendingRequest is null. In that case loadStep is left unchanged, and
        // dispatchLoadStep returns early anyway.
        dispatchLoadStep()
    }

    /**
     * Called after sleep respiration data is loaded for the record time period.
     */
    override fun onRespirationRecords(respRecords: MutableList<Resp>) {
        AppLogger.logVerbose(TAG, "Called onRespirationRecordLoaded method.")
        this.respRecords = respRecords
        mainHandler.post { onDeviceStateChanged(SdkLogMessage.AFTER_GETTING_THE_DATA_WITH_THE_SDK) }
        loadStep = LoadStep.PROCESS_SLEEP_QUALITY_RECORD
        dispatchLoadStep()
    }

    /**
     * Shows a 2-option dialog asking the user for a connection retry.
     *
     * Logs an event before running [retry] when the user confirms; runs [discard] otherwise.
     */
    private fun showConnectionConfirm(retry: () -> Unit, discard: () -> Unit) {
        val dialog = MessageDialogFragment.FACTORY.newFullDialog(
            titleResId = R.string.TXTD_EVQD_SLEEP_COIN_CONNECTION_CONFIRM_TITLE,
            messageResId = R.string.TXTD_EVQD_SLEEP_COIN_CONNECTION_CONFIRM_MESSAGE,
            buttonResId = R.string.TXTD_EVQD_SLEEP_COIN_CONNECTION_CONFIRM_OK,
            cancelButtonResId = R.string.TXTD_EVQD_SLEEP_COIN_CONNECTION_CONFIRM_CANCEL
        )
        dialog.setPositiveListener {
            // The same event key as a newly arrived result is logged, so a retry is recorded like
            // a fresh arrival.
            EventLogger.logEvent(
                getString(R.string.TXTA_EVQA_SLEEP_RESULT_ARRIVED),
                this
            )
            retry()
        }
        // Cancelling the dialog counts as discard, so dismissing it without choosing still clears
        // the device data and finishes.
        dialog.setCancelListener { discard() }
        showDialogFragmentWithTag(dialog, "SleepCoinConnectionConfirm")
    }

    /**
     * Deletes sleep audio recordings dated before midnight seven days ago.
     */
    protected fun deleteOldAudioFiles() {
        // listFiles returns null when the directory is missing or unreadable, and nothing is
        // deleted in that case.
        File(getExternalFilesDir(null), "sleep").listFiles()?.let { directoryArray ->
            val isNotDirectory: (File) -> Boolean = { file -> !file.isDirectory }
            val fileList = Stream.of(*directoryArray)
                .filter(isNotDirectory)
                .collect(Collectors.toList())

            // The cutoff is local midnight seven days back. For example, run at 15:30 on the 10th,
            // the cutoff is 00:00:00 on the 3rd: files stamped on the 3rd are kept and those from
            // the 2nd are deleted.
            val cal = Calendar.getInstance().apply {
                add(Calendar.DATE, -7)
                this[Calendar.HOUR_OF_DAY] = 0
                this[Calendar.MINUTE] = 0
                this[Calendar.SECOND] = 0
                this[Calendar.MILLISECOND] = 0
            }
            val sevenDaysBefore = cal.time
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd_hh-mm-ss", Locale.JAPAN)
            for (f in fileList) {
                if (f.isFile) {
                    try {
                        // The first 19 characters must match the 19-character pattern. Shorter
                        // names throw StringIndexOutOfBoundsException and unparseable ones throw
                        // ParseException; both are caught below and the file is kept.
                        if (sdf.parse(f.name.substring(0, 19)).before(sevenDaysBefore)) {
                            AppLogger.logVerbose(TAG, "Delete audio file -> ${f.absolutePath}")
                            f.delete()
                        }
                    } catch (e: Exception) {
                        // A failure on one file is logged and the loop continues with the rest.
                        AppLogger.logError(TAG, "Delete audio file error", e)
                    }
                }
            }
        }
    }

    /**
     * Runs the presenter call for the current [loadStep] using the record period of the pending request.
     *
     * Each load callback sets the next step and calls this method.
     *
     * Steps: ACCEL_LOAD → ACCEL_Z_LOAD → POSTURE_LOAD → TEMP_RECORD_LOAD → RESP_LOAD → PROCESS_SLEEP_QUALITY_RECORD → SLEEP_QUALITY_RECORD_REGISTRATION
     */
    private fun dispatchLoadStep() {
        // Without a pending request there is no record period, so every step does nothing;
        // callbacks that arrive after the request was dropped stop the pipeline here.
        val request = pendingRequest ?: return
        val accelStartTime = request.sleepQualityRecordStartDate
        val accelEndTime = request.sleepQualityRecordEndDate
        when (loadStep) {
            LoadStep.ACCEL_LOAD -> sleepDevicePresenter.getAccelData(accelStartTime, accelEndTime)
            LoadStep.ACCEL_Z_LOAD -> sleepDevicePresenter.fetchAccelRecords(accelStartTime, accelEndTime)
            // The `!!` relies on onAccelZDataLoaded having stored the Z-axis records immediately
            // before this step was set.
            LoadStep.POSTURE_LOAD -> sleepDevicePresenter.storeAccelZRecords(accelZRecords!!)
            LoadStep.TEMP_RECORD_LOAD -> sleepDevicePresenter.getTemperatureData(accelStartTime, accelEndTime)
            LoadStep.RESP_LOAD -> sleepDevicePresenter.getRespirationData(accelStartTime, accelEndTime)
            LoadStep.PROCESS_SLEEP_QUALITY_RECORD -> {
                // Only the accelerometer lists are required. Postures and temperatures stay null
                // when isUseDevice is false, and respiration stays null when isRecordSnore is
                // false, so those are passed as they are.
                if (this.timeList != null && this.bmsList != null) {
                    sleepDevicePresenter.saveRecords(
                        request.useDevice,
                        request.recordSnore,
                        accelEndTime,
                        request.sleepTwiceCount,
                        request.wakeTime,
                        timeList!!,
                        bmsList!!,
                        postures,
                        tempRecords,
                        respRecords
                    )
                } else {
                    onStateChanged(SdkLogMessage.FAILED_TO_REGISTER_SLEEP_QUALITY_MEASUREMENT_RECORD)
                    // The step is moved past processing before the dialog opens. Retry resets it
                    // to ACCEL_LOAD, while discard leaves it at registration with nothing to send.
                    loadStep = LoadStep.SLEEP_QUALITY_RECORD_REGISTRATION
                    onFinished()
                }
            }
            LoadStep.SLEEP_QUALITY_RECORD_REGISTRATION -> {
                // If no quality result was stored, nothing is sent and the pipeline ends at this
                // step.
                sleepQualityResult?.let { sleepQualityMeasurementPresenter.createRecord(it) }
            }
            null -> {}
        }
    }

    companion object {
        private val TAG: String = SleepRecordActivity::class.java.simpleName
    }

}
