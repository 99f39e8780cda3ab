/*
 * Runs one night's sleep measurement as a service that is both started and bound. start passes the
 * settings in an intent, and onStartCommand records startDate, starts the presenter and schedules
 * timed events, whose receiver later calls the public action methods. startDate marks a
 * measurement in progress: it is set once per start and cleared by finishSleepMeasurement, and
 * most methods return early without it. The screen calls in through the binder and watches
 * companion LiveData for temperature, music state and end date. During the alarm window the
 * service asks the presenter about shallow sleep each minute until the wake-up time forces the
 * alarm.
 */
package jp.co.lorlenix.kenkoappli.domain.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AppLogger
import app.compat.getSerializableExtraCompat
import app.health.AuthAction
import app.health.MealType
import app.health.ScreenTransition
import app.measure.RecordSleepDevicePresenter
import app.measure.SleepDeviceView
import app.model2.DialogModel
import app.model2.GoalProfileModel
import app.model2.SleepAutoTrackingSetting
import app.model2.SleepMeasurementResult
import app.model2.UserProfileModel
import sensor.Temp
import java.util.Calendar
import java.util.Date

/**
 * 睡眠計測サービス.
 * 計測中はセンサー・録音を動かし、入眠音・アラーム・スヌーズを鳴らす。予定された事象は
 * AlarmManager から RecordSleepMeasurementReceiver を経て届く。
 */
class RecordSleepMeasurementService : LifecycleService(), SleepDeviceView {

    /** 再生中の音楽の種別. */
    enum class MusicMode { NONE, FALLING_ASLEEP, ALARM, SNOOZE }

    /** AlarmManager で予定する事象. */
    enum class ScheduledEvent(val id: Int) {
        /**
         * Each id is both the PendingIntent request code and the event_type_id extra, so ids must
         * stay distinct: a shared id would make two events replace and cancel each other.
         */
        FALLING_ASLEEP_MUSIC_STOP(1),
        ALARM_MUSIC_START_CHECK(2),
        SNOOZE_MUSIC_START(3),
        SLEEP_MEASUREMENT_TIME_LIMIT(4);

        companion object {
            fun fromId(id: Int): ScheduledEvent? = values().firstOrNull { it.id == id }
        }
    }

    open inner class LocalBinder : Binder() {
        /**
         * Hands a bound client this service instance, so the screen calls stopAlarm, pauseMusic
         * and the other methods directly.
         */
        fun getService(): RecordSleepMeasurementService = this@RecordSleepMeasurementService
    }

    inner class RecordSleepMeasurementBinder : LocalBinder()

    private val binder = RecordSleepMeasurementBinder()

    private lateinit var presenter: RecordSleepDevicePresenter
    private var settings: SleepAutoTrackingSetting? = null
    private var useDevice = false
    private var recordSnore = false
    /**
     * Non-null from onStartCommand until finishSleepMeasurement; onStartCommand, startAlarm,
     * onShallowSleepChecked and onDestroy check it to tell whether a measurement is in progress.
     */
    private var startDate: Date? = null
    private var player: MediaPlayer? = null
    private var musicMode = MusicMode.NONE
    private var snoozeCount = 0

