/*
 * Lets the user scan for a sleep sensor over Bluetooth, pick one and pair it, then returns the
 * paired device and its battery level to the caller. On creation the screen shows a progress
 * dialog and asks the presenter to scan, and the presenter calls back here as devices are found
 * and when the scan ends. Found devices fill a RecyclerView adapter, and tapping one opens a
 * registration sheet. A connect request from the sheet goes through a permission request,
 * Bluetooth enabling and location settings, each answered in a result callback, before the
 * presenter connects. The shared displayType decides which view group is visible and whether pause
 * and resume stop scanning or restart battery polling.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import app.analytics.AppLogger
import app.analytics.ReproEventTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import app.health.TransitionAnimation
import app.ble.BleDeviceManager
import app.binding.SleepDeviceListItemBinding
import app.binding.SleepSettingBinding
import app.dialogs.AnimatedDialogFragment
import app.dialogs.BluetoothDeviceSheet
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import app.measure.RecordSleepDevicePresenter
import app.measure.SleepDeviceView
import app.model2.DialogModel
import torvotec.BluetoothDeviceListener
import androidx.work.WorkInfo

/**
 * Acts as the presenter's view and as the listener for both the device list and the registration
 * sheet, so every callback lands on this one instance and shares its fields.
 */
class RecordSleepDeviceActivity : BluetoothLocationActivity(), NavBar.LeftClickListener,
    BluetoothDeviceListener, BluetoothDeviceSheet.Callback, SleepDeviceView {
    companion object {
        private val TAG = RecordSleepDeviceActivity::class.java.simpleName

        /**
         * CLEAR_TOP with SINGLE_TOP reuses an existing instance at the top of the stack instead of
         * stacking a second copy of this screen.
         */
        fun createIntent(context: Context) = Intent(context, RecordSleepDeviceActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    /**
     * Device chosen in the registration sheet; it is set in onConnectDevice and cleared by
     * onLocationSettingsResult.
     */
    private var selectedDevice: BluetoothDevice? = null
    private lateinit var binding: SleepSettingBinding

    /**
     * Overwritten on every onDeviceConnected call, null included, and handed back to the caller on
     * leaving.
     */
    private var connectedDevice: BluetoothDevice? = null
    private var loadingDialog: AnimatedDialogFragment? = null
    private val deviceListAdapter = DeviceListAdapter(this)

    private var displayType = DisplayType.NONE
    /**
     * -1f means no reading yet; only onBatteryLevel updates it, so it keeps the last reading after
     * a disconnect even though the view is reset.
     */
    private var batteryLevel: Float = -1f

    private lateinit var presenter: RecordSleepDevicePresenter
    override fun hasBluetoothFeature(): Boolean = presenter.isConnected()

    /**
     * One dialog instance is created lazily and reused for both scanning and pairing. The message
     * is posted rather than set directly because show commits its fragment transaction
     * asynchronously, so the dialog's view may not exist until a later main-loop pass.
     */
    private fun showProgressDialog(msg: Int) {
        if (loadingDialog == null) loadingDialog = AnimatedDialogFragment.newInstance()

        loadingDialog!!.show(supportFragmentManager, "DOT_CIRCLE_INDICATOR_DIALOG")
        Handler(Looper.getMainLooper()).post { loadingDialog!!.setMessage(msg) }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    private fun setupViews() {
        binding.navBar.setOnLeftLabelClickListener(this)
        binding.recyclerView.adapter = deviceListAdapter
        toggleContentViews(DisplayType.NONE)
        binding.confirmButton.setOnClickListener { onConfirmClicked() }
    }

    private fun onConfirmClicked() = presenter.sendLed()

    /**
     * Does nothing when no device is selected, so it must run before onLocationSettingsResult
     * clears selectedDevice.
     */
    private fun connectSelectedDevice() {
        selectedDevice?.let {
            showProgressDialog(R.string.pairing_device_message)
            presenter.connectDevice(it, true)
        }
    }

    private fun startScan() {
        showProgressDialog(R.string.scanning_message)
        presenter.setMeasuring()
    }

    // visibility
    private fun toggleContentViews(displayType: DisplayType) {
        AppLogger.logInfo(TAG, "toggleContentViews -> displayType: $displayType")
        // Stored so that onPause and onResume can tell whether a device is shown as connected.
        this.displayType = displayType

        // Each branch sets all three groups, so at most one is visible and the result does not
        // depend on the previous state; NONE hides all of them.
        when (displayType) {
            DisplayType.DEVICE_SCAN_SUCCEED -> {
                binding.footerText.setText(R.string.choose_pairing_device_message)

                binding.noDevicesLabel.visibility = View.GONE
                binding.deviceDetailGroup.visibility = View.GONE
                binding.deviceListGroup.visibility = View.VISIBLE
            }

            DisplayType.DEVICE_SCAN_FAILED -> {
                binding.footerText.setText(R.string.choose_pairing_device_message)

                binding.deviceListGroup.visibility = View.GONE
                binding.deviceDetailGroup.visibility = View.GONE
                binding.noDevicesLabel.visibility = View.VISIBLE
            }

            DisplayType.CONNECTED_DEVICE -> {
                binding.footerText.setText(R.string.turn_on_device_message)

                binding.deviceListGroup.visibility = View.GONE
                binding.noDevicesLabel.visibility = View.GONE
                binding.deviceDetailGroup.visibility = View.VISIBLE
            }

            DisplayType.NONE -> {
                binding.footerText.setText(R.string.choose_pairing_device_message)

                binding.deviceListGroup.visibility = View.GONE
                binding.deviceDetailGroup.visibility = View.GONE
                binding.noDevicesLabel.visibility = View.GONE
            }
        }
    }

    /** @param connected true: デバイスと通信可, false: デバイスと通信不可 */
    private fun updateConnectionUi(connected: Boolean) {
        // Connected switches the label to the session time and starts periodic battery requests;
        // disconnected stops them with cancelTimer and shows -1f without changing batteryLevel.
        if (connected) {
            binding.timeText.setValue(R.string.measuring_session_time)
            binding.batteryView.setBatteryViewEnabled(true)

            presenter.scheduleBatteryRequests()
        } else {
            binding.timeText.setValue(R.string.last_measured_time)
            binding.batteryView.setBatteryViewEnabled(false)
            binding.batteryView.setBattery(-1f)

            presenter.cancelTimer()
        }
    }

    override fun onDeviceScanned(device: BluetoothDevice) {
        AppLogger.logInfo(TAG, "onDeviceScanned -> device: $device")

        // Size is read before adding, so the list view appears on the first callback only: a size
        // of 0 toggles, a size of 2 does not.
        val numDevices = deviceListAdapter.deviceList.size
        if (numDevices == 0) toggleContentViews(DisplayType.DEVICE_SCAN_SUCCEED)
        // 同じデバイスの場合は追加しない
        if (!deviceListAdapter.deviceList.contains(device)) {
            // Reached only for a device not already listed, since BluetoothDevice equality
            // compares addresses; the new row's index is itemCount - 1 after the add, e.g.
            // position 2 when there are 3 items.
            deviceListAdapter.deviceList.add(device)
            deviceListAdapter.notifyItemInserted(deviceListAdapter.itemCount - 1)
        }
    }

    override fun onConnectDevice(device: BluetoothDevice?) {
        // DEVICE_CONNECT marks the permission and settings chain below as started by a connect
        // request; onLocationSettingsResult checks it before connecting.
        connectionState = ConnectionState.DEVICE_CONNECT

        selectedDevice = device
        // アプリにBluetooth許可がない もしくはBluetooth許可状態が不確定 -> パーミッション許可ダイアログ表示 -> アプリ実行
        // アプリにBluetooth許可が付与済み -> パーミッション許可ダイアログ表示されず -> アプリ実行
        val deniedPermissions = filterDeniedPermissions(permissions)
        // Request code 1 is matched in onRequestPermissionsResult, which continues only when every
        // permission was granted; a denial leaves connectionState at DEVICE_CONNECT.
        if (deniedPermissions.isNotEmpty()) {
            requestPermissions(deniedPermissions.toTypedArray(), 1)
        } else {
            handleBluetoothState()
        }
        // Tracked as soon as the connect request arrives, before any connection result is known.
        ReproEventTracker.trackSleepCoinPairingComplete()
    }

    override fun onDeviceResolved(workInfo: WorkInfo) {}

    override fun onBluetoothEnableResult(result: ActivityResult?) {
        // Declining Bluetooth resets the state so that a later settings result cannot start a
        // connection.
        if (result?.resultCode == Activity.RESULT_OK) {
            requestLocationSettings(true)
        } else {
            connectionState = ConnectionState.NONE
        }
    }

    override fun onAdapterUnavailable(permanent: Boolean, message: String?) {
    }

    override fun onLocationSettingsResult(result: ActivityResult?) {
        // Connects only on an OK result during a connect request; afterwards selectedDevice and
        // the state are cleared in every case, once connectSelectedDevice has already passed the
        // device to the presenter.
        if (result?.resultCode == Activity.RESULT_OK) if (connectionState == ConnectionState.DEVICE_CONNECT) connectSelectedDevice()

        selectedDevice = null
        connectionState = ConnectionState.NONE
    }

    override fun onSessionEnded() {
        // Treated like a failed scan, so the no-devices label replaces the list even if devices
        // had been listed.
        toggleContentViews(DisplayType.DEVICE_SCAN_FAILED)
        dismissLoading()
    }

    @SuppressLint("MissingPermission")
    override fun onDeviceConnected(device: BluetoothDevice?) {
        // The loading dialog closes either way. A non-null device is saved, shown by name and
        // starts battery polling, while null opens an error dialog instead.
        connectedDevice = device
        dismissLoading()

        device?.let {
            presenter.saveSleepCoinDevice(true, it.name)
            toggleContentViews(DisplayType.CONNECTED_DEVICE)
            updateConnectionUi(true)
            binding.hintText.setValue(it.name)
        } ?: createDialog(
            DialogModel(
                title = getString(R.string.connect_device_failed_title_message),
                message = getString(R.string.connect_device_failed_message)
            )
        )
    }

    override fun onBatteryLevel(level: Float) {
        // Stored so that onLeftClicked can return the latest reading with the result.
        batteryLevel = level
        binding.batteryView.setBatteryViewEnabled(true)
        binding.batteryView.setBattery(batteryLevel)
    }

    override fun finishMeasurement() {
    }

    override fun onSensorStateChanged(state: BleDeviceManager.ConnectionState) {
        // Only CONNECTED and DISCONNECTED change the UI; other states are ignored.
        when (state) {
            BleDeviceManager.ConnectionState.CONNECTED -> updateConnectionUi(true)
            BleDeviceManager.ConnectionState.DISCONNECTED -> updateConnectionUi(false)
            else -> {}
        }
    }

    override fun onDeviceScanFinished() {
        AppLogger.logInfo(TAG, "onDeviceScanFinished")
        AppLogger.logInfo(TAG, "deviceListAdapter.deviceList: ${deviceListAdapter.deviceList}")
        AppLogger.logInfo(TAG, "deviceListAdapter.deviceList.isEmpty(): ${deviceListAdapter.deviceList.isEmpty()}")

        // デバイスが一つも見つからず
        if (deviceListAdapter.deviceList.isEmpty()) toggleContentViews(DisplayType.DEVICE_SCAN_FAILED)
        // Loading closes whether or not devices were found; an empty list switches to the failed
        // label, otherwise the list shown by the first onDeviceScanned stays.
        dismissLoading()
    }

    override fun onCancelDevice() {}

    override fun onLeftClicked() {
        // Both extras are always set. The result is RESULT_OK only when a device connected,
        // otherwise RESULT_CANCELED with a null device and possibly the -1f battery value.
        Intent().apply {
            putExtra("CONNECTED_DEVICE", connectedDevice)
            putExtra("DEVICE_BATTERY_LEVEL", batteryLevel)

            setResult(if (connectedDevice != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, this)
        }

        finish()
        // Applied after finish so the closing screen slides out to the right.
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    //region override
    override fun onBackPressed() {
        super.onBackPressed()
        onLeftClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SleepSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The callback is enabled from creation, so back navigation goes through onLeftClicked and
        // sets a result.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onLeftClicked()
            }
        })

        // The presenter must exist before startScan, which calls it, and before any view callback
        // arrives.
        presenter = RecordSleepDevicePresenter(this, view = this)
        setupViews()

        startScan()
    }

    override fun onPause() {
        // Scanning is stopped on pause only once a device is shown as connected.
        if (displayType == DisplayType.CONNECTED_DEVICE) presenter.stopDeviceScan()
        super.onPause()
    }

    //region requestPermissions
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // all on an empty grantResults array is true, so an empty result also counts as granted.
        val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // Only request code 1, issued by onConnectDevice, is handled here.
        if (requestCode == 1) {
            if (allGranted) { // パーミッション許可
                handleBluetoothState()
            }
        }
    }

    private fun handleBluetoothState() {
        // isBluetoothEnabled yields a nullable Boolean here: true moves on to location settings,
        // false asks to enable Bluetooth, and null ends the attempt with the failed view and a
        // reset state.
        when (isBluetoothEnabled()) {
            true -> requestLocationSettings(true)
            false -> requestBluetoothEnable()
            else -> {
                toggleContentViews(DisplayType.DEVICE_SCAN_FAILED)
                connectionState = ConnectionState.NONE
            }
        }
    }
    //endregion

    override fun onResume() {
        super.onResume()

        // Battery requests are rescheduled on return only when a connected device is shown and the
        // presenter still reports a connection.
        if (displayType == DisplayType.CONNECTED_DEVICE && presenter.isConnected()) presenter.scheduleBatteryRequests()
    }
    //endregion

    enum class DisplayType {
        DEVICE_SCAN_SUCCEED,
        DEVICE_SCAN_FAILED,
        CONNECTED_DEVICE,
        NONE
    }

    override fun onDeviceSelected(device: BluetoothDevice) {
        // Called from the adapter when a row is tapped; the sheet receives this activity as its
        // callback.
        BluetoothDeviceSheet.newInstance(device, this).show(supportFragmentManager, "DEVICE_REGISTRATION_DIALOG")
    }

    override fun onBluetoothPermissionGuideDismissed() {}
    override fun onBluetoothPermissionGuideConfirmed() {}

    override fun onBluetoothSettingGuideDismissed() {}
    override fun onBluetoothSettingGuideConfirmed() {}

    /**
     * adapterPosition is read when the click happens, not at bind time, so a tap maps to the row's
     * current index in deviceList.
     */
    private inner class DeviceViewHolder(
        binding: SleepDeviceListItemBinding,
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        val nameLabel: TextView = binding.messageText

        init {
            // クリックイベント
            binding.root.setOnClickListener { onItemClick(adapterPosition) }
        }
    }

    /**
     * The activity appends to deviceList directly and then notifies the adapter; rows show device
     * names, and a tap forwards the tapped device to the listener.
     */
    private inner class DeviceListAdapter(val listener: BluetoothDeviceListener) : RecyclerView.Adapter<DeviceViewHolder>() {
        val deviceList = mutableListOf<BluetoothDevice>()

        @SuppressLint("MissingPermission")
        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            holder.nameLabel.text = deviceList[position].name
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            val binding = SleepDeviceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DeviceViewHolder(binding) { position -> listener.onDeviceSelected(deviceList[position]) }
        }

        override fun getItemCount(): Int = deviceList.size
    }
}
