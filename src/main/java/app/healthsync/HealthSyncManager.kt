/*
 * Wraps DeviceSyncUseCase for blood pressure, body composition and step data. Its methods forward
 * requests to the use case, and its TrackingDeviceCallback overrides pass fetched records,
 * failures and last-sync dates on to the given SyncCallback. The IfDue methods start a sync only
 * when the matching device or tracking is present and hasActiveSync reports false, and they return
 * whether they started it. Separate methods schedule background worker jobs for the records they
 * are given.
 */
package app.healthsync

import android.app.Activity
import android.content.Context
import app.analytics.AppLogger
import app.health.DeviceType
import app.health.MealType
import app.health.ScreenTransition
import app.health.SyncDeviceType
import app.model2.ActivityLastSyncModel
import app.model2.DialogModel
import app.model2.GoalProfileModel
import app.model2.HealthRecordRegisterModel
import app.model2.StepInfoModel
import app.model2.UserProfileModel
import app.usecase.DeviceSyncUseCase
import app.usecase.TrackingDeviceCallback
import java.util.Date
import jp.co.lorlenix.kenkoappli.domain.service.BloodPressureSyncWorker
import jp.co.lorlenix.kenkoappli.domain.service.BodyCompositionSyncWorker
import jp.co.lorlenix.kenkoappli.domain.service.StepSyncWorker
import jp.co.zennolor.pstc.multiwarelibrary.Result

