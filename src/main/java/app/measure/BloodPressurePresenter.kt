/*
 * Both helpers are given this presenter as their callback, and the overrides forward their results
 * to BloodPressureView: an authorization status goes to onError, authorization success to
 * onDataReady, and completion to onRecordSaved. The view's comments set the order: connectDevice,
 * then handleIntent with the returning Intent, then saveSelectedDevice after onDataReady.
 */
package app.measure

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.health.DeviceType
import app.health.ScreenOrigin
import app.health.SyncDeviceType
import app.healthsync.BasePresenter
import app.usecase.AuthResultListener
import app.usecase.DaldevoAuthHelper
import app.usecase.SimpleView
import app.usecase.TrackingDeviceUseCase
import jp.co.zennolor.pstc.multiwarelibrary.Result

/**
 * 血圧の記録方法（手入力か連携する機器）を選ぶ画面の presenter。機器は DaldevoAuthHelper で認証し、
 * 選んだ方法は TrackingDeviceUseCase で登録する。
 */
class BloodPressurePresenter(context: Context, private val callback: BloodPressureView) :
    BasePresenter(context, callback), AuthResultListener, SimpleView {

    private val pairingHelper = DaldevoAuthHelper(context, this)
    private val measurementHelper = TrackingDeviceUseCase(context, this)

    /** いま選ばれている血圧の記録方法 */
    fun getSelectedDevice(): DeviceType? = measurementHelper.getBloodPressureDevice()

    /** 認証画面から戻った Intent を認証の続きに渡す */
    fun handleIntent(intent: Intent) = pairingHelper.handleRedirect(intent)

    /**
     * The sync category is fixed to BLOOD_PRESSURE, so this presenter authorizes devices only for
     * blood pressure.
     */
    fun connectDevice(activity: Activity, device: DeviceType, caller: ScreenOrigin) =
        pairingHelper.authorize(activity, device, caller, SyncDeviceType.BLOOD_PRESSURE)

    /**
     * Unlike connectDevice, the sync category here is the caller's choice.
     */
    fun saveSelectedDevice(device: DeviceType?, type: SyncDeviceType, notify: Boolean) =
        measurementHelper.registerTrackingDevice(device, type, notify)

    override fun onAuthStatus(status: Result.Status) = callback.onError(status)
    override fun onAuthSuccess() = callback.onDataReady()
    override fun onComplete() = callback.onRecordSaved()
}
