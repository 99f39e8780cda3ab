package jp.co.lorlenix.kenkoappli.presentation.view.activity

import app.analytics.ReproEventTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import app.binding.RecordBodyInputDialogBinding
import app.health.AnalyticsEvent
import app.health.DeviceType
import app.health.EditMode
import app.health.MeasurementType
import app.health.TransitionType
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.DatePickerView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.ValuePickerView
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import app.measure.HealthRecordPresenter
import app.measure.HealthRecordView
import app.model2.ActivityDailyStepModel
import app.model2.HealthRecordModel
import app.model2.RecordExerciseModel
import app.model2.SleepModel
import app.pool.MeasurementEntry
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId
import java.util.Calendar

/**
 * Dialog for entering body temperature readings.
 *
 * Provides a temperature slider, calendar picker for date selection,
 * and save/cancel actions.
 */
  class RecordBodyInputDialogActivity: PickerBaseActivity(),
    HealthRecordView, NavBar.NavBarListener,
     ValuePickerView.ValuePickerListener,
     DatePickerView.DatePickerViewListener ,
    GradationButton.GradationClickListener {
    companion object{
        /** Log tag */
        private val TAG: String = RecordBodyInputDialogActivity::class.java.simpleName
        /**
         * Creates an intent for starting RecordBodyInputDialogActivity.
         *
         * @param context    [Context] for creating the intent
         * @return the created intent
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RecordBodyInputDialogActivity::class.java)
        }
    }

    /** Presenter for retrieving and saving body temperature data */
    private lateinit var healthRecordPresenter: HealthRecordPresenter
    /** Set once saving has been requested */
    private var mIsSubmit: Boolean = false
    /** View Binding */
    private lateinit var binding: RecordBodyInputDialogBinding
    /** Edit mode of this input */
    private var mEditMode: EditMode? = null
    /** Screen that opened this dialog */
    private var mCaller: ScreenId? = null

    /** Target date for temperature entry */
    private lateinit var mTargetDate: Calendar
    /**
     * Temperature shown in degrees Celsius. It starts at 36.5 and is replaced by the latest record
     * in add mode, or by the record loaded for the target date in edit mode.
     */
    private var mTemp: Float = 0f
    /**
     * Upper bound passed to the date picker.
     */
    private var mMaximumDate: Calendar? = null

    // region: Life Cycle Overridden Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecordBodyInputDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        healthRecordPresenter = HealthRecordPresenter(this, this)
        initViews()

        binding.secondInput.setOnClickListener {
            showDatePicker()
        }
        binding.firstInput.setOnClickListener{
            showTemperaturePicker()
        }
    }

    override fun onBackPressed() {
        // Go back to the previous screen
        onLeftClicked()
    }

    // endregion: Life Cycle Overridden Methods

    // region ValuePickerView.ValuePickerViewListener Method
    override fun onValueSet(value: Float) {
        binding.gradationButton.visibility = View.VISIBLE
        setActionsEnabled(true)
        mTemp = value
        binding.firstInput.text = formatTemperatureText(value)
    }

    override fun onCancel() {
        binding.gradationButton.visibility = View.VISIBLE
        setActionsEnabled(true)
    }
    // endregion ValuePickerView.ValuePickerViewListener Method

    // region DatePickerView.DatePickerViewListener Method
    /**
     *
     * Processing when the SET button is clicked
     */
    override fun onDateSelected(date: Calendar) {
        binding.gradationButton.visibility = View.VISIBLE
        setActionsEnabled(true)
        // Storing the picked date here makes the save post the record for this date instead of the
        // date read from the cache.
        mTargetDate = date
        binding.secondInput.text = formatDate(date)
    }
    override fun onCancelled(){
        binding.gradationButton.visibility = View.VISIBLE
        setActionsEnabled(true)
    }

    // endregion DatePickerView.DatePickerViewListener Method

    // region: GradationClickListener Method
    /**
     * Save button
     */
    override fun onGradationButtonClicked(view: View) {
        // Display progress dialog
        showProgressDialog()
        // Flag Ready to process
        mIsSubmit = true
        // Save body temperature data
        postBodyTemperature(mTargetDate, mTemp)
    }

    // endregion GradationClickListener Method

    // region NavBar.NavBarListener Method
    /**
     * Close button
     */
    override fun onLeftClicked() {
        // Closing uses the same navigation as a finished save, so cancel and save both land on the
        // same screen.
        navigateAfterSave()
    }

    // endregion NavBar.NavBarListener Method

    // region HealthRecordView Methods
    override fun onDataEmpty() {

    }
    /**
     * Post Body Temperature Record Success
     * @param result     Post Body Temperature Success
     */
    override fun onSaveRequested(result: Boolean) {
        // Repro イベント送信
        ReproEventTracker.trackBodyTemperatureRecord()
        // These are sent on every save callback. The result flag is not checked here.
        operationLogPresenter.sendOperationLog(AnalyticsEvent.RECORDING_BODY_TEMPERATURE_TAP)
        dismissProgressDialog()
        // When opened from Q085_010, the cache is refreshed and the saved date is stored so that
        // screen reopens on this date.
        if(ScreenId.Q085_010 == mCaller){
            healthRecordPresenter.refreshCache()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, mTargetDate)
        }
        navigateAfterSave()
    }

    /**
     * Body Temperature Record getting Success
     * @param healthRecord    Body Temperature data
     */
    override fun onHealthRecordLoaded(healthRecord: HealthRecordModel) {
        dismissProgressDialog()
        // Only the first entry is used. An empty or null list leaves the current value, and a null
        // temperature falls back to 36.5.
        val temperatures = healthRecord.toTemperatureList(healthRecord)
        if (temperatures != null && temperatures.isNotEmpty()) {
            // 既存の体温データが存在する場合はデータ表示
            mTemp = temperatures[0].bodyTemperature ?: 36.5f
            // Show temp record
            binding.firstInput.text = formatTemperatureText(mTemp)
        }
    }
    override fun onSleepLoaded(sleepModel: SleepModel){
    }
    override fun onBodyTemperatureLoaded(value: Float){
    }
    override fun onExerciseLoaded(exerciseModel: RecordExerciseModel){
    }
    override fun onDailyStepsLoaded(dailyStepModel: ActivityDailyStepModel) {
    }
    override fun onDeviceConnected(device: DeviceType?, deviceName: String) {
    }
    // endregion HealthRecordView Methods

    /**
     * Initialize Layout
     */
    private fun initViews() {
        // Cache information
        val (targetDate, caller, editMode) = TorvoTecCache.toCacheData()
        mCaller = caller
        mTargetDate = targetDate
        mEditMode = editMode
        // Initialize Temperature
        mTemp = 36.5f
        binding.navBar.setOnLeftLabelClickListener(this)
        binding.navBar.setLeftImage(R.drawable.x)
        // In add mode the date can be changed through secondInput. Otherwise it is fixed and shown
        // as the subtitle.
        val isAdd = mEditMode === EditMode.ADD
        if (isAdd) {
            binding.secondInput.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.GONE
            binding.secondInput.text = formatDate(mTargetDate)
        } else {
            binding.secondInput.visibility = View.GONE
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = formatDate(mTargetDate)
        }
        // Setting Date from CalendarPickView
        mMaximumDate = healthRecordPresenter.getMaximumDate()
        if (isAdd) {
            // Add mode fills in the value from the most recent record. Without a record, or
            // without a body temperature in it, 36.5 stays.
            val healthRecord = healthRecordPresenter.getLatestHealthRecord()
            if (healthRecord != null) {
                val bodyTemperature = healthRecord.bodyInfoAlias?.bodyTemperature
                if (bodyTemperature != null) {
                    mTemp = bodyTemperature.toFloat()
                }
            }
        } else {
            // Edit mode requests only the target day, since start equals end. The value arrives
            // later in onHealthRecordLoaded.
            getBodyTemperature(mTargetDate, mTargetDate)
        }
        // The current value is shown at once. In edit mode, the load result overwrites it when it
        // returns.
        binding.firstInput.text = formatTemperatureText(mTemp)
        binding.gradationButton.setButtonEnabled(true)
        binding.gradationButton.setListener(this)
    }

    /**
     * Posts the body temperature of the given date via HealthRecordPresenter.
     */
    private fun postBodyTemperature(date: Calendar, temp: Float) {
        // Show progress dialog
        showProgressDialog()

        // Parameter creation
        val entryTemperature = MeasurementEntry(MeasurementType.BODY_TEMPERATURE, temp)
        val lstEntry = ArrayList(listOf(entryTemperature))

        // Call post body temperature data
        healthRecordPresenter.postHealthRecord(date, lstEntry)
    }

    /**
     * Requests the body temperature records of the given period via HealthRecordPresenter.
     */
    private fun getBodyTemperature(startDate: Calendar, endDate: Calendar) {
        // Show progress dialog
        showProgressDialog()

        healthRecordPresenter.requestHealthRecords(startDate, endDate)
    }

    /**
     * Navigate to an appropriate screen after saving or closing.
     * If launched from the temperature record screen, navigate back to that screen.
     * Otherwise, return to the organization top screen.
     */
    private fun navigateAfterSave() {
        // This method never calls finish(). It starts the next screen and applies MODAL_DOWN.
        if (ScreenId.Q085_010 == mCaller) {
            startActivity(
                RecordBodyTempActivity.createIntent(
                    applicationContext
                )
            )
        } else {
            startActivity(
                OrganizationTopActivity.INTENT_FACTORY.createClearTopIntent(
                    applicationContext
                )
            )
        }
        applyTransition(TransitionType.MODAL_DOWN)
    }

    /**
     * Build and return a temperature display text with differentiated text appearances
     * for the numeric value and the Celsius symbol.
     */
    private fun formatTemperatureText(value: Float): SpannableStringBuilder {
        val tempTxt = SpannableStringBuilder()
        // Two decimals in the default locale, e.g. 36.5 becomes "36.50". Some locales use a comma
        // as the decimal separator.
        val temperatureText = String.format("%.2f", value)
        tempTxt.append(temperatureText)
        tempTxt.setSpan(
            TextAppearanceSpan(this, R.style.LABEL_39_b_005),
            0,
            tempTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The symbol span covers the last two characters, the space and ℃. For "36.50 ℃" (7
        // characters) the number span runs from 0 to 5 and the symbol span from 5 to 7.
        tempTxt.append(" \u2103")
        tempTxt.setSpan(
            TextAppearanceSpan(this, R.style.LABEL_29_b_007),
            tempTxt.length - 2,
            tempTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return tempTxt
    }

    /**
     * Show temperature slider with a full-screen overlay.
     * Hides the save button and disables action buttons during display.
     */
    private fun showTemperaturePicker() {
        // The save button stays hidden and the inputs stay disabled until onValueSet or onCancel
        // restores them.
        binding.gradationButton.visibility = View.INVISIBLE
        setActionsEnabled(false)
        addSlider(
            binding.pickerArea,
            mTemp,
            this,
            48,
            31
        )
    }

    /**
     * Show calendar date picker for target date selection.
     * Hides the save button during display.
     */
    fun showDatePicker() {
        // onDateSelected or onCancelled shows the button and enables the inputs again.
        binding.gradationButton.visibility = View.INVISIBLE
        setActionsEnabled(false)
        addDatePicker(
            binding.pickerArea,
            mMaximumDate,
            mTargetDate,
            this
        )
    }

    /**
     * Enable or disable the date and temperature input fields.
     */
    private fun setActionsEnabled(enabled: Boolean) {
        binding.secondInput.setEnabled(enabled)
        binding.firstInput.setEnabled(enabled)
    }
}
