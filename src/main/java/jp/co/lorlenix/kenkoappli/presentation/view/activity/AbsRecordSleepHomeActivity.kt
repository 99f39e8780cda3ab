/*
 * Hosts a sleep record screen whose header shows a date term that the user can page back and forth
 * through and, if subclasses supply graph types, switch between term lengths with a spinner. The
 * target date and graph type live in RecordStore, so they carry over between screens and launches.
 * refreshTerm is the single entry for every change (resume, paging, spinner choice). It rebinds
 * the child's views, reloads the limit date, recomputes termFrom and termTo through the presenter,
 * relabels the header and arrows, and then lets the child draw via renderTerm. Subclasses supply
 * the title, term views and drawing, and add their content through addRecordView and
 * addBottomView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.AdapterView
import android.widget.Spinner
import b8.RecordSleepActivityBinding
import app.model2.ActivityDailyStepModel as DailyStepModel
import app.model2.RecordExerciseModel as ExerciseModel
import app.model2.HealthRecordModel as HealthRecord
import app.model2.SleepModel
import app.chart.ChartColors
import app.chart.ColorSetting
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import torvotec.TorvoTecInputModeSpinnerAdapter
import torvotec.TorvoTecCacheKey as RecordKey
import torvotec.TorvoTecCache as RecordStore
import app.measure.HealthRecordPresenter
import app.measure.HealthRecordView
import app.health.DeviceType as DeviceSyncMode
import app.health.TrendPeriod as GraphType
import app.health.TransitionAnimation as ScreenTransition
import app.health.PageDirection as TermMoveType
import app.logging.AppLog
import app.analytics.DateUtil as DateUtils
import java.util.Calendar

/**
 * Implements HealthRecordView so the presenter built in onCreate can report back to this screen.
 */
abstract class AbsRecordSleepHomeActivity : BaseActivity(), HealthRecordView {

    /**
     * Neither flag is written in the shown code, so both stay false unless a subclass overrides
     * isSyncVisible or isDeviceVisible.
     */
    private var syncVisible: Boolean = false
    private var deviceVisible: Boolean = false

    /**
     * Both are set only by setTermFromTo, and reading either before that throws. termTo also feeds
     * the next calculation as the previous end, which is what lets NEXT and PREV page from the
     * current term.
     */
    protected lateinit var termFrom: Calendar
    protected lateinit var termTo: Calendar
    /**
     * Oldest date the user may page back to. Null means no lower bound is applied in
     * setTermFromTo. It is reloaded on every refresh, so presenter changes are seen at once.
     */
    private var limitBackDate: Calendar? = null
    protected lateinit var healthRecordPresenter: HealthRecordPresenter
    /**
     * Last mode reported through onDeviceSelected. Null until the presenter reports one.
     */
    private var deviceSyncMode: DeviceSyncMode? = null
    private lateinit var binding: RecordSleepActivityBinding

    // ==========================================================
    // Abstract methods (must be implemented by child)
    // ==========================================================
    protected abstract fun bindTermViews()
    /**
     * String resource shown in the title bar. It is read once in onCreate.
     */
    protected abstract fun getTitleResId(): Int
    /**
     * Called last in each refresh, after the term fields and header are current. control is the
     * move that produced this term, such as NONE, NEXT or PREV.
     */
    protected abstract fun renderTerm(from: Calendar, to: Calendar, control: TermMoveType?)

    // ==========================================================
    // Open methods (child can override)
    // ==========================================================
    protected open fun onBeforeExit() {}
    /**
     * Hooks that run just before the exit or modal transition is applied.
     */
    protected open fun onBeforeModal() {}

    /**
     * An empty list hides the graph type spinner. A non-empty list fills it in this order, and its
     * first entry becomes the default graph type on first launch.
     */
    protected open fun getGraphTypes(): List<GraphType> = emptyList()

    // ==========================================================
    // Core refresh entry (template)
    // ==========================================================
    private fun refreshTerm(termMoveType: TermMoveType) {
        // 1. 初期化
        initialize()
        // 2. 制限バック日付取得
        loadLimitBackDate()
        // 3. 期間計算
        setTermFromTo(termMoveType)
        // 4. ヘッダー更新
        updateTermLabel()
        // 5. 各画面描画（child）
        renderTerm(termFrom, termTo, termMoveType)
    }

