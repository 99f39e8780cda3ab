/*
 * Bridges a BLE sleep sensor and the phone's accelerometer to three database tables: vibration and
 * phone motion go to body-movement records, z-axis samples to accel-Z records, and temperature to
 * temperature records. The set...DBStoreCallback methods install listeners that, for each incoming
 * sample, launch an IO coroutine that writes a record tagged with the current sleepId and only
 * then pass the sample to the caller. setSleepId must be given a non-blank id before either start
 * method will begin measuring. Reads run on IO and deliver results through callbacks on a
 * Default-dispatcher thread, except getAccelData, which suspends instead.
 */
package accelerator.repository

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.hardware.SensorManager
import app.api.ApiClient
import app.ble.BleDeviceManager
import app.logging.AppLog
import app.model.AccelZRecord
import app.model.BodyMovementRecord
import app.model.TempRecord
import com.norremex.sleep_monitoring_sdk.sample_app.infra.room.accelerator.BodyMovementRecordDatabase
import com.norremex.sleep_monitoring_sdk.sample_app.infra.room.accelerator.SleepCoinAccelZRecordDatabase
import com.norremex.sleep_monitoring_sdk.sample_app.infra.room.temp.TempRecordDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import motion.posture.AccelerometerListener
import motion.posture.PostureAnalysis
import sensor.Accel
import sensor.BodyMovement
import sensor.Posture
import sensor.Temp
import sensor.Vibration
import java.util.Date
import java.util.Timer
import java.util.UUID

/**
 * Takes a Context for the database singletons and the SDK instance, and a SensorManager for the
 * phone accelerometer.
 */
