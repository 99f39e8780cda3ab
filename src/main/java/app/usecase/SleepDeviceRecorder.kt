package app.usecase

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.analytics.AppLogger
import app.analytics.DateUtil
import app.ble.BleDeviceManager
import app.health.SdkLogMessage
import app.health.SleepSound
import app.health.data.VitalDataLoader
import app.model.AccelZRecord
import app.model.BodyMovementRecord
import app.model.SleepPeriod
import app.model.TempRecord
import app.model2.SleepAutoTrackingSetting
import app.model2.SleepMeasurementResult
import app.model2.SleepQualityMeasurementEnvironmentSoundModel
import app.model2.SleepQualityMeasurementModel
import app.model2.SleepQualityMeasurementSnoreModel
import app.snore.audio.SnoreAnalyzer
import accelerator.repository.AcceleratorMeasureRepository
import accelerator.repository.AudioRecorderRepository
import accelerator.repository.SleepIdRepository
import com.google.gson.GsonBuilder
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sensor.BodyMovement
import sensor.EventType
import sensor.Posture
import sensor.PostureType
import sensor.PreProcessedBodyMovement
import sensor.Resp
import util.logging.EventLogger
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

class SleepDeviceRecorder(
    context: Context,
    private val accelEnabled: Boolean,
    private val connectionListenerEnabled: Boolean,
    private val sleepListenersEnabled: Boolean,
    private val sensorReportEnabled: Boolean,
    audioDirName: String,
    private val callback: ViewCallback
) : BaseUseCase(context, callback.javaClass.simpleName) {

    private val audioDirName: String = audioDirName
    private var accelRunning = false
    private var deviceAccelRunning = false
    private var audioRunning = false
    private var connectedDevice: BluetoothDevice? = null
    private var pendingDevice: BluetoothDevice? = null

    private val accelListener: (BleDeviceManager.MeasurementType, Float) -> Unit =
        { type, value ->
            if (type == BleDeviceManager.MeasurementType.BATTERY) {
                callback.onProgressChanged(value)
            }
        }

    private val accelSensor: AcceleratorMeasureRepository
    private val resultStore: SleepIdRepository
    private val audioRecorder: AudioRecorderRepository
    private val scannedDevices: MutableList<BluetoothDevice> = ArrayList()
    private val scanTimer: CountDownTimer
    private val connectTimer: CountDownTimer
    private val disconnectTimer: CountDownTimer
    private val timer: Timer
    private var startDate: Date
    private var sleepId: String
    private val mainHandler: Handler

    init {
        timer = Timer()
        startDate = Date()
        sleepId = ""
        mainHandler = Handler(Looper.getMainLooper())
        audioRecorder = AudioRecorderRepository(
            context,
            audioDirName,
            SnoreAnalyzer.SoundLevel.MIDDLE,
            SnoreAnalyzer.SnoreScoreLevel.MIDDLE,
            SnoreAnalyzer.BodyMovementLevel.MIDDLE
        ) { e, catchOn ->
            callback.onError(e, catchOn)
        }
        resultStore = SleepIdRepository(context)
        // Bounds a timed scan to 10 s. On expiry the scan stops and scannedDevices is cleared.
        scanTimer = object : CountDownTimer(10000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                stopDeviceScan()
            }
        }
        connectTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                callback.onDeviceConnected(connectedDevice)
            }
        }
        disconnectTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                callback.onDeviceDisconnected(pendingDevice)
            }
        }
        accelSensor = AcceleratorMeasureRepository(
            context,
            context.getSystemService(SensorManager::class.java)
        )
        // Listeners are registered only for the enabled flags. Callbacks left disabled never fire.
        if (accelEnabled) {
            accelSensor.setAccelProgressListener(accelListener)
        }
        if (connectionListenerEnabled) {
            accelSensor.setSleepCoinConnectionCallback { it ->
                AppLogger.logInfo(TAG, "onConnectionStateChanged -> ConnectionState:$it")
                callback.onSettingsLoaded(it)
            }
        }
        if (sleepListenersEnabled) {
            accelSensor.setSleepCoinAccelZDBStoreCallback { it ->
                callback.onResultReady(it)
            }
            accelSensor.setSleepCoinAccelDBStoreCallback { it ->
                callback.onEventReceived(it)
            }
            accelSensor.setAndroidAccelDBStoreCallback { it ->
                callback.onItemUpdated(it)
            }
        }
        if (sensorReportEnabled) {
            accelSensor.setSleepCoinTempDBStoreCallback { it ->
                callback.onRecordSaved(it)
            }
        }
    }

    private fun scanDeviceAtFixedTime() {
        AppLogger.logInfo(TAG, "Called scanDeviceAtFixedTime method.")
        // Unlike scanDevice, this neither removes duplicates nor starts scanTimer. Every result is
        // forwarded until stopDeviceScan is called.
        accelSensor.scanForDevices { it ->
            AppLogger.logInfo(TAG, "Scanned Device -> BluetoothDevice: $it")
            callback.onDeviceSelected(it)
        }
    }

    private fun scanDevice() {
        AppLogger.logInfo(TAG, "Called scanDevice method.")
        accelSensor.scanForDevices { it ->
            AppLogger.logInfo(TAG, "Scanned Device -> BluetoothDevice: $it")
            // Repeated sightings of the same device are ignored. Once three distinct devices are
            // found, the timer is cancelled so its own finish won't fire later, and the scan is
            // stopped.
            if (!scannedDevices.contains(it)) {
                scannedDevices.add(it)
                callback.onDeviceSelected(it)
                if (scannedDevices.size >= 3) {
                    scanTimer.cancel()
                    stopDeviceScan()
                }
            }
        }
        scanTimer.start()
    }

    private fun startAndroidMeasuringAccel(): Boolean {
        AppLogger.logVerbose(TAG, "Called startAndroidMeasuringAccel method")
        return accelSensor.startAccelerometer()
    }

    @SuppressLint("MissingPermission")
    private fun connectDevice(it: BluetoothDevice, factoryPaired: Boolean, isTimerRunning: Boolean) {
        // Cleared first so that, when the 5 s connect timer finishes without a connection
        // callback, onDeviceConnected receives null instead of a stale device.
        connectedDevice = null
        accelSensor.connectDevice(it, { _it ->
            AppLogger.logInfo(TAG, "deviceConnectionCallback -> BluetoothDevice:$_it")
            // With the timer running, the device is only stored, and it is reported once when
            // connectTimer finishes. Without the timer it is reported immediately.
            if (isTimerRunning) {
                connectedDevice = _it
            } else {
                callback.onDeviceConnected(_it)
            }
        }, factoryPaired)
        if (isTimerRunning) {
            connectTimer.start()
        }
    }

    private fun startDeviceMeasuringAccel(): Boolean {
        AppLogger.logVerbose(TAG, "Called startDeviceMeasuringAccel method")
        return accelSensor.startSleepCoinMeasuring()
    }

    @SuppressLint("MissingPermission")
    private fun connectDeviceByName(deviceName: String, factoryPaired: Boolean) {
        accelSensor.connectDeviceByName(
            deviceName,
            { _it ->
                AppLogger.logInfo(TAG, "deviceConnectionCallback -> BluetoothDevice:$_it")
                callback.onDeviceConnected(_it)
            },
            factoryPaired
        )
    }

    private fun startAudioRecording(): Boolean {
        return audioRecorder.startRecording()
    }

    private fun stopAndroidMeasuringAccel(): Boolean {
        AppLogger.logVerbose(TAG, "Called stopAndroidMeasuringAccel method")
        return accelSensor.stopAccelerometer()
    }

    private fun stopDeviceMeasuringAccel(): Boolean {
        AppLogger.logVerbose(TAG, "Called stopDeviceMeasuringAccel method")
        return accelSensor.stopSleepCoinMeasuring()
    }

    private fun stopAudioRecording(): Boolean {
        return audioRecorder.stopRecording()
    }

    /**
     * The count is multiplied by 10, divided by 60 and rounded half up. 9 gives 1.5, rounded to 2;
     * 7 gives 1.17, rounded to 1; 0 gives 0.
     */
    private fun convertToMinutes(count: Int): Int {
        val secondsPerCount = 10.0f
        return (count * secondsPerCount / 60F).roundToInt()
    }

    private fun saveAudioSegment(date: Date, snoreCount: Int, volumePower: Int): Boolean {
        return audioRecorder.deleteAudioFile(audioDirName, date, snoreCount, volumePower)
    }

    /**
     * Retrieves body movement data for a specified time range from the sensor repository and preprocesses it.
     * The timestamps are formatted as "yyyy-MM-dd HH:mm:ss" and passed together with the values
     * to the callback on the main dispatcher.
     *
     * @param start Start time of the data range.
     * @param end   End time of the data range.
     */
    suspend fun getBmsAndTimeList(start: Date, end: Date) {
        // The loader's callback must be called exactly once. A second resume throws, and no call
        // leaves this function suspended.
        val originalAccel = suspendCoroutine<List<BodyMovementRecord>> { continuation ->
            VitalDataLoader(context).loadAccelData(
                accelSensor,
                start,
                end
            ) { continuation.resume(it) }
        }

        // BodyMovement型のリストに変換
        val convertAccel = originalAccel.map { record ->
            BodyMovement(record.date, record.value)
        }

        val floatList = suspendCoroutine<Array<PreProcessedBodyMovement>> { continuation ->
            VitalDataLoader(context).preprocessAccelData(
                convertAccel.toTypedArray()
            ) { continuation.resume(it) }
        }

        // Formats in the default time zone, with no offset in the output.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)

        // The date and bms lists are built from the same array, so they are equal in length and
        // index-aligned.
        val date = floatList.map { dateFormat.format(it.timestamp) }.toMutableList()

        val bms = floatList.map { it.value }.toMutableList()

        // The callback is invoked on the main thread whatever dispatcher called this function.
        withContext(Dispatchers.Main) {
            callback.onSeriesLoaded(date, bms)
        }
    }

    /**
     * Retrieves body movement data within a specified time range,
     * converts it into a list of [BodyMovement] objects including timestamp and accel value.
     *
     * @param start Start time of the data range.
     * @param end   End time of the data range.
     * @return List of BodyMovement containing timestamp and corresponding accel value.
     */
    suspend fun getBodyMovements(start: Date, end: Date): List<BodyMovement> {
        val originalAccel = suspendCoroutine<List<BodyMovementRecord>> { continuation ->
            VitalDataLoader(context).loadAccelData(
                accelSensor,
                start,
                end
            ) { continuation.resume(it) }
        }

        // BodyMovement型のリストに変換
        return originalAccel.map { record ->
            BodyMovement(record.date, record.value)
        }
    }

    fun getSleepCoinDeviceName(): String? {
        return preferences.getString("SLEEP_COIN_DEVICE_NAME")
    }

    /**
     * Retrieves the sleep measurement result from shared preferences.
     * The measurement result is stored as a JSON string and converted back to a SleepMeasurementResult object.
     *
     * @return The sleep measurement result as a SleepMeasurementResult object, or null if no result is found.
     */
    fun getSleepMeasurementResult(): SleepMeasurementResult? {
        // Must use the same date format as saveSleepMeasurementResult, or dates written there
        // won't parse here.
        preferences.getString("SLEEP_MEASUREMENT_RESULT")?.let { json ->
            val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                .create()
            return gson.fromJson(json, SleepMeasurementResult::class.java)
        }
        return null
    }

    /**
     * Processes a list of `AccelZRecord` objects to determine body posture records.
     * The data is loaded using the `VitalDataLoader` and returned through the callback function.
     *
     * @param accelZRecords A list of `AccelZRecord` objects containing accelerometer data.
     */
    fun sendAccelZRecords(accelZRecords: List<AccelZRecord>) {
        VitalDataLoader(context).loadPostureData(
            accelSensor,
            accelZRecords
        ) { it -> callback.onItemsChanged(it) }
    }

    /**
     * Processes respiration data within the specified time range and returns the result through the callback function.
     *
     * @param from The start date for loading respiration data.
     * @param to The end date for loading respiration data.
     */
    fun sendRespRecords(from: Date, to: Date) {
        VitalDataLoader(context).loadRespirationData(
            audioRecorder,
            from,
            to
        ) { it -> callback.onListLoaded(it.toMutableList()) }
    }

    /**
     * Processes temperature data within the specified time range and returns the result through the callback function.
     *
     * @param from The start date for loading temperature data.
     * @param to The end date for loading temperature data.
     */
    fun sendTemperatureRecords(from: Date, to: Date) {
        VitalDataLoader(context).loadTemperatureData(
            accelSensor,
            from,
            to
        ) { it -> callback.onListUpdated(it.toMutableList()) }
    }

    /**
     * Sets the accelerometer progress listener again.
     */
    fun restartAccelListener() {
        // Registers the listener even when accelEnabled is false.
        accelSensor.setAccelProgressListener(accelListener)
    }

    /**
     * Checks if the device is currently connected.
     *
     * @return True if the connection status is CONNECTED, otherwise false.
     */
    fun isConnected(): Boolean {
        return accelSensor.getConnectionStatus() == BleDeviceManager.ConnectionState.CONNECTED
    }

    /**
     * Loads the sleep tracking settings from shared preferences and passes them to the callback.
     * This includes wake up time, alarm settings, snooze settings, music settings, snoring/environment recording option,
     * and device connection status.
     */
    fun loadSettings() {
        // Defaults apply only when a key has never been saved. The keys must match those written
        // by saveSettings and saveSleepCoinDevice.
        val wakeUpTime = preferences.getInt("WAKE_UP_TIME", 390)
        val isAlarmSet = preferences.getBoolean("ALARM_SET", true)
        // A missing stored name falls back to the ALARM sound's file name before lookup.
        val alarmMusic = SleepSound.AlarmSound.LOOKUP.fromFileName(
            preferences.getString("ALARM_MUSIC_NAME") ?: SleepSound.AlarmSound.ALARM.fileName
        )
        val alarmStartTime = preferences.getInt("ALARM_START_TIME", 10)
        val isSnoozeValid = preferences.getBoolean("SNOOZE_SET", true)
        val snoozeStartTime = preferences.getInt("SNOOZE_INTERVAL", 5)
        val isFallingAsleepMusicSet = preferences.getBoolean("FALLING_ASLEEP_MUSIC_SET", true)
        val fallingAsleepMusic =
            SleepSound.LullabySound.LOOKUP.fromFileName(
                preferences.getString("FALLING_ASLEEP_MUSIC") ?: SleepSound.LullabySound.RED_DRAGONFLY.fileName
            )
        val fallingAsleepMusicPlayTime = preferences.getInt("FALLING_ASLEEP_MUSIC_START_TIME", 5)
        val shouldRecordingSnoringAndAmbientSounds =
            preferences.getBoolean("SNORING_AND_AMBIENT_SOUNDS_RECORDING", false)
        val isDeviceConnected = preferences.getBoolean("SLEEP_COIN_DEVICE_CONNECT", false)
        val deviceName = preferences.getString("SLEEP_COIN_DEVICE_NAME")
        val setting =
            SleepAutoTrackingSetting(
                wakeUpTime,
                isAlarmSet,
                alarmMusic,
                alarmStartTime,
                isSnoozeValid,
                snoozeStartTime,
                isFallingAsleepMusicSet,
                fallingAsleepMusic,
                fallingAsleepMusicPlayTime,
                shouldRecordingSnoringAndAmbientSounds,
                isDeviceConnected,
                deviceName
            )
        callback.onDetailLoaded(setting)
    }

    /**
     * Saves the Sleep Coin device connection setting based on whether the device should be connected.
     * If the device is to be connected, the device name is also saved; otherwise, the device name is removed.
     *
     * @param isDeviceConnected Indicates whether the Sleep Coin device should be connected.
     * @param deviceName The name of the Sleep Coin device to be saved, if applicable.
     */
    fun saveSleepCoinDevice(isDeviceConnected: Boolean, deviceName: String?) {
        // When disconnecting, the stored name is removed, so loadSettings and
        // getSleepCoinDeviceName then return null for it.
        preferences.putBoolean("SLEEP_COIN_DEVICE_CONNECT", isDeviceConnected)
        if (isDeviceConnected) {
            preferences.putString("SLEEP_COIN_DEVICE_NAME", deviceName)
        } else preferences.remove("SLEEP_COIN_DEVICE_NAME")
    }

    /**
     * Saves the provided sleep tracking settings into the shared preferences.
     *
     * @param settings The `SleepAutoTrackingSetting` object containing all the sleep tracking configurations.
     */
    fun saveSettings(settings: SleepAutoTrackingSetting) {
        // The device connect flag and name are not written here; only saveSleepCoinDevice changes
        // them.
        preferences.putInt("WAKE_UP_TIME", settings.wakeUpTime)
        preferences.putBoolean("ALARM_SET", settings.shouldStartingAlarm)
        preferences.putString("ALARM_MUSIC_NAME", settings.alarmMusic.fileName)
        preferences.putInt("ALARM_START_TIME", settings.alarmStartTime)
        preferences.putBoolean("SNOOZE_SET", settings.isSnoozeValid)
        preferences.putInt("SNOOZE_INTERVAL", settings.snoozeStartTime)
        preferences.putBoolean("FALLING_ASLEEP_MUSIC_SET", settings.shouldStartingFallingAsleepMusic)
        preferences.putString("FALLING_ASLEEP_MUSIC", settings.fallingAsleepMusic.fileName)
        preferences.putInt("FALLING_ASLEEP_MUSIC_START_TIME", settings.fallingAsleepMusicPlayTime)
        preferences.putBoolean(
            "SNORING_AND_AMBIENT_SOUNDS_RECORDING",
            settings.shouldRecordingSnoringAndAmbientSounds
        )
        callback.onCompleted()
    }

    /**
     * Saves the sleep measurement result into shared preferences.
     * The result is converted to a JSON string using Gson before saving.
     *
     * @param result The sleep measurement result to be saved.
     */
    fun saveSleepMeasurementResult(result: SleepMeasurementResult) {
        // Keep this format in step with getSleepMeasurementResult, which reads the value back.
        val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
            .create()
        preferences.putString("SLEEP_MEASUREMENT_RESULT", gson.toJson(result))
    }

    /**
     * Connects to a device by its name if the app has the necessary Bluetooth permissions.
     * If the required permissions are not granted, it calls the `onDeviceConnected` callback with null.
     *
     * @param deviceName The name of the device to connect to.
     * @param factoryPaired Passed on to the repository's connect call.
     */
    fun connectDeviceWithPermission(deviceName: String, factoryPaired: Boolean) {
        val permissions = arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Stops at the first missing permission, so onDeviceConnected(null) is sent once and no
        // connection is attempted.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                callback.onDeviceConnected(null)
                return
            }

        }
        connectDeviceByName(deviceName, factoryPaired)
    }

    /**
     * Connects to a device by its name if the app has location permission.
     * If location permission is not granted, it calls the `onDeviceConnected` callback with null.
     *
     * @param deviceName The name of the device to connect to.
     * @param factoryPaired Passed on to the repository's connect call.
     */
    fun connectDeviceFineLocation(deviceName: String, factoryPaired: Boolean) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            connectDeviceByName(deviceName, factoryPaired)
        } else callback.onDeviceConnected(null)
    }

    /**
     * Calls `sendBattery` on the sensor repository; the result passed to the callback is ignored.
     */
    fun requestBatteryLevel() {
        accelSensor.sendBattery { }
    }

    /**
     * Calls `sendLed` on the sensor repository; the result passed to the callback is ignored.
     */
    fun sendLed() {
        accelSensor.sendLed { }
    }

    /**
     * Scans for Bluetooth devices with the required permissions.
     * If the necessary permissions are not granted, triggers the `onFinished` callback.
     *
     * @param isFlag If true, scans until three devices are found or the scan timer ends;
     * if false, scans without the timer.
     */
    fun scanDevicesWithPermission(isFlag: Boolean) {
        for (permission in arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION
        )) {
            // Any missing permission ends the call with onFinished and starts no scan.
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                callback.onFinished()
                return
            }
        }
        if (isFlag) {
            scanDevice()
        } else
            scanDeviceAtFixedTime()
    }

    /**
     * Scans for devices with the required location permission.
     * If the permission is not granted, triggers the `onFinished()` callback.
     *
     * @param isFlag If true, scans until three devices are found or the scan timer ends;
     * if false, scans without the timer.
     */
    fun scanDeviceWithLocation(isFlag: Boolean) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (isFlag) {
                scanDevice()
            } else
                scanDeviceAtFixedTime()
        } else callback.onFinished()
    }

    /**
     * Sets up a periodic task that calls `requestBatteryLevel`
     * every second after an initial delay of 2 seconds.
     */
    fun scheduleBatteryRequests() {
        // Runs on the Timer's own thread, not the main thread. After cancelTimer, scheduling on
        // this Timer throws IllegalStateException.
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    requestBatteryLevel()
                }
            },
            2000,
            1000
        )
    }

    /**
     * Starts the sleep measurement session, initializing necessary sensors and recording modules.
     * Sets the session ID, start measuring date, and starts accelerometer, body movement, and audio recording based on the provided parameters.
     *
     * @param isAccelerometer Whether to start the Android accelerometer.
     * @param isBodyMovement Whether to start the body movement measurement.
     * @param isRecording Whether to start audio recording.
     * @param sleepId The sleep session ID.
     * @param startMeasuringDate The date when the measurement starts.
     */
    fun startSession(
        isAccelerometer: Boolean,
        isBodyMovement: Boolean,
        isRecording: Boolean,
        sleepId: String,
        startMeasuringDate: Date
    ) {
        this.sleepId = sleepId
        this.startDate = startMeasuringDate
        accelSensor.setSleepId(sleepId)
        audioRecorder.setSleepId(sleepId)
        // These flags hold the real start results, so finishSession only stops what actually
        // started.
        accelRunning = if (isAccelerometer) startAndroidMeasuringAccel() else false
        deviceAccelRunning = if (isBodyMovement) startDeviceMeasuringAccel() else false
        // && short-circuits, so recording is never attempted without RECORD_AUDIO or when
        // isRecording is false.
        audioRunning = (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED && isRecording && startAudioRecording())
    }

    fun stopDeviceScan() {
        AppLogger.logVerbose(TAG, "Called stopDeviceScan method.")
        accelSensor.closeSleepCoinConnection()
        scanTimer.cancel()
        // Clearing lets the next timed scan report the same devices again and count up to three
        // afresh.
        scannedDevices.clear()
        callback.onLoadingStarted()
    }

    fun cancelTimer() {
        timer.cancel()
    }

    fun finishSession(): SleepPeriod {
        if (accelRunning) {
            stopAndroidMeasuringAccel()
        }
        // The device is only disconnected when device measuring started. The false argument makes
        // the disconnect report immediately.
        if (deviceAccelRunning) {
            stopDeviceMeasuringAccel()
            disconnectDevice(false)
        }
        if (audioRunning) {
            stopAudioRecording()
        }
        accelRunning = false
        deviceAccelRunning = false
        audioRunning = false
        // The period runs from the startSession date to now, and it is stored before being
        // returned.
        val measurementResultrecord = SleepPeriod(
            sleepId,
            startDate,
            Date()
        )
        resultStore.insertSleepId(measurementResultrecord)
        return measurementResultrecord
    }

    fun connectDeviceIfPermitted(
        device: BluetoothDevice,
        factoryPaired: Boolean,
        isTimerRunning: Boolean
    ) {
        // Without BLUETOOTH_CONNECT, no connection is attempted and null is reported at once.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            connectDevice(device, factoryPaired, isTimerRunning)
        } else callback.onDeviceConnected(null)
    }

    fun connectDeviceDirect(
        device: BluetoothDevice,
        factoryPaired: Boolean,
        isTimerRunning: Boolean
    ) {
        // Checks no permission. The caller must already hold BLUETOOTH_CONNECT.
        connectDevice(device, factoryPaired, isTimerRunning)
    }

    /**
     * 睡眠品質測定結果の作成依頼。
     *
     * @param isAccelerometerMeasurementSetting 体動計測が実行されたか
     * @param isAudioMeasurementSetting 音声計測が実行されたか
     * @param recordingDate 開始時刻
     * @param totalMeasuredRecord 全記録時間
     * @param reserveTime 有効利用時間
     * @param timeList 体動の計測時刻リスト
     * @param bmsList 体動の計測値リスト
     * @param accelZRecords 姿勢の計測結果リスト
     * @param respRecords 体温の計測結果リスト
     * @param sleepRecords いびき、環境音の計測結果リスト
     */
    fun createSleepQualityRecord(
        isAccelerometerMeasurementSetting: Boolean,
        isAudioMeasurementSetting: Boolean,
        recordingDate: Date,
        totalMeasuredRecord: Int,
        reserveTime: Int,
        timeList: List<String>,
        bmsList: List<Float>,
        accelZRecords: List<Posture>?,
        respRecords: List<TempRecord>?,
        sleepRecords: List<Resp>?
    ) {
        // The context must be a BaseActivity, or this cast throws. The work is tied to that
        // activity's lifecycleScope and is cancelled when that scope ends.
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            // Aggregation and file deletion run off the main thread. The callback calls inside are
            // posted through mainHandler for that reason.
            val data = withContext(Dispatchers.Default) {
                // Created inside this block, so the formatter is not shared across threads. XXX
                // writes the zone offset, such as +09:00.
                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ssXXX",
                    Locale.JAPAN
                )

                //体温
                var bodyTemperatureMax: TempRecord? = null
                var bodyTemperatureMin: TempRecord? = null
                var bodyTemperatureMaxConverted: Float? = null
                var bodyTemperatureMinConverted: Float? = null
                var bodyTemperatureMaxTime: String? = null
                var bodyTemperatureMinTime: String? = null

                //睡眠
                var sleepTurnOverCount: Int? = null

                // Rounds to one decimal: 36.47 ×10 is 364.7, rounded to 365, giving 36.5.
                // Math.round rounds halves toward positive infinity, so -0.25 becomes -0.2.
                fun significantDigit(float: Float): Float {
                    return Math.round(float * 10) / 10F
                }
                // Temperature is only extracted when accelerometer measurement was set. Otherwise
                // all four temperature fields are passed as null.
                if (isAccelerometerMeasurementSetting) {
                    if (respRecords != null) {
                        //最大、最小体温抽出
                        respRecords.forEach {
                            // Strict comparisons keep the earliest record when values tie. An
                            // empty list leaves max and min null, so their converted values and
                            // times stay null.
                            if (bodyTemperatureMax == null || it.value > bodyTemperatureMax!!.value) bodyTemperatureMax =
                                it
                            if (bodyTemperatureMin == null || it.value < bodyTemperatureMin!!.value) bodyTemperatureMin =
                                it
                        }
                        val max = bodyTemperatureMax
                        if (max != null) {
                            bodyTemperatureMaxConverted =
                                significantDigit(max.value)
                            bodyTemperatureMaxTime =
                                sdf.format(max.date)
                        }
                        val min = bodyTemperatureMin
                        if (min != null) {
                            bodyTemperatureMinConverted =
                                significantDigit(min.value)
                            bodyTemperatureMinTime =
                                sdf.format(min.date)
                        }
                    }
                }

                val backupAudioFilePath = ArrayList<Resp>()
                val sleepRecordList = ArrayList<SleepQualityMeasurementSnoreModel>()
                val environmentList = ArrayList<SleepQualityMeasurementEnvironmentSoundModel>()
                var regulationAverage: Float? = null
                var fierceNoiseTime: Int? = null
                var loudNoiseTime: Int? = null
                var lowNoiseTime: Int? = null
                var quietTime: Int? = null
                var snoreCount: Int? = null
                var snoreDuration: Int? = null
                var environmentSoundCount: Int? = null
                var environmentSoundDuration: Int? = null
                var snoreData: List<SleepQualityMeasurementSnoreModel>? = null
                var environmentSoundData: List<SleepQualityMeasurementEnvironmentSoundModel>? = null

                if (isAudioMeasurementSetting) {
                    val averageNumbers = ArrayList<Double>()
                    val numbersArray = ArrayList<Float>()

                    var fierce = 0
                    var loud = 0
                    var low = 0
                    var quiet = 0

                    var snoreCountSec = 0
                    var snoreCountMinNum = 0

                    var ambientCountNum = 0
                    var ambientCountMinNum = 0

                    var previousEventTypeNum: EventType? = null
                    var minuteTimeNum = 0

                    var index = 0
                    if (sleepRecords != null) {
                        sleepRecords.forEach { sleepRecord ->
                            when (sleepRecord.type) {
                                EventType.UNDEFINED -> backupAudioFilePath.add(sleepRecord)
                                EventType.SNORE -> {
                                    // snoreCountSec counts runs of consecutive SNORE records,
                                    // while snoreCountMinNum counts every SNORE record. Example:
                                    // SNORE, SNORE, ENVIRONMENT, SNORE gives 2 runs and 3 records.
                                    // A record of any other type, including UNDEFINED, ends a run.
                                    if (previousEventTypeNum != EventType.SNORE) snoreCountSec += 1
                                    snoreCountMinNum += 1
                                    sleepRecordList.add(
                                        SleepQualityMeasurementSnoreModel(
                                            sdf.format(
                                                sleepRecord.timestamp
                                            ), significantDigit(sleepRecord.volumePower),
                                            sleepRecord.fileName
                                        )
                                    )
                                }

                                EventType.ENVIRONMENT -> {
                                    if (previousEventTypeNum != EventType.ENVIRONMENT) ambientCountNum += 1
                                    ambientCountMinNum += 1
                                    environmentList.add(
                                        SleepQualityMeasurementEnvironmentSoundModel(
                                            sdf.format(
                                                sleepRecord.timestamp
                                            ), significantDigit(sleepRecord.volumePower),
                                            sleepRecord.fileName
                                        )
                                    )
                                }

                                else -> {}
                            }
                            // This is updated for every record, whatever its type, so any
                            // non-snore record between two snores splits them into separate runs.
                            previousEventTypeNum = sleepRecord.type
                            val sound = sleepRecord.volumePower
                            numbersArray.add(sound)

                            when {
                                // Every record is bucketed, including UNDEFINED and other types:
                                // 70 and above, 50 up to 70, 30 up to 50, and below 30.
                                sound >= 70 -> fierce += 1
                                sound >= 50 -> loud += 1
                                sound >= 30 -> low += 1
                                else -> quiet += 1
                            }

                            // Average the volume over each 2-minute window
                            if ((sleepRecords[index].timestamp.time - sleepRecords[minuteTimeNum].timestamp.time) >= 120000L || (index == sleepRecords.size - 1 && (sleepRecords[index].timestamp.time - sleepRecords[minuteTimeNum].timestamp.time) < 120000L)
                            ) {

                                // Each window closes on the record that is at least 120000 ms
                                // after the window's first record, or on the last record. The
                                // closing record's volume counts in the window it closes. It also
                                // becomes the reference start of the next window, but its volume
                                // is not averaged again because the buffer is cleared. Every
                                // record therefore lands in exactly one window, and a single
                                // record forms one window.
                                averageNumbers.add(numbersArray.average())
                                numbersArray.clear()
                                minuteTimeNum = index
                            }
                            index += 1
                        }
                    }
                    // An empty average list (no records or null records) averages to NaN, and
                    // Math.round(NaN) is 0, so the result is 0.0 rather than null. Example: window
                    // averages 42.3 and 55.0 give 48.65, then ×10 is 486.5, rounded to 487, giving
                    // 48.7.
                    regulationAverage = Math.round(averageNumbers.average() * 10.0F) / 10.0F
                    fierceNoiseTime = convertToMinutes(fierce)
                    loudNoiseTime = convertToMinutes(loud)
                    lowNoiseTime = convertToMinutes(low)
                    quietTime = convertToMinutes(quiet)

                    snoreCount = snoreCountSec
                    snoreDuration = convertToMinutes(snoreCountMinNum)

                    environmentSoundCount = ambientCountNum
                    environmentSoundDuration = convertToMinutes(ambientCountMinNum)

                    class DescendingSoundComparator :
                        java.util.Comparator<SleepQualityMeasurementSnoreModel> {
                        override fun compare(
                            o1: SleepQualityMeasurementSnoreModel?,
                            o2: SleepQualityMeasurementSnoreModel?
                        ): Int {
                            return compareValues(o2!!.volume, o1!!.volume)
                        }
                    }

                    // The comparator swaps its arguments, so the list is sorted by descending
                    // volume. sortWith is stable, so equal volumes keep their input order.
                    sleepRecordList.sortWith(DescendingSoundComparator())

                    // The subList is a view over sleepRecordList, so renaming the top three below
                    // also changes those entries in sleepRecordList. The cleanup below starts at
                    // index 3, so only entries outside the top three lose their files, and those
                    // entries still hold full paths.
                    val snoreDataList = if (sleepRecordList.size >= 3)
                        sleepRecordList.subList(0, 3)
                    else sleepRecordList

                    snoreDataList.forEach { sleepRecord ->
                        val snoreFile = sleepRecord.file
                        // Keeps only the text after the last "/": "a/b/c.wav" becomes "c.wav".
                        // With no "/", lastIndexOf is -1, drop(0) applies, and the name is
                        // unchanged.
                        if (snoreFile.isNotEmpty()) {
                            val encodedName =
                                snoreFile.drop(snoreFile.lastIndexOf("/") + 1)
                            sleepRecord.file = encodedName
                        }
                    }

                    snoreData = snoreDataList

                    class DescendingEnvironmentComparator :
                        java.util.Comparator<SleepQualityMeasurementEnvironmentSoundModel> {
                        override fun compare(
                            o1: SleepQualityMeasurementEnvironmentSoundModel?,
                            o2: SleepQualityMeasurementEnvironmentSoundModel?
                        ): Int {
                            return compareValues(o2!!.volume, o1!!.volume)
                        }
                    }

                    environmentList.sortWith(DescendingEnvironmentComparator())

                    val environmentDataList =
                        if (environmentList.size >= 3)
                            environmentList.subList(
                                0,
                                3
                            ) else environmentList

                    environmentDataList.forEach { sleepRecord ->
                        val environmentFile = sleepRecord.file
                        if (environmentFile.isNotEmpty()) {
                            val encodedName =
                                environmentFile.drop(environmentFile.lastIndexOf("/") + 1)
                            sleepRecord.file = encodedName
                        }
                    }

                    environmentSoundData = environmentDataList
                }

                var supineSleepDuration: Int? = null
                var sideSleepDuration: Int? = null
                var prostrateSleepDuration: Int? = null

                if (isAccelerometerMeasurementSetting && accelZRecords != null) {
                    var previousAngle: PostureType? = null
                    var angle1Count = 0
                    var angle2Count = 0
                    var angle3Count = 0
                    var turnOver = 0
                    var angle1CountAverage = 0
                    var angle2CountAverage = 0
                    var angle3CountAverage = 0
                    var minuteTimeNum = 0

                    var index = 0
                    accelZRecords.forEach { accelZRecord ->
                        when (accelZRecord.postureType) {
                            PostureType.SUPINE -> angle1Count += 1
                            PostureType.SIDEWAYS -> angle2Count += 1
                            PostureType.PRONE -> angle3Count += 1
                            else -> {}
                        }

                        // Postures are counted before the window check, so the closing record
                        // counts in the window it closes. The counts then reset, while that
                        // record's index becomes the reference start of the next window.
                        if ((accelZRecords[index].timestamp.time - accelZRecords[minuteTimeNum].timestamp.time) >= 120000L || (index == accelZRecords.size - 1 && (accelZRecords[index].timestamp.time - accelZRecords[minuteTimeNum].timestamp.time) < 120000L)
                        ) {
                            //2分間で最も多い姿勢=2分を取得
                            when {
                                // Ties go to supine, then sideways, else prone. A window with no
                                // supine, sideways or prone records still credits supine. Each
                                // window adds 2 whatever its real length. A turnover is counted
                                // when the winning posture differs from the previous window's.
                                // Example: winners supine, supine, sideways, prone give turnover
                                // 2, supine 4, sideways 2, prone 2.
                                angle1Count >= angle2Count && angle1Count >= angle3Count -> {
                                    angle1CountAverage += 2
                                    if (previousAngle != null && PostureType.SUPINE != previousAngle) turnOver += 1
                                    previousAngle = PostureType.SUPINE
                                }
                                angle2Count >= angle1Count && angle2Count >= angle3Count -> {
                                    angle2CountAverage += 2
                                    if (previousAngle != null && PostureType.SIDEWAYS != previousAngle) turnOver += 1
                                    previousAngle = PostureType.SIDEWAYS
                                }
                                else -> {
                                    angle3CountAverage += 2
                                    if (previousAngle != null && PostureType.PRONE != previousAngle) turnOver += 1
                                    previousAngle = PostureType.PRONE
                                }
                            }

                            angle1Count = 0
                            angle2Count = 0
                            angle3Count = 0
                            minuteTimeNum = index
                        }
                        index += 1
                    }

                    sleepTurnOverCount = turnOver
                    supineSleepDuration = angle1CountAverage
                    sideSleepDuration = angle2CountAverage
                    prostrateSleepDuration = angle3CountAverage
                }

                val sleepQualityMeasurementModel =
                    SleepQualityMeasurementModel(
                        timeList,
                        bmsList,
                        DateUtil.convertDateToDateStrWithHyphen(recordingDate),
                        isAccelerometerMeasurementSetting,
                        totalMeasuredRecord,
                        reserveTime,
                        bodyTemperatureMaxConverted,
                        bodyTemperatureMinConverted,
                        bodyTemperatureMaxTime,
                        bodyTemperatureMinTime,
                        regulationAverage,
                        fierceNoiseTime,
                        loudNoiseTime,
                        lowNoiseTime,
                        quietTime,
                        snoreCount,
                        snoreDuration,
                        environmentSoundCount,
                        environmentSoundDuration,
                        snoreData,
                        environmentSoundData,
                        sleepTurnOverCount,
                        supineSleepDuration,
                        sideSleepDuration,
                        prostrateSleepDuration
                    )
                mainHandler.post {

                    callback.onStatusChanged(SdkLogMessage.CREATED_REQUEST_FOR_SLEEP_QUALITY_RECORD)
                }

                // Cleanup runs after the model is built, so the top three files named in the model
                // are never among those deleted.
                if (isAudioMeasurementSetting) {
                    //使用しない音声ファイルを削除
                    if (sleepRecordList.size >= 3) {
                        // Indices 0–2 are the entries kept in snoreData, so their files stay on
                        // disk. This loop must run after the sort, or it would delete different
                        // files.
                        for (i in 3 until sleepRecordList.size) {
                            val filePath = sleepRecordList[i].file
                            if (filePath.isNotEmpty()) {
                                val file = File(filePath)
                                if (file.exists()) file.delete()
                            }
                        }
                    }

                    if (environmentList.size >= 3) {
                        for (i in 3 until environmentList.size) {
                            val filePath = environmentList[i].file
                            if (filePath.isNotEmpty()) {
                                val file = File(filePath)
                                if (file.exists()) file.delete()
                            }
                        }
                    }

                    // Every UNDEFINED record's file is deleted. None of them are reported in the
                    // model.
                    backupAudioFilePath.forEach { sleepRecord ->
                        val filePath = sleepRecord.fileName
                        if (filePath.isNotEmpty()) {
                            val file = File(filePath)
                            if (file.exists()) file.delete()
                        }
                    }

                    mainHandler.post {
                        callback.onStatusChanged(SdkLogMessage.DELETED_AUDIO_FILES)
                    }
                }

                sleepQualityMeasurementModel
            }
            // lifecycleScope resumes here after withContext, so the finished model is delivered
            // after all files have been deleted.
            callback.onDataReceived(data)
        }
    }

    /**
     * Clears the saved sleep measurement result from shared preferences.
     * This will remove the entry associated with `SLEEP_MEASUREMENT_RESULT`.
     */
    fun clearSleepMeasurementResult() {
        preferences.remove("SLEEP_MEASUREMENT_RESULT")
    }

    fun disconnectDevice(isTimerRunning: Boolean) {
        // Cleared first so disconnectTimer reports null if no disconnect callback arrives within 5
        // s.
        pendingDevice = null
        accelSensor.disconnectSleepCoin { it ->
            AppLogger.logInfo(TAG, "onDisconnected -> BluetoothDevice:$it")
            // Same deferral as connectDevice: with the timer, the disconnected device is reported
            // only when disconnectTimer finishes.
            if (isTimerRunning) {
                pendingDevice = it
            } else {
                callback.onDeviceDisconnected(it)
            }
        }

        if (isTimerRunning) {
            disconnectTimer.start()
        }
    }

    /**
     * Stops the measurement process by stopping both the device and Android accelerometer,
     * disconnecting the device, stopping audio recording, and resetting the session-related variables.
     */
    fun stopMeasurement() {
        // Unlike finishSession, this stops everything regardless of the running flags and stores
        // no period. startDate is kept and sleepId is reset.
        stopAndroidMeasuringAccel()
        stopDeviceMeasuringAccel()
        disconnectDevice(false)
        stopAudioRecording()
        accelRunning = false
        deviceAccelRunning = false
        audioRunning = false
        sleepId = ""
    }

    /**
     * Loads accelerometer data within a given time range from the device.
     * The loaded data is processed via the `VitalDataLoader`, and the results are sent to the `onItemsLoaded` callback function.
     *
     * @param from The start time for the accelerometer data extraction.
     * @param to The end time for the accelerometer data extraction.
     */
    fun fetchAccelRecords(from: Date, to: Date) {
        VitalDataLoader(context).loadAccelZData(
            accelSensor,
            from,
            to
        ) { it -> callback.onItemsLoaded(it.toMutableList()) }
    }

    /**
     * Logs the deletion event and deletes all stored snore analysis, accelerometer Z-axis,
     * body movement, temperature and sleep ID data.
     */
    fun deleteAllRecords() {
        // The event is logged before the stores are wiped, so it is recorded even if a delete
        // fails.
        EventLogger.logEvent(context.getString(R.string.logging_delete_audio_buffer_data), context)
        audioRecorder.deleteAllSnoreAnalysis()
        accelSensor.deleteAllAccelZ()
        accelSensor.deleteAllBodyMovement()
        accelSensor.deleteAllTemp()
        resultStore.deleteAllSleepId()
    }

    /**
     * Calls `saveAudioSegment` for each respiration record in the provided list.
     *
     * @param respRecords The list of respiration records to process.
     */
    fun saveAudioSegments(respRecords: List<Resp>) {
        // volumePower is truncated toward zero by toInt: 45.9 becomes 45.
        respRecords.forEach { sleepRecord ->
            saveAudioSegment(sleepRecord.timestamp, sleepRecord.snoreCount, sleepRecord.volumePower.toInt())
        }
    }

    companion object {
        private val TAG = SleepDeviceRecorder::class.java.simpleName
    }
}