    override fun onCreate() {
        super.onCreate()
        // Every listener on: the night's samples are stored and the temperature reaches the screen.
        presenter = RecordSleepDevicePresenter(this, true, true, true, true, view = this)
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // start is called on every settings load of the screen: a running measurement goes on.
        // Not sticky: a killed measurement is not restarted with a null intent.
        if (startDate != null) return START_NOT_STICKY
        val settings = intent.getSerializableExtraCompat(EXTRA_SETTINGS, SleepAutoTrackingSetting::class.java)
            ?: return START_NOT_STICKY
        this.settings = settings
        useDevice = intent.getBooleanExtra(EXTRA_USE_DEVICE, false)
        recordSnore = intent.getBooleanExtra(EXTRA_RECORD_SNORE, false)
        // One timestamp serves as the start date, the presenter's start and the base of every
        // scheduled offset, so they agree.
        val now = Date()
        startDate = now
        // running is cleared only in onDestroy, so isRunning stays true after a finish until the
        // service is stopped.
        running = true
        AppLogger.logVerbose(TAG, "start -> useDevice: $useDevice, recordSnore: $recordSnore")

        // The phone's accelerometer measures unless the sensor device does.
        presenter.startMeasuring(!useDevice, useDevice, recordSnore, startMeasuringDate = now)

        if (settings.shouldStartingFallingAsleepMusic) {
            playMusic(MusicMode.FALLING_ASLEEP, settings.fallingAsleepMusic.rawResourceId)
            // The stop fires fallingAsleepMusicPlayTime minutes later; 30 gives now plus 1,800,000
            // ms.
            schedule(ScheduledEvent.FALLING_ASLEEP_MUSIC_STOP,
                now.time + settings.fallingAsleepMusicPlayTime * MINUTE)
        }
        if (settings.shouldStartingAlarm) {
            // With wakeUpTime 420 and alarmStartTime 30, a start at 23:00 gives a wake-up at 7:00
            // the next day and a first check at 6:30; a start inside the window gives a time
            // already past, which AlarmManager delivers at once.
            schedule(ScheduledEvent.ALARM_MUSIC_START_CHECK, alarmWindowStart(settings, now).time)
        }
        // After 24 hours stopMeasurementTimeLimitAction ends the measurement if nothing ended it
        // earlier.
        schedule(ScheduledEvent.SLEEP_MEASUREMENT_TIME_LIMIT, now.time + TIME_LIMIT)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        if (startDate != null) {
            // Stopped without finishSleepMeasurement: sensors and recording end here.
            presenter.stopMeasurement()
        }
        releasePlayer()
        cancelAll()
        running = false
        super.onDestroy()
    }

    // --------------------------------------------------------------------------------
    // Scheduled events (RecordSleepMeasurementReceiver)
    // --------------------------------------------------------------------------------

    fun stopAlarmMusicFallingAsleep() {
        // If the alarm has already replaced the falling-asleep music, this scheduled stop does
        // nothing.
        if (musicMode == MusicMode.FALLING_ASLEEP) stopMusic()
    }

    /** アラーム時間帯: 浅い眠りなら鳴らし、起床時刻では必ず鳴らす. */
    fun startAlarmMusicCheckAction() {
        val settings = settings ?: return
        val start = startDate ?: return
        val now = Date()
        // The wake-up date is reckoned from the start date, so it is the first wake-up time after
        // the measurement began, and reaching it rings regardless of sleep depth.
        if (!now.before(wakeUpDate(settings, start))) {
            startAlarm(MusicMode.ALARM)
        } else {
            // The answer comes back through onShallowSleepChecked, which rings or schedules the
            // next check.
            presenter.isShallowSleep(useDevice, now)
        }
    }

    fun startSnoozeMusicAction() {
        // Counted before startAlarm's checks, so a snooze event is counted even when no music
        // starts.
        snoozeCount++
        startAlarm(MusicMode.SNOOZE)
    }

    fun stopMeasurementTimeLimitAction() {
        finishSleepMeasurement()
    }

    // --------------------------------------------------------------------------------
    // Screen operations
    // --------------------------------------------------------------------------------

    fun stopAlarm() {
        // Only an alarm or snooze is stopped here; falling-asleep music is left alone.
        if (musicMode != MusicMode.ALARM && musicMode != MusicMode.SNOOZE) return
        stopMusic()
        val settings = settings ?: return
        if (settings.isSnoozeValid) {
            // A new snooze replaces any pending one because both use the same request code;
            // snoozeStartTime 5 gives the tap time plus 300,000 ms.
            schedule(ScheduledEvent.SNOOZE_MUSIC_START, System.currentTimeMillis() + settings.snoozeStartTime * MINUTE)
        }
    }

