/*
 * Gives the device-sync workers a base that is both a WorkManager worker, through BaseWorker, and
 * a TrackingDeviceCallback, so a subclass can hand itself to a sync use case as the callback.
 * Every display method and every tracker result or failure callback here has an empty body. So
 * anything the use case reports through this object is dropped unless a subclass overrides that
 * method. Subclasses still supply doWork.
 */
package jp.co.lorlenix.kenkoappli.domain.service

import android.content.Context
import androidx.work.WorkerParameters
import app.health.MealType
import app.health.ScreenTransition
import app.model2.ActivityLastSyncModel
import app.model2.DialogModel
import app.model2.GoalProfileModel
import app.model2.HealthRecordRegisterModel
import app.model2.StepInfoModel
import app.model2.UserProfileModel
import app.usecase.TrackingDeviceCallback
import jp.co.zennolor.pstc.multiwarelibrary.Result as DaldevoResult
import java.util.Date

abstract class BaseDeviceSyncWorker(context: Context, workerParams: WorkerParameters,
) :
    BaseWorker(context, workerParams),
    TrackingDeviceCallback {

    /**
     * Each show override from here through showResult does nothing, so progress, dialog, toast and
     * screen-transition requests made during a background sync go nowhere.
     */
    override fun showProgress(model: DialogModel) {
    }

    override fun showInfo(model: DialogModel) {
    }

    override fun showNotice(model: DialogModel) {
    }

    override fun showError(model: DialogModel) {
    }

    override fun showDialog(model: DialogModel) {
    }

    override fun showWarning(model: DialogModel) {
    }

    override fun showCard(model: GoalProfileModel) {
    }

    override fun showChoice(userProfileModel: UserProfileModel) {
    }

    override fun showToast(text: String?) {
    }

    override fun showData(transition: ScreenTransition, params: Map<String, Any>) {
    }

    override fun showResult(todayMealType: MealType) {
    }

    // --------------------------------Tracker Callback------------------------------------------

    override fun onBloodPressureSyncFailed(status: DaldevoResult.Status?) {

    }

    /**
     * Fetched records, step data, last-sync dates, error messages and failure statuses arriving
     * through these callbacks are ignored here, so a subclass that needs any of them must override
     * the matching method.
     */
    override fun onBloodPressureFetched(serverDate: Date, activities: ArrayList<HealthRecordRegisterModel>) {

    }

    override fun onStepsFetched(serverDate: Date, activities: ArrayList<StepInfoModel>) {

    }

    override fun onStepSyncFailed(status: DaldevoResult.Status?) {

    }

    override fun onBodyCompositionSyncFailed(status: DaldevoResult.Status?) {

    }

    override fun onErrorMessage(reason: String) {

    }

    override fun onLastSyncDateLoaded(lastSyncDate: ActivityLastSyncModel, serverDate: Date) {

    }

    override fun onBodyCompositionFetched(serverDate: Date, activities: ArrayList<HealthRecordRegisterModel>) {

    }

    companion object {
        private val TAG: String = BaseDeviceSyncWorker::class.java.getName()
    }

}
