/*
 * Lets the user choose where step counts come from, either during registration or from the steps
 * screen, and drives TrackingDevicePresenter through pairing, device update and progress
 * reporting. onCreate maps each checkable button to a DeviceType, drops unsupported ones, checks
 * the current device, and reads the caller origin from saved state or intent extras. A tap starts
 * pairing and sets awaitingAuthResult, so that a later ACTION_VIEW intent arriving in onNewIntent
 * goes to the presenter. Any other intent finishes this screen and relaunches that intent instead.
 * Presenter callbacks then move on to progress reporting, completion, an error dialog or a device
 * update, and completion either closes the screen or hands off to registrationPresenter, depending
 * on the caller.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.account2.TrackingCallback
import app.account2.TrackingDevicePresenter
import app.analytics.ReproEventTracker
import app.binding.GoogleLoginBinding
import app.compat.getSerializableCompat
import app.health.DeviceType
import app.health.RegistrationStep
import app.health.ScreenOrigin
import app.health.SyncDeviceType
import app.health.TransitionAnimation
import app.model2.DialogModel
import app.model2.UserProfileModel
import app.security.RegistrationActivity
import widget.CheckableButton
import jp.co.lorlenix.kenkoappli.R
import jp.co.zennolor.pstc.multiwarelibrary.Result

/**
 * 歩数計接続の処理
 */
class UserRegisterStepCountSettingActivity : RegistrationActivity(), TrackingCallback, View.OnClickListener {

    /** Googleサインイン */
    private var awaitingAuthResult = false

    /** 画面表示 */
    private var deviceSettingCaller: ScreenOrigin? = null

    /**
     * Assigned first thing in onCreate; every helper below reads views through it, so none may run
     * before inflation.
     */
    private lateinit var binding: GoogleLoginBinding
    private lateinit var mPresenter: TrackingDevicePresenter
    private var selectedDevice: DeviceType? = null
    /**
     * Keys are the button views themselves, so onClick can look up the tapped view directly to get
     * its device.
     */
    private val deviceButtons = HashMap<CheckableButton, DeviceType>()
    /**
     * Clears first so a repeated call rebuilds the map without stale entries; the buttons come
     * from the root, header and footer parts of the layout.
     */
    private fun registerDeviceButtons() {
        deviceButtons.clear()

        val googleButton = binding.googleAppRadioButton
        deviceButtons[googleButton] = DeviceType.GOOGLE_FIT

        val fitBitButton = binding.headerContent.fitBitRadioButton
        deviceButtons[fitBitButton] = DeviceType.FIT_BIT

        val omronButton = binding.headerContent.omronRadioButton
        deviceButtons[omronButton] = DeviceType.OMRON

        val tanitaButton = binding.headerContent.tanitaRadioButton
        deviceButtons[tanitaButton] = DeviceType.TANITA

        val lancerbandButton = binding.headerContent.lancerBandRadioButton
        deviceButtons[lancerbandButton] = DeviceType.LANCEBAND

        val selrozoButton = binding.headerContent.selrozoRadioButton
        deviceButtons[selrozoButton] = DeviceType.SELROZO

        val healthConnectButton = binding.footerContent.healthConnectRadioButton
        deviceButtons[healthConnectButton] = DeviceType.HEALTHCONNECT
    }

    /**
     * Called before a device update so the user can't switch devices mid-update; onResume turns
     * the buttons back on.
     */
    private fun disableDeviceButtons() {
        for (button in deviceButtons.keys) {
            button.setEnabled(false)
        }
    }