    fun pauseMusic() {
        player?.takeIf { it.isPlaying }?.pause()
        musicState.value = Pair(musicMode, false)
    }

    fun resumeMusic() {
        player?.start()
        musicState.value = Pair(musicMode, player != null)
    }

    /** 計測終了: 計測期間を保存し、結果を残して画面へ終了日時を通知する. */
    fun finishSleepMeasurement() {
        // A second call returns here, so the result is saved only once per start.
        val start = startDate ?: return
        // Cleared first so later callbacks and scheduled actions see no measurement and return
        // early.
        startDate = null
        releasePlayer()
        musicMode = MusicMode.NONE
        cancelAll()
        val period = presenter.getSleepPeriod()
        // The end comes from the presenter's sleep period, not from the current time.
        val end = period.toDate
        presenter.saveResult(
            SleepMeasurementResult(start, end, useDevice, recordSnore, snoozeCount, settings?.wakeUpTime ?: 0)
        )
        finishDate.value = end
    }

    // --------------------------------------------------------------------------------
    // SleepDeviceView
    // --------------------------------------------------------------------------------

    override fun onTemperature(temp: Temp) {
        temperature.value = temp.value
    }

    override fun onShallowSleepChecked(checked: Boolean) {
        if (startDate == null) return
        if (checked) {
            startAlarm(MusicMode.ALARM)
        } else {
            // Not yet shallow: ask again one minute later, until the wake-up check in
            // startAlarmMusicCheckAction forces the alarm.
            schedule(ScheduledEvent.ALARM_MUSIC_START_CHECK, System.currentTimeMillis() + MINUTE)
        }
    }

    override fun showDialogModel(dialogModel: DialogModel) {}
    override fun onDialogModelRequested(dialogModel: DialogModel) {}
    override fun onDialogModelNotified(dialogModel: DialogModel) {}
    override fun showErrorMessage(message: String?) {}
    override fun showValidationErrors(model: GoalProfileModel) {}
    override fun showSessionExpiredDialog(dialogModel: DialogModel) {}
    override fun showPlayStoreDialog(dialogModel: DialogModel) {}
    override fun showServerErrorDialog() {}
    override fun onDialogModelShown(dialogModel: DialogModel) {}
    override fun onUserProfileLoaded(userProfileModel: UserProfileModel) {}
    override fun onWalkThroughRequested() {}
    override fun onAccountAction(code: AuthAction?) {}
    override fun onTodayMealTypeChanged(mealType: MealType) {}
    override fun onTransitionRequested(transition: ScreenTransition, params: Map<String, Any>) {}
    override fun onOpenOrganizationTop() {}

    // --------------------------------------------------------------------------------
    // Music and schedule
    // --------------------------------------------------------------------------------

    private fun startAlarm(mode: MusicMode) {
        val settings = settings ?: return
        // An alarm or snooze already playing is not restarted, but falling-asleep music is
        // replaced; snooze plays the alarm music too.
        if (startDate == null || musicMode == MusicMode.ALARM || musicMode == MusicMode.SNOOZE) return
        playMusic(mode, settings.alarmMusic.rawResourceId)
    }

    private fun playMusic(mode: MusicMode, resourceId: Int) {
        releasePlayer()
        musicMode = mode
        // MediaPlayer.create gives null when the sound can't be prepared.
        player = MediaPlayer.create(this, resourceId)?.apply {
            isLooping = true
            start()
        }
        // When create gave null, musicMode still holds the new mode while the state reports not
        // playing.
        musicState.value = Pair(mode, player != null)
    }

    private fun stopMusic() {
        releasePlayer()
        // The state carries the mode that was playing before it is reset, so observers learn which
        // music stopped.
        musicState.value = Pair(musicMode, false)
        musicMode = MusicMode.NONE
    }

