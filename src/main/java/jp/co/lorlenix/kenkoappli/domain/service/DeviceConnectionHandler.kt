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

/**
 * Bridges presenter callbacks to the worker's future. No screen exists here, so every view
 * callback other than onDeviceConnected is a no-op.
 */
class DeviceConnectionHandler(
    private val shouldCountDown: Boolean,
    private val worker: DeviceConnectionWorker,
    private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>
) : SleepDeviceView {

    /**
     * Reading BluetoothDevice.name needs the Bluetooth connect permission on newer Android
     * releases. The check is suppressed here.
     */
    @SuppressLint("MissingPermission")
    override fun onDeviceConnected(device: BluetoothDevice?) {
        AppLogger.logVerbose(DeviceConnectionWorker.TAG, "Called onDeviceConnected -> device: $device")

        device?.let {
            if (shouldCountDown) {
                // Stops the timer so it cannot clear paused and cancel after a connection.
                worker.countDownTimer.cancel()
            }

            val data = Data.Builder()
                .putString("DEVICE_NAME", it.name)
                .build()

            // The output carries the connected device's name under DEVICE_NAME, the same key used
            // for the input.
            completer.set(ListenableWorker.Result.success(data))
        } ?: run {
            // A null device completes with Result.failure() and no output data.
            completer.set(ListenableWorker.Result.failure())
        }
    }

    override fun showLoading() {}

    override fun showNotice(dialogModel: DialogModel) {}
    override fun showWarning(dialogModel: DialogModel) {}
    override fun showDialog(dialogModel: DialogModel) {}
    override fun showProgress(dialogModel: DialogModel) {}
    override fun showError(dialogModel: DialogModel) {}
    override fun showInfo(dialogModel: DialogModel) {}
    override fun showCard(model: GoalProfileModel) {}
    override fun showChoice(userProfileModel: UserProfileModel) {}
    override fun showResult(todayMealType: MealType) {}
    override fun showToast(message: String?) {}
    override fun handleAuthAction(action: AuthAction?) {}
    override fun hideLoading() {}
    override fun refreshView() {}
    override fun showData(transition: ScreenTransition, params: Map<String, Any?>) {}
}
