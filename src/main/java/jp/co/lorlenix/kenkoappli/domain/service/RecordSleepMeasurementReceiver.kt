/*
 * Handles scheduled sleep-measurement alarms by forwarding them to an already running
 * RecordSleepMeasurementService. It gets the service through peekService, maps the intent's
 * event_type_id extra to a ScheduledEvent, and calls the matching service action.
 */
package jp.co.lorlenix.kenkoappli.domain.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.AppLogger

class RecordSleepMeasurementReceiver : BroadcastReceiver() {

    companion object {
        private val TAG = RecordSleepMeasurementReceiver::class.java.simpleName
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        AppLogger.logVerbose(TAG, "Called onReceive method.")

        if (context == null) {
            AppLogger.logWarning(TAG, "Context is null.")
            return
        }

        // peekService does not start the service; it returns a binder only when one is already
        // available, so alarms that arrive without a running service are ignored.
        val binder = peekService(context, Intent(context, RecordSleepMeasurementService::class.java))
        if (binder !is RecordSleepMeasurementService.LocalBinder) {
            AppLogger.logWarning(TAG, "RecordSleepMeasurementService is not present.")
            return
        }
        val service = binder.getService()

        // A missing extra passes -1 to fromId, and a null intent yields null directly; a null
        // result is only logged below.
        val eventType = intent?.getIntExtra("event_type_id", -1)?.let {
            RecordSleepMeasurementService.ScheduledEvent.fromId(it)
        }
        AppLogger.logVerbose(TAG, "EventType: $eventType")
        when (eventType) {
            RecordSleepMeasurementService.ScheduledEvent.FALLING_ASLEEP_MUSIC_STOP ->
                service.stopAlarmMusicFallingAsleep()
            RecordSleepMeasurementService.ScheduledEvent.ALARM_MUSIC_START_CHECK ->
                service.startAlarmMusicCheckAction()
            RecordSleepMeasurementService.ScheduledEvent.SNOOZE_MUSIC_START ->
                service.startSnoozeMusicAction()
            RecordSleepMeasurementService.ScheduledEvent.SLEEP_MEASUREMENT_TIME_LIMIT ->
                service.stopMeasurementTimeLimitAction()
            null ->
                AppLogger.logWarning(TAG, "EventType is null.")
        }
    }
}
