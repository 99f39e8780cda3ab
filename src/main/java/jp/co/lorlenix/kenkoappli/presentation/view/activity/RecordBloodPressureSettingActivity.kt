package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.binding.DeviceLoginBinding
import app.health.DeviceType
import app.health.ScreenOrigin as StepSettingSource
import app.health.SyncDeviceType
import app.health.TransitionType
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.zennolor.pstc.multiwarelibrary.Result
import app.measure.BloodPressurePresenter
import app.measure.BloodPressureView
import app.model2.DialogModel
import torvotec.TorvoTecCache
import torvotec.ScreenId
import widget.CheckableButton

/**
 * Measurement method selection screen for blood pressure readings.
 *
 * Allows users to choose between manual entry, Health Connect,
 * Omron or Google Fit.
 */
class RecordBloodPressureSettingActivity : BaseActivity(), BloodPressureView, View.OnClickListener {

    /** Presenter handling blood pressure measurement logic */
    private lateinit var mPresenter: BloodPressurePresenter
    /** Set once the selection has been saved and the screen is closing */
    private var mIsClicked = false
    /** Currently selected measurement method */
    private var checkedId: DeviceType? = null

    /** View binding for the activity layout */
    private lateinit var binding : DeviceLoginBinding

    /** Mapping of UI elements to their corresponding measurement device types for selecting with radio button */
    private val methodMap = HashMap<CheckableButton, DeviceType>()

    companion object {
        /** Log tag */
        private val TAG: String = RecordBloodPressureSettingActivity::class.java.simpleName

        /**
         * Creates an intent for starting RecordBloodPressureSettingActivity.
         *
         * @param context     [Context] for creating the intent
         * @return the created intent
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RecordBloodPressureSettingActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DeviceLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPresenter = BloodPressurePresenter(this, this)

        // Save radio button information to Map
        registRadioButtonMap()
        for (button in methodMap.keys) {
            button.setOnClickListener(this)
        }

        // Initialize status
        checkedId = mPresenter.getSelectedDevice()
        setCheckedId()

        binding.iconImage.setOnClickListener { closeScreen() }

        //Health Connectへの接続方法
        binding.footerSection.healthConnectGuideButton.setOnClickListener { openHealthConnectDetail() }

        //既に連携している場合
        binding.footerSection.healthConnectLinkedLabel.text = getString(R.string.LABEL_5006_0)
        //Health Connectのアプリを開く
        binding.footerSection.healthConnectOpenAppLabel.text =  getString(R.string.LABEL_5007_0)
    }

    /**
     * Handles new intents when the activity is already running.
     *
     * @param intent the new intent
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // An ACTION_VIEW intent goes to the presenter while a progress dialog shows. Any other
        // intent restarts this screen: it finishes and then relaunches with that intent.
        if (TextUtils.equals(intent.action, Intent.ACTION_VIEW)) {
            // Show progress dialog
            showProgressDialog()

            mPresenter.handleIntent(intent)

        } else {
            // This finish() also plays the PUSH_RIGHT transition before the new instance starts.
            finish()
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-enable all measurement method buttons
        setRadioButtons()

        // Reset state indicating that I am not moving
        mIsClicked = false
    }

    /**
     * Closes this screen without selecting a measurement method.
     */
    fun closeScreen() {
        finish()
    }

    /**
     * Called when BloodPressurePresenter is initialized.
     * Initializes screen status.
     */
    override fun onDataReady() {
        setCheckedId()
        // This saves the current selection again. It may be null when nothing has been chosen.
        notifyPresenterSelection(checkedId)

    }

    // ========================================
    // BloodPressureView interface methods
    // ========================================

    /**
     * Called when all data has been successfully saved.
     */
    override fun onRecordSaved() {
        // End progress dialog
        dismissProgressDialog()

        // finish() does not end this method, so the caller check below still runs while the screen
        // is closing.
        mIsClicked = true
        finish()
        // Saving also returns to the organization top screen, with a clear-top intent, only when
        // the screen was opened from Q040_070.
        if (ScreenId.Q040_070 == TorvoTecCache.getCaller()) {
            startActivity(OrganizationTopActivity.INTENT_FACTORY.createClearTopIntent(applicationContext))
        }
    }

    /**
     * Called when an error occurs during processing.
     *
     * @param status status code
     */
    override fun onError(status: Result.Status) {
        dismissProgressDialog()

        // Message to be displayed
        val message: String? = if (status == Result.Status.FAIL_AUTHORIZATION) {
            this.getString(R.string.MSG_000_1002)
        } else {
            null
        }
        val dialogModel = DialogModel(message, this.getString(R.string.MSG_000_1000))
        createDialog(dialogModel)
    }

    // ========================================
    // Screen transition methods
    // ========================================

    /**
     * Called when the back button is pressed; closes the screen.
     */
    override fun onBackPressed() {
        closeScreen()
    }

    /**
     * Transitions the screen with push RIGHT animation.
     */
    override fun finish() {
        // Finish the activity
        super.finish()

        // Transition screen with PUSH_RIGHT animation
        applyTransition(TransitionType.PUSH_RIGHT)
    }

    /**
     * Click listener for RadioButton
     *
     * @param view master view
     */
    override fun onClick(view: View) {
        // A view that is not a registered CheckableButton gives null. That clears checkedId and
        // starts no action.
        val deviceType = (view as? CheckableButton)?.let { methodMap[it] }
        checkedId = deviceType

        if (null != deviceType) {
            // Manual entry is saved straight away with a progress dialog. Every other method goes
            // through connectDevice first.
            if (deviceType === DeviceType.MANUAL) {
                showProgressDialog()
                notifyPresenterSelection(deviceType)
            } else {
                mPresenter.connectDevice(
                    this,
                    deviceType,
                    StepSettingSource.SETTING_BLOOD_PRESSURE
                )
            }
        }
    }

    private fun setRadioButtons() {
        // Enable all measurement method buttons
        for (button in methodMap.keys) {
            button.setEnabled(true)
        }
    }

    /**
     * Register button and DeviceType to map
     */
    private fun registRadioButtonMap() {
        // Clearing first keeps the map to exactly these four buttons if it is built again.
        methodMap.clear()
        methodMap[binding.recordBloodPressureManuallyRadioButton] = DeviceType.MANUAL
        methodMap[binding.footerSection.healthConnectRadioButton] = DeviceType.HEALTHCONNECT
        methodMap[binding.headerSection.recordBloodPressureSettingOmronRadioButton] = DeviceType.OMRON
        methodMap[binding.recordBloodPressureGoogleFitRadioButton] = DeviceType.GOOGLE_FIT
    }

    private fun setCheckedId() {
        // Set status for radio button
        for ((buttonView, deviceType) in methodMap) {
            // At most one button ends up checked. A null checkedId leaves all of them unchecked.
            buttonView.setChecked(deviceType == checkedId)
        }
    }

    /**
     * Notifies the presenter of measurement method changes.
     *
     * @param deviceType the selected measurement device type
     */
    private fun notifyPresenterSelection(deviceType: DeviceType?) {
        mPresenter.saveSelectedDevice(
            deviceType,
            SyncDeviceType.BLOOD_PRESSURE, true
        )
    }

    /**
     * Opens the Health Connect detail page in the browser.
     */
    private fun openHealthConnectDetail() {
        //ブラウザでHealth Connect詳細ページを開く
        openExternalBrowser("https://app-guide.example/guide/health_connect/")
    }
}