    private fun enableDeviceButtons() {
        for (button in deviceButtons.keys) {
            button.setEnabled(true)
        }
    }
    private fun getAuthErrorMessage(): String = getString(R.string.common_alert_wellness_sync_failure)
    /**
     * Example: signInDevice is MANUAL and trackingDeviceId is set, so the result comes from
     * DeviceType.fromCode. If both sources are empty, the result is null and no button ends up
     * checked.
     */
    private fun resolveSelectedDevice(): DeviceType? {
        // 優先: サインイン時連携中デバイス
        val signInDevice = mPresenter.signInDevice
        if (signInDevice != null && signInDevice != DeviceType.MANUAL) {
            return signInDevice
        }
        //サインイン時連携中デバイスIDがnullでないなら
        //サインイン時連携中デバイスIDから連携中Enumタイプを返却
        val trackingDeviceId = UserProfileModel.getInstance().trackingDeviceId
        return if (trackingDeviceId != null) {
            DeviceType.fromCode(trackingDeviceId)
        } else null
    }
    private fun initSelectedDevice() {
        selectedDevice = resolveSelectedDevice()
        updateCheckedState()
    }
    /**
     * Null extras keep the caller already held. The logo is shown only for STEP_HOME, and it
     * doubles as the close button and the back-press gate.
     */
    private fun applyCaller(extras: Bundle?) {
        if (extras != null) {
            deviceSettingCaller = extras.getSerializableCompat(KEY_DEVICE_SETTING_CALLER, ScreenOrigin::class.java)
        }
        if (deviceSettingCaller == ScreenOrigin.STEP_HOME) {
            binding.logoImage.visibility = View.VISIBLE
        } else {
            binding.logoImage.visibility = View.INVISIBLE
        }
        binding.footerContent.descriptionText.text = getString(R.string.user_register_step_count_setting_description)
        binding.footerContent.noteText.text = getString(R.string.user_register_step_count_setting_note)
    }
    private fun openHealthConnectGuide() {
        openExternalBrowser("https://appvendor.example/app/guide/health_connect/")
    }
    /**
     * With the logo invisible (any caller but STEP_HOME), back presses are consumed and the screen
     * stays.
     */
    override fun onBackPressed() {
        if (binding.logoImage.visibility == View.VISIBLE) closeScreen()
    }
    /**
     * A view missing from the map yields null, so nothing happens. Pairing needs a known caller,
     * but the await flag is set whenever a device matched.
     */
    override fun onClick(view: View) {
        selectedDevice = deviceButtons[view]
        selectedDevice?.let {
            if (deviceSettingCaller != null) { //デバイス連携画面引数あり
                mPresenter.startDevicePairing(this, it, deviceSettingCaller!!, SyncDeviceType.STEP)
            }
            awaitingAuthResult = true
        }
    }
    /**
     * トラッキング処理の完了に伴う画面遷移処理: opened from the steps screen it goes back there, in
     * registration the registration ends in the home hub. (The invitation-code check, checkInvitationCode,
     * led nowhere here: a user with no code, as every user is once the splash screen clears them,
     * got an error dialog.)
     */
    private fun onRegistrationCompleted() {
        dismissProgressDialog()
        // Only STEP_HOME closes the screen; every other caller, null included, ends registration
        // through registrationPresenter.
        if (deviceSettingCaller == ScreenOrigin.STEP_HOME) closeScreen() else registrationPresenter.onSyncFinished()
    }
    /**
     * 登録処理
     */
    private fun startStepCountSetup() {
        // 不正な操作を防ぐため、デバイスボタンを無効化しておく。
        disableDeviceButtons()

        // 処理開始
        val look = deviceSettingCaller
        // True only for OTHER and STEP_HOME; any other origin or a null caller updates without a
        // dialog.
        val displayDialog =
            look == ScreenOrigin.OTHER ||
            look == ScreenOrigin.STEP_HOME

        mPresenter.updateDevice(selectedDevice, SyncDeviceType.STEP, displayDialog)
    }
    /**
     * 未サポートデバイスのボタンをレイアウトから削除
     */
    private fun removeUnsupportedDevices() {
        // Buttons are collected first and removed after the loop, because removing keys while
        // iterating the map would throw ConcurrentModificationException.
        val unsupportedButtons = ArrayList<CheckableButton>()
        for ((button, deviceType) in deviceButtons) {
            if (TrackingDevicePresenter.isUnsupportedDevice(deviceType)) {
                // removeViewInLayout detaches the button without requesting a new layout pass.
                binding.headerContent.deviceContainer.removeViewInLayout(button)
                unsupportedButtons.add(button)
            }
        }
        for (button in unsupportedButtons) {
            deviceButtons.remove(button)
        }
    }
    /**
     * チェックの状態を更新する
     */
    private fun updateCheckedState() {
        // Exactly one button is checked when selectedDevice is in the map; if it is null, or its
        // button was removed, none is.
        for ((key, value) in deviceButtons) {
            key.setChecked(value == selectedDevice)
        }
    }
    private fun closeScreen() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GoogleLoginBinding.inflate(layoutInflater)
        binding.logoImage.setOnClickListener { closeScreen() }
        setContentView(binding.root)

        mPresenter = TrackingDevicePresenter(this, this)