    // ==========================================================
    // Init helper
    // ==========================================================
    private fun initialize() {
        // Runs at the start of every refresh, so a child may rebind its views on each term change.
        bindTermViews()
    }

    /**
     * Also called from onCreate before the first term calculation, so the clamp in setTermFromTo
     * sees the limit.
     */
    protected fun loadLimitBackDate() {
        limitBackDate = healthRecordPresenter.getLimitDate()
    }

    // ==========================================================
    // Graph type
    // ==========================================================
    protected fun getGraphType(): GraphType? = RecordStore.getGraphType()

    /**
     * Read from the shared store, so the value outlives this activity. onCreate seeds it on first
     * launch.
     */
    protected fun getTargetDate(): Calendar? = RecordStore.getTargetDate()

    /**
     * True only when at least one graph type was supplied, because onCreate sets the spinner to
     * GONE otherwise.
     */
    private fun isSpinnerVisible(): Boolean = binding.graphTypeSpinner.visibility == VISIBLE

    /**
     * Picks a base date, clamps it, and has the presenter derive the new term. A stored target
     * more than two days past today is replaced by today. A target before the limit date is raised
     * to the limit. Each correction is written back to the store, so the next refresh starts from
     * it.
     */
    private fun setTermFromTo(termMoveType: TermMoveType?) {
        val target: Calendar? = getTargetDate()
        val appDate: Calendar? = DateUtils.currentCalendar()

        // With no current date, both term fields keep their old values.
        if (appDate == null) return

        // The previous end goes to calculateTerm. Before any term exists, today stands in for it.
        val termTo: Calendar =
            DateUtils.copyCalendar(
                if (this::termTo.isInitialized) {
                    this.termTo
                } else {
                    appDate
                },
            )

        // --- log ---
        AppLog.logDebug(
            TAG,
            "setTermFromTo (init)" +
                " Target:${target?.let { DateUtils.formatSlashDate(it) }}" +
                " App:${DateUtils.formatSlashDate(appDate)}" +
                " LimitBack:${limitBackDate?.let { DateUtils.formatSlashDate(it) }}" +
                "",
        )

        // --- safe date（先読み2日） ---
        val safeDate: Calendar =
            DateUtils.copyCalendar(appDate).apply {
                // Example: today is the 10th, so safeDate is the 12th. A stored target of the 12th
                // is kept, and one of the 13th is reset to today.
                add(Calendar.DATE, 2)
            }

        // --- target補正 ---
        val baseDate: Calendar =
            if (target == null || DateUtils.isBefore(safeDate, target)) {
                // Today replaces a missing or too-late target and is also saved as the new target.
                DateUtils.copyCalendar(appDate).also {
                    RecordStore.put(
                        RecordKey.TARGET_DATE,
                        it,
                    )
                }
            } else {
                target
            }

        // --- limitBackDate補正 ---
        val limitBack: Calendar? = limitBackDate
        val resolveBase: Calendar =
            if (limitBack != null && DateUtils.isBefore(baseDate, limitBack)) {
                // Example: limit is the 1st and the base is last month's 20th. The term is built
                // from the 1st, and the 1st is stored as the target.
                RecordStore.put(RecordKey.TARGET_DATE, limitBackDate)
                limitBack
            } else {
                baseDate
            }

        // --- graphType ---
        val graphType: GraphType =
            getGraphType() ?: GraphType.WEEKLY.also {
                // With no stored graph type, WEEKLY is used and saved, so later reads get the same
                // value.
                RecordStore.put(
                    RecordKey.GRAPH_TYPE,
                    it,
                )
            }

        // --- move type ---
        val control: TermMoveType = termMoveType ?: TermMoveType.NONE

        // --- 計算 ---
        val result =
            healthRecordPresenter.calculateTerm(
                resolveBase,
                graphType,
                control,
                termTo,
            )

        // --- セット ---
        this.termFrom = result.first
        // The presenter's pair is taken as (start, end) of the term.
        this.termTo = result.second

        // --- log ---
        AppLog.logDebug(
            TAG,
            "setTermFromTo" +
                " Term:${getString(graphType.labelRes)}" +
                " Control:$control" +
                " Target:${DateUtils.formatSlashDate(resolveBase)}" +
                " To:${DateUtils.formatSlashDate(this.termFrom)}" +
                " Result:[${DateUtils.formatSlashDate(this.termFrom)}\uff5e${DateUtils.formatSlashDate(this.termTo)}]" +
                "",
        )
    }

