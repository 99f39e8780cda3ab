/*
 * Declares the callbacks RecordSleepDevicePresenter makes on its view for device connection, live
 * and stored sensor data, settings, battery level and session start and end. Every method has an
 * empty default body, so an implementer overrides only what it needs.
 */
package app.measure

import android.bluetooth.BluetoothDevice
import app.ble.BleDeviceManager
import app.health.SdkLogMessage
import app.healthsync.BaseView
import app.model.AccelZRecord
import app.model.TempRecord
import app.model2.SleepAutoTrackingSetting
import app.model2.SleepQualityMeasurementModel
import app.snore.audio.RecordingAction
import sensor.Accel
import sensor.Posture
import sensor.Resp
import sensor.Temp
import sensor.Vibration

interface SleepDeviceView: BaseView {
    fun onDeviceConnected(device: BluetoothDevice?) {}

    fun onError(exception: java.lang.Exception, errorEvent: RecordingAction) {}
    fun onDeviceDisconnected(device: BluetoothDevice?) {}
    fun onVibration(vibration: Vibration) {}
    fun onResult(result: SleepQualityMeasurementModel) {}
    fun onDeviceStateChanged(state: SdkLogMessage) {}
    fun onAccelRecorded(accel: Accel) {}
    fun onTemperature(temp: Temp) {}
    /**
     * This parameter and onDeviceScanned's are non-null because the presenter drops null values
     * before calling them.
     */
    fun onSensorStateChanged(state: BleDeviceManager.ConnectionState) {}
    fun onDeviceScanned(device: BluetoothDevice) {}
    fun onDeviceScanFinished() {}
    fun onSessionStarted() {}
    fun onSessionEnded() {}
    fun onAccelRealtime(accel: Accel) {}
    fun onTempRecords(tempRecords: MutableList<TempRecord>) {}
    fun onRespirationRecords(respRecords: MutableList<Resp>) {}
    fun onPostureRecords(postures: MutableList<Posture>) {}
    fun onAccelZRecords(accelZRecords: MutableList<AccelZRecord>) {}
    fun onBatteryLevel(level: Float) {}
    fun onSettingsReceived(settings: SleepAutoTrackingSetting) {}
    /**
     * Called on the main thread with the exceedsThreshold result for the five minutes before the
     * checked time.
     */
    fun onShallowSleepChecked(checked: Boolean) {}
    fun onBmsData(timeList: MutableList<String>, bmsList: MutableList<Float>) {}
}