class HealthSyncManager(private var context: Context, private val callback: SyncCallback):
    TrackingDeviceCallback {

    /**
     * Passing this as the second argument makes this manager the use case's callback target.
     */
    private val syncService: DeviceSyncUseCase = DeviceSyncUseCase(context, this)

    //  region メソッド

    fun isSyncRequired(): Boolean = syncService.isSyncRequired()

    /**
     * Starts only the blood pressure sync, using the activity and the server date.
     */
    fun syncFromActivity(activity: Activity, serverDate: Date) {
        syncService.syncBloodPressure(activity, serverDate)
    }

    /**
     * Starts the body composition sync, not a repeat of syncFromActivity.
     */
    fun restartSync(activity: Activity, serverDate: Date) {
        syncService.syncBodyComposition(activity, serverDate)
    }

    /**
     * This override and the others down to onLastSyncDateLoaded only pass their arguments to the
     * matching SyncCallback method, with no filtering.
     */
    override fun onBloodPressureFetched(serverDate: Date, activities: ArrayList<HealthRecordRegisterModel>) =
        callback.onBloodPressureSynced(serverDate, activities)

    override fun onBodyCompositionFetched(serverDate: Date, activities: ArrayList<HealthRecordRegisterModel>) =
        callback.onBodyCompositionSynced(serverDate, activities)

    override fun onStepsFetched(serverDate: Date, activities: ArrayList<StepInfoModel>) =
        callback.onStepsSynced(serverDate, activities)

    /**
     * A null status is passed on as null.
     */
    override fun onBloodPressureSyncFailed(status: Result.Status?) = callback.onBloodPressureInfoLoadFailed(status)

    override fun onStepSyncFailed(status: Result.Status?) = callback.onStepInfoLoadFailed(status)

    override fun onBodyCompositionSyncFailed(status: Result.Status?) = callback.onBodyCompositionInfoLoadFailed(status)

    override fun onLastSyncDateLoaded(lastSyncDate: ActivityLastSyncModel, serverDate: Date) =
        callback.onLastSyncDateUpdated(lastSyncDate, serverDate)

    /**
     * Starts the step sync, and lastSyncDate may be null.
     */
    fun syncWithTag(activity: Activity, lastSyncDate: String?, serverDate: Date) {
        syncService.syncSteps(activity, lastSyncDate, serverDate)
    }

    fun fetchLastSyncDate() = syncService.fetchLastSyncDate()

    /**
     * Example: if a blood pressure device is present and hasActiveSync is false, shouldSync is
     * true, the sync starts and true is returned. If hasActiveSync is true, nothing starts and
     * false is returned.
     */
    fun syncBloodPressureIfDue(): Boolean {
        val shouldSync = syncService.hasBloodPressureDevice() && !isSyncAllowed(context)
        if (shouldSync) syncService.startBloodPressureSync()
        return shouldSync
    }

    /**
     * Same rule as syncBloodPressureIfDue, but for a body composition device.
     */
    fun syncBodyCompositionIfDue(): Boolean {
        val shouldSync = syncService.hasBodyCompositionDevice() && !isSyncAllowed(context)
        if (shouldSync) syncService.startBodyCompositionSync()
        return shouldSync
    }

    /**
     * The condition here is that tracking is enabled, not that a device is present.
     */
    fun syncStepsIfDue(): Boolean {
        val shouldSync = syncService.isTrackingEnabled() && !isSyncAllowed(context)
        if (shouldSync) syncService.startStepSync()
        return shouldSync
    }

    fun notifyStepSync() {
        syncService.notifyStepSync()
    }

    /**
     * Schedules a BloodPressureSyncWorker job with the stored context and does not go through the
     * use case.
     */
    fun syncBloodPressure(healthRecords: List<HealthRecordRegisterModel>) =
        BloodPressureSyncWorker.schedule(context, healthRecords)

    /**
     * A null list is passed to the worker as is.
     */
    fun syncSteps(serverDate: Date, healthRecords: List<StepInfoModel>?) =
        StepSyncWorker.schedule(context, serverDate, healthRecords)

    fun syncBodyComposition(results: List<HealthRecordRegisterModel>?) =
        BodyCompositionSyncWorker.schedule(context, results)

    fun cancelStepSync() {
        syncService.cancelStepSync()
    }

    fun finishBodyCompositionSync(status: Result.Status?) {
        syncService.finishBodyCompositionSync(status)
    }

    fun finishBloodPressureSync(status: Result.Status?) {
        syncService.finishBloodPressureSync(status)
    }

    fun finishStepSync(status: Result.Status?) {
        syncService.finishStepSync(status)
    }

    /**
     * These requests are accepted and ignored.
     */
    override fun showResult(todayMealType: MealType) = Unit
    override fun showCard(model: GoalProfileModel) = Unit

    override fun showChoice(userProfileModel: UserProfileModel) = Unit

    override fun showToast(record: String?) = Unit

    /**
     * This display request and the five below it show nothing and each ends the step sync with a
     * null status.
     */
    override fun showProgress(model: DialogModel) = syncService.finishStepSync(null)

    override fun showInfo(model: DialogModel) = syncService.finishStepSync(null)

    override fun showWarning(model: DialogModel) = syncService.finishStepSync(null)

    override fun showError(model: DialogModel) = syncService.finishStepSync(null)

    override fun showDialog(model: DialogModel) = syncService.finishStepSync(null)

    override fun showNotice(model: DialogModel) = syncService.finishStepSync(null)

    /**
     * Errors are only logged and then reported to the caller through onSyncError.
     */
    override fun onErrorMessage(reason: String) {
        // The reason goes only to the debug log, and onSyncError takes no arguments.
        AppLogger.logDebug(TAG, reason)
        callback.onSyncError()
    }

    override fun showData(transition: ScreenTransition, params: Map<String, Any>) = Unit

    //  endregion メソッド

    companion object {
        //  region フィールド

        private val TAG = HealthSyncManager::class.java.name

        //  endregion フィールド

        fun getSyncSettings(context: Context): SyncDeviceType? {
            // Static, so no manager instance is needed, and the result may be null.
            return DeviceSyncUseCase.getActiveSyncType(context)
        }

        /**
         * The parameter is a DeviceType. A null input gives null without calling the use case.
         */
        fun describe(context: DeviceType?) =
            context?.let { DeviceSyncUseCase.getDeviceStartDate(it) }

        /**
         * The IfDue methods above start a sync only when this returns false.
         */
        fun isSyncAllowed (context: Context) = DeviceSyncUseCase.hasActiveSync(context)
    }
}
