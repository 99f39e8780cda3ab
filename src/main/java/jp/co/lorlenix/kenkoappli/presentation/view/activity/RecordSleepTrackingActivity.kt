/*
 * Drives the sleep tracking screen, which has an automatic tab and a manual tab. The automatic tab
 * shows the wake-up settings, the device connection and a countdown to wake-up. The manual tab
 * lets the user pick a start and end date-time and save them. onCreate reads the target date,
 * screen id and input mode from TorvoTecCache, and in EDIT mode takes the dates from saved state
 * or extras instead. onResume starts a timer that refreshes the device state and the countdown,
 * and onPause stops it. The action button walks runNextStep through exact-alarm access, microphone
 * permission, the device check and an existing-record check, then opens the measurement screen.
 * Presenter callbacks push settings, sync results and device events back into the layout.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import app.analytics.AppLogger
import app.analytics.DateUtil
import app.analytics.RatingResources
import app.analytics.ReproEventTracker
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.work.WorkInfo
import app.ble.BleDeviceManager
import com.google.android.material.tabs.TabLayout
import app.compat.getSerializableCompat
import app.health.AnalyticsEvent
import app.binding.RecordSleepTrackingBinding
import app.health.DeviceType
import app.health.EditMode
import app.health.TransitionAnimation
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.domain.service.DeviceConnectionWorker
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.DateTimePickerView
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import app.measure.HealthRecordPresenter
import app.measure.HealthRecordView
import app.measure.RecordSleepDevicePresenter
import app.measure.SleepDataView
import app.measure.SleepDeviceView
import app.model2.ActivityDailyStepModel
import app.model2.HealthRecordModel
import app.model2.RecordExerciseModel
import app.model2.SleepAutoTrackingSetting
import app.model2.SleepModel
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId

/**
 * 睡眠トラッキング画面Activity
 */
