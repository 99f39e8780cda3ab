/*
 * Lets the user choose where weight and body-composition data comes from, shown as checkable
 * buttons: manual entry or one of three linked sources. radioButtonSources maps each button to its
 * DeviceType. A tap records the choice, then either starts measurement directly for MANUAL or
 * starts that source's link flow with startBodyComposition. Results come back through
 * MeasureCallback: onFinished re-checks the buttons and starts measurement with the chosen source,
 * onStatus shows an error dialog, and onCancel closes the screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import app.binding.RecordWeightSettingBinding
import app.health.DeviceType
import app.health.ScreenOrigin
import app.health.SyncDeviceType
import app.health.TransitionAnimation
import app.measure.MeasureCallback
import app.measure.MeasureController
import app.model2.DialogModel
import app.ui.MainPresenter
import jp.co.lorlenix.kenkoappli.R
import widget.CheckableButton
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.zennolor.pstc.multiwarelibrary.Result
import torvotec.TorvoTecCache as PreferenceStore
import torvotec.ScreenId

// 役割: 体重測定方法選択の設定画面。
class RecordWeightSettingActivity : BaseActivity(), MeasureCallback, View.OnClickListener {

    /**
     * Button-to-source map. bindRadioButtons fills it, and listener setup, enabling and checked
     * state all iterate it, so a button missing from it gets none of these.
     */
    private val radioButtonSources: MutableMap<CheckableButton, DeviceType> = HashMap()
    private lateinit var mPresenter: MeasureController
    /**
     * Starts as the controller's stored device and is overwritten on each tap, before any link
     * flow completes; onFinished then uses it.
     */
    private var selectedSource: DeviceType? = null
    private var navigatingAway = false
    private lateinit var binding: RecordWeightSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecordWeightSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = MeasureController(this, this)
        // The map must be filled before the listeners and checked states are set, since both loops
        // iterate it.
        bindRadioButtons()
        setupRadioButtonListeners()
        selectedSource = mPresenter.getSelectedDevice()
        updateRadioStates()
        // 閉じるボタン押下時の処理
        binding.icon.setOnClickListener { onCloseClick(it) }
        // ヘルプ押下時の処理
        binding.header.helpButton.setOnClickListener { onHealthConnectHelpClick(it) }

        binding.header.titleText.text = getString(R.string.record_weight_setting_title)
        binding.header.descriptionText.text = getString(R.string.record_weight_setting_description)

        // OMRONが選択できない場合
        if (MainPresenter.isRestrictedMode()) {
            val omronButton = binding.footer.omronRadioButton
            // グレーアウト表示
            omronButton.getDeviceImageGrayOut().visibility = View.VISIBLE
            // タッチイベント
            omronButton.setOnTouchListener { view, event ->
                onOmronTouch(view, event)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A VIEW intent goes to the controller while a progress dialog shows, and onStatus or
        // onCancel dismisses that dialog. Any other intent closes this activity and starts the
        // intent instead.
        if (TextUtils.equals(intent.action, Intent.ACTION_VIEW)) {
            showProgressDialog()
            mPresenter.handleIntent(intent)
        } else {
            finish()
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        enableRadioButtons()
        navigatingAway = false
    }

    override fun finish() {
        super.finish()
        // The transition is applied here, so every close (back, close button, closeScreen,
        // onCancel) slides right.
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onCancel() {
        dismissProgressDialog()
        navigatingAway = true
        finish()
        // After a cancel, if the stored caller is Q040_070, the organization top screen is also
        // opened with a clear-top intent.
        if (ScreenId.Q040_070 == PreferenceStore.getCaller()) {
            startActivity(OrganizationTopActivity.INTENT_FACTORY.createClearTopIntent(applicationContext))
        }
    }

    override fun onStatus(status: Result.Status) {
        dismissProgressDialog()
        var message: String? = null
        // Only FAIL_AUTHORIZATION gets its own message. Any other status shows the error title
        // with a null message.
        if (status == Result.Status.FAIL_AUTHORIZATION) {
            message = getString(R.string.record_weight_setting_auth_error)
        }
        val title = getString(R.string.record_weight_setting_error_title)
        createDialog(DialogModel(message, title))
    }

    override fun onFinished() {
        // Re-applies selectedSource to the buttons, then starts measurement with it; a null source
        // is passed on unchanged.
        updateRadioStates()
        notifyPresenterSource(selectedSource)
    }

    override fun onBackPressed() {
        closeScreen()
    }

    override fun onClick(view: View) {
        // A view that isn't a CheckableButton, or one not in the map, clears selectedSource and
        // does nothing else.
        val source = if (view is CheckableButton) radioButtonSources[view] else null
        selectedSource = source
        if (source != null) {
            // MANUAL needs no linking, so measurement starts at once behind a progress dialog.
            // Other sources first go through startBodyComposition with SETTING_WEIGHT as the
            // origin.
            if (source == DeviceType.MANUAL) {
                showProgressDialog()
                notifyPresenterSource(source)
            } else {
                mPresenter.startBodyComposition(this, source, ScreenOrigin.SETTING_WEIGHT)
            }
        }
    }

    private fun bindRadioButtons() {
        radioButtonSources.clear()
        // 手動入力
        radioButtonSources[binding.enterManuallyRadioButton] = DeviceType.MANUAL
        // HealthConnect
        radioButtonSources[binding.header.healthConnectRadioButton] = DeviceType.HEALTHCONNECT
        // オムロン
        radioButtonSources[binding.footer.omronRadioButton] = DeviceType.OMRON
        // Google Fit
        radioButtonSources[binding.enterGoogleFitRadioButton] = DeviceType.GOOGLE_FIT
    }

    // ラジオボタンのタップ可能
    private fun enableRadioButtons() {
        for (button in radioButtonSources.keys) {
            button.isEnabled = true
        }
    }

    private fun setupRadioButtonListeners() {
        for (button in radioButtonSources.keys) {
            button.setOnClickListener(this)
        }
    }

    private fun updateRadioStates() {
        for ((button, source) in radioButtonSources) {
            button.setChecked(source == selectedSource)
        }
    }

    private fun notifyPresenterSource(source: DeviceType?) {
        mPresenter.startMeasurement(source, SyncDeviceType.BODY_COMPOSITION, true)
    }

    // 画面終了
    fun closeScreen() {
        finish()
    }

    private fun openHealthConnectGuide() {
        val url = "https://guide.example/app/guide/health_connect/"
        openExternalBrowser(url)
    }

    private fun onHealthConnectHelpClick(view: View) {
        openHealthConnectGuide()
    }

    /**
     * Returning true consumes the touch, so the button's click handler is never reached.
     */
    private fun onOmronTouch(view: View, event: MotionEvent): Boolean {
        // タッチイベント消費
        return true
    }

    /**
     * 閉じるボタン押下処理
     */
    private fun onCloseClick(view: View) {
        closeScreen()
    }

    companion object {
        private val TAG = RecordWeightSettingActivity::class.java.simpleName

        fun createIntent(context: Context): Intent {
            return Intent(context, RecordWeightSettingActivity::class.java)
        }
    }
}
