/*
 * Runs one Bluetooth connection attempt as unique WorkManager work and reports the outcome through
 * a ListenableFuture. The companion enqueues the request with the device name and flags as input,
 * and it queries or cancels the work by the shared unique name. startConnection builds
 * TimeoutTimer and DeviceConnectionHandler around the same completer, so whichever acts first sets
 * the result: the handler on connection, the timer by cancelling after 2000 ms, or an exception
 * when no name is given. Cancelling the future triggers cleanup that stops the timer and
 * disconnects.
 */
package jp.co.lorlenix.kenkoappli.domain.service

import android.content.Context
import android.os.CountDownTimer
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.analytics.AppLogger
import app.measure.RecordSleepDevicePresenter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

class DeviceConnectionWorker(
    context: Context, workerParams: WorkerParameters
) : ListenableWorker(context, workerParams) {

    companion object {
        internal val TAG = DeviceConnectionWorker::class.java.simpleName
        private val workName = DeviceConnectionWorker::class.java.simpleName

        fun startWork(context: Context, deviceName: String, autoConnect: Boolean, shouldCountDown: Boolean) {
            AppLogger.logVerbose(TAG, "Called start method !!!")
            // Returns early while earlier work is enqueued, blocked or running; KEEP below also
            // leaves such work untouched, so a second call never replaces it.
            if (isRunning(context)) {
                AppLogger.logVerbose(TAG, "DeviceConnectionWorker is running. Skip startCheckAction.")
                return
            }

            val data = Data.Builder()
                .putString("DEVICE_NAME", deviceName)
                .putBoolean("USE_AUTO_CONNECT", autoConnect)
                .putBoolean("SHOULD_COUNT_DOWN", shouldCountDown)
                .build()

            val work = OneTimeWorkRequest.Builder(DeviceConnectionWorker::class.java)
                .setInputData(data)
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                workName,
                ExistingWorkPolicy.KEEP,
                work)
        }

        fun cancelWork(context: Context): Boolean {
            // check state before cancel
            AppLogger.logVerbose(TAG, "Called cancel method !!!")

            val workInfos = getWorkInfos(context).get()

            // Only the first WorkInfo is checked, and a BLOCKED or finished state returns false
            // without cancelling anything.
            if (workInfos.isNotEmpty() && (workInfos[0].state == WorkInfo.State.ENQUEUED || workInfos[0].state == WorkInfo.State.RUNNING)) {
                WorkManager.getInstance(context).cancelUniqueWork(workName)
                return true
            }
            return false
        }

        fun getWorkInfos(context: Context): ListenableFuture<List<WorkInfo>> {
            return WorkManager.getInstance(context).getWorkInfosForUniqueWork(workName)
        }

        fun getWorkInfosLiveData(context: Context): LiveData<List<WorkInfo>> {
            return WorkManager.getInstance(context).getWorkInfosForUniqueWorkLiveData(workName)
        }

        fun isRunning(context: Context): Boolean {
            try {
                val workInfos = getWorkInfos(context).get()
                if (workInfos.isNotEmpty() && !workInfos[0].state.isFinished) {
                    AppLogger.logVerbose(TAG, "isRunning:true name: $workName State: ${workInfos[0].state}")
                    return true
                }
            } catch (e : Exception) {
                // A failed query reports the work as not running, so startWork goes on to enqueue
                // and relies on KEEP to avoid a duplicate.
                AppLogger.logError(TAG, "isRunning failed...", e)
                return false
            }
            AppLogger.logVerbose(TAG, "isRunning:false name: $workName")
            return false
        }
    }

    /**
     * Both fields are assigned in startConnection and read by DeviceConnectionHandler,
     * TimeoutTimer and the cancellation cleanup.
     */
    internal lateinit var countDownTimer: CountDownTimer
    internal lateinit var presenter: RecordSleepDevicePresenter

    override fun onStopped() {
        AppLogger.logVerbose(TAG, "Called onStopped()")
        super.onStopped()
    }

    override fun startWork(): ListenableFuture<Result> {
        AppLogger.logVerbose(TAG, "Called startWork method !!!")
        // The adapter uses the value returned by startConnection only as a debug tag in the
        // future's toString.
        return CallbackToFutureAdapter.getFuture { completer ->
            startConnection(completer)
        }
    }

    private fun startConnection(completer: CallbackToFutureAdapter.Completer<Result>): Any {
        val deviceName: String? = inputData.getString("DEVICE_NAME")
        // These defaults apply only when the key is absent: auto-connect is on and the countdown
        // is off.
        val autoConnect = inputData.getBoolean("USE_AUTO_CONNECT", true)
        val shouldCountDown = inputData.getBoolean("SHOULD_COUNT_DOWN", false)

        countDownTimer = TimeoutTimer(shouldCountDown, this, completer)
        val deviceConnectionHandler = DeviceConnectionHandler(shouldCountDown, this, completer)

        // The cleanup runs in the executor; the given runnable only logs.
        completer.addCancellationListener(
            { onCompleterCancelled() },
            Executor { runnable ->
                onCompleterExecutorCancelled(runnable)
            }
        )

        // Assigned before connecting and before the timer starts, because TimeoutTimer.onFinish
        // and the cancellation cleanup read worker.presenter.
        presenter = RecordSleepDevicePresenter(
            context = applicationContext,
            autoStart = false,
            autoStop = false,
            view = deviceConnectionHandler
        )

        if (deviceName != null) {
            presenter.connectDeviceByName(deviceName, autoConnect)
            // Without the countdown, the work waits until the handler is called or the work is
            // cancelled.
            if (shouldCountDown)
                countDownTimer.start()
        } else
            completer.setException(IllegalArgumentException("Device name dose not exist."))

        return deviceConnectionHandler
    }

    private fun onCompleterCancelled() {
        AppLogger.logVerbose(TAG, "Completer cancel runnable called.")
    }

    /**
     * Runs when the future is cancelled, for example after TimeoutTimer has already disconnected
     * and called setCancelled, so disconnectDevice(false) then runs a second time here.
     */
    private fun onCompleterExecutorCancelled(runnable: Runnable?) {
        AppLogger.logVerbose(TAG, "Completer cancel executor called.")
        countDownTimer.cancel()
        presenter.disconnectDevice(false)
    }
}
