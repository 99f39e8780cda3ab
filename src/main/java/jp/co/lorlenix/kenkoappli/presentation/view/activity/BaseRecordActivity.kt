/*
 * Shows a record screen for a date range (weekly, monthly, three-month or yearly) and lets
 * subclasses load and draw the data for it. The period type and target date are kept in
 * PreferenceStore rather than in fields. loadPeriod reads them, clamps the target between
 * limitBack and today, and gets termFrom and termTo from HealthRecordPresenter.calculateTerm.
 * Every redraw goes through refreshData, which loads records, reloads limitBack, recomputes the
 * term, updates the title and arrows, then passes the range to loadGraphData. onCreate must run
 * first, because binding, the presenter and the term fields are lateinit and are set there.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.analytics.AppLogger
import app.analytics.DateUtil
import app.binding.SyncDeviceBinding
import app.chart.ChartColors
import app.health.DeviceType
import app.health.PageDirection
import app.health.TransitionAnimation
import app.health.TrendPeriod
import app.measure.HealthRecordPresenter
import app.measure.HealthRecordView
import app.model2.ActivityDailyStepModel
import app.model2.HealthRecordModel
import app.model2.ProfileModel
import app.model2.RecordExerciseModel
import app.model2.SleepModel
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import torvotec.TorvoTecCacheKey as PreferenceKey
import torvotec.TorvoTecCache as PreferenceStore
import torvotec.TorvoTecInputModeSpinnerAdapter
import java.util.Calendar

abstract class BaseRecordActivity : BaseActivity(), HealthRecordView {

    protected lateinit var binding: SyncDeviceBinding
    protected lateinit var healthRecordPresenter: HealthRecordPresenter
    /**
     * Device last reported through onDeviceSelected. It stays null until that callback runs and is
     * read by subclasses through getCurrentDevice.
     */
    private var currentDevice: DeviceType? = null
    /**
     * termFrom and termTo are assigned only in loadPeriod. If DateUtil.currentCalendar returns
     * null they stay unset, which is why loadPeriod checks termTo with isInitialized.
     */
    protected lateinit var termFrom: Calendar
    protected lateinit var termTo: Calendar
    /**
     * Earliest date the user may page back to; null means loadPeriod applies no lower bound.
     * loadLimitDate overwrites it on every refreshData, so a value from setLimitBack lasts only
     * until the next refresh unless a subclass overrides loadLimitDate.
     */
    private var limitBack: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SyncDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before the steps below, because loadLimitDate and loadPeriod both call the
        // presenter.
        healthRecordPresenter = HealthRecordPresenter(this, this)

        // スピナーのデータ設定
        if (graphTypes.isEmpty()) {
            // An empty list hides the spinner, which also makes isSpinnerVisible false, so onStart
            // then refreshes as well.
            binding.spinner.visibility = View.GONE
        } else {
            binding.spinner.adapter = TorvoTecInputModeSpinnerAdapter(this, graphTypes)
            val graphCode = getGraphType()
            if (graphCode != null && graphTypes.contains(graphCode)) {
                // The type's place in this screen's list (the steps screen leaves THREE_MONTHS out).
                binding.spinner.setSelection(graphTypes.indexOf(graphCode))
            } else {
                // No stored type, or one this screen doesn't offer, so the first offered type is
                // stored. For example, a stored THREE_MONTHS with a list of [WEEKLY, MONTHLY] is
                // replaced by WEEKLY, so later reads get a type the spinner can show.
                PreferenceStore.put(PreferenceKey.GRAPH_TYPE, graphTypes.first())
            }
        }

        // Sets the starting visibility of the close control; onDeviceSelected changes it later.
        binding.titleText.visibility = if(isManualVisible) View.VISIBLE else View.GONE
        binding.textThree.text = getString(titleResId)

        binding.syncButton.visibility = if (isSyncVisible) View.VISIBLE else View.GONE
        // Seeds the target date with today when none is stored, so the first term is built around
        // today.
        if (getTargetDate() == null) {
            PreferenceStore.put(PreferenceKey.TARGET_DATE, DateUtil.toCalendarOrNull(DateUtil.currentDate()))
        }
        // limitBack is loaded before loadPeriod so the first term is already clamped to it.
        loadLimitDate()
        loadPeriod(PageDirection.NONE)

        binding.titleText.setOnClickListener { onCloseButtonClick(it) }
        // ホームボタンをタップしたとき
        binding.iconOne.setOnClickListener { onHomeClick(it) }
        // 前の週／月／年へ
        binding.frameThree.setOnClickListener { onPrevPeriodClick(it) }
        // 次の週／月／年へ
        binding.frameTwo.setOnClickListener { onNextPeriodClick(it) }
        // Each selection stores the chosen type and redraws from the stored target date.
        binding.spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onGraphTypeSelected(parent as Spinner, position )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.syncButton.setOnClickListener { onFinishClick(it) }
    }

    override fun onStart() {
        super.onStart()
        // When the spinner is visible onStart skips the refresh, but onResume still refreshes on
        // every return.
        if (!isSpinnerVisible()) {
            refreshData(PageDirection.NONE)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshData(PageDirection.NONE)
    }

    override fun onBackPressed() {
        // Back opens OrganizationTopActivity instead of returning to the previous activity.
        navigateToOrganizationTop()
    }

    // 期間切り替えメソッド
    private fun loadPeriod(pageDirection: PageDirection?) {
        var target = getTargetDate()
        val appTarget = DateUtil.currentCalendar()
        if (appTarget == null) return

        val appTo = if (this::termTo.isInitialized) DateUtil.copyCalendar(termTo) else DateUtil.copyCalendar(appTarget)
        AppLogger.logVerbose(TAG, "setTermFromTo (init) Target:${target?.let { DateUtil.formatIsoDate(it) }} App:${DateUtil.formatIsoDate(appTarget)} LimitBack:${limitBack?.let { DateUtil.formatIsoDate(it) }}")
        // Example: with a stored target of tomorrow, isBefore(today, tomorrow) is true, so the
        // target resets to a copy of today.
        if (target == null || DateUtil.isBefore(appTarget, target)) {
            target = DateUtil.copyCalendar(appTarget)
            PreferenceStore.put(PreferenceKey.TARGET_DATE, target)
        }
        val min = limitBack
        if (min != null && DateUtil.isBefore(target, min)) {
            PreferenceStore.put(PreferenceKey.TARGET_DATE, min)
            // target now refers to the same Calendar object as limitBack, not a copy of it.
            target = min
        }
        var graphType = getGraphType()
        // With no stored type, WEEKLY is used and stored so that updateTitle reads the same value.
        if (graphType == null) {
            graphType = TrendPeriod.WEEKLY
            PreferenceStore.put(PreferenceKey.GRAPH_TYPE, graphType)
        }

        val control = pageDirection ?: PageDirection.NONE
        val entry = healthRecordPresenter.calculateTerm(target, graphType, control, appTo)

        termFrom = entry.first
        termTo = entry.second

        AppLogger.logVerbose(TAG, "setTermFromTo Term:${getString(graphType.labelRes)} Control:$control Target:${DateUtil.formatIsoDate(target)} To:${DateUtil.formatIsoDate(termFrom)} Result:[${DateUtil.formatIsoDate(entry.first)}\uff5e${DateUtil.formatIsoDate(entry.second)}]")

    }

    // データ更新・期間算出・再描画を集約
    private fun refreshData(pageDirection: PageDirection) {
        reloadRecords()
        loadLimitDate()
        loadPeriod(pageDirection)
        updateTitle()
        loadGraphData(termFrom, termTo, pageDirection)
    }

    private fun updateTitle() {
        val builder = getGraphType()
        // MONTHLY shows termFrom's month, YEARLY its year, and THREE_MONTHS a month-to-month span.
        // WEEKLY or a null type falls through to formatTermLabel.
        val term = when (builder) {
            TrendPeriod.MONTHLY -> DateUtil.formatYearMonthJp(termFrom)
            TrendPeriod.THREE_MONTHS -> formatPeriod(termFrom, termTo)
            TrendPeriod.YEARLY -> DateUtil.formatYearJp(termFrom)
            else -> formatTermLabel(termFrom, termTo)
        }

        binding.textTwo.text = term
        updateNavButtons(termFrom, termTo, limitBack)
    }

    /**
     * Joins two year-month labels with a wave dash. A null side becomes empty text rather than
     * failing.
     */
    private fun formatPeriod(from: Calendar?, to: Calendar?): String {
        val fromText = from?.let { DateUtil.formatYearMonthJp(it) } ?: ""
        val toText = to?.let { DateUtil.formatYearMonthJp(it) } ?: ""

        return String.format("%s\u301c%s", fromText, toText)
    }

    // ホームへ戻る
    fun navigateToOrganizationTop() {
        val intent = OrganizationTopActivity.INTENT_FACTORY.createClearTopIntent(this)
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    private fun onCloseButtonClick(view: View) {
        closeModal()
    }

    private fun onFinishClick(view: View) {
        goBack()
    }

    private fun onHomeClick(view: View) {
        navigateToOrganizationTop()
    }

    private fun onPrevPeriodClick(view: View) {
        showPrevPeriod()
    }

    private fun onNextPeriodClick(view: View) {
        showNextPeriod()
    }

    // 次の期間へ
    fun showNextPeriod() {
        // refreshData writes no new target date itself; how the term shifts for NEXT or PREV is
        // decided by calculateTerm.
        refreshData(PageDirection.NEXT)
    }

    // 前の期間へ
    fun showPrevPeriod() {
        refreshData(PageDirection.PREV)
    }

    /**
     * The previous arrow is hidden and disabled once termFrom is on or before limitBack. The next
     * arrow is hidden and disabled once termTo is on or after today. INVISIBLE rather than GONE
     * keeps the header's layout in place.
     */
    private fun updateNavButtons(termFrom: Calendar?, termTo: Calendar?, limit: Calendar?) {
        if (DateUtil.isBeforeOrSame(termFrom, limit)) {
            binding.iconThree.visibility = View.INVISIBLE
            binding.frameThree.isEnabled = false
        } else {
            binding.iconThree.visibility = View.VISIBLE
            binding.frameThree.isEnabled = true
        }
        if (DateUtil.isBeforeOrSame(DateUtil.currentCalendar(), termTo)) {
            binding.iconTwo.visibility = View.INVISIBLE
            binding.frameTwo.isEnabled = false
        } else {
            binding.iconTwo.visibility = View.VISIBLE
            binding.frameTwo.isEnabled = true
        }
    }

    /**
     * Open so a subclass can set its own lower bound; the default asks the presenter each time.
     */
    protected open fun loadLimitDate() {
        limitBack = healthRecordPresenter.getLimitDate()
    }

    protected fun setLimitBack(date: Calendar?) {
        limitBack = date
    }

    protected fun refreshView() {}

    override fun onProgressChanged(progress: Float) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onHealthRecordChanged(healthRecord: HealthRecordModel) {
    }

    override fun onExerciseChanged(exerciseModel: RecordExerciseModel) {
    }

    override fun onSleepDataChanged(sleepModel: SleepModel) {
    }

    override fun onDailyStepChanged(dailyStepModel: ActivityDailyStepModel) {
    }

    override fun onDataReset() {

    }

    /**
     * MANUAL shows the close control, while any other device, including null, hides it with
     * INVISIBLE. The name is then shown on the sync button.
     */
    override fun onDeviceSelected(
        device: DeviceType?,
        _deviceName: String
    ) {
        currentDevice = device
        if(DeviceType.MANUAL == device) {
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.INVISIBLE
        }
        setSyncDeviceName(_deviceName)
    }

    protected fun getRecordData(): ProfileModel {
        return healthRecordPresenter.getProfile()
    }

    protected fun getGraphType(): TrendPeriod? = PreferenceStore.getGraphType()

    protected fun getTargetDate(): Calendar? = PreferenceStore.getTargetDate()

    protected abstract fun loadRecordData()

    /**
     * Period types offered by the spinner, in display order. A spinner position maps to a type
     * through this list, and the empty default hides the spinner.
     */
    protected open val graphTypes: List<TrendPeriod> = emptyList()

    protected abstract val titleResId: Int
    protected abstract  fun loadGraphData(from: Calendar, to: Calendar, direction: PageDirection)

    protected open val isSyncVisible: Boolean = false

    protected open val isManualVisible: Boolean = false

    protected open fun onBeforeExit() {}

    fun goBack() {
        // The subclass hook runs before the PUSH_LEFT transition is applied.
        onBeforeExit()
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    protected open fun onBeforeModalClose() {}

    fun closeModal() {
        // The subclass hook runs before the MODAL_UP transition is applied.
        onBeforeModalClose()
        applyTransition(TransitionAnimation.MODAL_UP)
    }

    fun onGraphTypeSelected(spinner: Spinner, position: Int) {
        // The casts throw unless the adapter is TorvoTecInputModeSpinnerAdapter and the item is
        // a TrendPeriod.
        val adapter = spinner.adapter as TorvoTecInputModeSpinnerAdapter
        val item = adapter.getItem(position) as TrendPeriod
        // Stored before refreshing, because loadPeriod and updateTitle read the type back from
        // PreferenceStore, not from the spinner.
        PreferenceStore.put(PreferenceKey.GRAPH_TYPE, item)
        refreshData(PageDirection.NONE)
    }

    protected fun getCurrentDevice(): DeviceType? = currentDevice

    /**
     * The start is always a full date, and the end drops what it shares with the start. Same month
     * shows only the end's day, same year shows month and day, and otherwise the full date. For
     * example, two dates in one month give a full start date, a wave dash and the day. A null end
     * leaves the right side empty.
     */
    protected fun formatTermLabel(
        targetDate: Calendar?,
        toDate: Calendar?
    ): String {
        val monthDay = if (toDate == null) {
            ""
        } else if (DateUtil.isSameMonth(targetDate, toDate)) {
            DateUtil.formatDayOfMonthJp(toDate)
        } else if (DateUtil.isSameYear(targetDate, toDate)) {
            DateUtil.formatMonthDayJp(toDate)
        } else {
            DateUtil.formatDateJp(toDate)
        }
        val fullDate = targetDate?.let { DateUtil.formatDateJp(it) } ?: ""

        return String.format("%s\u301c%s", fullDate, monthDay)
    }

    private fun reloadRecords() {
        loadRecordData()
    }

    private fun isSpinnerVisible(): Boolean {
        return binding.spinner.visibility == View.VISIBLE
    }

    protected fun setSyncDeviceName(name: String?) {
        binding.syncButton.setSyncDeviceName(name)
    }

    companion object {
        private val TAG = BaseRecordActivity::class.java.simpleName
        /**
         * Colour arrays shared through the companion. gradientColors holds six two-colour arrays
         * passed to ChartColors.
         */
        val greyColors = intArrayOf(
            Color.parseColor("#18BDBDBD"),
            Color.parseColor("#18BDBDBD")
        )
        val transparentColors = intArrayOf(
            Color.parseColor("#00FFFFFF"),
            Color.parseColor("#00FFFFFF")
        )

        val gradientColors = ChartColors(
            intArrayOf(
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#00FFFFFF")
            ),
            intArrayOf(
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#00FFFFFF")
            ),
            intArrayOf(
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#00FFFFFF")
            ),
            intArrayOf(
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#00FFFFFF")
            ),
            intArrayOf(
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#00FFFFFF")
            ),
            intArrayOf(
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#00FFFFFF")
            )
        )

        /** 凡例の文字色（ColorSetting.setTextColors に渡す） */
        val displayOrder: ChartColors get() = gradientColors

        /**
         * Returns the same ChartColors instance as gradientColors on every call.
         */
        fun getTextColorScheme(): ChartColors = displayOrder
    }
}