    /**
     * Turns on the next arrow without the date check in updateButtonStates. Any later
     * updateControls call applies that check again.
     */
    protected fun showTargetControls() {
        binding.nextArrow.visibility = VISIBLE
        binding.nextButton.isEnabled = true
    }

    // ==========================================================
    // ===== Header処理 =====
    // ==========================================================

    /** Re-applies the term label and the navigation controls after a child screen's data loads. */
    protected fun updateControls() = updateTermLabel()

    /**
     * Picks the header format from the stored graph type. YEARLY shows only the start's year,
     * MONTHLY only the start's month. THREE_MONTHS shows both months, and every other type
     * (including null) uses formatTermLabel.
     */
    private fun updateTermLabel() {
        when (getGraphType()) {
            GraphType.YEARLY -> {
                binding.termText.text =
                    DateUtils.formatYearJp(termFrom)
            }

            GraphType.THREE_MONTHS -> {
                binding.termText.text =
                    formatTermRange(
                        termFrom,
                        termTo,
                    )
            }

            GraphType.MONTHLY -> {
                binding.termText.text = DateUtils.formatYearMonthJp(termFrom)
            }

            else -> {
                binding.termText.text =
                    formatTermLabel(
                        termFrom,
                        termTo,
                    )
            }
        }
        // Refreshes the arrows each time the label changes, so they always match the shown term.
        updateButtonStates(termFrom, termTo, limitBackDate)
    }

    /**
     * Joins the year-month of each end with a wave dash. A null end becomes an empty string on its
     * side.
     */
    private fun formatTermRange(
        start: Calendar?,
        end: Calendar?,
    ): String {
        val fromText: String = if (start != null) DateUtils.formatYearMonthJp(start) else ""
        val toText: String = if (end != null) DateUtils.formatYearMonthJp(end) else ""
        return String.format(
            "%s\u301c%s",
            fromText,
            toText,
        )
    }

    /**
     * Drops from the end date the parts it shares with the start. Example: 3rd to 9th of one month
     * shows the end's day only. Late Dec to early Jan shows the end as a full date.
     */
    protected fun formatTermLabel(
        start: Calendar?,
        end: Calendar?,
    ): String {
        val fromText: String = if (start != null) DateUtils.formatDateJp(start) else ""
        val toText: String =
            when {
                end == null ->
                    ""

                DateUtils.isSameMonth(start, end) ->
                    DateUtils.formatDayOfMonthJp(end)

                DateUtils.isSameYear(start, end) ->
                    DateUtils.formatMonthDayJp(end)

                else ->
                    DateUtils.formatDateJp(end)
            }

        return String.format(
            "%s\u301c%s",
            fromText,
            toText,
        )
    }

    /**
     * Called with termFrom first and termTo second. Back is disabled once the first date is on or
     * before limitDate. Forward is disabled once today is on or before the second date, so the
     * user cannot page past today.
     */
    private fun updateButtonStates(
        targetTo: Calendar,
        from: Calendar,
        limitDate: Calendar?,
    ) {
        // --- 戻るボタン ---
        if (DateUtils.isSameOrBefore(
                targetTo,
                limitDate,
            )
        ) {
            binding.prevArrow.visibility = INVISIBLE
            binding.prevButton.isEnabled = false
        } else {
            binding.prevArrow.visibility = VISIBLE
            binding.prevButton.isEnabled = true
        }

        // --- 進むボタン ---
        val appDate: Calendar? = DateUtils.currentCalendar()
        // Example: term ends today, so today is on or before the end and the next arrow hides.
        if (DateUtils.isSameOrBefore(appDate, from)) {
            binding.nextArrow.visibility = INVISIBLE
            binding.nextButton.isEnabled = false
        } else {
            binding.nextArrow.visibility = VISIBLE
            binding.nextButton.isEnabled = true
        }
    }

