/*
 * Connects a sleep-measurement screen or service to one SleepDeviceRecorder, which it creates from
 * the constructor flags. Commands go straight down to that recorder through the public methods.
 * The recorder reports back through the ViewCallback overrides, and each override forwards to a
 * differently named SleepDeviceView method. Scan and connect methods choose a recorder entry point
 * by Android version. Two query methods move work onto Dispatchers.IO inside the lifecycleScope of
 * the context, so each needs the context to be a specific lifecycle owner.
 */
package app.measure

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.analytics.AppLogger
import app.ble.BleDeviceManager
import app.health.SdkLogMessage
import app.healthsync.BasePresenter
import app.model.AccelZRecord
import app.model.SleepPeriod
import app.model.TempRecord
import app.model2.SleepAutoTrackingSetting
import app.model2.SleepMeasurementResult
import app.model2.SleepQualityMeasurementModel
import app.snore.audio.RecordingAction
import app.usecase.SleepDeviceRecorder
import app.usecase.ViewCallback
import jp.co.lorlenix.kenkoappli.domain.service.RecordSleepMeasurementService
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import motion.posture.PostureAnalysis
import sensor.Accel
import sensor.Posture
import sensor.Resp
import sensor.Temp
import sensor.Vibration
import java.util.Date
import java.util.UUID

