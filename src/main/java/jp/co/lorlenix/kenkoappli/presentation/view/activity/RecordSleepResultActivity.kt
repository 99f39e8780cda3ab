/*
 * Hosts the sleep-record result screen, swapping between a period-selection view and a term view
 * on two tabs inside content_layout. Data requests go out through the presenters, and each request
 * first shows a progress dialog. The presenters answer through the SleepDataView and
 * HealthRecordView callbacks, which dismiss the dialog and pass the model to whichever fragment is
 * currently found in content_layout or child_layout. The intent flags shouldRecover and
 * isSeverTime are read once in onCreate and decide pending-request recovery and whether dates come
 * from DateUtil or the device clock.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.analytics.DateUtil
import app.binding.TabbedScreenBinding
import app.health.DeviceType
import app.health.PageDirection
import app.health.SummaryUnit
import app.health.TransitionAnimation
import app.health.TrendPeriod
import app.measure.HealthRecordPresenter
import app.measure.HealthRecordView
import app.measure.RecordSleepDevicePresenter
import app.measure.SleepDataView
import app.model2.ActivityDailyStepModel
import app.model2.HealthRecordModel
import app.model2.RecordExerciseModel
import app.model2.SleepModel
import app.model2.SleepRecordByDayModel
import app.model2.SleepRecordByPeriodModel
import com.google.android.material.tabs.TabLayout
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import java.util.Calendar

class RecordSleepResultActivity:SleepRecordActivity(),
    SleepDataView,
    HealthRecordView,
    NavBar.NavBarListener
{
    companion object {
        private val TAG = RecordSleepResultActivity::class.java.simpleName

        /**
         * Both flags default to true, which matches the defaults onCreate uses when the extras are
         * absent.
         */
        fun createIntent(
            context: Context,
            shouldRecover: Boolean = true,
            isServerTime: Boolean = true
        ) = Intent(context, RecordSleepResultActivity::class.java).apply {
            putExtra("shouldRecover", shouldRecover)
            // The key isSeverTime must stay identical to the one read in onCreate, or the flag
            // silently falls back to true.
            putExtra("isSeverTime", isServerTime)
        }
    }

    private lateinit var binding: TabbedScreenBinding
    private var shouldRecover = true
    private var isServerTime = true
    // Set in onCreate, so getTermRange, limitDate and refreshRecords must not be called before it.
    private lateinit var healthRecordPresenter: HealthRecordPresenter

    // =====================================================================
    // Override Fun
    // =====================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabbedScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        shouldRecover = intent.getBooleanExtra("shouldRecover", true)
        isServerTime = intent.getBooleanExtra("isSeverTime", true)
        sleepDevicePresenter = RecordSleepDevicePresenter(
            context = this,
            view = this
        )
        // Shows tab 0's content on start without waiting for a tab selection callback.
        replaceFragment(PeriodSelectFragment())
        onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithTransition()
            }
        })
        // The activity is passed twice, as both the context and the view that receives results.
        healthRecordPresenter = HealthRecordPresenter(this, this)
        binding.navBar.setOnLeftLabelClickListener(this)
        binding.tabs.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each selection builds a new fragment instance, while reselecting the current tab
                // does nothing. A null tab or any position other than 0 or 1 leaves the content
                // unchanged.
                when(tab?.position) {
                    0 -> {
                        replaceFragment(PeriodSelectFragment())
                    }
                    1 -> {
                        // The reference date is cached before SleepTermFragment is created, so it
                        // is already in place when that fragment's transaction runs.
                        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, getReferenceCalendar())
                        replaceFragment(SleepTermFragment())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
    // =====================================================================
    // Override Fun : end
    // =====================================================================

    // =====================================================================
    // Abstract Fun
    // =====================================================================
    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun isBackPressEnabled() = true

    override fun onLeftClicked() {
        finishWithTransition()
    }

    override fun onProgressChanged(progress: Float) {

    }

    override fun onDeviceSelected(deviceType: DeviceType?, deviceName: String) {}

    // The dialog is dismissed even when child_layout holds no SleepSummaryFragment, in which case
    // the model is dropped.
    override fun onSummaryModel(model: SleepRecordByPeriodModel) {
        dismissProgressDialog()
        findAdviceResult()?.onSummaryModel(model)
    }

    override fun onDailyModel(model: SleepRecordByDayModel) {
        dismissProgressDialog()
        // The result is forwarded only when child_layout currently holds a SleepResultFragment, so
        // a summary fragment there receives nothing.
        findSleepResultFragment()?.setSleepResult(model)
    }

    override fun onDailyStepChanged(dailyStepModel: ActivityDailyStepModel) {
    }

    override fun onHealthRecordChanged(healthRecord: HealthRecordModel) {
    }

    override fun onDataReset() {}
    override fun onExerciseChanged(exerciseModel: RecordExerciseModel) {}

    override fun finishMeasurement() {
        findSleepResultFragment()?.refresh()
    }

    // =====================================================================
    // Abstract Fun : end
    // =====================================================================

    // =====================================================================
    // Implemented Fun
    // =====================================================================
    override fun onSleepDataChanged(sleepModel: SleepModel) {
        // Forwarded only when content_layout holds a SleepTermFragment, for example after tab 1
        // was selected; otherwise just the dialog is closed.
        findTermFragment()?.updateSleepRecords(sleepModel)
        dismissProgressDialog()
    }
    // =====================================================================
    // Implemented Fun : end
    // =====================================================================

    // =====================================================================
    // Custom Fun
    // =====================================================================
    fun syncDevice() {
        startFullDeviceSync()
    }

    fun getTermRange(
        targetDate: Calendar,
        termType: TrendPeriod,
        termControlType: PageDirection,
        oldTo: Calendar
    ) = healthRecordPresenter.calculateTerm(targetDate, termType, termControlType, oldTo)

    val limitDate get() = healthRecordPresenter.limitDate

    // The progress dialog shown here is closed by the matching presenter callback, such as
    // onDailyModel or onSummaryModel.
    fun loadRecordsForDate(targetDate: String) {
        showProgressDialog()
        sleepQualityMeasurementPresenter.fetchRecordsForDate(targetDate)
    }

    fun refreshRecords(
        from: Calendar,
        termTo: Calendar
    ) {
        showProgressDialog()
        healthRecordPresenter.fetchTermRecords(from, termTo)
    }

    fun loadRecordsByCategory(date: String, category: SummaryUnit) {
        showProgressDialog()
        sleepQualityMeasurementPresenter.fetchRecordsByCategory(date, category)
    }

    // When isServerTime is true the date comes from DateUtil.currentCalendar(); when it is false
    // the date comes from the device clock via Calendar.getInstance().
    fun getReferenceCalendar() = if(isServerTime) {
        DateUtil.currentCalendar()
    }
    else {
        Calendar.getInstance()
    }

    fun launchActivity(launcher: ActivityResultLauncher<Intent>, intent: Intent) {
        launchActivityOnce(launcher, intent)
    }
    // =====================================================================
    // Custom Fun : end
    // =====================================================================

    // =====================================================================
    // Utility Fun
    // =====================================================================
    private fun replaceFragment(fragment: Fragment) {
        // The simple class name becomes the fragment tag, so each fragment type has one stable
        // tag. The commit is asynchronous, so the find helpers may not see the new fragment until
        // the transaction runs.
        val tag = fragment::class.java.simpleName
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_layout, fragment, tag)
            .commit()
    }

    // The safe cast returns null when the slot is empty or holds another fragment type, so callers
    // skip the update instead of crashing.
    private fun findTermFragment() =
        supportFragmentManager.findFragmentById(R.id.content_layout) as? SleepTermFragment

    private fun findSleepResultFragment() =
        supportFragmentManager.findFragmentById(R.id.child_layout) as? SleepResultFragment

    // This shares child_layout with findSleepResultFragment, so at most one of the two finds a
    // fragment at a time.
    private fun findAdviceResult() =
        supportFragmentManager.findFragmentById(R.id.child_layout) as? SleepSummaryFragment

    // Because of short-circuit evaluation, resumePendingRequest is called only when shouldRecover
    // is true.
    fun canRecoverPendingRequest() = shouldRecover && resumePendingRequest()

    // Both the back press and the nav bar's left label end here. The push-right animation is
    // applied right after finish().
    private fun finishWithTransition() {
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }
    // =====================================================================
    // Utility Fun : end
    // =====================================================================
}