class RecordSleepTrackingActivity :
    BluetoothLocationActivity(),
    NavBar.NavBarListener,
    SleepDeviceView,
    SleepDataView,
    HealthRecordView {
    /** 画面状態管理用 */
    private var trackingMode: EditMode? = null
    /** 画面ID */
    private var screenType: ScreenId? = null
    /** デバイス接続するか */
    private var twiceSleepEnabled = false
    /** マイクセンシング実行用フラグ */
    private var micEnabled = false
    /** 画面更新タイマー */
    private var refreshTimer: Timer? = null
    /** 画面更新タイマータスク */
    private var refreshTask: SleepTrackingTimerTask? = null

    /** 選択期間保持用 */
    private var startDate: Calendar? = null
    /**
     * Both dates can be null. Saving only leaves the screen when either one is null or the two are
     * equal.
     */
    private var endDate: Calendar? = null
    /**
     * Lower bound passed to both date pickers. It is read once from sleepRecordHelper in onCreate.
     */
    private var minDate: Calendar? = null
    /**
     * Built in onCreate. In this class it is used only to obtain minDate.
     */
    private lateinit var sleepRecordHelper: HealthRecordPresenter

    /** View Binding */
    private lateinit var binding: RecordSleepTrackingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecordSleepTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { onLeftClicked() }
        })

        // Created before any listener is wired, because the timer run, the back callback and the
        // click handlers all call sleepDevicePresenter.
        sleepDevicePresenter = RecordSleepDevicePresenter(this, false, view = this)
        sleepRecordHelper = HealthRecordPresenter(this, this)
        minDate = sleepRecordHelper.getLimitDate()

        // Start and end both begin at the same cached targetDate. With unchanged dates the save
        // button therefore takes the equal-dates branch and just leaves.
        val cacheData = TorvoTecCache.toCacheData()
        startDate = cacheData.targetDate
        endDate = cacheData.targetDate
        screenType = cacheData.displayId
        trackingMode = cacheData.inputMode

        // Saved state takes precedence over intent extras. The dates from TorvoTecCache are
        // replaced only in EDIT mode. The keys match createIntentWithDates.
        val intentBundle = savedInstanceState ?: intent.extras
        if (intentBundle != null && trackingMode == EditMode.EDIT) {
            startDate = intentBundle.getSerializableCompat("startDate", Calendar::class.java)
            endDate = intentBundle.getSerializableCompat("endDate", Calendar::class.java)
        }

        binding.navBar.setOnLeftLabelClickListener(this)

        // For Q083_090 the tabs are hidden and only the manual layout shows. Otherwise the tab
        // listener swaps layouts: position 0 shows the auto content and position 1 shows the
        // manual content.
        if (screenType == ScreenId.Q083_090) {
            binding.tabBackgroundView.visibility = View.GONE
            binding.operationTabLayout.visibility = View.GONE
            binding.manualTrackingContentLayout.visibility = View.VISIBLE
            binding.autoTrackingContentLayout.visibility = View.GONE
        } else {
            binding.operationTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> {
                            binding.autoTrackingContentLayout.visibility = View.VISIBLE
                            binding.manualTrackingContentLayout.visibility = View.GONE
                        }
                        1 -> {
                            binding.manualTrackingContentLayout.visibility = View.VISIBLE
                            binding.autoTrackingContentLayout.visibility = View.GONE
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        // Runs after the dates are resolved above, because bindDateViews formats startDate and
        // endDate into the fields straight away.
        bindNavigationClicks()
        bindDateViews()
    }

    /**
     * テキスト画像更新タスク実行開始
     */
    override fun onResume() {
        super.onResume()
        sleepDevicePresenter.restartAccelListener()
        // Settings are reloaded on every resume, so changes made on the settings screen appear
        // again on return (openSleepSetting does not finish this screen).
        sleepDevicePresenter.loadSettings()
        refreshTimer = Timer()
        refreshTask = SleepTrackingTimerTask()

        // The first delay lines the refresh up with the next whole minute. For example, at
        // 10:15:42.300 the target is 10:16:00.000, so the first run comes after 17,700 ms and then
        // every 5000 ms.
        val cal = Calendar.getInstance()
        cal.add(Calendar.MINUTE, 1)
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val firstDate = cal.timeInMillis - Date().time

        // The Timer runs on its own thread. SleepTrackingTimerTask only posts refreshRunnable to
        // the UI thread.
        refreshTimer!!.schedule(refreshTask!!, firstDate, 5000L)

        // Returning from the system exact-alarm screen resumes the check flow. The RESULT step
        // moves on only if access has now been granted; otherwise the flow stays halted on that
        // step.
        if (currentStep == SleepTrackingStep.SCHEDULE_EXACT_ALARM_RESULT) {
            runNextStep()
        }
    }

    /**
     * テキスト画像更新タスク実行停止
     */
    override fun onPause() {
        // A cancelled java.util.Timer cannot schedule again, so both fields are cleared and
        // onResume builds new ones.
        refreshTimer?.cancel()
        refreshTask?.cancel()
        refreshTimer = null
        refreshTask = null
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are the ones onCreate reads back, and only in EDIT mode.
        outState.putSerializable("startDate", startDate)
        outState.putSerializable("endDate", endDate)
    }

    /**
     * バックボタン処理
     */
    override fun onBackPressed() {
        super.onBackPressed()
        onLeftClicked()
    }

    /**
     * 音声録音の権限要求結果
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Request code 1 matches the request made in showRecordAudioGuide. Granted moves on to
        // MIC_SETTING_CHECK. Denied shows the error dialog, whose positive button continues
        // without snore recording.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults means the request was cancelled, so it counts as not granted.
        val isGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        when (requestCode) {
            1 -> {
                if (isGranted) {
                    currentStep = SleepTrackingStep.MIC_SETTING_CHECK
                    runNextStep()
                } else {
                    showRecordAudioError()
                }
            }
        }
    }

    /**
     * True only when startCal is more than 24 whole hours after endCal. Hours are truncated: 25 h
     * 30 min is 91,800,000 ms, which gives 25 and returns true; 24 h 59 min gives 24 and returns
     * false. A negative difference or a null argument gives false.
     */
    private fun isOverOneDay(startCal: Calendar?, endCal: Calendar?): Boolean {
        if (startCal == null || endCal == null) return false
        val diffMillis = startCal.timeInMillis - endCal.timeInMillis
        val hours = diffMillis / 1000 / 3600
        return hours > 24L
    }

    /**
     * Null means no check flow is running, and runNextStep then does nothing.
     */
    private var currentStep: SleepTrackingStep? = null

    /**
     * Declared in the order runNextStep normally walks them. PREPARE_COMPLETED is reached only
     * from onSyncResult or the confirm dialog.
     */
    enum class SleepTrackingStep {
        SCHEDULE_EXACT_ALARM,
        SCHEDULE_EXACT_ALARM_RESULT,
        MIC_PERMISSION_CHECK,
        MIC_SETTING_CHECK,
        DEVICE_CHECK,
        TWICE_SLEEP_MEASUREMENT_CHECK,
        PREPARE_COMPLETED,
    }

    /** 計測開始前のチェックを現在の段階から順に実行 */
    private fun runNextStep() {
        // Each branch either sets the next step and recurses, or stops at a dialog, a permission
        // request or an async fetch. The callback of that dialog, request or fetch sets
        // currentStep and calls back in.
        when (currentStep) {
            SleepTrackingStep.SCHEDULE_EXACT_ALARM -> {
                val alarmManager = getSystemService(AlarmManager::class.java)
                // Below Android 12 (S) exact alarms need no special access, so this check passes
                // straight through.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    !alarmManager.canScheduleExactAlarms()
                ) {
                    showAlarmPermissionDialog()
                } else {
                    currentStep = SleepTrackingStep.MIC_PERMISSION_CHECK
                    runNextStep()
                }
            }
            SleepTrackingStep.SCHEDULE_EXACT_ALARM_RESULT -> {
                val alarmManager = getSystemService(AlarmManager::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    alarmManager.canScheduleExactAlarms()
                ) {
                    currentStep = SleepTrackingStep.MIC_PERMISSION_CHECK
                    runNextStep()
                }
            }
            SleepTrackingStep.MIC_PERMISSION_CHECK -> {
                // The permission guide appears only when snore recording is on and the audio
                // permissions are missing.
                if (micEnabled && !hasAllPermissions(audioPermissions)) {
                    showRecordAudioGuide()
                } else {
                    currentStep = SleepTrackingStep.MIC_SETTING_CHECK
                    runNextStep()
                }
            }
            SleepTrackingStep.MIC_SETTING_CHECK -> {
                currentStep = SleepTrackingStep.DEVICE_CHECK
                runNextStep()
            }
            SleepTrackingStep.DEVICE_CHECK -> {
                // Shown only when a device was wanted but the presenter reports no connection. The
                // dialog lets the user go on without the device.
                if (twiceSleepEnabled && !hasBluetoothFeature()) {
                    showTwiceSleepDialog()
                } else {
                    currentStep = SleepTrackingStep.TWICE_SLEEP_MEASUREMENT_CHECK
                    runNextStep()
                }
            }
            // Does not advance currentStep. The flow resumes in onSyncResult after the record
            // fetch.
            SleepTrackingStep.TWICE_SLEEP_MEASUREMENT_CHECK -> {
                scheduleAutoStart()
            }
            SleepTrackingStep.PREPARE_COMPLETED -> {
                // Cleared before leaving, so a later resume or callback cannot restart the flow.
                currentStep = null
                openSleepMeasurement()
            }
            null -> Unit
        }
    }

    private fun showAlarmPermissionDialog() {
        val dialog = MessageDialogFragment.FACTORY
            .newFullDialog(
                titleResId = R.string.dlgAlarmAndReminderPermissionGuideTitle,
                messageResId = R.string.dlgAlarmAndReminderPermissionGuideMessage,
                buttonResId = R.string.dlgAlarmAndReminderPermissionGuidePositiveButton,
                cancelButtonResId = R.string.dlgDefaultCancelButton,
            )
        // On S and above, currentStep is set to RESULT before opening system settings so that
        // onResume can pick the flow up. If the user cancels, the step stays at
        // SCHEDULE_EXACT_ALARM until the action button is pressed again.
        dialog.setPositiveListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                currentStep = SleepTrackingStep.SCHEDULE_EXACT_ALARM_RESULT
                startActivity(Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            } else {
                currentStep = SleepTrackingStep.MIC_PERMISSION_CHECK
                runNextStep()
            }
        }
        showDialogFragmentWithTag(
            dialog,
            "AlarmAndReminderPermissionGuide",
        )
    }

    private fun showTwiceSleepDialog() {
        val dialog = MessageDialogFragment.FACTORY
            .newFullDialog(
                titleResId = R.string.dlgSleepCoinConnectionConfirmTitle,
                messageResId = R.string.dlgSleepCoinConnectionConfirmMessage,
                buttonResId = R.string.dlgSleepCoinConnectionConfirmPositiveButton,
                cancelButtonResId = R.string.dlgDefaultCancelButton,
            )
        // Continues without the device. It disconnects only when DeviceConnectionWorker is not
        // running, and it clears twiceSleepEnabled so openSleepMeasurement passes useDevice =
        // false.
        dialog.setPositiveListener {
            if (!DeviceConnectionWorker.isRunning(this)) {
                sleepDevicePresenter.disconnectDevice(false)
            }

            twiceSleepEnabled = false

            currentStep = SleepTrackingStep.TWICE_SLEEP_MEASUREMENT_CHECK
            runNextStep()
        }
        showDialogFragmentWithTag(
            dialog,
            "SleepCoinConnectionConfirm",
        )
    }

    /**
     * wakeUpTime is minutes since midnight, so 390 becomes 6:30. At 23:00, today's 6:30 has
     * already passed, so the next day is used; at 05:00, today is used. A wake time of 18:00 or
     * later, such as 1200 (20:00), always moves to the next day.
     */
    private fun scheduleAutoStart() {
        showProgressDialog()

        val wakeUpTimeMin = deviceState.wakeUpTime
        val hour = wakeUpTimeMin / 60
        val min = wakeUpTimeMin % 60

        val nowDate = Date()
        val cal = Calendar.getInstance()
        cal.time = nowDate
        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = min
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0

        // 起床時刻が18時以降、または既に過ぎている場合は翌日の時刻にする
        if (hour >= 18 || nowDate.time - cal.timeInMillis > 0L) {
            cal.add(Calendar.DATE, 1)
        }

        // The progress dialog shown above is dismissed in onSyncResult or onComplete.
        sleepQualityMeasurementPresenter.fetchSummaryForDate(DateUtil.formatIsoDate(cal.time))
    }

    /** 睡眠計測開始アラートダイアログ表示 */
    private fun showAutoMeasurementStartDialog() {
        val dialog = MessageDialogFragment.FACTORY
            .newFullDialog(
                titleResId = R.string.dlgSleepTrackingHasRecordTitle,
                messageResId = R.string.dlgSleepTrackingHasRecordMessage,
                buttonResId = R.string.dlgSleepTrackingHasRecordPositiveButton,
                cancelButtonResId = R.string.dlgDefaultRightButton,
            )
        // Cancelling leaves currentStep at TWICE_SLEEP_MEASUREMENT_CHECK and nothing more happens.
        dialog.setPositiveListener {
            currentStep = SleepTrackingStep.PREPARE_COMPLETED
            runNextStep()
        }
        showDialogFragmentWithTag(
            dialog,
            "AutoMeasurementStartConfirm",
        )
    }

    /**
     * Passes the flags as they stand after the dialogs, which may have turned them off. finish()
     * keeps this screen off the back stack.
     */
    private fun openSleepMeasurement() {
        startActivity(
            RecordSleepMeasurementActivity.createIntent(
                context = this,
                useDevice = twiceSleepEnabled,
                recordSnore = micEnabled,
            ),
        )
        applyTransition(TransitionAnimation.PUSH_LEFT)
        finish()
    }

    private fun openSleepSetting() {
        startActivity(RecordSleepSettingActivity.createIntent(this))
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    /**
     * Takes a snapshot of the device and microphone flags from deviceState at the moment of the
     * press. The later dialogs may clear them for this run only.
     */
    private fun onDeviceSettingClick() {
        twiceSleepEnabled = deviceState.shouldConnectingDevice
        micEnabled = deviceState.shouldRecordingSnoringAndAmbientSounds

        currentStep = SleepTrackingStep.SCHEDULE_EXACT_ALARM
        ReproEventTracker.trackSleepMeasurementStart()
        runNextStep()
    }

    private fun showRecordAudioGuide() {
        val dialog = MessageDialogFragment.FACTORY
            .newFullDialog(
                titleResId = R.string.dlgRecordAudioPermissionGuideTitle,
                messageResId = R.string.dlgRecordAudioPermissionGuideMessage,
                buttonResId = R.string.dlgRecordAudioPermissionGuidePositiveButton,
                cancelButtonResId = R.string.dlgDefaultRightButton,
            )
        dialog.setPositiveListener {
            // Uses request code 1, which onRequestPermissionsResult checks.
            requestPermissions(audioPermissions.toTypedArray(), 1)
        }
        showDialogFragmentWithTag(
            dialog,
            "RecordAudioPermissionGuide",
        )
    }

    private fun showRecordAudioError() {
        val dialog = MessageDialogFragment.FACTORY
            .newFullDialog(
                titleResId = R.string.dlgRecordAudioPermissionErrorTitle,
                messageResId = R.string.dlgRecordAudioPermissionErrorMessage,
                buttonResId = R.string.dlgRecordAudioPermissionErrorPositiveButton,
                cancelButtonResId = R.string.dlgDefaultRightButton,
            )
        dialog.setPositiveListener {
            // Continues the flow without snore recording.
            micEnabled = false

            currentStep = SleepTrackingStep.MIC_SETTING_CHECK
            runNextStep()
        }
        showDialogFragmentWithTag(dialog, "RecordAudioPermissionError")
    }

    /**
     * Here this simply means the presenter currently reports a connection.
     */
    override fun hasBluetoothFeature(): Boolean = sleepDevicePresenter.isConnected()

    /**
     * Does nothing while hasPendingRequest is true. Otherwise it deletes all records through the
     * presenter.
     */
    private fun ensureDeviceConnected() {
        if (hasPendingRequest()) {
            return
        }
        sleepDevicePresenter.deleteAllRecords()
    }

    override fun finishMeasurement() {
        sleepDevicePresenter.deleteAllRecords()
    }

    /**
     * True shows the connected group with the given name and requests the battery level. False
     * hides the group and clears both the name and the battery icon.
     */
    private fun toggleDeviceSetting(isDeviceConnected: Boolean, connectingDeviceName: String?) {
        AppLogger.logVerbose(TAG, "Called toggleDeviceSetting -> shouldConnectionDisplay: $isDeviceConnected")
        if (isDeviceConnected) {
            binding.disconnectDeviceLabel.visibility = View.GONE
            binding.connectDeviceGroup.visibility = View.VISIBLE
            binding.label14.text = connectingDeviceName
            AppLogger.logVerbose(TAG, "isDeviceConnected: " + sleepDevicePresenter.isConnected())
            AppLogger.logVerbose(TAG, "ConnectingDeviceName: " + sleepDevicePresenter.getDeviceName())
            sleepDevicePresenter.requestBatteryLevel()
        } else {
            binding.connectDeviceGroup.visibility = View.GONE
            binding.label14.text = null
            binding.icon2.setImageDrawable(null)
            binding.disconnectDeviceLabel.visibility = View.VISIBLE
        }
    }

    /** カウントダウンテキスト更新 */
    private fun updateCountdown() {
        // Seconds and milliseconds are zeroed on both calendars, so the difference is whole
        // minutes. For example, now 23:10:45 with a 06:30 wake time: 23:10 is later than 06:30, so
        // the next day's 06:30 is used, giving 26,400 s, which is 440 min, shown as 7 h 20 min.
        val now = Date()
        val nowCal = Calendar.getInstance()
        nowCal.time = now
        nowCal[Calendar.SECOND] = 0
        nowCal[Calendar.MILLISECOND] = 0

        val wakeUpCal = Calendar.getInstance()
        wakeUpCal.time = now
        wakeUpCal[Calendar.HOUR_OF_DAY] = deviceState.wakeUpTime / 60
        wakeUpCal[Calendar.MINUTE] = deviceState.wakeUpTime % 60
        wakeUpCal[Calendar.SECOND] = 0
        wakeUpCal[Calendar.MILLISECOND] = 0

        // When the times are equal the date is not moved, so the difference is 0 and only "0"
        // minutes is shown.
        if (nowCal > wakeUpCal) {
            wakeUpCal.add(Calendar.DATE, 1)
        }

        // 差を分単位で丸める
        val diff = (wakeUpCal.timeInMillis - nowCal.timeInMillis) / 1000
        val minute = diff / 60
        val hour = minute / 60
        val min = minute - hour * 60

        val builder = SpannableStringBuilder()
        // The hour part is left out when it is zero. The unit text is sized at 18 dp, since
        // AbsoluteSizeSpan is given dip = true.
        if (hour > 0) {
            builder.append(hour.toString())
            val start = builder.length
            builder.append(getString(R.string.lblTimerTextHourUnit))
            builder.setSpan(
                AbsoluteSizeSpan(
                    18,
                    true,
                ),
                start,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        builder.append(min.toString())
        val start = builder.length
        builder.append(getString(R.string.lblTimerTextMinuteUnit))
        builder.setSpan(
            AbsoluteSizeSpan(18, true),
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding.label24.text = builder
    }

    override fun onDeviceSelected(id: DeviceType?, deviceName: String) {
        // No action needed
    }

    override fun onBatteryLevel(level: Float) {
        // Posted through the view so the drawable is set on the UI thread.
        binding.icon2.post {
            binding.icon2.setImageDrawable(RatingResources.getRatingDrawable(this, level))
        }
    }

    /**
     * Dismissing a Bluetooth guide leaves the screen the same way the back button does. Confirming
     * one runs ensureDeviceConnected.
     */
    override fun onBluetoothPermissionGuideDismissed() {
        onLeftClicked()
    }

    override fun onBluetoothPermissionGuideConfirmed() {
        ensureDeviceConnected()
    }

    override fun onBluetoothSettingGuideDismissed() {
        onLeftClicked()
    }

    override fun onBluetoothSettingGuideConfirmed() {
        ensureDeviceConnected()
    }

    override fun onBluetoothEnableResult(result: ActivityResult?) {
        // Only RESULT_OK goes on to location settings. Any other result stops here.
        if (result != null && result.resultCode == RESULT_OK) {
            requestLocationSettings(true)
        }
    }

    override fun onLocationSettingsResult(result: ActivityResult?) {
        AppLogger.logVerbose(TAG, "Called onLocationSettingResult -> result: $result")
        // On OK with a stored device name, it connects to that device. ensureDeviceConnected runs
        // for any non-null result.
        if (result != null) {
            if (result.resultCode == RESULT_OK) {
                AppLogger.logVerbose(TAG, "settings.deviceName: " + deviceState.deviceName)
                deviceState.deviceName?.let { connectToDevice(it) }
            }
            ensureDeviceConnected()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onDeviceConnected(device: BluetoothDevice?) {
        device?.let {
            binding.disconnectDeviceLabel.visibility = View.GONE
            binding.connectDeviceGroup.visibility = View.VISIBLE
            binding.label14.text = it.name
        }
    }

    /**
     * The device is kept connected while DeviceConnectionWorker runs. Every screen except Q083_090
     * returns to the organization top with a clear-top intent.
     */
    override fun onLeftClicked() {
        if (!DeviceConnectionWorker.isRunning(this)) {
            sleepDevicePresenter.disconnectDevice(false)
        }

        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)

        if (screenType != ScreenId.Q083_090) {
            startActivity(
                OrganizationTopActivity.INTENT_FACTORY.createClearTopIntent(applicationContext),
            )
        }
    }

    inner class SleepTrackingTimerTask : TimerTask() {
        override fun run() {
            runOnUiThread(refreshRunnable)
        }
    }

    /** 画面更新処理 */
    private val refreshRunnable = Runnable {
        // The timer can fire before onCreate has set binding, so the run is skipped until then.
        if (!this::binding.isInitialized) {
            return@Runnable
        }
        val isMeasuring = sleepDevicePresenter.isConnected()
        if (isMeasuring) {
            binding.disconnectDeviceLabel.visibility = View.GONE
            binding.connectDeviceGroup.visibility = View.VISIBLE
            // The battery level is requested only once the presenter reports itself initialized.
            if (isPresenterInitialized()) {
                sleepDevicePresenter.requestBatteryLevel()
            }
        } else {
            binding.connectDeviceGroup.visibility = View.GONE
            binding.disconnectDeviceLabel.visibility = View.VISIBLE
        }

        // カウントダウンテキスト更新メソッドへ
        updateCountdown()
    }

    /** 日付フィールド表示処理 */
    private fun bindDateViews() {
        // recordInput2 shows startDate and recordInput1 shows endDate. Tapping recordInput2 opens
        // the picker whose listener writes the picked date to startDate.
        binding.recordInput2.text = formatDate(startDate)
        binding.recordInput1.text = formatDate(endDate)

        // 保存ボタンクリック処理
        binding.button2.setOnClickListener {
            val start = startDate
            val end = endDate
            // With a missing or unchanged range there is nothing to save, so the screen just
            // leaves.
            if (start == null || end == null || start.compareTo(end) == 0) {
                onLeftClicked()
                return@setOnClickListener
            }
            showProgressDialog()
            sleepQualityMeasurementPresenter.saveSleepRecord(start.time, end.time)
        }

        binding.recordInput2.setOnClickListener { showEndDatePicker() }
        binding.recordInput1.setOnClickListener { showStartDatePicker() }
    }

    /** 日付フィールドと保存ボタンの有効状態制御 */
    private fun setDateFieldsEnabled(enabled: Boolean) {
        binding.recordInput2.isEnabled = enabled
        binding.recordInput1.isEnabled = enabled
        if (enabled) {
            binding.button2.visibility = View.VISIBLE
            binding.recordInput2.setHighlight(false)
            binding.recordInput1.setHighlight(false)
        } else {
            // INVISIBLE keeps the button's space in the layout while a picker is open.
            binding.button2.visibility = View.INVISIBLE
        }
    }

    /** Calendar を表示用文字列へ変換（null の場合は空文字） */
    private fun formatDate(cal: Calendar?): String = if (cal != null) DateUtil.formatDateTimeJp(cal) else ""

    /**
     * The picker starts from endDate and is added into frameLayout. The date fields stay disabled
     * until the listener's onCancelled or onDateSelected enables them again.
     */
    private fun showStartDatePicker() {
        val dateTimePickerView = DateTimePickerView(this)
        dateTimePickerView.setOnDatePickerViewListener(StartDatePickerListener())
        dateTimePickerView.setLimitMinDate(minDate)
        endDate?.let { dateTimePickerView.setInitialDate(it) }

        binding.frameLayout.addView(dateTimePickerView)
        binding.frameLayout.invalidate()
        setDateFieldsEnabled(false)
        binding.recordInput1.setHighlight(true)
    }

    private fun showEndDatePicker() {
        val dateTimePickerView = DateTimePickerView(this)
        dateTimePickerView.setOnDatePickerViewListener(EndDatePickerListener())
        dateTimePickerView.setLimitMinDate(minDate)
        startDate?.let { dateTimePickerView.setInitialDate(it) }

        binding.frameLayout.addView(dateTimePickerView)
        binding.frameLayout.invalidate()
        setDateFieldsEnabled(false)
        binding.recordInput2.setHighlight(true)
    }

    private fun bindNavigationClicks() {
        binding.divider.setOnClickListener {
            openSleepSetting()
        }
        binding.actionButton.setOnClickListener {
            onDeviceSettingClick()
        }
    }

    private fun bindSleepSettings(settings: SleepAutoTrackingSetting) {
        // wakeUpTime is minutes since midnight. For example, 390 is formatted as hour 6 and minute
        // 30.
        binding.label28.text = String.format(
            getString(R.string.lblSleepSettingSelectedDateTime),
            settings.wakeUpTime / 60,
            settings.wakeUpTime % 60,
        )

        if (settings.shouldStartingAlarm) {
            binding.alarmOffGroup.visibility = View.GONE
            binding.alarmOnGroup.visibility = View.VISIBLE
            binding.label3.setText(settings.alarmMusic.resourceId)
            binding.label5.text = String.format(
                getString(R.string.lblSleepSettingAlarmStartTime),
                settings.alarmStartTime,
            )
        } else {
            binding.alarmOnGroup.visibility = View.GONE
            binding.alarmOffGroup.visibility = View.VISIBLE
        }

        if (settings.shouldStartingFallingAsleepMusic) {
            binding.label19.isEnabled = true
            binding.label19.setText(settings.fallingAsleepMusic.resourceId)
            binding.fallingAsleepMusicStartTimeGroup.visibility = View.VISIBLE
            binding.label18.text = String.format(
                getString(R.string.lblSleepSettingAutoPlayMusic),
                settings.fallingAsleepMusicPlayTime,
            )
        } else {
            binding.label19.isEnabled = false
            binding.label19.text = binding.label19.context.getString(R.string.lblSleepOff)
            binding.fallingAsleepMusicStartTimeGroup.visibility = View.GONE
        }

        if (settings.shouldRecordingSnoringAndAmbientSounds) {
            binding.label26.isEnabled = true
            binding.label26.text = binding.label26.context.getString(R.string.lblSleepOn)
        } else {
            binding.label26.isEnabled = false
            binding.label26.text = binding.label26.context.getString(R.string.lblSleepOff)
        }

        // The device area is reset to disconnected before any connection attempt below.
        toggleDeviceSetting(false, null)
        updateCountdown()

        // Bluetooth readiness is checked only when a device is wanted and a name is stored.
        // Otherwise it goes straight to ensureDeviceConnected.
        if (settings.shouldConnectingDevice &&
            !settings.deviceName.isNullOrEmpty()
        ) {
            checkBluetoothReady(settings.deviceName!!)
        } else {
            ensureDeviceConnected()
        }
    }

    /**
     * The picked date becomes endDate. If the current start is later, the start moves to the
     * picked date. If the picked date is more than 24 h after the start, the start becomes the
     * picked date minus one day: a start of 1 Jan 22:00 and a pick of 3 Jan 07:00 (33 h apart)
     * gives a start of 2 Jan 07:00. A null start ignores the pick.
     */
    private inner class StartDatePickerListener :
        DateTimePickerView.DateTimePickerViewListener {
        override fun onCancelled() {
            setDateFieldsEnabled(true)
        }

        override fun onDateSelected(date: Calendar) {
            val currentStart = startDate ?: return
            if (currentStart.compareTo(date) > 0) {
                startDate = date
            } else if (isOverOneDay(date, currentStart)) {
                val newStart = DateUtil.copyCalendar(date)
                newStart.add(Calendar.DATE, -1)
                startDate = newStart
            }
            endDate = date
            binding.recordInput2.text = formatDate(startDate)
            binding.recordInput1.text = formatDate(endDate)
            setDateFieldsEnabled(true)
        }
    }

    /**
     * The picked date becomes startDate. A null end, or a pick later than the end, sets the end to
     * the picked date. If the end is more than 24 h after an earlier pick, the end becomes the
     * pick plus one day, capped at now plus one day: an end of 5 Jan 07:00 and a pick of 2 Jan
     * 23:00 gives an end of 3 Jan 23:00.
     */
    private inner class EndDatePickerListener :
        DateTimePickerView.DateTimePickerViewListener {
        override fun onCancelled() {
            setDateFieldsEnabled(true)
        }

        override fun onDateSelected(date: Calendar) {
            val currentEnd = endDate
            if (currentEnd == null) {
                endDate = date
            } else if (date.compareTo(currentEnd) <= 0) {
                if (isOverOneDay(endDate, date)) {
                    val newEnd = DateUtil.copyCalendar(date)
                    newEnd.add(Calendar.DATE, 1)
                    val todayCal = DateUtil.currentCalendar()!!
                    todayCal.add(Calendar.DATE, 1)
                    endDate = if (newEnd.compareTo(todayCal) <= 0) newEnd else todayCal
                }
            } else {
                endDate = date
            }
            startDate = date
            binding.recordInput2.text = formatDate(startDate)
            binding.recordInput1.text = formatDate(endDate)
            setDateFieldsEnabled(true)
        }
    }

    /**
     * This screen does nothing with these presenter callbacks.
     */
    override fun onDataReset() {
    }

    override fun onSettingsReceived(settings: SleepAutoTrackingSetting) {
        // Stored before binding, because the countdown and the check flow read deviceState.
        deviceState = settings
        bindSleepSettings(settings)
    }

    override fun onSleepDataChanged(sleepModel: SleepModel) {
    }

    override fun onDailyStepChanged(dailyStepModel: ActivityDailyStepModel) {
    }

    override fun onHealthRecordChanged(healthRecord: HealthRecordModel) {
    }

    override fun onProgressChanged(progress: Float) {
    }

    override fun onExerciseChanged(exerciseModel: RecordExerciseModel) {
    }

    override fun onLoadingChanged(loading: Boolean) {
    }

    /**
     * Closes the progress dialog and asks whether to start measuring.
     */
    override fun onComplete() {
        dismissProgressDialog()
        showAutoMeasurementStartDialog()
    }

    override fun onFailed() {
        ReproEventTracker.trackSleepRecord()
        operationLogPresenter.track(AnalyticsEvent.RECORDING_SLEEP_TAP)

        // If endDate is later than 18:00:00 on its own day, endDate itself is moved forward one
        // day: 2 Jan 19:30 becomes 3 Jan 19:30. A copy is cached, so later edits to endDate do not
        // change the cached target date.
        endDate?.let {
            val date = DateUtil.copyCalendar(it)

            date.set(Calendar.HOUR_OF_DAY, 18)
            date.set(Calendar.MINUTE, 0)
            date.set(Calendar.SECOND, 0)

            if (date < it) {
                it.add(Calendar.DATE, 1)
            }

            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.copyCalendar(it))
        }

        onLeftClicked()
        dismissProgressDialog()
    }

    override fun onSensorStateChanged(state: BleDeviceManager.ConnectionState) {
        // Only CONNECTED and DISCONNECTED change the layout. Every other state leaves it as it is.
        when (state) {
            BleDeviceManager.ConnectionState.CONNECTED -> {
                binding.disconnectDeviceLabel.visibility = View.GONE
                binding.connectDeviceGroup.visibility = View.VISIBLE
            }
            BleDeviceManager.ConnectionState.DISCONNECTED -> {
                binding.connectDeviceGroup.visibility = View.GONE
                binding.disconnectDeviceLabel.visibility = View.VISIBLE
            }
            else -> Unit
        }
    }

    override fun onSyncResult(hasRecord: Boolean?) {
        dismissProgressDialog()
        AppLogger.logVerbose(TAG, "Called onSuccessJudgment -> hasRecord: $hasRecord")
        // When no record is found, the flow goes straight to the measurement screen. True or null
        // shows the confirmation dialog first.
        if (hasRecord == false) {
            currentStep = SleepTrackingStep.PREPARE_COMPLETED
            runNextStep()
        } else {
            showAutoMeasurementStartDialog()
        }
    }

    override fun onDeviceResolved(workInfo: WorkInfo) {
        AppLogger.logVerbose(TAG, "Called onDeviceConnectionResult")
        when (workInfo.state) {
            WorkInfo.State.SUCCEEDED -> {
                binding.disconnectDeviceLabel.visibility = View.GONE
                binding.connectDeviceGroup.visibility = View.VISIBLE
                // When a non-empty name is returned, a background thread waits 2 s and then
                // requests the battery level. A missing or empty name still shows the connected
                // group, but without a name.
                val name = workInfo.outputData.getString("DEVICE_NAME")
                if (name != null && name.isNotEmpty()) {
                    binding.label14.text = name
                    Thread {
                        Thread.sleep(2000)
                        sleepDevicePresenter.requestBatteryLevel()
                    }.start()
                }
            }

            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                binding.connectDeviceGroup.visibility = View.GONE
                binding.disconnectDeviceLabel.visibility = View.VISIBLE
            }

            else -> Unit
        }
    }

    override fun onAdapterUnavailable(connected: Boolean, deviceName: String?) {
        toggleDeviceSetting(
            connected,
            deviceName,
        )
    }

    companion object {
        /** クラス識別タグ */
        private val TAG: String = RecordSleepTrackingActivity::class.java.simpleName

        /** インテントファクトリーメソッド */
        fun createIntent(context: Context): Intent = Intent(context, RecordSleepTrackingActivity::class.java)

        /**
         * Puts the dates under the keys onCreate reads. They take effect only when the cached
         * input mode is EDIT.
         */
        fun createIntentWithDates(
            context: Context,
            startDate: Calendar?,
            endDate: Calendar?,
        ): Intent = Intent(context, RecordSleepTrackingActivity::class.java).apply {
            putExtra("startDate", startDate)
            putExtra("endDate", endDate)
        }
    }
}
