/*
 * Declares what a view receives from a device sync: each measurement kind (steps, blood pressure,
 * body composition) has one success method carrying the server date and the fetched records, and
 * one failure method carrying a status.
 */
package app.usecase

import app.model2.ActivityLastSyncModel
import app.model2.HealthRecordRegisterModel
import app.model2.StepInfoModel
import jp.co.zennolor.pstc.multiwarelibrary.Result
import java.util.Date

/**
 * 計測機器の同期結果（DeviceSyncUseCase）を受け取るコールバック。失敗時の status は null のこともある。
 */
interface TrackingDeviceCallback : BaseView {
    /** 歩数の同期結果 */
    fun onStepsFetched(serverDate: Date, activities: ArrayList<StepInfoModel>)

    fun onStepSyncFailed(status: Result.Status?)

    /** 血圧の同期結果 */
    fun onBloodPressureFetched(serverDate: Date, activities: ArrayList<HealthRecordRegisterModel>)

    fun onBloodPressureSyncFailed(status: Result.Status?)

    /** 体組成の同期結果 */
    fun onBodyCompositionFetched(serverDate: Date, activities: ArrayList<HealthRecordRegisterModel>)

    fun onBodyCompositionSyncFailed(status: Result.Status?)

    /** 最終同期日時の取得結果 */
    fun onLastSyncDateLoaded(lastSyncDate: ActivityLastSyncModel, serverDate: Date)

    /**
     * Carries a plain text reason, unlike the status-based failure methods above.
     */
    fun onErrorMessage(reason: String)
}
