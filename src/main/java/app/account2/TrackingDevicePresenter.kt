/*
 * Coordinates device linking for a screen that implements TrackingCallback. startDevicePairing
 * hands an activity and the device choice to the auth helper, and handleIntent passes later
 * intents to the same helper. Auth status, progress codes, referral results and dispatch outcomes
 * come back through this presenter's overrides and are forwarded to the callback. Each of the four
 * helpers is built with this presenter as its listener, so the presenter is both the caller and
 * the receiver of its own requests.
 */
package app.account2

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.health.DeviceType
import app.health.ReferralSource
import app.health.RegistrationStep
import app.health.ScreenOrigin
import app.health.SyncDeviceType
import app.usecase.AuthResultListener
import app.usecase.DeviceSyncUseCase
import app.usecase.DispatchCallback
import app.usecase.MainThreadDispatcher
import app.usecase.DaldevoAuthHelper
import app.usecase.ProgressCallback
import app.usecase.ProgressRegistrationUseCase
import app.usecase.SimpleView
import app.usecase.TrackingDeviceUseCase
import jp.co.zennolor.pstc.multiwarelibrary.Result
import app.healthsync.BasePresenter

class TrackingDevicePresenter(
    context: Context,
    private val callback: TrackingCallback
) : BasePresenter(context, callback),
    AuthResultListener, SimpleView, ProgressCallback, DispatchCallback {

    public fun handleIntent(intent: Intent) {
        pairingHelper.handleRedirect(intent)
    }

    override fun onAuthStatus(status: Result.Status) = callback.onResult(status)
    /**
     * Auth success and onEmpty both end in the view's onCancel.
     */
    override fun onAuthSuccess() = callback.onCancel()
    override fun showProgressCode(progressCode: RegistrationStep) = callback.onProgress(progressCode)

    /** The step device saved on this phone, the one linked at sign-in. */
    public val signInDevice: DeviceType? get() = measurementHelper.getStepDevice()

    public fun startProgress() = progressHelper.fetchRegistrationProgress()
    public fun reportProgress(progressCode: RegistrationStep) =
        progressHelper.registerProgress(progressCode)

    override fun onEmpty() = callback.onCancel()
    public fun checkInvitationCode() = syncHelper.dispatch()
    override fun onComplete() = callback.onDismiss()
    override fun clearSleepData() = callback.onDone()
    /**
     * Calls the BaseView error display with a null argument.
     */
    override fun onError() = callback.showErrorMessage(null)

    override fun onResult(salesInvitation: ReferralSource) =
        callback.onSalesInvitation(salesInvitation)

    public fun startDevicePairing(
        activity: Activity,
        trackingDevice: DeviceType,
        caller: ScreenOrigin,
        deviceType: SyncDeviceType
    ) = pairingHelper.authorize(activity, trackingDevice, caller, deviceType)

    public fun updateDevice(
        trackingDevice: DeviceType?,
        trackingDeviceType: SyncDeviceType,
        notify: Boolean
    ) = measurementHelper.registerTrackingDevice(trackingDevice, trackingDeviceType, notify)

    companion object {
        // Can be called without a presenter instance; it lacks @JvmStatic, so Java callers reach
        // it through Companion.
        public fun isUnsupportedDevice(deviceType: DeviceType?): Boolean =
            DeviceSyncUseCase.isWithinSupportPeriod(deviceType)
    }

    /**
     * Declared after the methods so that each one is built once the presenter is constructed.
     */
    private val pairingHelper = DaldevoAuthHelper(context, this)
    private val measurementHelper = TrackingDeviceUseCase(context, this)
    private val syncHelper = MainThreadDispatcher(context, this)
    private val progressHelper = ProgressRegistrationUseCase(context, this)

}
