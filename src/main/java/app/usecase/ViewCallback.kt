/*
 * Declares the notifications the view layer receives from sleep auto-tracking, body temperature,
 * BLE device, recording and vibration logic, as an extension of BaseView.
 */
package app.usecase

import android.bluetooth.BluetoothDevice
import app.ble.BleDeviceManager
import app.health.SdkLogMessage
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

/**
 * View層へ結果を通知するコールバック
 */
interface ViewCallback : BaseView {

    // 睡眠自動計測設定詳細取得結果
    fun onDetailLoaded(response: SleepAutoTrackingSetting)

    // 婦人体温受信レコード保存結果
    fun onRecordSaved(finalTemperatureC: Temp)

    // 婦人体温未送信レコード送信結果
    fun onListUpdated(models: MutableList<TempRecord>)


    // 呼吸波形照合成分推定値データ保存結果
    fun onItemUpdated(model: Accel)

    /**
     * The device arrives nullable, so implementations must handle null for both connect and
     * disconnect.
     */
    fun onDeviceConnected(device: BluetoothDevice?)
    fun onDeviceDisconnected(device: BluetoothDevice?)

    /**
     * @param xValues ラベル（例: ["1/3","2/3",…]）
     * @param yValues 値（割合 0–1 など）
     */
    fun onSeriesLoaded(xValues: List<String>, yValues: List<Float>)

    /** 実行中メッセージ */
    fun onStatusChanged(message: SdkLogMessage)
    /**
     * Pairs the failure with the RecordingAction it arose from, so one handler can tell actions
     * apart.
     */
    fun onError(exception: Exception, action: RecordingAction)

    /** バイブレーション制御結果 */
    fun onEventReceived(vibration: Vibration)

    fun onProgressChanged(progressValue: Float)
    fun onFinished()
    /**
     * The connection state may be null, and implementations must accept that.
     */
    fun onSettingsLoaded(state: BleDeviceManager.ConnectionState?)
    fun onDataReceived(model: SleepQualityMeasurementModel)
    fun onDeviceSelected(device: BluetoothDevice?)
    fun onCompleted()

    /** 睡眠自動計測記録模擬受信結果 */
    fun onListLoaded(models: MutableList<Resp>)

    /** 睡眠自動計測寝返り記録模擬受信結果 */
    fun onItemsLoaded(models: MutableList<AccelZRecord>)

    /** 睡眠自動メンテナンス結果 */
    fun onResultReady(result: Accel)
    fun onLoadingStarted()
    fun onItemsChanged(debugRecords: List<Posture>)
}