class AcceleratorMeasureRepository(
    context: Context,
    sensorManager: SensorManager,
) {

    private val bodyMovementDatabase =
        BodyMovementRecordDatabase.getInstance(context)
    private val bodyMovementDao = bodyMovementDatabase.bodyMovementRecordDao()
    /**
     * Each of the three Jobs is the parent of every coroutine launched for its table, so the
     * writes and reads for one table share a cancellation handle; none of them is cancelled here.
     */
    private val bodyMovementScope = Job()
    private val sleepCoinAccelZDatabase =
        SleepCoinAccelZRecordDatabase.getInstance(context)
    private val sleepCoinAccelZDao = sleepCoinAccelZDatabase.accelZRecordDao()
    private val accelScope = Job()
    private val tempDatabase =
        TempRecordDatabase.getInstance(context)
    private val tempDao = tempDatabase.getTempRecordDao()
    private val tempScope = Job()
    private val connectionState: ApiClient = ApiClient()
    private val accelerometer: AccelerometerListener = AccelerometerListener(sensorManager)
    private val sleepCoinSdk = BleDeviceManager.obtain(context)

    /**
     * Read when each sample is stored, not when a listener is installed, so changing it
     * mid-session tags later records with the new id.
     */
    private var sleepId: String = ""
    private val timer by lazy { Timer() }
    private var deviceAddress = ""

    companion object {
        private val TAG = AcceleratorMeasureRepository::class.java.simpleName
    }

    @Suppress("unused")
    fun setSleepCoinAccelDBStoreCallback(callback: ((Vibration) -> Unit)?) {
        // Assigning replaces any earlier vibration listener on the SDK. Each sample gets its own
        // coroutine, a random UUID and the wall-clock time of arrival, with the true flag marking
        // SleepCoin origin. The callback runs on the IO thread after the insert returns, and a
        // null callback means the sample is only stored.
        sleepCoinSdk.vibrationListener = {
            CoroutineScope(Dispatchers.IO + bodyMovementScope)
                .launch {
                    bodyMovementDao.uploadRecords(
                        BodyMovementRecord(
                            UUID.randomUUID().toString(),
                            Date(),
                            it.value,
                            true,
                            sleepId,
                        )
                    )
                    (callback ?: return@launch).invoke(it)
                }
        }
    }

    @Suppress("unused")
    fun setSleepCoinAccelZDBStoreCallback(callback: ((Accel) -> Unit)?) {
        // Same pattern as the vibration listener, but only the z component of each Accel sample is
        // kept.
        sleepCoinSdk.accelListener = {
            CoroutineScope(Dispatchers.IO + accelScope)
                .launch {
                    sleepCoinAccelZDao.uploadRecords(
                        AccelZRecord(
                            UUID.randomUUID().toString(),
                            Date(),
                            it.z,
                            sleepId,
                        )
                    )
                    (callback ?: return@launch).invoke(it)
                }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setAccelProgressListener(listener: ((BleDeviceManager.MeasurementType, Float) -> Unit)?) {
        // Handed to the SDK unchanged, so a null argument is stored as the listener itself.
        sleepCoinSdk.measurementListener = listener
    }

    @Suppress("unused")
    fun setSleepCoinTempDBStoreCallback(callback: ((Temp) -> Unit)?) {
        // Same store-then-forward pattern as the other SleepCoin listeners, writing to the
        // temperature table through saveRecords.
        sleepCoinSdk.temperatureListener = {
            CoroutineScope(Dispatchers.IO + tempScope)
                .launch {
                    tempDao.saveRecords(
                        TempRecord(
                            UUID.randomUUID().toString(),
                            Date(),
                            it.value,
                            sleepId,
                        )
                    )
                    (callback ?: return@launch)(it)
                }
        }
    }

    fun setSleepId(sleepId: String) {
        this.sleepId = sleepId
    }

    fun startAccelerometer(): Boolean {
        // isBlank rejects both empty and whitespace-only ids, so after setSleepId("  ") this
        // returns false and the sensor stays off.
        if (sleepId.isBlank()) {
            AppLog.logDebug(TAG, "sleepId must be set before start measuring")
            return false
        }
        accelerometer.start()
        return true
    }

    fun startSleepCoinMeasuring(): Boolean {
        if (sleepId.isBlank()) {
            AppLog.logDebug(TAG, "sleepId must be set before start measuring")
            return false
        }
        sleepCoinSdk.startMeasuring()
        return true
    }

    fun scanForDevices(onScanned: (BluetoothDevice) -> Unit) {
        sleepCoinSdk.startScan(onScanned)
    }

    fun stopAccelerometer(): Boolean {
        // Both stop methods always return true, unlike the start methods, which can refuse.
        accelerometer.stop()
        return true
    }

    fun stopSleepCoinMeasuring(): Boolean {
        sleepCoinSdk.stopMeasuring()
        return true
    }

    fun closeSleepCoinConnection() {
        // Calls only stopScan; an established link is ended through disconnectSleepCoin.
        sleepCoinSdk.stopScan()
    }

    fun connectDevice(
        device: BluetoothDevice,
        onConnected: (BluetoothDevice?) -> Unit,
        reconnect: Boolean,
        ) {
        sleepCoinSdk.connectDevice(device, onConnected, reconnect)
    }

    @Suppress("unused")
    fun connectDeviceByName(
        deviceName: String,
        onConnected: (BluetoothDevice?) -> Unit,
        reconnect: Boolean,
    ) {
        sleepCoinSdk.connectByName(deviceName, onConnected, reconnect)
    }

    fun deleteAllAccelZ(onResult: (Boolean) -> Unit = {}) {
        // Reports true when the DAO call on IO completes without throwing, and false after logging
        // the exception otherwise. onResult runs on a Default-dispatcher thread, not the caller's.
        CoroutineScope(Dispatchers.Default + accelScope).launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    sleepCoinAccelZDao.fetchLatest()
                }
            }.onSuccess {
                onResult(true)
            }.onFailure {
                AppLog.logError(TAG, "", it)
                onResult(false)
            }
        }
    }

    fun deleteAllBodyMovement(onResult: (Boolean) -> Unit = {}) {
        // Same result handling as deleteAllAccelZ, grouped under the body-movement Job.
        CoroutineScope(Dispatchers.Default + bodyMovementScope).launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    bodyMovementDao.fetchLatest()
                }
            }.onSuccess {
                onResult(true)
            }.onFailure {
                AppLog.logError(TAG, "", it)
                onResult(false)
            }
        }
    }

    fun deleteAllTemp(onResult: (Boolean) -> Unit = {}) {
        // Same result handling as deleteAllAccelZ, grouped under the temperature Job.
        CoroutineScope(Dispatchers.Default + tempScope).launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    tempDao.loadSummary()
                }
            }.onSuccess {
                onResult(true)
            }.onFailure {
                AppLog.logError(TAG, "", it)
                onResult(false)
            }
        }
    }

    fun disconnectSleepCoin(onDisconnected: (BluetoothDevice?) -> Unit) {
        // Clears the stored address before asking the SDK to disconnect; onDisconnected is passed
        // through unchanged.
        deviceAddress = ""
        sleepCoinSdk.disconnect(onDisconnected)
    }

    /**
     * Suspends while body-movement records between the two instants load on IO; the bounds reach
     * the DAO as epoch milliseconds via Date.time.
     */
    suspend fun getAccelData(from: Date, to: Date): List<BodyMovementRecord> =
        withContext(Dispatchers.IO) {
            bodyMovementDao.fetchRecords(
                from.time,
                to.time
            )
        }

    fun getAccelZData(from: Date, to: Date, onLoaded: (List<AccelZRecord>) -> Unit) {
        CoroutineScope(Dispatchers.Default + accelScope).launch {
            val data = withContext(Dispatchers.IO) {
                sleepCoinAccelZDao.fetchRecords(
                    from.time,
                    to.time
                )
            }
            // onLoaded runs on the Default thread, so UI callers must switch to the main thread
            // themselves.
            onLoaded(data)
        }
    }

    fun getConnectionStatus(): BleDeviceManager.ConnectionState =
        sleepCoinSdk.state

    fun convertAccelZRecords(
        accelZRecord: List<AccelZRecord>,
        onResult: (List<Posture>) -> Unit,
    ) {
        // Runs synchronously on the caller's thread: each record becomes BodyMovement(date,
        // value), so a record with value 9.6 keeps 9.6 as its movement value, and the whole list
        // goes through posture analysis at MIDDLE sensitivity.
        val data = accelZRecord.map {
            BodyMovement(it.date, it.value)
        }
        val result = PostureAnalysis
            .computePostures(data, PostureAnalysis.Sensitivity.MIDDLE)
        onResult(result.toList())
    }

    fun getTemperatureData(from: Date, to: Date, onLoaded: (List<TempRecord>) -> Unit) {
        CoroutineScope(Dispatchers.Default + tempScope).launch {
            val data = withContext(Dispatchers.IO) {
                tempDao.loadRecords(from.time, to.time)
            }
            // As in getAccelZData, onLoaded is called from the Default thread once the IO query
            // returns.
            onLoaded(data)
        }
    }

    fun sendBattery(onSent: (Boolean) -> Unit) {
        sleepCoinSdk.sendBattery(onSent)
    }

    fun sendLed(
        onSent: (Boolean) -> Unit,
    ) {
        // Logs the state first, so a failed send can be matched to the link state at that moment.
        AppLog.logInfo(TAG, "current connection status. ${getConnectionStatus()}")
        sleepCoinSdk.sendLed(onSent)
    }

    fun setAndroidAccelDBStoreCallback(callback: ((Accel) -> Unit)?) {
        accelerometer.setListener {
            CoroutineScope(Dispatchers.IO + bodyMovementScope)
                .launch {
                    // Unlike the SleepCoin records, this uses the sensor event's own timestamp and
                    // squared magnitude. The false flag marks it as from the phone accelerometer in the
                    // shared table.
                    bodyMovementDao.uploadRecords(
                        BodyMovementRecord(
                            UUID.randomUUID().toString(),
                            it.timestamp,
                            it.squaredMagnitude,
                            false,
                            sleepId,
                        )
                    )
                    (callback ?: return@launch).invoke(it)
                }
        }
    }

    /**
     * Replaces any previous state listener; passing null stops state notifications.
     */
    fun setSleepCoinConnectionCallback(callback: ((BleDeviceManager.ConnectionState)->Unit)?) {
        sleepCoinSdk.stateListener = callback
    }

}
