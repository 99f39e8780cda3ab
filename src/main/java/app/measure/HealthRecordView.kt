package app.measure

import app.health.DeviceType
import app.healthsync.BaseView
import app.model2.ActivityDailyStepModel
import app.model2.HealthRecordModel
import app.model2.RecordExerciseModel
import app.model2.SleepModel

/**
 * 記録画面の受け口。HealthRecordPresenter が結果ごとに同じ意味の各メソッドを呼ぶので、
 * 画面は使うものだけを上書きする。
 */
interface HealthRecordView : BaseView {
    /** 健康記録（CA198）を受け取った */
    fun onHealthRecordChanged(healthRecord: HealthRecordModel) {}
    fun onHealthRecordLoaded(healthRecord: HealthRecordModel) {}

    /** 運動記録（CA163）を受け取った */
    fun onExerciseChanged(exerciseModel: RecordExerciseModel) {}
    fun onExerciseModelReceived(exerciseModel: RecordExerciseModel) {}
    fun onExerciseLoaded(exerciseModel: RecordExerciseModel) {}
    fun onExerciseDataReceived(exerciseModel: RecordExerciseModel) {}

    /** 睡眠記録を受け取った */
    fun onSleepDataChanged(sleepModel: SleepModel) {}
    fun onSleepModelReceived(sleepModel: SleepModel) {}
    fun onSleepLoaded(sleepModel: SleepModel) {}
    fun onSleepDataReceived(sleepModel: SleepModel) {}

    /** 日ごとの歩数（CA007）を受け取った */
    fun onDailyStepChanged(dailyStepModel: ActivityDailyStepModel) {}
    fun onDailyStepReceived(dailyStepModel: ActivityDailyStepModel) {}
    fun onDailyStepsLoaded(dailyStepModel: ActivityDailyStepModel) {}
    fun onDailyStepLoaded(dailyStepModel: ActivityDailyStepModel) {}
    fun onDailyStepsReceived(dailyStepModel: ActivityDailyStepModel) {}

    /** 運動記録の更新（CA164）で返った消費カロリー */
    fun onProgressChanged(progress: Float) {}
    fun onWeightChanged(weight: Float) {}
    fun onBodyTemperatureLoaded(value: Float) {}
    fun onAmountConfirmed(distance: Float) {}
    fun onValueReceived(healthValue: Float) {}

    /** 記録の登録（CA199）が済んだ。引数は習慣達成フラグ */
    fun onLoadingChanged(isLoading: Boolean) {}
    fun onRecordTapped(startSync: Boolean) {}
    fun onSaveRequested(result: Boolean) {}
    fun onToggled(on: Boolean) {}
    fun onSaveClicked(flag: Boolean) {}

    /** 画面の記録の連携元 */
    fun onDeviceSelected(device: DeviceType?, _deviceName: String) {}
    fun onDeviceNameReceived(deviceType: DeviceType?, deviceName: String) {}
    fun onDeviceConnected(device: DeviceType?, deviceName: String) {}
    fun onDeviceFound(deviceType: DeviceType?, deviceName: String) {}

    /** 機器の同期が済んだ */
    fun onSyncCompleted() {}

    /** 取得した記録が空だった */
    fun onDataReset() {}
    fun onDataEmpty() {}
    fun onEmptyEvent() {}
}