    companion object {
        /**
         * Log tag shared by both debug lines in setTermFromTo.
         */
        private val TAG: String = AbsRecordSleepHomeActivity::class.java.simpleName

        private val tintColors: IntArray = intArrayOf(
            Color.parseColor("#18BDBDBD"),
            Color.parseColor("#18BDBDBD"),
        )

        private val activeGradientColors: ChartColors =
            ChartColors(
                intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")),
                intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")),
                intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")),
                intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")),
                intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")),
                intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")),
            )

        private val transparentColors: IntArray = intArrayOf(
            Color.parseColor("#00FFFFFF"),
            Color.parseColor("#00FFFFFF"),
        )

        /**
         * Hands out the same array instance each call, so a caller that writes into it changes it
         * for every other caller.
         */
        fun getTintColors(): IntArray = tintColors
    }

    /**
     * These presenter callbacks do nothing here. Since override members stay open, a subclass may
     * override them to use the loaded data.
     */
    override fun onValueReceived(value: Float) {
    }

    override fun onLoadingChanged(loading: Boolean) {
    }

    override fun onHealthRecordLoaded(healthRecord: HealthRecord) {
    }

    override fun onDailyStepLoaded(dailyStepModel: DailyStepModel) {
    }

    override fun onExerciseLoaded(exerciseModel: ExerciseModel) {
    }

    override fun onSleepLoaded(sleepModel: SleepModel) {
    }

    /**
     * Saves the mode and shows the manual input button only for MANUAL. The button is made
     * INVISIBLE rather than GONE here, so it keeps its space, unlike the GONE used in onCreate.
     */
    override fun onDeviceSelected(
        deviceSyncMode: DeviceSyncMode?,
        _deviceName: String,
    ) {
        this.deviceSyncMode = deviceSyncMode
        if (DeviceSyncMode.MANUAL == this@AbsRecordSleepHomeActivity.deviceSyncMode) {
            binding.manualInputButton.visibility = VISIBLE
        } else {
            binding.manualInputButton.visibility = INVISIBLE
        }
        setDeviceName(_deviceName)
    }

    // ----------------------------
    // Open variables
    // ----------------------------

    protected open val isSyncVisible: Boolean
        get() = syncVisible

    /**
     * Decides in onCreate whether the manual input button starts VISIBLE or GONE. onDeviceSelected
     * may change it afterwards.
     */
    protected open val isDeviceVisible: Boolean
        get() = deviceVisible

    // ----------------------------
    // View setup helper
    // ----------------------------

    protected fun addRecordView(view: View) {
        // Both helpers need onCreate to have inflated the binding first.
        binding.recordContainer.addView(view)
    }

    protected fun addBottomView(view: View) {
        binding.bottomContainer.addView(view)
    }

    /**
     * Also called from onDeviceSelected with the reported device name.
     */
    protected fun setDeviceName(name: String?) {
        binding.syncButton.setSyncDeviceName(name)
    }

    // ----------------------------
    // Navigation
    // ----------------------------

    fun exitWithSlide() {
        // The hook runs before the transition, so a subclass can save state while the screen is
        // still up.
        onBeforeExit()
        applyTransition(ScreenTransition.PUSH_LEFT)
    }

    fun openModal() {
        // Same order as exitWithSlide: the hook first, then the modal transition.
        onBeforeModal()
        applyTransition(ScreenTransition.MODAL_UP)
    }

    // ----------------------------
    // Android lifecycle
    // ----------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must be inflated before anything below touches a view. The presenter must
        // exist before loadLimitBackDate and setTermFromTo.
        super.onCreate(savedInstanceState)
        binding = RecordSleepActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        healthRecordPresenter = HealthRecordPresenter(this, this)

