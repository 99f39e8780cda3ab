/*
 * Manages one BLE sensor through a single shared GattManager. It scans for devices whose name
 * contains "BSC-", connects by device or by name, and once the target service is discovered
 * subscribes to its measurement characteristic. Each notification becomes a hex string, is parsed
 * into a type and value, and is passed to the listener properties. Text commands such as
 * "Measure;" go out through the command characteristic, and they fail with a logged error until
 * discovery has stored the service.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import app.logging.AppLog
import app.util.hexToBytes
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.observer.ConnectionObserver
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import sensor.Accel
import sensor.Temp
import sensor.Vibration
import java.util.Date
import java.util.Locale
import java.util.UUID

class BleDeviceManager private constructor(context: Context) {

    companion object {
        private val tag = BleDeviceManager::class.java.simpleName
        private const val MEASUREMENT_DELAY_TIME = 1000L

        /**
         * This is the service matched during discovery; both characteristics below are looked up
         * inside it.
         */
        private val serviceUuid = UUID.fromString("6E40FFA0-B5A3-F393-E0A9-E50E24DCCA9E")
        private val commandUuid = UUID.fromString("6E40FFA1-B5A3-F393-E0A9-E50E24DCCA9E")
        private val measurementUuid = UUID.fromString("6E40FFA2-B5A3-F393-E0A9-E50E24DCCA9E")

        private var instance: BleDeviceManager? = null
        /**
         * Only the first call's context builds the instance; later calls return it and ignore
         * their argument.
         */
        fun obtain(context: Context): BleDeviceManager {
            return instance ?: BleDeviceManager(context).also {
                instance = it
            }
        }
        fun isBscDevice(device: BluetoothDevice): Boolean {
            // A device that advertises no name gives null here and is not treated as a BSC device.
            return device.name?.contains("BSC-") == true
        }
    }

    private val callbackRegistry = BleScanner()

    private var deviceName: String = ""

    // DFUモジュール用のデバイス名
    private var dfuName: String = "BSC-DFU"

    /**
     * Set when the connected device's name equals dfuName; any failure or disconnect clears it.
     */
    private var dfuConnected: Boolean = false

    /**
     * Built lazily on the first connect or disconnect, so the discovery and ready handlers are
     * attached once for the singleton's lifetime.
     */
    private val client: GattManager by lazy {
        GattManager(context).apply {
            this.setConnectionObserver(getConnectionInfo())

            this.onServicesDiscovered = { services ->
                services.forEach { service ->
                    if (service.uuid == serviceUuid) {
                        // Stored so that writeCommand can later find the command characteristic in
                        // this service.
                        this@BleDeviceManager.service = service

                        setState(ConnectionState.CONNECTED)

                        val characteristic = this@BleDeviceManager.service?.getCharacteristic(measurementUuid)
                        setNotificationCallback(characteristic).with { _, data ->
                            val receive = data.toString().replace("-", "").replace("(0x) ", "").uppercase(
                                Locale.ROOT)
                            val (type, sendData) = parseMeasurement(receive)
                            if (type != MeasurementType.NONE) {
                                measurementListener?.invoke(type, sendData)
                            }
                            // Only the three sensor types reach a typed listener, each stamped
                            // with the current time. BATTERY and VERSION reach measurementListener
                            // only, and NONE reaches no listener.
                            when (type) {
                                MeasurementType.VIBRATION -> {
                                    vibrationListener?.invoke(Vibration(Date(), sendData))
                                }
                                MeasurementType.TEMPERATURE -> {
                                    temperatureListener?.invoke(Temp(Date(), sendData))
                                }
                                MeasurementType.ACCEL_Z -> {
                                    // Only the Z component is filled; X and Y are passed as 0.
                                    accelListener?.invoke(Accel(Date(), 0f,0f,sendData ))
                                }
                                else -> {

                                }
                            }
                        }
                        // The handler is registered before notifications are enabled. If enabling
                        // fails, the state moves to DISCONNECTED.
                        this.enableNotifications(characteristic)
                            .done { _ ->
                                AppLog.logInfo(tag, "Target initialized")
                                // setState notifies only on a change, so stateListener hears
                                // nothing here unless the state moved after discovery.
                                setState(ConnectionState.CONNECTED)
                            }
                            .fail { _, status ->
                                AppLog.logInfo(tag, "Fail target initializing with status $status")
                                setState(ConnectionState.DISCONNECTED)
                            }
                            .enqueue()

                        // If measuring was started before this connection, "Measure;" is sent
                        // again after MEASUREMENT_DELAY_TIME on a one-shot thread that quits after
                        // running.
                        if (scanning) {
                            val handlerThread = HandlerThread("scMeasure")
                            handlerThread.start()
                            val handler = Handler(handlerThread.looper)
                            handler.postDelayed({
                                requestMeasurement()
                                handlerThread.quitSafely()
                            }, MEASUREMENT_DELAY_TIME
                            )
                        }
                        // ready becomes true as soon as the service is found; it does not wait for
                        // the notification enable to finish.
                        ready = true
                    }
                }
            }
            // When the client signals ready, the state is set to DISCONNECTED, and stateListener
            // is notified only if it was CONNECTED.
            this.onReady = {
                setState(ConnectionState.DISCONNECTED)
            }
        }
    }

    var ready: Boolean = false
    var state: ConnectionState = ConnectionState.DISCONNECTED
    private var onConnected: ((BluetoothDevice?) -> Unit)? = null
    private var onDisconnected: ((BluetoothDevice?) -> Unit)? = null
    var stateListener: ((ConnectionState) -> Unit)? = null
    private var service: BluetoothGattService? = null
    private var scanning: Boolean = false
    private var scanCallback: ScanCallback? = null

    var vibrationListener: ((Vibration) -> Unit)? = null
    /**
     * Receives every parsed frame except NONE, including battery and version values.
     */
    var measurementListener: ((MeasurementType, Float) -> Unit)? = null
    var temperatureListener: ((Temp) -> Unit)? = null
    var accelListener: ((Accel) -> Unit)? = null


    /**
     * parseMeasurement updates these when a "Version:" or "Battery:" frame arrives; until then
     * they stay 0.
     */
    var version: Float = 0f
    var batteryLevel: Float = 0f
    var firmwareStatus: FirmwareStatus = FirmwareStatus.NOEN


    /**
     * JvmName avoids a JVM signature clash with the setter Kotlin generates for the public state
     * property, which has the same name and parameter type.
     */
    @JvmName("updateState")
    private fun setState(newState: ConnectionState) {
        if (newState != state) {
            // The listener runs before the assignment, so reading state inside it still returns
            // the old value.
            stateListener?.invoke(newState)
        }
        state = newState
    }

    fun getConnectionInfo(): ConnectionObserver? {
        return null
    }

    fun startMeasuring() {
        if (scanning) return
        scanning = true
        requestMeasurement()
    }

    /**
     * Sends the same "Measure;" command that startMeasuring sends, then clears the flag. A stop
     * without a prior start sends nothing.
     */
    fun stopMeasuring() {
        if (!scanning) return
        requestMeasurement()
        scanning = false
    }

    fun connectByName(
        deviceName: String,
        onConnected: (BluetoothDevice?) -> Unit,
        automatic: Boolean,
        timeout: Long = 30000,
        retry: Int = 3,
        delay: Int = 100,
    ) {
        // Only names that pass isBscDevice get this far. Each result whose name equals deviceName
        // starts a connectDevice, and scanning goes on until stopScan.
        startScan { device: BluetoothDevice ->
            if (device.name == deviceName) {
                connectDevice(
                    bluetoothDevice = device,
                    onConnected = onConnected,
                    automatic = automatic,
                    timeout = timeout,
                    retry = retry,
                    delay = delay
                )
            }
        }
    }

    fun startScan(onScanned: (BluetoothDevice) -> Unit) {
        scanCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val device = result.device
                if (isBscDevice(device)) {
                    onScanned.invoke(result.device)
                }
            }
        }
        callbackRegistry.startScan(scanCallback!!)
    }

    fun stopScan() {
        scanCallback?.let {
            callbackRegistry.stopScan(it)
        }
        scanCallback = null
    }

    fun connectDevice(
        bluetoothDevice: BluetoothDevice,
        onConnected: (BluetoothDevice?) -> Unit,
        automatic: Boolean,
        timeout: Long = 30000,
        retry: Int = 3,
        delay: Int = 100,
    ) {
        this.onConnected = onConnected
        client.connect(bluetoothDevice)
            .timeout(timeout)
            .retry(retry, delay)
            .useAutoConnect(automatic)
            .done { device ->
                onConnected.invoke(device)
                setState(ConnectionState.CONNECTED)
                // A device named like dfuName sets dfuConnected instead of updating deviceName.
                if (bluetoothDevice.name == dfuName) {
                    dfuConnected = true
                } else {
                    this.deviceName = device.name
                }
            }
            .fail { _, status ->
                ready = false
                dfuConnected = false
                AppLog.logError(
                    tag, "BLE connection error with status code $status. " +
                            "See no.nordicsemi.android.ble.callback.FailCallback for status details."
                )
                // On failure the caller receives null, except for the DFU device, which receives
                // no callback.
                if (bluetoothDevice.name != dfuName) {
                    onConnected.invoke(null)
                }
                setState(ConnectionState.DISCONNECTED)
            }
            .invalid {
                AppLog.logError(tag, "BLE connection invalid!")
                ready = false
                dfuConnected = false
                setState(ConnectionState.DISCONNECTED)
            }
            .enqueue()
    }

    fun disconnect(onDisconnected: (BluetoothDevice?) -> Unit) {
        this.onDisconnected = onDisconnected
        stopScan()
        // Cleared before the disconnect completes, whether it then succeeds or fails.
        this.deviceName = ""
        client.disconnect()
            .done { device ->
                onDisconnected.invoke(device)
                ready = false
                dfuConnected = false
            }
            .fail { _, status ->
                ready = false
                dfuConnected = false
                AppLog.logError(
                    tag, "BLE disconnection error with status code $status. " +
                            "See no.nordicsemi.android.ble.callback.FailCallback for status details."
                )
                // A failed disconnect still clears ready and dfuConnected and reports null.
                onDisconnected.invoke(null)
            }
            .enqueue()
    }

    private fun requestMeasurement() {
        val command = "Measure;"
        // Sent without a result callback, so a failed write is only logged.
        writeCommand(command, null)
    }

    private fun writeCommand(command: String, onResult: ((Boolean) -> Unit)?) {
        val characteristic = this@BleDeviceManager.service?.getCharacteristic(
            commandUuid)
        // With no stored service or no command characteristic, the caller receives false and
        // nothing is written.
        if (characteristic == null) {
            AppLog.logError(tag, "no gatt service")
            onResult?.invoke(false)
            return
        }
        characteristic.setValue(command)
        val data = Data.from(command)

        // The write is sent without response, so done carries no reply from the device. Values
        // such as the battery level come back later through the measurement notifications.
        client.writeCharacteristic(characteristic, data, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
            .done { device ->
                onResult?.invoke(true)
            }
            .fail { device, status ->
                AppLog.logError(
                    tag, "BLE writeCharacteristic failed with status code $status. " +
                            "See no.nordicsemi.android.ble.callback.FailCallback for status details."
                )
                onResult?.invoke(false)
            }
            .enqueue()
    }

    fun sendLed(onSent: (Boolean) -> Unit) {
        val command = "LED;"
        writeCommand(command, onSent)
    }

    fun sendBattery(onSent: (Boolean) -> Unit) {
        val command = "Battery;"
        writeCommand(command,  onSent)
    }

    // The first four hex digits select the measurement type; the rest is the value
    private fun parseMeasurement(receive: String): Pair<MeasurementType, Float> {

        // The first four characters are skipped. Input shorter than four characters makes
        // substring throw.
        val data = receive.substring(4)
        if (receive.startsWith("434F")) {
            // The parse is unsigned: "434F4000" gives 16384, and 16384 / 16384 = 1.0. Data that is
            // not hex, or that exceeds Int.MAX_VALUE, falls through to NONE.
            data.toIntOrNull(16)?.let { rawData ->
                return Pair(MeasurementType.VIBRATION, (rawData / 16384.0).toFloat())
            }
        } else if (receive.startsWith("5445")) {
            // "544500FA" gives 250, which becomes 25.0 after dividing by 10.
            data.toIntOrNull(16)?.let { rawData ->
                return Pair(MeasurementType.TEMPERATURE, (rawData / 10.0).toFloat())
            }
        } else if (receive.startsWith("5A41")) {
            // toShort keeps the low 16 bits as a signed value. "5A41C000" gives 49152, which
            // becomes -16384 and then -1.0.
            data.toIntOrNull(16)?.let { rawData ->
                return Pair(MeasurementType.ACCEL_Z, (rawData.toShort() / 16384.0).toFloat())
            }
        } else {
            // Any other frame is decoded as hex text, and a conversion error is rethrown as
            // IllegalArgumentException.
            val receiveString = try {
                String(receive.hexToBytes())
            } catch (e: Exception) {
                throw IllegalArgumentException("Invalid Hex format!")
            }
            if (receiveString.startsWith("Battery:")) {
                val battery = receiveString.substring(8)
                // The text after "Battery:" must be a plain integer; "Battery:87" stores 87.0, and
                // anything else makes toInt throw.
                batteryLevel = battery.toInt().toFloat()
                return Pair(MeasurementType.BATTERY, batteryLevel)
            } else if (receiveString.startsWith("Version:")) {
                val versionStr = receiveString.substring(8)
                // "Version:1.2" stores 1.2, and the string is parsed a second time for the
                // returned value.
                version = versionStr.toFloat()
                return Pair(MeasurementType.VERSION, versionStr.toFloat())
            }
        }
        // Reached for unknown text frames and for sensor frames whose value does not parse.
        return Pair(MeasurementType.NONE, 0f)
    }

    /**
     * Each constant carries a message. NOEN has an empty message and is the initial
     * firmwareStatus.
     */
    enum class FirmwareStatus(private val message: String) {
        AVAILABLE("ファームウェアの更新ができます"),
        LATEST("最新のファームウェアです"),
        NO_BATTERY("ファームウェアの更新には50％以上のバッテリー残量が必要です"),
        OTHER("不明なエラー"),
        NOEN(""),
    }

    enum class ConnectionState {
        CONNECTED, DISCONNECTED
    }

    enum class MeasurementType {
        VIBRATION, TEMPERATURE, ACCEL_Z, BATTERY, VERSION, NONE
    }


}
