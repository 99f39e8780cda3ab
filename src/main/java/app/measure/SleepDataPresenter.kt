/*
 * Relays requests for daily and period sleep records, moods, manual sleep times and file export to
 * a SleepQualityMeasurementUseCase. It builds that use case with itself as the NewsView, then
 * turns the NewsView callbacks into SleepDataView calls. The two sets of names do not line up, so
 * this class alone defines which view method each callback reaches.
 */
package app.measure

import android.content.Context
import app.health.FeelingLevel
import app.health.Rating
import app.health.SdkLogMessage
import app.health.SleepSource
import app.health.SummaryUnit
import app.healthsync.BasePresenter
import app.model2.SleepQualityMeasurementModel
import app.model2.SleepRecordByDayModel
import app.model2.SleepRecordByPeriodModel
import app.usecase.NewsView
import app.usecase.SleepQualityMeasurementUseCase
import java.util.Date

class SleepDataPresenter(context: Context, private val mCallback: SleepDataView) :
    BasePresenter(context, mCallback), NewsView {

    /**
     * Passing this makes the use case's results arrive through the NewsView overrides below.
     */
    private val dataSource: SleepQualityMeasurementUseCase = SleepQualityMeasurementUseCase(context, this)

    /**
     * Pairings go by this code, not by name: for example hideLoading reaches onCleared and
     * showEmpty reaches onLoaded.
     */
    override fun showLoading() {
        mCallback.onLoading()
    }

    override fun hideLoading() {
        mCallback.onCleared()
    }

    /**
     * A null state returns early, because onStateChanged only takes a non-null value. The two
     * record callbacks below drop null models the same way.
     */
    override fun showSdkLogMessage(state: SdkLogMessage?) {
        mCallback.onStateChanged(state ?: return)
    }

    override fun showRecordFlag(recordFlag: Boolean?) {
        mCallback.onSyncResult(recordFlag)
    }

    override fun showEmpty() {
        mCallback.onLoaded()
    }

    override fun showRetry() {
        mCallback.onFinished()
    }

    override fun showRecordByDay(model: SleepRecordByDayModel?) {
        mCallback.onDailyModel(model ?: return)
    }

    override fun showRecordByPeriod(model: SleepRecordByPeriodModel?) {
        mCallback.onSummaryModel(model ?: return)
    }


    override fun clearList() {
        mCallback.onComplete()
    }

    override fun showRefreshing() {
        mCallback.onSaved()
    }

    override fun hideRefreshing() {
        mCallback.onFailed()
    }

    override fun showNoNetwork() {
        mCallback.onRetry()
    }



    fun saveToDownloadFolder(filePath: String) {
        dataSource.saveToDownloadFolder(filePath)
    }

    /**
     * When the caller omits sleepType, the record is registered as MANUAL_INPUT.
     */
    fun saveSleepRecord(sleepInDate: Date, wakeupDate: Date, sleepType: SleepSource = SleepSource.MANUAL_INPUT) {
        dataSource.registerSleepTime(sleepInDate, wakeupDate, sleepType)
    }

    fun fetchSummaryForDate(targetDate: String) {
        dataSource.judgment(targetDate)
    }

    fun fetchRecordsByCategory(date: String, category: SummaryUnit) {
        dataSource.getRecordByPeriod(date, category)
    }

    fun fetchRecordsForDate(targetDate: String) {
        dataSource.getRecordByDay(targetDate)
    }

    fun createMood(date: Date?, rating: Rating?, feelingLevel: FeelingLevel?) {
        dataSource.createMood(date, rating, feelingLevel)
    }

    fun createRecord(record: SleepQualityMeasurementModel) {
        dataSource.createRecord(record)
    }
}
