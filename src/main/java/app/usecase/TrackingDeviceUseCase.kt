/*
 * Sends device registrations to the server as CA027 requests on the IO dispatcher and, only after
 * a response counts as success, mirrors the change on the device by saving or clearing stored
 * data. Both public methods launch in the lifecycle scope of the context, which must be a
 * BaseActivity, so the work is cancelled with that activity. Rejected responses go to
 * notifyFailure and thrown errors to notifyError, both with the same SimpleView.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca027Request
import app.health.DeviceType
import app.health.SyncDeviceType
import jp.co.lorlenix.kenkoappli.data.entity.request.CA027Body
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 計測機器の登録（CA027）。サーバーが受け付けた機器だけを端末にも保存する。
 */
class TrackingDeviceUseCase(context: Context, private val mCallback: SimpleView) : BaseUseCase(context, mCallback) {

    /**
     * Registers every pair in order, one CA027 each, and calls onComplete once after the last. The
     * first failure stops the rest.
     */
    fun registerAll(devices: List<Pair<DeviceType, SyncDeviceType>>) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                for ((device, type) in devices) {
                    // Each request waits for the previous one, so devices are registered strictly
                    // one after another.
                    val response = withContext(Dispatchers.IO) { register(device, type) }
                    if (!isSuccess(response)) {
                        notifyFailure(mCallback, response)
                        return@launch
                    }
                    // Saved only after the server accepted this pair, so a failure later in the
                    // list leaves the earlier pairs saved.
                    saveDevice(device, type)
                }
                mCallback.onComplete()
            } catch (t: Throwable) {
                notifyError(mCallback, t)
            }
        }
    }

    /**
     * A null device unlinks the sync type: its stored device and tokens are cleared. notify says
     * whether the view hears onComplete after the server accepted the change.
     */
    fun registerTrackingDevice(trackingDevice: DeviceType?, trackingDeviceType: SyncDeviceType, notify: Boolean) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { register(trackingDevice, trackingDeviceType) }
                if (!isSuccess(response)) {
                    notifyFailure(mCallback, response)
                    return@launch
                }
                if (trackingDevice != null) {
                    saveDevice(trackingDevice, trackingDeviceType)
                } else when (trackingDeviceType) {
                    SyncDeviceType.STEP -> clearStepData()
                    SyncDeviceType.BLOOD_PRESSURE -> clearBloodPressureData()
                    SyncDeviceType.BODY_COMPOSITION -> clearBodyCompositionData()
                    else -> {}
                }
                if (notify) mCallback.onComplete()
            } catch (t: Throwable) {
                notifyError(mCallback, t)
            }
        }
    }

    /**
     * Sends the device code, or null when unlinking, with the type code and the bearer
     * authorization; the call blocks, so callers run it on the IO dispatcher.
     */
    private fun register(device: DeviceType?, type: SyncDeviceType) =
        Ca027Request(context, tag).execute(bearerAuthorization, CA027Body(device?.code, type.code))
}
