package jp.co.lorlenix.kenkoappli.domain.service

import android.os.CountDownTimer
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker

/**
 * Timeout for the connection attempt: 2000 ms in total, with the tick interval set to the same span and unused.
 */
class TimeoutTimer(private val shouldCountDown: Boolean,
                   private val worker: DeviceConnectionWorker,
                   private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>) : CountDownTimer(2000, 2000) {
    override fun onTick(millisUntilFinished: Long) {
        // DO NOTHING
    }

    /**
     * Without shouldCountDown the timer does nothing, even if started.
     */
    override fun onFinish() {
        if (shouldCountDown) {
            worker.presenter.disconnectDevice(false)
            completer.setCancelled()
        }
    }
}
