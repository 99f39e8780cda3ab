/*
 * Runs a fixed chain of Bluetooth and location checks and hands each outcome to abstract callbacks
 * that a subclass implements. checkBluetoothReady checks the feature flag, then the runtime
 * permissions in permissions, then the adapter state. Only when the adapter is enabled does it
 * start the Google Play services location settings check. That check's outcome reaches
 * onLocationSettingsResult both straight from the task and through the settings screen opened by
 * locationSettingsLauncher. Failed steps show a tagged MessageDialogFragment whose buttons route
 * to the matching confirmed or dismissed callback, and connectToDevice reports the first finished
 * DeviceConnectionWorker entry through onDeviceResolved.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import androidx.work.WorkInfo
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.domain.service.DeviceConnectionWorker
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import app.model2.SleepAutoTrackingSetting
import app.measure.SleepDataPresenter
import app.analytics.AppLogger

/**
 * Bluetooth・位置情報を利用する前の権限確認処理を定義したActivity
 */
abstract class BluetoothLocationActivity : SleepRecordActivity() {

    companion object {
        /**
         * Log tag built from the class's simple name, used when opening the location settings
         * screen fails.
         */
        private val TAG = BluetoothLocationActivity::class.java.simpleName
    }

    enum class ConnectionState {
        DEVICE_SCAN,
        DEVICE_CONNECT,
        NONE
    }


    protected var deviceState: SleepAutoTrackingSetting = SleepAutoTrackingSetting()
    protected var connectionState = ConnectionState.NONE
    // チェックする必要のあるパーミッション(Bluetooth位置情報、周辺デバイスに紐づいてる権限)
    protected val permissions: List<String> = mutableListOf<String>().apply {
        // On API 31 and later, scanning and connecting need the separate BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT runtime permissions, so the list holds three entries there; on older
        // versions only ACCESS_FINE_LOCATION is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            add(Manifest.permission.BLUETOOTH_SCAN)
            add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        add(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    // 音声用のパーミッション
    protected val audioPermissions = listOf(
        Manifest.permission.RECORD_AUDIO
    )


    /*
     * Launchers
     */
    // Bluetooth有効化のランチャー
    private val bluetoothEnableLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Both launchers are registered while the properties initialize, which meets the
            // Activity Result API rule that registration happen before the activity is started.
            onBluetoothEnableResult(it)
        }

    // 位置情報設定のランチャー
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // The settings screen's outcome goes to the same callback as a direct check result, so
            // the subclass handles both paths in one place.
            onLocationSettingsResult(it)
        }

    /*
     * Overrides
     */

    /**
     * Activityの初期化
     * @param savedInstanceState 情報を保存しているbundleクラス
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, and this activity is passed in both parameter positions.
        sleepQualityMeasurementPresenter = SleepDataPresenter(this, this)
    }


    /*
     * Permissions
     */

