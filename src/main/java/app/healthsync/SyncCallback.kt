package app.healthsync

import app.model2.ActivityLastSyncModel
import app.model2.HealthRecordRegisterModel
import app.model2.StepInfoModel
import java.util.Date
import jp.co.zennolor.pstc.multiwarelibrary.Result

/**
 * Receives sync results relayed by HealthSyncManager.
 */
interface SyncCallback {

    // 血圧データ同期完了。
    fun onBloodPressureSynced(serverDate: Date, healthRecords: ArrayList<HealthRecordRegisterModel>)

    // 体重計データ同期完了。
    fun onBodyCompositionSynced(serverDate: Date, healthRecords: ArrayList<HealthRecordRegisterModel>)

    // 歩数データ同期完了。
    fun onStepsSynced(serverDate: Date, steps: ArrayList<StepInfoModel>)

    // 同期処理完了。
    fun onLastSyncDateUpdated(lastSyncDate: ActivityLastSyncModel, serverDate: Date)

    // The step sync failed.
    fun onStepInfoLoadFailed(status: Result.Status?)

    // The blood pressure sync failed.
    fun onBloodPressureInfoLoadFailed(status: Result.Status?)

    // The body composition sync failed.
    fun onBodyCompositionInfoLoadFailed(status: Result.Status?)

    /**
     * Called after HealthSyncManager logs an error message from the sync use case.
     */
    fun onSyncError()

}