    private fun releasePlayer() {
        player?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        player = null
    }

    private fun pendingIntent(event: ScheduledEvent): PendingIntent {
        val intent = Intent(this, RecordSleepMeasurementReceiver::class.java)
            .putExtra("event_type_id", event.id)
        // The request code is the event id and the intent carries the same extra, so scheduling an
        // event again replaces its alarm and cancel finds it.
        return PendingIntent.getBroadcast(this, event.id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun schedule(event: ScheduledEvent, atMillis: Long) {
        val alarmManager = getSystemService(AlarmManager::class.java)
        // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the wall-clock time and wakes the
        // device even in Doze.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, pendingIntent(event))
    }

    private fun cancelAll() {
        val alarmManager = getSystemService(AlarmManager::class.java)
        ScheduledEvent.values().forEach { alarmManager.cancel(pendingIntent(it)) }
    }

    companion object {
        private val TAG = RecordSleepMeasurementService::class.java.simpleName
        private const val EXTRA_SETTINGS = "settings"
        private const val EXTRA_USE_DEVICE = "use_device"
        private const val EXTRA_RECORD_SNORE = "record_snore"
        private const val MINUTE = 60 * 1000L
        /** 計測の上限 (24時間). */
        private const val TIME_LIMIT = 24 * 60 * MINUTE

        /**
         * Companion state outlives each service instance, so the screen can observe before
         * binding; LiveData keeps its last value, so a new observer gets the previous end date or
         * music state.
         */
        private var running = false
        private val temperature = MutableLiveData<Float?>()
        private val musicState = MutableLiveData<Pair<MusicMode, Boolean>>()
        private val finishDate = MutableLiveData<Date?>()

        fun isRunning(): Boolean = running

        fun start(context: Context, settings: SleepAutoTrackingSetting, useDevice: Boolean, recordSnore: Boolean) {
            context.startService(Intent(context, RecordSleepMeasurementService::class.java)
                .putExtra(EXTRA_SETTINGS, settings)
                .putExtra(EXTRA_USE_DEVICE, useDevice)
                .putExtra(EXTRA_RECORD_SNORE, recordSnore))
        }

        /**
         * Flags 0 leave out BIND_AUTO_CREATE, so binding alone does not create the service and
         * connects only once start has it running.
         */
        fun bind(context: Context, connection: ServiceConnection): Boolean =
            context.bindService(Intent(context, RecordSleepMeasurementService::class.java), connection, 0)

        fun stop(context: Context) {
            // Stopping leads to onDestroy, which ends sensors if no finish happened, without
            // saving a result.
            context.stopService(Intent(context, RecordSleepMeasurementService::class.java))
        }

        fun temperatureLiveData(): LiveData<Float?> = temperature

        fun musicStateLiveData(): LiveData<Pair<MusicMode, Boolean>> = musicState

        fun sleepMeasurementFinishLiveData(): LiveData<Date?> = finishDate

        /** 起床時刻 (次に来るもの). */
        internal fun wakeUpDate(settings: SleepAutoTrackingSetting, from: Date): Date {
            val calendar = Calendar.getInstance().apply {
                // wakeUpTime is minutes from midnight: 420 gives 7:00 on the day of from.
                time = from
                set(Calendar.HOUR_OF_DAY, settings.wakeUpTime / 60)
                set(Calendar.MINUTE, settings.wakeUpTime % 60)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // A time before from moves to the next day, so from 23:00 with 7:00 gives 7:00
            // tomorrow; an equal time stays on the same day.
            if (calendar.time.before(from)) calendar.add(Calendar.DATE, 1)
            return calendar.time
        }

        /** アラーム時間帯の開始 (起床時刻の alarmStartTime 分前). */
        internal fun alarmWindowStart(settings: SleepAutoTrackingSetting, from: Date): Date =
            Date(wakeUpDate(settings, from).time - settings.alarmStartTime * MINUTE)
    }
}