        // デバイス決定系初期化
        registerDeviceButtons()
        // Runs before initSelectedDevice and before listeners are attached, so a removed device is
        // never checked and its button gets no listener.
        removeUnsupportedDevices()
        initSelectedDevice()
        // デバイス切り替え
        for (button in deviceButtons.keys) {
            button.setOnClickListener(this)
        }
        // ヘルプリンク設定
        binding.footerContent.guideLink.setOnClickListener { openHealthConnectGuide() }
        // saveInstanceState となる bundle が存在する場合
        val state = savedInstanceState ?: intent.extras

        applyCaller(state)
    }
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return

        // Googleサインインと認識する条件を::
        // 限定的にする ->アクションが一致していることを確認
        intent.action
        val action = intent.action
        val googleIntentName: String = Intent.ACTION_VIEW
        // Only a view intent that arrives while an auth result is awaited goes to the presenter.
        // Anything else closes this screen and starts the incoming intent. applyCaller runs after
        // either branch.
        if (googleIntentName == action && awaitingAuthResult) {
            showProgressDialog()
            mPresenter.handleIntent(intent)
        } else {
            finish()
            startActivity(intent)
        }
        // 画面表示
        applyCaller(intent.extras)
    }
    override fun onResult(status: Result.Status?) {
        // インジケータ表示OFF
        dismissProgressDialog()

        // Only FAIL_AUTHORIZATION adds the sync-failure message; every other status shows just the
        // generic description.
        val message = if (status == Result.Status.FAIL_AUTHORIZATION) { getAuthErrorMessage() } else null

        // ログイン失敗メッセージの表示
        val description = getString(R.string.common_error_sync_fail)
        val dialog = DialogModel(message, description)

        createDialog(dialog)
    }

    /**
     * サインインが完了したので継続処理を開始
     */
    private fun proceedAfterAuthorization() {
        mPresenter.startProgress()
    }

    /**
     * プレゼンター終了通知のリスナ実装
     */
    override fun onProgress(progressCode: RegistrationStep) {
        // Any step other than completion reports the completion step back to the presenter, and
        // the completion step ends the flow. So onDismiss leads to startProgress, then to one or
        // more onProgress calls, then to onRegistrationCompleted.
        if (RegistrationStep.USER_SETTINGS_REGISTRATION_COMP != progressCode) {
            mPresenter.reportProgress(RegistrationStep.USER_SETTINGS_REGISTRATION_COMP)
        } else {
            onRegistrationCompleted()
        }
    }

    /**
     * Hides the indicator before progress starts, so no stale spinner remains.
     */
    override fun onDismiss() {
        // インジケータ表示OFF
        dismissProgressDialog()
        proceedAfterAuthorization()
    }

    /**
     * Re-syncs the check marks with selectedDevice, then disables the buttons and runs the device
     * update.
     */
    override fun onCancel() {
        updateCheckedState()
        startStepCountSetup()
    }

    /**
     * The transition is applied right after super.finish, so every close path, including
     * closeScreen and the relaunch in onNewIntent, slides out the same way.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * Records the finished registration as an event before closing or handing off.
     */
    override fun onDone() {
        // ユーザ登録完了
        ReproEventTracker.trackUserRegistrationDone()
        onRegistrationCompleted()
    }
    /**
     * Runs on every resume, undoing disableDeviceButtons after returning from pairing or an
     * update.
     */
    override fun onResume() {
        super.onResume()
        enableDeviceButtons()
    }
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Saves the caller so that onCreate can restore it through applyCaller after the activity
        // is recreated.
        savedInstanceState.putSerializable(KEY_DEVICE_SETTING_CALLER, deviceSettingCaller)
    }

    companion object{
        /** ログタグ */
        private val TAG = UserRegisterStepCountSettingActivity::class.java.simpleName

        /** インテント引数キー定義 */
        private const val KEY_DEVICE_SETTING_CALLER = "DeviceSettingCaller"

        /**画面起動パラメーター
         *
         * @param caller activity caller look
         */
        fun createIntent(context: Context, caller: ScreenOrigin): Intent {
            // The caller travels as a Serializable extra, which applyCaller reads back with
            // getSerializableCompat.
            val intent = Intent(context, UserRegisterStepCountSettingActivity::class.java)
            putCaller(caller, intent)
            return intent
        }

        /**画面起動パラメーターの追加
         *
         * @param caller activity caller look
         * @param intent 追記対象インテント
         */
        fun putCaller(caller: ScreenOrigin, intent: Intent) {
            // Also usable on an intent built elsewhere, to add the caller under the key this
            // screen reads.
            intent.putExtra(KEY_DEVICE_SETTING_CALLER, caller)
        }
    }
}
