/*
 * Drives HealthRecordPresenter from a record screen and checks that values saved for given days
 * come back from a load and through the presenter's map builders, keyed by day. Screen is an
 * activity built by Robolectric that counts loading changes and collects loaded records, confirmed
 * amounts and exercise models. Each test signs in first, saves one day at a time, waiting for a
 * loading change after each save so the saves finish in order, then loads a range. The exercise
 * test updates two days, requests a three-day range and turns the single exercise model into daily
 * rows.
 */
package app.measure

import app.health.ActivityKind
import app.health.MeasurementType
import app.model2.HealthRecordModel
import app.model2.RecordExerciseModel
import app.model2.RecordExerciseUpdateModel
import app.pool.MeasurementEntry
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

/**
 * The record screens' jobs through HealthRecordPresenter on the backend stand-in: what a screen saves with CA199
 * comes back with CA198 and lands in the map the screen's graph and list are built from.
 */
@RunWith(RobolectricTestRunner::class)
class HealthRecordJobsTest {

    /** A record screen: a BaseActivity that takes the presenter's results. */
    class Screen : BaseViewAccessor(), HealthRecordView {
        /**
         * Counts every onLoadingChanged call, whether isLoading is true or false; save waits for
         * the count to pass its value from before the call.
         */
        var saved = 0
        /**
         * The records the presenter hands back; load clears it before each request.
         */
        val loaded = mutableListOf<HealthRecordModel>()
        override fun onLoadingChanged(isLoading: Boolean) { saved++ }
        override fun onHealthRecordChanged(healthRecord: HealthRecordModel) { loaded += healthRecord }
        val calories = mutableListOf<Float>()
        val exercises = mutableListOf<RecordExerciseModel>()
        /**
         * The test expects the last value of each update model, 250 and 400, to arrive here in the
         * order sent.
         */
        override fun onAmountConfirmed(distance: Float) { calories += distance }
        override fun onExerciseChanged(exerciseModel: RecordExerciseModel) { exercises += exerciseModel }
    }

    /**
     * clear() zeroes every field, so day d is midnight with zero milliseconds, and day(10).time
     * equals the key the presenter's maps use for that day.
     */
    private fun day(d: Int): Calendar = Calendar.getInstance().apply {
        clear()
        set(2024, Calendar.MAY, d)
    }

    private fun loggedInPresenter(screen: Screen): HealthRecordPresenter {
        val token = UseCaseTestSupport.newAccountToken()
        // The session is saved through a BaseUseCase on this screen with a RecordingView, before
        // the presenter is created, so the presenter's calls go out signed in.
        BaseUseCase(screen, RecordingView()).saveSession(token, null)
        return HealthRecordPresenter(screen, screen)
    }

    private fun save(presenter: HealthRecordPresenter, screen: Screen, date: Calendar, vararg values: Pair<MeasurementType, Float?>) {
        // The count is read before the call, so the wait ends only on a loading change that
        // follows this save.
        val before = screen.saved
        // Each pair becomes a MeasurementEntry; a null value is passed on as null, as an empty
        // field would be.
        presenter.saveRecords(date, values.map { MeasurementEntry(it.first, it.second) })
        UseCaseTestSupport.await { screen.saved > before }
    }

    private fun load(presenter: HealthRecordPresenter, screen: Screen, from: Calendar, to: Calendar): HealthRecordModel {
        screen.loaded.clear()
        presenter.loadRecords(from, to)
        UseCaseTestSupport.await { screen.loaded.isNotEmpty() }
        // single() fails the test if the load delivered more than one record.
        return screen.loaded.single()
    }

    @Test
    fun weightAndBodyFatAreSavedAndReadBackPerDay() {
        val screen = Robolectric.buildActivity(Screen::class.java).get()
        val presenter = loggedInPresenter(screen)

        save(presenter, screen, day(10), MeasurementType.WEIGHT to 64.5f, MeasurementType.BODY_FAT to 21.0f)
        // The input dialog leaves body fat out when the field is empty.
        save(presenter, screen, day(11), MeasurementType.WEIGHT to 63.2f, MeasurementType.BODY_FAT to null)

        // Loading the whole month returns both days, and toWeightMap keys them by date in
        // ascending order.
        val byDate = presenter.toWeightMap(load(presenter, screen, day(1), day(31)))
        assertEquals(listOf(64.5f, 63.2f), byDate.values.map { it.weight })
        // The day saved with a null body fat keeps null, not 0.
        assertEquals(listOf(21.0f, null), byDate.values.map { it.bodyFat })
        assertEquals(listOf(day(10).time, day(11).time), byDate.keys.toList())
    }

    @Test
    fun bloodPressureIsSavedAndReadBack() {
        val screen = Robolectric.buildActivity(Screen::class.java).get()
        val presenter = loggedInPresenter(screen)

        save(presenter, screen, day(3), MeasurementType.BLOOD_PRESSURE_HEIGHT to 128f, MeasurementType.BLOOD_PRESSURE_LOW to 82f)
        save(presenter, screen, day(4), MeasurementType.BLOOD_PRESSURE_HEIGHT to 117f, MeasurementType.BLOOD_PRESSURE_LOW to 76f)

        // The high reading lands in highestBloodPressure and the low one in lowestBloodPressure,
        // day by day.
        val byDate = presenter.toBloodPressureMap(load(presenter, screen, day(1), day(31)))
        assertEquals(listOf(128f, 117f), byDate.values.map { it.highestBloodPressure })
        assertEquals(listOf(82f, 76f), byDate.values.map { it.lowestBloodPressure })
    }

    @Test
    fun bodyTemperatureIsSavedAndReadBack() {
        val screen = Robolectric.buildActivity(Screen::class.java).get()
        val presenter = loggedInPresenter(screen)

        save(presenter, screen, day(20), MeasurementType.BODY_TEMPERATURE to 36.5f)
        save(presenter, screen, day(21), MeasurementType.BODY_TEMPERATURE to 37.2f)

        // The range is exactly the two saved days, and both ends are included.
        val byDate = presenter.toBodyTemperatureMap(load(presenter, screen, day(20), day(21)))
        assertEquals(listOf(36.5f, 37.2f), byDate.values.map { it.bodyTemperature })
    }

    @Test
    fun exerciseIsUpdatedWithCA164AndReadBackWithCA163() {
        val screen = Robolectric.buildActivity(Screen::class.java).get()
        val presenter = loggedInPresenter(screen)

        presenter.updateExercise(RecordExerciseUpdateModel("2024-05-10", ActivityKind.RUNNING, 30, false, 250f))
        // Waiting after each update keeps the two confirmations in the order sent.
        UseCaseTestSupport.await { screen.calories.size == 1 }
        presenter.updateExercise(RecordExerciseUpdateModel("2024-05-11", ActivityKind.RUNNING, 45, false, 400f))
        UseCaseTestSupport.await { screen.calories.size == 2 }
        assertEquals(listOf(250f, 400f), screen.calories)

        // Asks for three days, the last of which has no activity.
        presenter.requestExercise(day(10), day(12))
        UseCaseTestSupport.await { screen.exercises.isNotEmpty() }
        // Only the days with an activity become rows of the exercise list.
        val daily = presenter.createDailyRecords(screen.exercises.single(), day(10), day(12))
        // 30 and 45 are the values passed in the two update models, read back as each day's
        // running time.
        assertEquals(listOf(30f, 45f), daily.values.map { it.works[ActivityKind.RUNNING]?.time })
        assertEquals(listOf(250f, 400f), daily.values.map { it.works[ActivityKind.RUNNING]?.calorie })
    }
}
