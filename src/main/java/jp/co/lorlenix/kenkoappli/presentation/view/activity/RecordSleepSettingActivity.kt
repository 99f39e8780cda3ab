/*
 * Lets the user edit automatic sleep-tracking settings (wake-up time, alarm, snooze,
 * falling-asleep music, sound recording and sensor-device pairing) and pair a device through a
 * permission, Bluetooth and location chain. The presenter created in onCreate loads the stored
 * settings and calls back into onSettingsReceived, which keeps the received object as
 * defaultSettings and puts a copy in deviceState for editing. Buttons set pendingItem and open a
 * picker in contentLayout or a music sheet; the shared confirm and cancel callbacks use
 * pendingItem to decide which field to write, then clear it. Turning device connection on sets
 * connectionState to DEVICE_SCAN and walks permissions, Bluetooth enable and location settings
 * before launching the scan screen, whose result comes back through deviceLauncher. Back and the
 * nav bar's left label compare deviceState with defaultSettings and ask before discarding edits.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.work.WorkInfo
import app.analytics.AppLogger
import app.analytics.ReproEventTracker
import app.ble.BleDeviceManager
import app.binding.RecordSleepSettingBinding
import app.dialogs.PermissionDialog
import app.dialogs.SleepMusicSheet
import app.health.SleepSound
import app.health.TransitionAnimation
import app.measure.RecordSleepDevicePresenter
import app.model2.SleepAutoTrackingSetting
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.domain.service.DeviceConnectionWorker
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.MinutePickerView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.TimePickerView
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment

class RecordSleepSettingActivity : BluetoothLocationActivity(), NavBar.NavBarListener,
    MinutePickerView.MinutePickerListener, TimePickerView.TimePickerListener, SleepMusicSheet.SheetCallback {

    private lateinit var binding: RecordSleepSettingBinding

    private var defaultSettings: SleepAutoTrackingSetting? = null
    /**
     * Which setting the open picker or music sheet belongs to; the shared confirm callbacks read
     * it to route the value and every confirm or cancel path sets it back to null.
     */
    private var pendingItem: SleepItem? = null

    /**
     * Targets for pendingItem; WAKE_UP_TIME is confirmed through onTimeSet, the minute-based items
     * through onConfirm(minute) and the two music items through onConfirm(sleepMusic).
     */
    enum class SleepItem {
        WAKE_UP_TIME,
        ALARM_START_TIME, ALARM_MUSIC,
        SNOOZE_TIME,
        FALLING_ASLEEP_MUSIC,
        FALLING_ASLEEP_MUSIC_PLAY_TIME
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecordSleepSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindClickListeners()

        // Routes the system back gesture into the same unsaved-changes check that the nav bar's
        // left label uses.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onLeftClicked()
            }
        })

        // The presenter is created only here, after the views and listeners are set up, and
        // loadSettings later reports back through onSettingsReceived.
        sleepDevicePresenter = RecordSleepDevicePresenter(
            context = this,
            view = this
        )

        sleepDevicePresenter.loadSettings()
    }

    /**
     * Reports whether the presenter currently holds a device connection, rather than whether the
     * hardware supports Bluetooth.
     */
    override fun hasBluetoothFeature(): Boolean {
        return sleepDevicePresenter.isConnected()
    }

    override fun onBluetoothPermissionGuideDismissed() {}
    override fun onBluetoothPermissionGuideConfirmed() {}
    override fun onBluetoothSettingGuideDismissed() {}
    override fun onBluetoothSettingGuideConfirmed() {}

    /**
     * Registered as a property initializer so the launcher exists before the activity is started.
     * The presenter is only assigned in onCreate, so restartAccelListener is guarded by isPresenterInitialized.
     */
    @SuppressLint("MissingPermission")
    private val deviceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (isPresenterInitialized) {
            // The listener is restarted whatever the scan screen returned, including a cancel.
            sleepDevicePresenter.restartAccelListener()
        }
        if (result != null) {
            val resultCode = result.resultCode
            val intent = result.data
            var device: BluetoothDevice? = null
            // A cancelled scan or a missing intent leaves device null, so the updateDeviceState
            // call below unchecks the connection switch and hides the battery view.
            if (resultCode == RESULT_OK && intent != null) {
                // Android 13 added the typed getParcelableExtra; older releases need the untyped
                // call plus a safe cast, which yields null for any non-device value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    device = intent.getParcelableExtra(
                        "CONNECTED_DEVICE",
                        BluetoothDevice::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    device = intent.getParcelableExtra<Parcelable>(
                        "CONNECTED_DEVICE"
                    ) as? BluetoothDevice
                }
                // -1f is the fallback when the extra is absent; updateBatteryView also uses -1f to
                // reset the view.
                val battery = intent.getFloatExtra(
                    "DEVICE_BATTERY_LEVEL",
                    -1f
                )
                binding.batteryView.setBattery(battery)
            }
            // For example, a returned device with a name marks the setting as connected, stores
            // the name in deviceState and shows the success text and battery view.
            updateDeviceState(device != null, device?.name)
        }
    }

    override fun onBluetoothEnableResult(result: ActivityResult?) {
        // Once Bluetooth is on, the location check comes next; its argument tells it whether this
        // is a scan, and the chain continues in onLocationSettingsResult.
        if (result != null && result.resultCode == RESULT_OK) {
            requestLocationSettings(connectionState == ConnectionState.DEVICE_SCAN)
        } else {
            // Only a scan that was started from the switch needs to be rolled back in the UI; the
            // state resets in either case.
            if (connectionState == ConnectionState.DEVICE_SCAN) {
                updateDeviceState(false, null)
            }
            connectionState = ConnectionState.NONE
        }
    }

    /**
     * Refreshes the status text and battery visibility from isConnected and then asks the
     * presenter for the current battery level.
     */
    override fun onAdapterUnavailable(isConnected: Boolean, address: String?) {
        updateBatteryView(isConnected)
        sleepDevicePresenter.requestBatteryLevel()
    }

    override fun onLocationSettingsResult(result: ActivityResult?) {
        AppLogger.logVerbose(TAG, "onLocationSettingResult -> result: $result")
        if (result != null && result.resultCode == RESULT_OK) {
            AppLogger.logVerbose(TAG, "processState: $connectionState")
            // A granted location check continues the pending flow and returns early, so only
            // refusal and states with no pending work reach the reset below.
            when (connectionState) {
                ConnectionState.DEVICE_SCAN -> {
                    launchDeviceActivity()
                    return
                }
                ConnectionState.DEVICE_CONNECT -> {
                    val deviceName = deviceState.deviceName
                    // With no stored name the connect step is skipped, and the early return also
                    // leaves connectionState as DEVICE_CONNECT.
                    if (deviceName != null) {
                        connectToDevice(deviceName)
                    }
                    return
                }
                else -> {}
            }
        }
        if (connectionState == ConnectionState.DEVICE_SCAN) {
            updateDeviceState(false, null)
        }
        connectionState = ConnectionState.NONE
    }

    override fun onBatteryLevel(battery: Float) {
        binding.batteryView.visibility = View.VISIBLE
        binding.batteryView.setBattery(battery)
    }

    /**
     * The wake-up picker reports through its own callback, so it writes deviceState directly
     * instead of checking pendingItem, then removes the picker.
     */
    override fun onTimeSet(time: Int) {
        deviceState.wakeUpTime = time
        binding.sixthButton.setHourMinute(time, true)
        pendingItem = null
        binding.contentLayout.removeAllViews()
    }

    override fun onConfirm(minute: Int) {
        // One minute picker serves three settings, so the target comes from pendingItem; any other
        // value drops the minute but still closes the picker.
        when (pendingItem) {
            SleepItem.ALARM_START_TIME -> {
                deviceState.alarmStartTime = minute
                binding.secondButton.setMinuteAgo(minute)
            }
            SleepItem.SNOOZE_TIME -> {
                deviceState.snoozeStartTime = minute
                binding.fifthButton.setMinute(minute)
            }
            SleepItem.FALLING_ASLEEP_MUSIC_PLAY_TIME -> {
                deviceState.fallingAsleepMusicPlayTime = minute
                binding.thirdButton.setMinute(minute)
            }
            else -> {}
        }

        pendingItem = null
        binding.contentLayout.removeAllViews()
    }

    /**
     * Music is chosen in a bottom sheet rather than in contentLayout, so only pendingItem is
     * cleared here.
     */
    override fun onConfirm(sleepMusic: SleepSound) {
        AppLogger.logVerbose(TAG, "onSleepMusicSelectDecided -> sleepMusic: $sleepMusic")
        when (pendingItem) {
            // The sound type must match the slot: an alarm slot ignores a lullaby and the
            // falling-asleep slot ignores an alarm sound.
            SleepItem.ALARM_MUSIC -> if (sleepMusic is SleepSound.AlarmSound) {
                deviceState.alarmMusic = sleepMusic
                binding.firstButton.setText(sleepMusic.resourceId)
            }
            SleepItem.FALLING_ASLEEP_MUSIC -> if (sleepMusic is SleepSound.LullabySound) {
                deviceState.fallingAsleepMusic = sleepMusic
                binding.fourthButton.setText(sleepMusic.resourceId)
            }
            else -> {}
        }

        pendingItem = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If grantResults is empty, allGranted is false.
        var allGranted = grantResults.isNotEmpty()
        // For example, grantResults of [GRANTED, DENIED] stops at the second entry with allGranted
        // false, and the switch is turned back off below.
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
                break
            }
        }
        // Only the request this screen makes is handled; results for other request codes change
        // nothing here.
        if (requestCode == REQUEST_BLUETOOTH_PERMISSION) {
            if (allGranted) {
                checkDeviceState()
            } else {
                updateDeviceState(isDeviceConnected = false, deviceName = null)
                connectionState = ConnectionState.NONE
            }
        }
    }

    /**
     * Reacts to the background connection work; states that are not finished leave the UI as it
     * is.
     */
    override fun onDeviceResolved(workInfo: WorkInfo) {
        when (workInfo.state) {
            WorkInfo.State.SUCCEEDED -> {
                val deviceName = workInfo.outputData.getString("DEVICE_NAME")
                // A successful run with a null or empty device name counts as a failure for the
                // status text.
                if (deviceName == null || deviceName.isEmpty()) {
                    binding.textView.setValue(R.string.dialog_permission_result_fail)
                } else {
                    binding.textView.setValue(R.string.dialog_permission_result_success)
                    // Waits two seconds on a new thread before asking for the battery level, and
                    // the answer arrives through onBatteryLevel.
                    Thread {
                        Thread.sleep(2000L)
                        sleepDevicePresenter.requestBatteryLevel()
                    }.start()
                }
            }
            // A failed or cancelled connection run clears the battery view along with showing the
            // failure text.
            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                binding.textView.setValue(R.string.dialog_permission_result_fail)
                binding.batteryView.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun onSettingsReceived(settings: SleepAutoTrackingSetting) {
        // defaultSettings keeps the loaded values as the baseline for isSettingsChanged, while the
        // UI edits the copy in deviceState.
        defaultSettings = settings
        deviceState = settings.copy()

        binding.sixthButton.setHourMinute(settings.wakeUpTime, true)

        // Controls that depend on the alarm switch are enabled only when it is on; the snooze-time
        // button also needs snooze to be valid, e.g. alarm on and snooze off leaves it disabled.
        val isAlarmStart = settings.shouldStartingAlarm

        binding.firstSwitch.setSwitchChecked(isAlarmStart)
        binding.secondButton.setButtonEnabled(isAlarmStart)
        binding.secondButton.setMinuteAgo(settings.alarmStartTime)
        binding.firstButton.setButtonEnabled(isAlarmStart)
        binding.firstButton.setText(settings.alarmMusic.resourceId)
        binding.fourthSwitch.setSwitchEnabled(isAlarmStart)
        val isSnooze = settings.isSnoozeValid

        binding.fourthSwitch.setSwitchChecked(isSnooze)
        binding.fifthButton.setButtonEnabled(isAlarmStart && isSnooze)
        binding.fifthButton.setMinute(settings.snoozeStartTime)

        val isFallingAsleepMusic = settings.shouldStartingFallingAsleepMusic

        binding.thirdSwitch.setSwitchChecked(isFallingAsleepMusic)
        binding.fourthButton.setButtonEnabled(isFallingAsleepMusic)
        binding.fourthButton.setText(settings.fallingAsleepMusic.resourceId)
        binding.thirdButton.setButtonEnabled(isFallingAsleepMusic)
        binding.thirdButton.setMinute(settings.fallingAsleepMusicPlayTime)
        binding.fifthSwitch.setSwitchChecked(settings.shouldRecordingSnoringAndAmbientSounds)
        binding.secondSwitch.setSwitchChecked(settings.shouldConnectingDevice)
        // The failure text is shown first; fetchBatteryIfConnected overrides it when the device
        // setting is on and a connection or finished run says otherwise.
        binding.textView.setValue(
            R.string.dialog_permission_result_fail
        )
        fetchBatteryIfConnected(settings.shouldConnectingDevice)
    }

    override fun onMinuteCancelled() {
        pendingItem = null
        binding.contentLayout.removeAllViews()
    }

    override fun finishMeasurement() {}

    override fun onSessionStarted() {
        finishWithTransition()
    }

    /**
     * Any state other than CONNECTED is shown as disconnected; a new connection gets the same
     * two-second delay before the battery request as a successful worker run.
     */
    override fun onSensorStateChanged(state: BleDeviceManager.ConnectionState) {
        val connected = (state == BleDeviceManager.ConnectionState.CONNECTED)
        updateBatteryView(connected)
        if (connected) {
            Thread {
                Thread.sleep(2000L)
                sleepDevicePresenter.requestBatteryLevel()
            }.start()
        }
    }

    override fun onTimeCancelled() {
        pendingItem = null
        binding.contentLayout.removeAllViews()
    }

    /**
     * Leaves at once when nothing was edited; otherwise the discard dialog decides, and its
     * positive button finishes the screen.
     */
    override fun onLeftClicked() {
        if (isSettingsChanged()) {
            showDiscardDialog()
        } else {
            finishWithTransition()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        onLeftClicked()
    }

    override fun onCancel() {
        pendingItem = null
    }

    /**
     * Compares the loaded and edited values field by field; before settings have loaded,
     * defaultSettings is null and nothing counts as changed.
     */
    private fun isSettingsChanged(): Boolean {
        AppLogger.logVerbose(TAG, "defaultSettings: $defaultSettings")
        AppLogger.logVerbose(TAG, "settings: $deviceState")
        if (defaultSettings != null) {
            return defaultSettings!!.wakeUpTime != deviceState.wakeUpTime ||
                    defaultSettings!!.shouldStartingAlarm != deviceState.shouldStartingAlarm ||
                    defaultSettings!!.alarmMusic != deviceState.alarmMusic ||
                    defaultSettings!!.alarmStartTime != deviceState.alarmStartTime ||
                    defaultSettings!!.isSnoozeValid != deviceState.isSnoozeValid ||
                    defaultSettings!!.snoozeStartTime != deviceState.snoozeStartTime ||
                    defaultSettings!!.shouldStartingFallingAsleepMusic != deviceState.shouldStartingFallingAsleepMusic ||
                    defaultSettings!!.fallingAsleepMusic != deviceState.fallingAsleepMusic ||
                    defaultSettings!!.fallingAsleepMusicPlayTime != deviceState.fallingAsleepMusicPlayTime ||
                    defaultSettings!!.shouldRecordingSnoringAndAmbientSounds != deviceState.shouldRecordingSnoringAndAmbientSounds
        }
        return false
    }

    /**
     * The transition is applied right after launching the scan screen so it animates in from the
     * right; the result returns through deviceLauncher.
     */
    private fun launchDeviceActivity() {
        val intent = RecordSleepDeviceActivity.createIntent(this)
        deviceLauncher.launch(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    private fun pickWakeUpTime() {
        pendingItem = SleepItem.WAKE_UP_TIME
        addDurationPicker(deviceState.wakeUpTime)
    }

    /**
     * The arguments are the minimum, maximum, step and starting value in minutes, here 0 to 30 in
     * steps of 5, and the choice returns through onConfirm(minute).
     */
    private fun pickAlarmStartTime() {
        pendingItem = SleepItem.ALARM_START_TIME
        addTimePicker(0, 30, 5, deviceState.alarmStartTime)
    }

    private fun pickAlarmMusic() {
        pendingItem = SleepItem.ALARM_MUSIC
        val sheet = SleepMusicSheet.newInstance(deviceState.alarmMusic, this)
        sheet.show(supportFragmentManager, SleepMusicSheet::class.simpleName)
    }

    /**
     * Turning the alarm on or off enables or disables its dependent controls; snooze time stays
     * disabled unless snooze is also valid.
     */
    private fun setAlarmEnabled(isChecked: Boolean) {
        if (isChecked) {
            ReproEventTracker.trackSleepSettingAlarmMusicOn()
        }

        deviceState.shouldStartingAlarm = isChecked

        binding.secondButton.setButtonEnabled(isChecked)
        binding.firstButton.setButtonEnabled(isChecked)
        binding.fourthSwitch.setSwitchEnabled(isChecked)
        binding.fifthButton.setButtonEnabled(isChecked && deviceState.isSnoozeValid)
    }

    /**
     * Same minute picker with a range of 5 to 30 in steps of 5, starting from the stored play
     * time.
     */
    private fun pickFallingAsleepTime() {
        pendingItem = SleepItem.FALLING_ASLEEP_MUSIC_PLAY_TIME
        addTimePicker(5, 30, 5, deviceState.fallingAsleepMusicPlayTime)
    }

    private fun pickFallingAsleepMusic() {
        pendingItem = SleepItem.FALLING_ASLEEP_MUSIC
        val sheet = SleepMusicSheet.newInstance(deviceState.fallingAsleepMusic, this)
        sheet.show(supportFragmentManager, SleepMusicSheet::class.simpleName)
    }

    /**
     * Writes shouldStartingFallingAsleepMusic and enables or disables the falling-asleep music and
     * play-time buttons to match.
     */
    private fun setSnoozeEnabled(isChecked: Boolean) {
        if (isChecked) {
            ReproEventTracker.trackSleepSettingInductionMusicOn()
        }

        deviceState.shouldStartingFallingAsleepMusic = isChecked

        binding.fourthButton.setButtonEnabled(isChecked)
        binding.thirdButton.setButtonEnabled(isChecked)
    }

    /**
     * Writes only shouldRecordingSnoringAndAmbientSounds; no other control depends on this switch.
     */
    private fun setFallingAsleepMusicEnabled(isChecked: Boolean) {
        deviceState.shouldRecordingSnoringAndAmbientSounds = isChecked
    }

    /**
     * Turning the switch on starts the permission and Bluetooth chain; turning it off clears the
     * device choice in storage and hides the battery view.
     */
    private fun setDeviceConnectionEnabled(isChecked: Boolean) {
        deviceState.shouldConnectingDevice = isChecked
        if (isChecked) {
            requestBluetoothPermissions()
        } else {
            // A disconnect is requested only while the background connection work is not running.
            if (!DeviceConnectionWorker.isRunning(this)) {
                sleepDevicePresenter.disconnectDevice(false)
            }
            binding.batteryView.visibility = View.GONE
            sleepDevicePresenter.saveSleepCoinDevice(false, null)
        }
    }

    /**
     * Writes isSnoozeValid and enables the snooze-time button to match; setAlarmEnabled later
     * combines this flag with the alarm switch.
     */
    private fun setNapEnabled(isChecked: Boolean) {
        if (isChecked) {
            ReproEventTracker.trackSleepSettingSnoozeOn()
        }

        deviceState.isSnoozeValid = isChecked

        binding.fifthButton.setButtonEnabled(isChecked)
    }

    private fun pickSnoozeTime() {
        pendingItem = SleepItem.SNOOZE_TIME
        addTimePicker(5, 30, 5, deviceState.snoozeStartTime)
    }

    /**
     * Hands the whole edited state to the presenter; onSessionStarted then closes the screen.
     */
    private fun saveSettings() {
        sleepDevicePresenter.applySettings(deviceState)
    }

    private fun requestBluetoothPermissions() {
        // Set before anything else so every later callback in the chain knows a device scan is in
        // progress.
        connectionState = ConnectionState.DEVICE_SCAN
        val denied = filterDeniedPermissions(permissions)
        if (denied.isNotEmpty()) {
            // A denied fine-location permission gets an explanatory dialog first; other denied
            // permissions are requested directly.
            if (denied.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionRationale(denied)
            } else {
                requestPermissions(denied.toTypedArray(), REQUEST_BLUETOOTH_PERMISSION)
            }
        } else {
            checkDeviceState()
        }
    }

    /**
     * isBluetoothEnabled returns Boolean?: true moves on to location settings, false asks to
     * enable Bluetooth, and null rolls the switch back and ends the flow.
     */
    private fun checkDeviceState() {
        val state = isBluetoothEnabled()
        if (state == true) {
            requestLocationSettings(connectionState == ConnectionState.DEVICE_SCAN)
        } else if (state == false) {
            requestBluetoothEnable()
        } else if (state == null) {
            updateDeviceState(false, null)
            connectionState = ConnectionState.NONE
        }
    }

    /**
     * Does nothing when the device setting is off.
     */
    private fun fetchBatteryIfConnected(isChecked: Boolean) {
        if (isChecked) {
            // With no live connection, the last connection work result is read instead; with one,
            // the battery view stays hidden until onBatteryLevel reports a value.
            if (!sleepDevicePresenter.isConnected()) {
                loadBatteryLevel()
            } else {
                binding.textView.setValue(R.string.dialog_permission_result_success)
                binding.batteryView.visibility = View.GONE
                sleepDevicePresenter.requestBatteryLevel()
            }
        }
    }

    private fun loadBatteryLevel() {
        val workInfo = DeviceConnectionWorker.getWorkInfos(this)
        // get() waits for WorkManager's query to finish, and only the first entry is examined.
        val workInfos = workInfo.get()
        AppLogger.logInfo(TAG, "workInfo size: " + workInfos.size)
        // Work that is missing or still running leaves the status as it is; a finished run shows
        // success with its stored battery value, or failure.
        if (workInfos.isNotEmpty() && workInfos[0].state.isFinished) {
            if (workInfos[0].state == WorkInfo.State.SUCCEEDED) {
                binding.textView.setValue(R.string.dialog_permission_result_success)
                val batteryLevel =
                    workInfos[0].outputData.getFloat("BATTERY", -1f)
                binding.batteryView.visibility = View.VISIBLE
                binding.batteryView.setBattery(batteryLevel)
            } else {
                binding.textView.setValue(R.string.dialog_permission_result_fail)
                binding.batteryView.visibility = View.GONE
            }
        }
    }

    /**
     * The disconnected branch also resets the battery level to -1f so a stale reading is not shown
     * when the view returns.
     */
    private fun updateBatteryView(isConnected: Boolean) {
        if (isConnected) {
            binding.textView.setValue(R.string.dialog_permission_result_success)
            binding.batteryView.visibility = View.VISIBLE
        } else {
            binding.textView.setValue(R.string.dialog_permission_result_fail)
            binding.batteryView.visibility = View.GONE
            binding.batteryView.setBattery(-1f)
        }
    }

    /**
     * Keeps the switch, the stored connection flag and the device name in step, then refreshes the
     * status text and battery view.
     */
    private fun updateDeviceState(isDeviceConnected: Boolean, deviceName: String?) {
        binding.secondSwitch.setSwitchChecked(isDeviceConnected)
        deviceState.shouldConnectingDevice = isDeviceConnected
        deviceState.deviceName = deviceName
        updateBatteryView(isDeviceConnected)
    }

    private fun showPermissionRationale(deniedPermissions: List<String>) {
        val dialog = PermissionDialog.create(
            this,
            R.string.bluetooth_permission_title_for_10_to_11,
            R.string.bluetooth_permission_message_for_10_to_11,
            R.string.bluetooth_permission_button_cancel_for_10_to_11,
            R.string.bluetooth_permission_button_confirm_for_10_to_11
        )
        // Cancelling rolls the switch back; confirming makes the real system request, whose result
        // comes back through onRequestPermissionsResult.
        dialog.setListener(object : PermissionDialog.Listener {
            override fun onCancel() {
                updateDeviceState(false, null)
            }

            override fun onConfirm() {
                requestPermissions(deniedPermissions.toTypedArray(), REQUEST_BLUETOOTH_PERMISSION)
            }
        })
        dialog.build()
        dialog.show(this)
    }

    /**
     * Each picker is added to contentLayout, and every confirm and cancel callback removes all
     * views there to close it.
     */
    private fun addTimePicker(minuteMin: Int, minuteMax: Int, step: Int, defaultMinute: Int) {
        val pickerView = MinutePickerView(this, minuteMin, minuteMax, step, this)
        pickerView.setSelectedMinute(defaultMinute)
        binding.contentLayout.addView(pickerView)
        binding.contentLayout.invalidate()
    }

    /**
     * The wake-up time picker takes one starting value in minutes and reports back through
     * onTimeSet or onTimeCancelled.
     */
    private fun addDurationPicker(defaultMinute: Int) {
        val pickerView = TimePickerView(this, this)
        pickerView.setTime(defaultMinute)
        binding.contentLayout.addView(pickerView)
        binding.contentLayout.invalidate()
    }

    private fun bindClickListeners() {
        binding.navBar.setOnLeftLabelClickListener(this)

        binding.sixthButton.setOnClickListener { pickWakeUpTime() }
        // The switch listeners read the new checked state from the clicked view, which is cast to
        // CheckBox.
        binding.firstSwitch.setOnSwitchClickListener { v: View -> setAlarmEnabled((v as CheckBox).isChecked) }
        binding.secondButton.setOnClickListener { pickAlarmStartTime() }
        binding.firstButton.setOnClickListener { pickAlarmMusic() }
        binding.fourthSwitch.setOnSwitchClickListener { v: View -> setNapEnabled((v as CheckBox).isChecked) }
        binding.fifthButton.setOnClickListener { pickSnoozeTime() }
        binding.thirdSwitch.setOnSwitchClickListener { v: View -> setSnoozeEnabled((v as CheckBox).isChecked) }
        binding.fourthButton.setOnClickListener { pickFallingAsleepMusic() }
        binding.thirdButton.setOnClickListener { pickFallingAsleepTime() }
        binding.fifthSwitch.setOnSwitchClickListener { v: View -> setFallingAsleepMusicEnabled((v as CheckBox).isChecked) }
        binding.secondSwitch.setOnSwitchClickListener { v: View -> setDeviceConnectionEnabled((v as CheckBox).isChecked) }
        binding.actionButton.setOnClickListener { saveSettings() }
    }

    /**
     * The positive button finishes without saving; the other button only closes the dialog and
     * leaves the edits in place.
     */
    private fun showDiscardDialog() {
        val dialog = MessageDialogFragment.newFullDialog(
            R.string.dialog_unsaved_title, R.string.dialog_unsaved_message,
            R.string.dialog_unsaved_cancel_button, R.string.dialog_unsaved_permit_button
        )
        dialog.setPositiveListener { this.finishWithTransition() }
        showDialogFragment(dialog)
    }

    /**
     * The transition is applied after finish() so the screen animates out to the right, mirroring
     * the push-left used when opening the scan screen.
     */
    private fun finishWithTransition() {
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    companion object {
        private val TAG = RecordSleepSettingActivity::class.java.simpleName

        /**
         * Request code matched in onRequestPermissionsResult to pick out this screen's Bluetooth
         * permission request.
         */
        private const val REQUEST_BLUETOOTH_PERMISSION = 1
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, RecordSleepSettingActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP brings an existing instance of this screen to the front
            // and drops any screens above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            return intent
        }
    }
}