        // --- GraphType ---
        if (getGraphTypes().isEmpty()) {
            // With no graph types there is nothing to choose, so the spinner takes no space.
            binding.graphTypeSpinner.visibility = GONE
        } else {
            binding.graphTypeSpinner.adapter =
                TorvoTecInputModeSpinnerAdapter(
                    this,
                    getGraphTypes(),
                )
            // A stored type is restored as the spinner's selection. On first launch the first
            // listed type is stored instead.
            val graphType = getGraphType()
            if (graphType != null) {
                // The adapter lists getGraphTypes() in order, so the index there is the position.
                binding.graphTypeSpinner.setSelection(getGraphTypes().indexOf(graphType))
            } else {
                // 初回起動時用：GraphType をセットする
                RecordStore.put(
                    RecordKey.GRAPH_TYPE,
                    getGraphTypes().first(),
                )
            }
        }

        // Only the starting state, since onDeviceSelected updates this button later.
        binding.manualInputButton.visibility =
            if (isDeviceVisible) {
                VISIBLE
            } else {
                GONE
            }
        binding.titleText.text = getString(getTitleResId())
        binding.syncButton.visibility = if (isSyncVisible) VISIBLE else GONE

        // ----------------------------
        // TargetDate（初回起動時用）
        // ----------------------------
        if (getTargetDate() == null) {
            // First launch: today with its time cleared becomes the target date.
            val calendar =
                DateUtils.clearTimeOrNull(
                    DateUtils.toCalendarOrNull(DateUtils.currentDate()),
                )
            // Written before setTermFromTo runs, so the first term is built from this date.
            RecordStore.put(RecordKey.TARGET_DATE, calendar)
        }

        // --- 制限バック日付取得 ---
        loadLimitBackDate()

        // ==========================
        // 初回表示（基準日あり）
        // ==========================
        setTermFromTo(TermMoveType.NONE)

        // ==========================================================
        // Listener
        // ==========================================================

        binding.manualInputButton.setOnClickListener { openModal() }

        // Starts the organization screen first, then applies the slide.
        binding.organizationButton.setOnClickListener { openOrganization() }

        // Navigation
        binding.prevButton.setOnClickListener { movePrev() }
        // Each arrow runs a full refresh with its move type. updateButtonStates disables an arrow
        // when its move is out of range.
        binding.nextButton.setOnClickListener { moveNext() }

        // --- GraphType変更 ---
        binding.graphTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Fires for every selection, including a programmatic one, and each one ends in a
                // full refresh.
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The cast needs the spinner adapter to be a
                    // TorvoTecInputModeSpinnerAdapter.
                    onGraphTypeSelected(parent as Spinner, position)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        // The sync button leaves through the same path as exitWithSlide, so onBeforeExit runs.
        binding.syncButton.setOnClickListener { exitWithSlide() }
    }

    /**
     * Slides in from the right, the opposite of exitWithSlide.
     */
    fun openOrganization() {
        startActivity(OrganizationTopActivity.createIntent(this))
        applyTransition(ScreenTransition.PUSH_RIGHT)
    }

    /**
     * Refreshes on every resume, so changes made on other screens to the stored target or graph
     * type show up.
     */
    override fun onResume() {
        super.onResume()
        refreshTerm(TermMoveType.NONE)
    }

    /**
     * When the spinner is hidden, a refresh also runs here, ahead of the one in onResume.
     */
    override fun onStart() {
        super.onStart()
        if (!isSpinnerVisible()) {
            refreshTerm(TermMoveType.NONE)
        }
    }

    /**
     * Paging is done by calculateTerm from the current termTo. The stored target date is not
     * changed here.
     */
    fun moveNext() {
        refreshTerm(TermMoveType.NEXT)
    }

    fun movePrev() {
        refreshTerm(TermMoveType.PREV)
    }

    /**
     * GraphType選択
     */
    fun onGraphTypeSelected(
        spinner: Spinner,
        position: Int,
    ) {
        // Looks up the chosen graph type from the adapter by spinner position, which matches
        // getGraphTypes order.
        val adapter: TorvoTecInputModeSpinnerAdapter = spinner.adapter as TorvoTecInputModeSpinnerAdapter
        val selectedGraphType: GraphType =
            adapter.getItem(position) as GraphType

        // Stores the choice first, since refreshTerm reads the graph type from the store. NONE
        // recomputes the term around the target date.
        RecordStore.put(RecordKey.GRAPH_TYPE, selectedGraphType)
        refreshTerm(TermMoveType.NONE)
    }
}