class RecordSleepDevicePresenter(
    context: Context,
    autoStart: Boolean = true,
    autoStop: Boolean = true,
    scheduleShutdown: Boolean = false,
    forceRecord: Boolean = false,
    audioDirName: String = "sleep",
    private val view: SleepDeviceView
) : BasePresenter(context, view), ViewCallback {

    /**
     * The recorder gets this presenter as its callback, so its results come back through the
     * overrides below. view is a constructor property, so it is already assigned when this
     * initializer runs.
     */
    private val recorder = SleepDeviceRecorder(
        context, autoStart, autoStop, scheduleShutdown, forceRecord, audioDirName, this
    )

    override fun onSeriesLoaded(timeList: List<String>, bmsList: List<Float>) {
        // toMutableList builds new lists, so the view may change them without touching the
        // caller's lists. The MutableList callbacks further down hand over the same objects
        // instead.
        view.onBmsData(timeList.toMutableList(), bmsList.toMutableList())
    }

    override fun onProgressChanged(progressValue: Float) {
        view.onBatteryLevel(progressValue)
    }

    override fun onError(exception: java.lang.Exception, errorEvent: RecordingAction) {
        view.onError(exception, errorEvent)
    }

    override fun onResultReady(accel: Accel) {
        view.onAccelRecorded(accel)
    }

    override fun onItemUpdated(accel: Accel) {
        view.onAccelRealtime(accel)
    }

    override fun onDetailLoaded(settings: SleepAutoTrackingSetting) {
        view.onSettingsReceived(settings)
    }

    override fun onDeviceDisconnected(device: BluetoothDevice?) {
        view.onDeviceDisconnected(device)
    }

    override fun onDeviceConnected(device: BluetoothDevice?) {
        view.onDeviceConnected(device)
    }

    override fun onDeviceSelected(device: BluetoothDevice?) {
        // A null device returns early, so the view hears nothing.
        view.onDeviceScanned(device ?: return)
    }

    override fun onEventReceived(vibration: Vibration) {
        view.onVibration(vibration)
    }

    override fun onListUpdated(tempRecords: MutableList<TempRecord>) {
        view.onTempRecords(tempRecords)
    }

    override fun onListLoaded(respRecords: MutableList<Resp>) {
        view.onRespirationRecords(respRecords)
    }


    override fun onItemsLoaded(accelZRecords: MutableList<AccelZRecord>) {
        view.onAccelZRecords(accelZRecords)
    }

    override fun onItemsChanged(postures: List<Posture>) {
        view.onPostureRecords(postures.toMutableList())
    }

    override fun onStatusChanged(state: SdkLogMessage) {
        view.onDeviceStateChanged(state)
    }

    override fun onSettingsLoaded(state: BleDeviceManager.ConnectionState?) {
        // A null state is dropped, because onSensorStateChanged only takes a non-null value.
        view.onSensorStateChanged(state ?: return)
    }

    override fun onDataReceived(result: SleepQualityMeasurementModel) {
        view.onResult(result)
    }

    override fun onFinished() {
        view.onSessionEnded()
    }

    override fun onRecordSaved(temp: Temp) {
        view.onTemperature(temp)
    }

    override fun onCompleted() {
        // The pairing here is the only link between the two name sets: recorder completion reaches
        // the view as session start, and onFinished reaches it as session end.
        view.onSessionStarted()
    }

    override fun onLoadingStarted() {
        view.onDeviceScanFinished()
    }

    fun startMeasuring(
        sensorDataFlag: Boolean,
        heartbeatFlag: Boolean,
        speechFlag: Boolean,
        sleepId: String = UUID.randomUUID().toString(),
        startMeasuringDate: Date = Date()
    ) {
        // Default arguments are evaluated on each call, so leaving out sleepId gives a fresh
        // random UUID and leaving out startMeasuringDate uses the moment of the call.
        recorder.startSession(
            sensorDataFlag,
            heartbeatFlag,
            speechFlag,
            sleepId,
            startMeasuringDate
        )
    }

    fun cancelTimer() {
        recorder.cancelTimer()
    }

    fun applySettings(settings: SleepAutoTrackingSetting) {
        recorder.saveSettings(settings)
    }

    fun saveSleepCoinDevice(isDeviceConnected: Boolean, deviceName: String?) {
        recorder.saveSleepCoinDevice(isDeviceConnected, deviceName)
    }

    fun loadSettings() {
        recorder.loadSettings()
    }

    fun storeAccelZRecords(accelZRecords: List<AccelZRecord>) {
        recorder.sendAccelZRecords(accelZRecords)
    }

    fun setMeasuring(forceReset: Boolean = true) {
        // Build.VERSION_CODES.S is API 31 (Android 12). Older devices take the location-based scan
        // and newer ones take the permission-checked scan, with forceReset passed unchanged either
        // way.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            recorder.scanDeviceWithLocation(forceReset)
        } else {
            recorder.scanDevicesWithPermission(forceReset)
        }
    }

    fun getResult(): SleepMeasurementResult? {
        return recorder.getSleepMeasurementResult()
    }

    fun getSleepPeriod(): SleepPeriod {
        // Not a plain read: it returns whatever recorder.finishSession produces, so that method
        // runs on every call.
        return recorder.finishSession()
    }

    fun clearSleepMeasurementResult() {
        recorder.clearSleepMeasurementResult()
    }

    fun sendLed() {
        recorder.sendLed()
    }

    fun isConnected(): Boolean {
        return recorder.isConnected()
    }

    fun scheduleBatteryRequests() {
        recorder.scheduleBatteryRequests()
    }

    fun restartAccelListener() {
        recorder.restartAccelListener()
    }

    fun requestBatteryLevel() {
        AppLogger.logVerbose(tag, "Called getRemainingBatteryLevel")
        recorder.requestBatteryLevel()
    }

    fun stopDeviceScan() {
        recorder.stopDeviceScan()
    }

    fun saveResult(result: SleepMeasurementResult) {
        recorder.saveSleepMeasurementResult(result)
    }

    fun disconnectDevice(isTimerRunning: Boolean) {
        recorder.disconnectDevice(isTimerRunning)
    }

    fun stopMeasurement() {
        recorder.stopMeasurement()
    }

    fun connectDeviceByName(deviceName: String, highLatency: Boolean) {
        // Uses the same API 31 split as setMeasuring, and deviceName and highLatency are forwarded
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            recorder.connectDeviceFineLocation(deviceName, highLatency)
        } else {
            recorder.connectDeviceWithPermission(deviceName, highLatency)
        }
    }

    fun deleteAllRecords() {
        recorder.deleteAllRecords()
    }

    /**
     * The lists are handed to the recorder as the same objects, not copies.
     */
    fun saveRecords(
        forceSave: Boolean,
        enableDebug: Boolean,
        recordingDate: Date,
        shutdownDelaySecondsParam: Int,
        isAutoPlayParam: Int,
        timeList: MutableList<String>,
        bmsList: MutableList<Float>,
        postures: MutableList<Posture>?,
        respRecords: MutableList<TempRecord>?,
        forceReschedule: MutableList<Resp>?,
    ) {
        // Arguments are passed in declared order, and respRecords carries TempRecord items while
        // forceReschedule carries Resp items. Match the slots by type when changing this call.
        recorder.createSleepQualityRecord(
            forceSave,
            enableDebug,
            recordingDate,
            shutdownDelaySecondsParam,
            isAutoPlayParam,
            timeList,
            bmsList,
            postures,
            respRecords,
            forceReschedule
        )
    }

    fun storeRespRecords(respRecords: List<Resp>) {
        recorder.saveAudioSegments(respRecords)
    }

    fun getDeviceName(): String? {
        return recorder.getSleepCoinDeviceName()
    }

    fun isShallowSleep(forceCheck: Boolean, currentDate: Date) {
        (context as RecordSleepMeasurementService).lifecycleScope.launch {
            // Only the lookup and the analysis run on the IO dispatcher. The launch itself runs on
            // the main dispatcher, so onShallowSleepChecked is called on the main thread once this
            // block returns.
            val result = withContext(Dispatchers.IO) {
                // Body movements of the five minutes before currentDate
                val bodyMovements = recorder.getBodyMovements(
                    Date(currentDate.time - 5 * 60 * 1000), currentDate
                )
                // Example: 5 * 60 * 1000 = 300000 ms, so a currentDate of 02:10:00 gives a window
                // from 02:05:00 to 02:10:00. The list becomes an array for exceedsThreshold, and
                // forceCheck passes through untouched.
                PostureAnalysis.exceedsThreshold(forceCheck, bodyMovements.toTypedArray())
            }
            view.onShallowSleepChecked(result)
        }
    }


    fun connectDevice(device: BluetoothDevice, activateBeacon: Boolean = true, fineLocation: Boolean = true) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            recorder.connectDeviceDirect(device, activateBeacon, fineLocation)
        } else {
            recorder.connectDeviceIfPermitted(device, activateBeacon, fineLocation)
        }
    }

    fun fetchAccelRecords(from: Date, to: Date) {
        recorder.fetchAccelRecords(from, to)
    }

    fun getTemperatureData(from: Date, to: Date) {
        recorder.sendTemperatureRecords(from, to)
    }

    fun getRespirationData(from: Date, to: Date) {
        recorder.sendRespRecords(from, to)
    }


    fun getAccelData(from: Date, to: Date) {
        (context as BaseActivity).lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                recorder.getBmsAndTimeList(from, to)
            }
        }
    }

    companion object {
        /**
         * Class simple name, used as the log tag in requestBatteryLevel.
         */
        private val tag = RecordSleepDevicePresenter::class.java.simpleName
    }
}
