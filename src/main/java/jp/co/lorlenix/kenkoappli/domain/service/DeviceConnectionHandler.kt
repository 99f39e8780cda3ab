/*
 * Receives the outcome of a Bluetooth connection attempt started by DeviceConnectionWorker and
 * turns it into that worker's result through the completer they share. A connected device ends the
 * work with success, with its name as output, after stopping the worker's timeout timer when
 * counting down is enabled. Every other view callback is a no-op, so the presenter's dialogs,
 * errors and transitions have no effect here.
 */
package jp.co.lorlenix.kenkoappli.domain.service

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.Data
import androidx.work.ListenableWorker
import app.analytics.AppLogger
import app.health.AuthAction
import app.health.MealType
import app.health.ScreenTransition
import app.model2.DialogModel
import app.model2.GoalProfileModel
import app.model2.UserProfileModel
import app.measure.SleepDeviceView

class DeviceConnectionHandler(
    private val shouldCountDown: Boolean,
    private val worker: DeviceConnectionWorker,
    private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>
) : SleepDeviceView {

    @SuppressLint("MissingPermission")
    override fun onDeviceConnected(device: BluetoothDevice?) {
        AppLogger.logVerbose(DeviceConnectionWorker.TAG, "Called onDeviceConnected -> device: $device")

        device?.let {
            // The worker assigns countDownTimer before it builds this handler, so the lateinit
            // field is already set whenever this branch reads it.
            if (shouldCountDown) {
                worker.countDownTimer.cancel()
            }

            // The output uses the same DEVICE_NAME key as the worker's input data, so observers
            // read the connected device's name under one key.
            val data = Data.Builder()
                .putString("DEVICE_NAME", it.name)
                .build()

            completer.set(ListenableWorker.Result.success(data))
        } ?: run {
            // A null device completes with Result.failure() and no output data.
            completer.set(ListenableWorker.Result.failure())
        }
    }

    override fun showServerErrorDialog() {}

    override fun onDialogModelNotified(dialogModel: DialogModel) {}
    override fun onDialogModelShown(dialogModel: DialogModel) {}
    override fun showPlayStoreDialog(dialogModel: DialogModel) {}
    override fun onDialogModelRequested(dialogModel: DialogModel) {}
    override fun showDialogModel(dialogModel: DialogModel) {}
    override fun showSessionExpiredDialog(dialogModel: DialogModel) {}
    override fun showValidationErrors(model: GoalProfileModel) {}
    override fun onUserProfileLoaded(userProfileModel: UserProfileModel) {}
    override fun onTodayMealTypeChanged(mealType: MealType) {}
    override fun showErrorMessage(message: String?) {}
    override fun onAccountAction(code: AuthAction?) {}
    override fun onOpenOrganizationTop() {}
    override fun onWalkThroughRequested() {}
    override fun onTransitionRequested(transition: ScreenTransition, params: Map<String, Any>) {}
}
