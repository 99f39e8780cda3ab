/*
 * Runs the sleep presenters end to end under Robolectric, in a fixed order. A session is saved
 * first. A night is then registered through SleepDataPresenter. Only after its success state
 * arrives is the month fetched through HealthRecordPresenter. One activity-backed Screen is the
 * view for both presenters and collects their states and loaded models, which the test polls with
 * UseCaseTestSupport.await.
 */
package app.measure

import app.health.SdkLogMessage
import app.model2.SleepModel
import app.profile.BaseViewAccessor
import app.usecase.BaseUseCase
import app.usecase.RecordingView
import app.usecase.UseCaseTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date

/**
 * Manual sleep entry (SleepDataPresenter.saveSleepRecord, CA216) and the results screen's term refresh
 * (RecordSleepResultActivity.refreshRecords -> HealthRecordPresenter.fetchTermRecords, CA217) on the backend
 * stand-in: an entered night comes back on its wake-up day with its length in minutes.
 */
@RunWith(RobolectricTestRunner::class)
class SleepRecordsJobTest {

    /**
     * Implements both view interfaces so one instance can be passed twice to each presenter. The
     * lists are filled by callbacks and read only after await returns.
     */
    class Screen : BaseViewAccessor(), HealthRecordView, SleepDataView {
        val loaded = mutableListOf<SleepModel>()
        val states = mutableListOf<SdkLogMessage>()
        override fun onSleepLoaded(sleepModel: SleepModel) { loaded += sleepModel }
        override fun onStateChanged(state: SdkLogMessage) { states += state }
    }

    /**
     * clear() resets every field before set, so seconds and milliseconds are zero and two calls
     * with the same arguments give equal instants.
     */
    private fun at(day: Int, hour: Int, minute: Int): Date = Calendar.getInstance().apply {
        clear()
        set(2024, Calendar.MAY, day, hour, minute)
    }.time

    /**
     * Gives midnight at the start of the day, so it equals a recording date that carries no time
     * of day.
     */
    private fun day(d: Int): Calendar = Calendar.getInstance().apply {
        clear()
        set(2024, Calendar.MAY, d)
    }

    @Test
    fun aManuallyEnteredNightIsShownOnItsWakeUpDay() {
        val screen = Robolectric.buildActivity(Screen::class.java).get()
        // A session is stored before any presenter call in this test.
        BaseUseCase(screen, RecordingView()).saveSession(UseCaseTestSupport.newAccountToken(), null)

        // The night runs from 23:00 one evening to 06:30 the next morning.
        SleepDataPresenter(screen, screen).saveSleepRecord(at(9, 23, 0), at(10, 6, 30))
        // The term fetch waits for the registration's success state, so it cannot run before the
        // record exists.
        UseCaseTestSupport.await { SdkLogMessage.SUCCEEDED_IN_REGISTERING_SLEEP_RECORD in screen.states }

        // A range over the whole month covers both the evening and the morning of the entered
        // night.
        HealthRecordPresenter(screen, screen).fetchTermRecords(day(1), day(31))
        UseCaseTestSupport.await { screen.loaded.isNotEmpty() }

        val model = screen.loaded.single()
        val record = model.sleepRecordList.single()
        // The record is filed on the morning's day, not on the evening the night began.
        assertEquals(day(10).time, record.recordingDate)
        // 23:00 to 06:30 is 7 h 30 min, that is 450 minutes. With a single night the average is
        // the same 450.
        assertEquals(listOf(450), record.sleepRecordListItems.map { it.sleepTime })
        assertEquals(450, model.sleepAverageTime)
    }
}
