/*
 * Drives the sleep measurement service under Robolectric through one night, in order. The
 * companion start only queues an intent, which startedService turns into a created and started
 * instance; later steps call that instance's methods directly. Alarms are checked through the
 * AlarmManager shadow, each identified by the "event_type_id" extra of its pending intent. Music
 * and finish state are read from the class-level live data and isRunning, which carry over from
 * step to step, so the steps must run in the order written.
 */
package jp.co.lorlenix.kenkoappli.domain.service

import android.app.AlarmManager
import android.content.Intent
import app.measure.RecordSleepDevicePresenter
import jp.co.lorlenix.kenkoappli.domain.service.RecordSleepMeasurementService.ScheduledEvent.*
import app.model2.SleepAutoTrackingSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A night's measurement as the measurement screen drives it: start schedules the falling-asleep stop, the alarm
 * window and the time limit; the alarm snoozes; finishing stores the measured period and ends the schedule.
 */
@RunWith(RobolectricTestRunner::class)
class RecordSleepMeasurementServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * start is called with both booleans false. Robolectric then builds the service from the
     * intent the shadow recorded and runs onCreate, then onStartCommand with flags 0 and start id
     * 1.
     */
    private fun startedService(settings: SleepAutoTrackingSetting): RecordSleepMeasurementService {
        RecordSleepMeasurementService.start(app, settings, false, false)
        val intent: Intent = shadowOf(app).nextStartedService
        return Robolectric.buildService(RecordSleepMeasurementService::class.java, intent)
            .create().startCommand(0, 1).get()
    }

    /**
     * A missing extra gives -1. The ids are sorted so the comparison does not depend on the order
     * the alarms were set, which means expected lists must be written in ascending id order.
     */
    private fun scheduledEvents() = alarms.scheduledAlarms.map {
        shadowOf(it.operation).savedIntent.getIntExtra("event_type_id", -1)
    }.sorted()

    @Test
    fun aNightFromStartToFinish() {
        // The app's sounds can be prepared, as on a phone: Robolectric's player knows no media until told.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo() }
        // Times are in minutes: 6 * 60 = 360 is 06:00, so the window checked below opens at 360 -
        // 30 = 330, that is 05:30.
        val settings = SleepAutoTrackingSetting(wakeUpTime = 6 * 60, alarmStartTime = 30, fallingAsleepMusicPlayTime = 10)
        val service = startedService(settings)

        assertTrue(RecordSleepMeasurementService.isRunning())
        assertEquals(
            listOf(FALLING_ASLEEP_MUSIC_STOP.id, ALARM_MUSIC_START_CHECK.id, SLEEP_MEASUREMENT_TIME_LIMIT.id),
            scheduledEvents()
        )
        assertEquals(
            Pair(RecordSleepMeasurementService.MusicMode.FALLING_ASLEEP, true),
            RecordSleepMeasurementService.musicStateLiveData().value
        )
        // The alarm window opens alarmStartTime minutes before the wake-up time.
        val check = alarms.scheduledAlarms.first {
            shadowOf(it.operation).savedIntent.getIntExtra("event_type_id", -1) ==
                RecordSleepMeasurementService.ScheduledEvent.ALARM_MUSIC_START_CHECK.id
        }
        // triggerAtTime is in epoch milliseconds; Calendar reads it in the default time zone, so
        // the hour and minute are compared as local time.
        val windowStart = java.util.Calendar.getInstance().apply { timeInMillis = check.triggerAtTime }
        assertEquals(5, windowStart.get(java.util.Calendar.HOUR_OF_DAY))
        assertEquals(30, windowStart.get(java.util.Calendar.MINUTE))

        // A second start from the screen leaves the running measurement as it is.
        RecordSleepMeasurementService.start(app, settings.copy(wakeUpTime = 0), false, false)
        // The second request goes to the same instance with start id 2; the alarm count staying at
        // three shows the new settings added no alarms.
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        assertEquals(3, scheduledEvents().size)

        service.stopAlarmMusicFallingAsleep()
        assertEquals(false, RecordSleepMeasurementService.musicStateLiveData().value?.second)

        // The snooze rings; stopping it schedules the next one.
        service.startSnoozeMusicAction()
        assertEquals(
            Pair(RecordSleepMeasurementService.MusicMode.SNOOZE, true),
            RecordSleepMeasurementService.musicStateLiveData().value
        )
        service.stopAlarm()
        assertTrue(RecordSleepMeasurementService.ScheduledEvent.SNOOZE_MUSIC_START.id in scheduledEvents())

        service.finishSleepMeasurement()
        // Runs the work queued on the main thread, so anything the finish posts is delivered
        // before the live data and the alarms are read.
        ShadowLooper.idleMainLooper()
        assertNotNull(RecordSleepMeasurementService.sleepMeasurementFinishLiveData().value)
        assertEquals(emptyList<Int>(), scheduledEvents())
        val result = RecordSleepDevicePresenter(service, view = service).getResult()
        assertNotNull(result)
        assertFalse(result!!.useDevice)
        assertEquals(1, result.sleepTwiceCount)
        assertEquals(6 * 60, result.wakeTime)
        // assertFalse on before lets start and end be equal, as they can be when the whole night
        // runs within one test instant.
        assertFalse(result.sleepQualityRecordEndDate.before(result.sleepQualityRecordStartDate))

        RecordSleepMeasurementService.stop(app)
        service.onDestroy()
        assertFalse(RecordSleepMeasurementService.isRunning())
    }
}