    /**
     * 許可されていないパーミッションを返す
     * @param permissions パーミッションリスト
     * @return 許可されていないパーミッションのリスト
     */
    protected fun filterDeniedPermissions(permissions: List<String>): List<String> = permissions.filter {
        // A permission counts as denied unless checkSelfPermission reports PERMISSION_GRANTED; an
        // empty input yields an empty list, which hasAllPermissions treats as fully granted.
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * パーミッションリストが全て許可されているか
     * @return trueの時は授権有、falseの時の権限なし
     */
    protected fun hasAllPermissions(permissions: List<String>): Boolean {
        // 不足権限
        val deniedPermissions = filterDeniedPermissions(permissions)

        return deniedPermissions.isEmpty()
    }

    /**
     * Bluetoothの状態・権限・有効状態を順に確認し、問題がなければ位置情報設定を確認する
     * @param message onAdapterUnavailableへ渡すメッセージ
     * @return 位置情報設定の確認へ進んだ場合true
     */
    protected fun checkBluetoothReady(message: String?): Boolean {
        if (!isBluetoothUnsupported()) {
            onAdapterUnavailable(true, message)
            return false
        }
        // Permissions are checked before the adapter is queried; if any is missing, only the guide
        // dialog is shown.
        if (!hasAllPermissions(permissions)) {
            showBluetoothPermissionGuide()
            return false
        }
        // Three-way result: enabled continues to the location check, disabled shows the enable
        // guide, and null (no BluetoothManager or no adapter) returns false with no dialog.
        return when (isBluetoothEnabled()) {
            true -> {
                // With false, a disabled location setting is never resolved from this path; the
                // subclass receives RESULT_CANCELED and would need requestLocationSettings(true)
                // to get the settings screen.
                requestLocationSettings(false)
                true
            }
            false -> {
                showBluetoothSettingGuide()
                false
            }
            null -> false
        }
    }

    /**
     * 位置情報設定の状態を確認し、必要であれば設定画面を表示する
     * @param isShowDialog 設定が無効な場合に設定画面を表示するか
     */
    protected fun requestLocationSettings(isShowDialog: Boolean) {
        // 現在の位置情報設定状態を取得
        val locationRequest = LocationRequest.create()
        // The check covers a default LocationRequest plus BLE scanning via setNeedBle, and
        // setAlwaysShow(true) marks location as required for the resolution dialog.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            // Bluetooth
            .setNeedBle(true)

        // 状態チェック
        val client = LocationServices.getSettingsClient(this@BluetoothLocationActivity)
        // The success listener is bound to this activity and is dropped when it stops, while the
        // failure listener is not. On failure, the settings screen is shown only when
        // isShowDialog is true and the error is resolvable; otherwise RESULT_CANCELED is delivered.
        val task = client.checkLocationSettings(builder.build())

        // 位置情報設定が有効な場合成功コールバック
        task.addOnSuccessListener(this@BluetoothLocationActivity) { _ ->
            onLocationSettingsResult(ActivityResult(Activity.RESULT_OK, null))
        }

        // 位置情報設定が無効な場合失敗コールバック
        task.addOnFailureListener { exception ->
            // 失敗の種類
            if (isShowDialog && exception is ResolvableApiException) {
                // 設定画面へ
                try {
                    // The resolution PendingIntent is wrapped for the launcher, so the user's
                    // choice arrives later through locationSettingsLauncher.
                    val request = IntentSenderRequest.Builder(exception.resolution).build()
                    locationSettingsLauncher.launch(request)
                } catch (e: IntentSender.SendIntentException) {
                    AppLogger.logError(TAG, "Launch Location Setting Error", e)
                    // A failed launch is reported as a cancellation, so the subclass still
                    // receives a result for this check.
                    onLocationSettingsResult(ActivityResult(Activity.RESULT_CANCELED, null))
                }
            } else {
                onLocationSettingsResult(ActivityResult(Activity.RESULT_CANCELED, null))
            }
        }
    }


    /**
     * Bluetooth関連の権限が許可されていない場合のダイアログ表示
     */
    private fun showBluetoothPermissionGuide() {
        // The dialog only forwards its buttons to the subclass; this class takes no further step
        // after showing it under the tag BluetoothPermissionGuide.
        MessageDialogFragment.FACTORY.newFullDialog(
            R.string.dialog_title_permission_error,
            R.string.dialog_text_bluetooth_service_disabled_manually,
            R.string.dialog_settings,
            R.string.dialog_cancel
        ).apply {
            setPositiveListener { onBluetoothPermissionGuideConfirmed() }
            setCancelListener { onBluetoothPermissionGuideDismissed() }
        }
            .let { showDialogFragmentWithTag(it, "BluetoothPermissionGuide") }
    }


    /*
     * Bluetooth
     */
    /**
     * hasBluetoothFeature()の否定を返す
     */
    protected fun isBluetoothUnsupported(): Boolean = !hasBluetoothFeature()

    /**
     * Bluetoothが無効な場合に呼ばれるダイアログ
     */
    private fun showBluetoothSettingGuide() {
        // requestBluetoothEnable is not called here, so turning the adapter on after the settings
        // button is left to onBluetoothSettingGuideConfirmed.
        MessageDialogFragment.FACTORY.newFullDialog(
            R.string.dialog_title_bluetooth_disabled,
            R.string.dialog_text_bluetooth_enable_manually,
            R.string.dialog_settings,
            R.string.dialog_cancel
        ).apply {
            setPositiveListener { onBluetoothSettingGuideConfirmed() }
            setCancelListener { onBluetoothSettingGuideDismissed() }
        }
            .let { showDialogFragmentWithTag(it, "BluetoothSettingGuide") }
    }

    /**
     * Bluetooth有効／無効
     * @return 有効: true / 無効: false / Bluetooth機能不使用:null
     */
    protected fun isBluetoothEnabled() =
        getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled

    /**
     * Bluetooth有効化リクエスト
     */
    protected fun requestBluetoothEnable() {
        // Opens the system prompt to turn Bluetooth on, and the answer returns through
        // bluetoothEnableLauncher; on API 31 and later this action requires BLUETOOTH_CONNECT.
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        bluetoothEnableLauncher.launch(intent)
    }



    /**
     * Bluetooth接続処理と接続後処理を記述する
     * @param deviceName　デバイス名
     */
    protected fun connectToDevice(deviceName: String) {
        // デバイスと接続する
        DeviceConnectionWorker.startWork(this, deviceName, true, false)
        // 接続後処理
        val stateLiveData = DeviceConnectionWorker.getWorkInfosLiveData(this)
        // The observer is bound to this activity's lifecycle and inspects only the first WorkInfo,
        // acting once it is SUCCEEDED, FAILED or CANCELLED.
        stateLiveData.observe(this) { infoList ->
            // 接続処理が終了した場合
            if (infoList.isNotEmpty() && infoList[0].state.isFinished) {
                onDeviceResolved(infoList[0])
            }
        }
    }

    /*
    * abstracts
     */
    /**
     * 位置情報設定の結果受け取り処理
     */
    abstract fun onLocationSettingsResult(result: ActivityResult?)

    /**
     * isBluetoothUnsupported()の判定に使う
     */
    abstract fun hasBluetoothFeature(): Boolean

    /**
     * checkBluetoothReady()でisBluetoothUnsupported()がfalseの場合の処理
     * @param message checkBluetoothReady()に渡されたメッセージ
     */
    abstract fun onAdapterUnavailable(hasFeature: Boolean, message: String?)

    /**
     * 接続処理が終了した後処理のコールバック
     * @param info 接続処理の情報
     */
    abstract fun onDeviceResolved(info: WorkInfo)

    /**
     * Bluetoothにて権限が許可されていない場合のダイアログ確認後処理
     */
    abstract fun onBluetoothPermissionGuideConfirmed()

    /**
     * Bluetoothにて権限が許可されていない場合のダイアログ中断処理
     */
    abstract fun onBluetoothPermissionGuideDismissed()

    /**
     * Bluetoothが無効な場合のダイアログ処理
     */
    abstract fun onBluetoothSettingGuideConfirmed()

    /**
     * Bluetoothが無効な場合のダイアログキャンセル処理
     */
    abstract fun onBluetoothSettingGuideDismissed()

    /**
     * Receives the enable prompt's outcome, RESULT_OK when the user turned Bluetooth on.
     */
    abstract fun onBluetoothEnableResult(result: ActivityResult?)
}
