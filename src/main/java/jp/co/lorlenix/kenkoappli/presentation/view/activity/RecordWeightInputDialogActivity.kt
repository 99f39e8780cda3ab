/*
 * Runs a modal screen for entering a weight, and optionally a body fat value, for one date, with
 * the weight picked by scrolling a horizontal scale. onCreate reads the target date, source screen
 * and edit mode from TorvoTecCache. setupViews then sizes the scale, wires the listeners and fills
 * in the starting weight, either from the presenter's organization data in ADD mode or from that
 * day's health records, which arrive in onHealthRecordLoaded. The scroll position and the weight
 * are kept in step through pixelsPerUnit. Saving goes through HealthRecordPresenter, and every
 * call to finish opens a follow-up screen chosen by the source screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import android.view.ViewTreeObserver
import android.view.WindowManager
import app.pool.MeasurementEntry
import app.binding.BodyFatInputScreenBinding
import app.health.AnalyticsEvent
import app.health.DeviceType
import app.health.EditMode
import app.health.MeasurementType
import app.health.TransitionAnimation
import app.measure.HealthRecordPresenter
import app.measure.HealthRecordView
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.DatePickerView.DatePickerViewListener
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import kotlin.math.roundToInt
import app.ui.MainPresenter
import app.model2.ActivityDailyStepModel
import app.model2.HealthRecordModel
import app.model2.RecordExerciseModel
import app.model2.SleepModel
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId
import app.analytics.AppLogger
import app.analytics.DateUtil
import app.analytics.ReproEventTracker

class RecordWeightInputDialogActivity : PickerBaseActivity(), HealthRecordView, DatePickerViewListener {

    private lateinit var healthRecordPresenter: HealthRecordPresenter
    /**
     * Comes from the presenter and is passed as the first date to addDatePicker when the picker
     * opens.
     */
    private var startDate: Calendar? = null
    private lateinit var mTargetDate: Calendar
    private var source: ScreenId? = null
    private var mode: EditMode? = null
    private lateinit var binding: BodyFatInputScreenBinding

    /**
     * Starting weight. It stays at 60.0 when neither the organization data nor the loaded records
     * supply one.
     */
    private var weight: Float = 60.0f
    /**
     * Holds the scrollable width in pixels (content width minus real screen width), not a per-unit
     * ratio. It stays 0 until the first pre-draw callback in setupViews sets it.
     */
    private var pixelsPerUnit: Float = 0f

    companion object {
        private val TAG: String = RecordWeightInputDialogActivity::class.java.simpleName

        fun createIntent(context: Context): Intent =
            Intent(context, RecordWeightInputDialogActivity::class.java)
    }

    // region ========== ライフサイクル ==========

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BodyFatInputScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        healthRecordPresenter = HealthRecordPresenter(this, this)

        // These values must be read before setupViews, because setupViews reads mode and the
        // lateinit mTargetDate, which would throw if it were still unset.
        val (date, sourceScreen, mode) = TorvoTecCache.toCacheData()

        this.source = sourceScreen
        this.mTargetDate = date
        this.startDate = healthRecordPresenter.getStartDate()
        this.mode = mode

        setupViews()
    }

    public override fun onBackPressed() = closeDialog()

    // endregion

    // region ========== DatePickerViewListener ==========

    override fun onDateSelected(date: Calendar) {
        // Hides the overlay that showDatePicker made visible while the picker is open.
        binding.touchOffView.visibility = View.GONE
        mTargetDate = date
        refreshWeightDisplay()
    }

    override fun onCancelled() {
        binding.touchOffView.visibility = View.GONE
        // The target date is left unchanged, so this only restores the overlay and redraws the
        // current date.
        refreshWeightDisplay()
    }

    /**
     * Takes the same steps as the non-Q081_010 branch of onRecordTapped: it stores the date for
     * the next screen and then closes.
     */
    override fun onDateConfirmed() {
        dismissProgressDialog()
        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, mTargetDate)
        dismissWithAnimation()
    }

    // endregion

    // region ========== HealthRecordView ==========

    override fun onHealthRecordLoaded(healthRecord: HealthRecordModel) {
        dismissProgressDialog()
        // Every entry is checked, so if several fall on mTargetDate, the last one wins. With no
        // match, weight keeps its current value and the body fat field is only refreshed.
        val weightList = healthRecord.toWeightList(healthRecord)
        var loadedWeight: Float? = null
        var loadedBodyFat: Float? = null

        weightList?.forEach { entry ->
            val date = entry.recordingDate
            val w = entry.weight
            val bf = entry.bodyFat
            if (DateUtil.isSameDay(DateUtil.toCalendarOrNull(date), mTargetDate)) {
                loadedWeight = w
                loadedBodyFat = bf
            }
        }

        loadedWeight?.let { weight = it }
        binding.errorText.text = weight.toString()
        scheduleScrollTo(weight)

        if (loadedBodyFat != null)
            binding.bodyFatInputView.setValue(loadedBodyFat!!)
        else
            binding.bodyFatInputView.refresh()
    }

    override fun onExerciseModelReceived(exerciseModel: RecordExerciseModel) {}
    override fun onSleepModelReceived(sleepModel: SleepModel) {}
    override fun onDailyStepReceived(dailyStepModel: ActivityDailyStepModel) {}
    override fun onDeviceNameReceived(deviceType: DeviceType?, deviceName: String) {}
    override fun onWeightChanged(weight: Float) {}

    override fun onRecordTapped(startSync: Boolean) {
        ReproEventTracker.trackWeightInputViewing()
        getOperationLogPresenter().trackEvent(AnalyticsEvent.RECORDING_WEIGHT_TAP)

        // Only when opened from Q081_010 does tapping save through the presenter. Any other source
        // hands the chosen date back through the cache and closes without saving.
        if (ScreenId.Q081_010 == source) {
            healthRecordPresenter.saveWeightRecord()
        } else {
            dismissProgressDialog()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, mTargetDate)
            dismissWithAnimation()
        }
    }

    // endregion

    // region ========== public ==========

    override fun finish() {
        // Overridden so that closeDialog, dismissWithAnimation and the back button all open
        // RecordWeightActivity, or the organization top with a clear-top intent, after this screen
        // finishes.
        super.finish()
        if (ScreenId.Q081_010 == source) {
            startActivity(RecordWeightActivity.createIntent(applicationContext))
        } else {
            startActivity(OrganizationTopActivity.createClearTopIntent(applicationContext))
        }
    }

    // endregion

    // region ========== private ==========

    private fun refreshWeightDisplay() {
        binding.recordInputView.text = formatDate(mTargetDate)
        // Submitting is allowed only when weight is at least 0.1, so scrolling to the very start
        // of the scale (weight 0) disables the button.
        val enabled = weight >= 0.1f
        binding.submitButton.setButtonEnabled(enabled)
    }

    private fun closeDialog() { finish(); applyTransition(TransitionAnimation.MODAL_DOWN) }

    private fun showDatePicker() {
        binding.touchOffView.visibility = View.VISIBLE
        addDatePicker(binding.pickerArea, startDate, mTargetDate, this)
    }

    /**
     * Only a non-null weight from bodyInfoAlias replaces the current value. Otherwise the default
     * 60.0 is shown and scrolled to.
     */
    private fun loadWeightFromPresenter() {
        val orgTopModel = healthRecordPresenter.getOrgTopModel()
        val bodyInfo = orgTopModel?.bodyInfoAlias
        if (bodyInfo != null) {
            bodyInfo.weight?.let { weight = it.toFloat() }
        }
        binding.errorText.text = weight.toString()
        scheduleScrollTo(weight)
        binding.bodyFatInputView.refresh()
    }

    private fun fetchHealthRecords(from: Calendar, to: Calendar) {
        showProgressDialog()
        healthRecordPresenter.loadHealthRecords(from, to)
    }

    private fun onPickerScrolled() {
        // Maps scroll offset to a 0..300 scale. With a 3300 px container on a 1080 px screen the
        // range is 2220 px, so scrollX 740 gives 740 / 2220 * 300 = 100.
        // A weight that already maps to this scroll position is kept as it is.
        if (binding.footer.scrollView.scrollX == (pixelsPerUnit * (weight / 300)).roundToInt()) return
        val rawValue = binding.footer.scrollView.scrollX / pixelsPerUnit * 300
        // clamp the scrolled value to 0..300
        val clampedValue = (if (rawValue > 300) 300f else rawValue)
            .coerceAtLeast(0f)
        // Rounds to one decimal, for example 62.37 → round(623.7) = 624 → 62.4.
        weight = Math.round(clampedValue * 10f) / 10f
        refreshWeightDisplay()
        binding.errorText.text = String.format(getString(R.string.record_weight_input_value_format), clampedValue)
    }

    private fun onSaveClicked(view: View) {
        saveWeight()
    }

    private fun onCloseClicked(view: View) {
        closeDialog()
    }

    private fun onDateClicked(view: View) {
        showDatePicker()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        // In ADD mode the date is shown as the tappable recordInputView, which opens the date
        // picker. In other modes it is a static label.
        if (EditMode.ADD == mode) {
            binding.recordInputView.visibility = View.VISIBLE
            binding.recordLabel.visibility = View.GONE
        } else {
            binding.recordInputView.visibility = View.GONE
            binding.recordLabel.visibility = View.VISIBLE
        }

        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        display.getRealSize(point)
        val screenWidth = point.x

        // Pads both ends of the scrolling content by half the real screen width each.
        val pickerParams = binding.footer.spaceStart.layoutParams
        pickerParams.width = screenWidth / 2
        val rightParams = binding.footer.spaceEnd.layoutParams
        rightParams.width = pickerParams.width
        binding.footer.spaceStart.layoutParams = pickerParams
        binding.footer.spaceEnd.layoutParams = rightParams

        binding.footer.contentLayout.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Measured once, during the first pre-draw pass after layout, when contentLayout's
                // width is known. Returning false skips drawing that one frame.
                pixelsPerUnit =
                    (binding.footer.contentLayout.width - screenWidth).toFloat()
                binding.footer.scrollView.viewTreeObserver.removeOnPreDrawListener(this)
                return false
            }
        })

        binding.bodyFatInputView.setOnTouchListener { v, event -> onWeightAreaTouch(v, event) }
        binding.footer.scrollView.viewTreeObserver.addOnScrollChangedListener { onPickerScrolled() }
        binding.submitButton.setListener(object : GradationButton.GradationClickListener {
            override fun onGradationButtonClicked(view: View) { view?.let { onSaveClicked(it) } }
        })

        val dateText = formatDate(mTargetDate)
        binding.recordInputView.text = dateText
        binding.recordLabel.text = dateText

        // ADD mode fills the weight at once from local data. Other modes fetch records for the
        // single day mTargetDate..mTargetDate, and the result comes back in onHealthRecordLoaded.
        if (EditMode.ADD == mode) {
            loadWeightFromPresenter()
        } else {
            fetchHealthRecords(mTargetDate, mTargetDate)
        }

        scheduleScrollTo(weight)

        // The presenter's flag keeps the sync dialog from being shown again once it has been
        // offered.
        if (!healthRecordPresenter.isSyncDialogShown()) {
            checkOrganizationSync()
            healthRecordPresenter.setSyncDialogShown(true)
        }

        binding.clearButton.setOnClickListener { v -> onCloseClicked(v) }
        binding.recordInputView.setOnClickListener { v -> onDateClicked(v) }
    }

    private fun onWeightAreaTouch(v: View, event: MotionEvent): Boolean {
        refreshWeightDisplay()
        return false
    }

    private fun scheduleScrollTo(position: Float) {
        // Waits 250 ms before scrolling. pixelsPerUnit is read when the runnable runs, not when it
        // is posted, so a value measured in the meantime is used.
        Handler().postDelayed(Runnable { scrollPickerTo(position) }, 250)
    }

    private fun scrollPickerTo(position: Float) {
        // Inverse of onPickerScrolled: with a 2220 px range, a weight of 60 gives 2220 * 60 / 300
        // = 444 px.
        val targetX = pixelsPerUnit * (position / 300)
        binding.footer.scrollView.scrollTo(targetX.roundToInt(), targetX.roundToInt())
    }

    private fun openWeightSettings() {
        startActivity(RecordWeightSettingActivity.createIntent(this))
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    private fun dismissWithAnimation() {
        finish()
        applyTransition(TransitionAnimation.MODAL_DOWN)
    }

    private fun saveWeight() {
        // An empty body fat field becomes null, which makes saveHealthRecords send the weight
        // alone.
        val bodyFat: Float? = if (binding.bodyFatInputView.isEmptyInput) null else binding.bodyFatInputView.currentValue
        saveHealthRecords(mTargetDate, weight, bodyFat)
    }

    private fun checkOrganizationSync() {
        // When notifications are suppressed, the sync prompt is only logged and skipped.
        if (MainPresenter.isNotificationSuppressed()) {
            AppLogger.logVerbose(TAG, "通知抑制：体組成計連動（通知要件#46）")
            return
        }
        AppLogger.logVerbose(TAG, "体組成計連動（通知要件#46）")
        // string resource ids for the dialog texts and buttons
        val dialog = MessageDialogFragment.newFullDialog(
            R.string.record_weight_sync_dialog_title,
            R.string.record_weight_sync_dialog_message,
            R.string.record_weight_sync_dialog_button,
            R.string.record_weight_sync_dialog_cancel,
        )
        // Confirming the dialog opens the weight settings screen with a push-left transition.
        dialog.setPositiveListener { onSyncDialogConfirmed() }
        showDialogFragment(dialog)
    }

    private fun onSyncDialogConfirmed() {
        openWeightSettings()
    }

    private fun saveHealthRecords(date: Calendar, weight: Float, bodyFat: Float?) {
        showProgressDialog()
        val weightEntry = MeasurementEntry(MeasurementType.WEIGHT, weight)
        val bodyFatEntry = MeasurementEntry(MeasurementType.BODY_FAT, bodyFat)
        // The body fat entry is always built but is sent only when a value exists, so the list
        // holds one or two entries.
        if (bodyFat != null) {
            healthRecordPresenter.saveRecords(date, ArrayList(listOf(weightEntry, bodyFatEntry)))
        } else {
            healthRecordPresenter.saveRecords(date, ArrayList(listOf(weightEntry)))
        }
    }

    // endregion
}
