/*
 * Screen for an ongoing sleep measurement. It reads the device and snore flags from the intent,
 * asks the presenter for settings, and then starts and binds RecordSleepMeasurementService. The
 * service's temperature, music-state and finish LiveData drive what the view shows. While resumed,
 * a Timer refreshes the clock each minute; onPause cancels it and unbinds, and onResume rebinds
 * only if the service is still running. When the service reports that it has finished, the screen
 * unbinds, stops the service and moves on to the wellness check.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import app.analytics.AppLogger
import app.analytics.DateUtil
import app.analytics.ReproEventTracker
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import app.binding.SwipeButtonScreenBinding
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.domain.service.RecordSleepMeasurementService
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SwipeableButton
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.measure.RecordSleepDevicePresenter
import app.measure.SleepDeviceView
import app.model2.SleepAutoTrackingSetting
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt

/**
 * オートトラッキング(端末)：睡眠計測(タッチ操作)画面のアクティビティ.
 */
internal class RecordSleepMeasurementActivity : BaseActivity(),
		SwipeableButton.OnSwipeListener,
		SleepDeviceView {

	/**
	 * 音楽の表示状態.
	 */
	enum class MusicDisplayState {
		/** 入眠音再生状態 */
		FALLING_ASLEEP_ON_START,
		/** 入眠音停止状態 */
		FALLING_ASLEEP_ON_PAUSE,
		/** アラーム有効状態 */
		ALARM_ON,
		/** アラーム無効状態 */
		ALARM_OFF,
	}

	/**
	 * 本画面のビューインタフェース
	 */
	private lateinit var binding: SwipeButtonScreenBinding

	/** プレゼンター. */
	private lateinit var presenter: RecordSleepDevicePresenter

	/** メインカウントアップタイマー. */
	private var timer: Timer? = null

	/** 毎分カウントアップタイマー. */
	private var minuteTask: MinuteTimerTask? = null

	/** 設定. */
	private var settings: SleepAutoTrackingSetting? = null

	/** センサー(マイフリ)計測判定. */
	private var useDevice = false

	/** いびき計測判定. */
	private var recordSnore = false

	/** 睡眠計測サービス. */
	private lateinit var service: RecordSleepMeasurementService

	/** 睡眠計測サービスバインド判定. */
	private var serviceBound = false


	/** ハンドラ */
	val handler: Handler = Handler(Looper.getMainLooper())

	/** ランナブル */
	val runnable = Runnable {
		// Posted to the main-looper handler by MinuteTimerTask, because Timer runs its tasks on
		// its own background thread and views must be updated on the main thread.
		showDateTime(Date())
	}

	/** サービスとの通信用コネクション.  */
	private val serviceConnection = object : ServiceConnection {
		override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
			AppLogger.logVerbose(TAG, "Called onServiceConnected method.")
			// The binder is cast to the service's own binder type. The service field is assigned
			// only here, so every later call on it also checks ::service.isInitialized.
			val localBinder = binder as RecordSleepMeasurementService.RecordSleepMeasurementBinder
			service = localBinder.getService()
		}

		// Only logs. serviceBound and service keep their current values.
		override fun onServiceDisconnected(name: ComponentName?) {
			AppLogger.logVerbose(TAG, "Called onServiceDisconnected method.")
		}
	}

	/**
	 * 音楽表示切替.
	 */
	private fun changeMusicDisplay(state: MusicDisplayState) {
		AppLogger.logVerbose(TAG, "changeMusicDisplay -> MusicDisplayState: $state")
		val musicStatusId: Int
		val musicNameId: Int
		val visible: Boolean
		val enabled: Boolean
		val checked: Boolean
		// Both falling-asleep states show the music-on status and the control button, differing
		// only in its checked state. Both alarm states hide the button, and ALARM_OFF also dims
		// the thumbnail and texts to 0.35 alpha.
		when (state) {
			MusicDisplayState.FALLING_ASLEEP_ON_START -> {
				musicStatusId = R.string.falling_asleep_music_status_on
				// Falls back to 0 when settings or the music is null, so the name text is left
				// unchanged below.
				musicNameId = settings?.fallingAsleepMusic?.resourceId ?: 0
				visible = true
				enabled = true
				checked = true
			}
			MusicDisplayState.FALLING_ASLEEP_ON_PAUSE -> {
				musicStatusId = R.string.falling_asleep_music_status_on
				musicNameId = settings?.fallingAsleepMusic?.resourceId ?: 0
				visible = true
				enabled = true
				checked = false
			}
			MusicDisplayState.ALARM_ON -> {
				musicStatusId = R.string.alarm_music_status_off
				musicNameId = settings?.alarmMusic?.resourceId ?: 0
				visible = false
				enabled = true
				checked = false
			}
			MusicDisplayState.ALARM_OFF -> {
				musicStatusId = R.string.alarm_music_status_off
				musicNameId = settings?.alarmMusic?.resourceId ?: 0
				visible = false
				enabled = false
				checked = false
			}
		}
		val alpha = if (enabled) 1f else 0.35f
		with(binding) {
			statusText.setText(musicStatusId)
			if (musicNameId > 0) {
				nameText.setText(musicNameId)
			}
			musicControlButton.visibility = if (visible) View.VISIBLE else View.GONE
			musicControlButton.isChecked = checked
			thumbnailImage.alpha = alpha
			statusText.alpha = alpha
			nameText.alpha = alpha
		}
	}

	/**
	 * 毎分のカウントアップタイマー開始.
	 */
	private fun startMinuteTimer() {
		// Aligns the first tick to the next whole minute. For example, at 10:15:42.300 the
		// calendar becomes 10:16:00.000, so the first delay is 17,700 ms and later ticks come
		// every 60,000 ms.
		val date = Date()
		val calendar = Calendar.getInstance()
			.apply {
				time = date
				add(Calendar.MINUTE, 1)
				set(Calendar.SECOND, 0)
				set(Calendar.MILLISECOND, 0)
			}
		var timerInterval = calendar.timeInMillis - date.time
		// Clamps to 0 so that scheduleAtFixedRate never receives a negative delay.
		if (timerInterval < 0) {
			timerInterval = 0
		}
		// A new Timer is created on every onResume. cancelTimers in onPause is what keeps old
		// timers from piling up.
		timer = Timer()
		minuteTask = MinuteTimerTask()
			.apply {
				timer?.scheduleAtFixedRate(this, timerInterval, 1000 * 60)
			}
	}

	/**
	 * リスナーのセットアップ.
	 */
	private fun setupListeners() {
		binding.musicControlButton.setOnClickListener {
			// The CheckBox has already toggled when the click listener runs. Becoming unchecked
			// (!isChecked == true) therefore means the user asked to pause.
			onMusicControlButtonClicked(!(it as CheckBox).isChecked)
		}
		binding.measurementFinishButton.listener = this
		binding.alarmStopButton.setOnClickListener {
			onAlarmStopClicked()
		}
	}

	/**
	 * 起床後調子確認へ遷移.
	 */
	private fun moveToWellnessCheck(date: Date) {
		startActivity(RecordSleepWellnessCheckActivity.createIntent(this, date))
		applyTransition(TransitionAnimation.PUSH_LEFT)
		// Finishing removes this screen, so back navigation from the wellness check does not
		// return to the measurement.
		finish()
	}

	/**
	 * アラーム停止.
	 */
	private fun onAlarmStopClicked() {
		// bind can succeed before onServiceConnected has assigned service, so both conditions are
		// required.
		if (serviceBound && ::service.isInitialized) {
			service.stopAlarm()
		}
	}

	/**
	 * 音楽のコントロールボタン押下.
	 */
	private fun onMusicControlButtonClicked(shouldPauseMusic: Boolean) {
		AppLogger.logVerbose(TAG, "Called onMusicControlButtonClicked method -> shouldPauseMusic: $shouldPauseMusic")
		if (serviceBound && ::service.isInitialized) {
			if (shouldPauseMusic) {
				service.pauseMusic()
			} else {
				service.resumeMusic()
			}
		} else {
			// Without a bound service, this resets the checkbox to the state it had before the
			// tap, undoing the toggle.
			binding.musicControlButton.isChecked = shouldPauseMusic
		}
	}

	/**
	 * 毎分カウントアップタイマー.
	 */
	inner class MinuteTimerTask : TimerTask() {
		override fun run() {
			handler.post(runnable)
		}
	}

	/**
	 * カウントアップタイマーキャンセル.
	 */
	private fun cancelTimers() {
		// Cancelling the Timer stops all of its scheduled tasks. The task is cancelled as well,
		// and both references are cleared for the next startMinuteTimer.
		timer?.cancel()
		minuteTask?.cancel()
		timer = null
		minuteTask = null
	}

	/**
	 * 設定情報の反映.
	 */
	private fun updateSettingsView(settings: SleepAutoTrackingSetting) {
		// アラーム予定を算出
		val calendar = Calendar.getInstance()
			.apply {
				// wakeUpTime is in minutes of the day, and the alarm start is that time minus
				// alarmStartTime minutes. For example, 390 and 30 give 06:30 minus 30, which is
				// 06:00. Calendar.add rolls over midnight, so 10 and 30 give 23:40.
				time = Date()
				set(Calendar.HOUR_OF_DAY, settings.wakeUpTime / 60)
				set(Calendar.MINUTE, settings.wakeUpTime % 60)
				set(Calendar.SECOND, 0)
				set(Calendar.MILLISECOND, 0)
				add(Calendar.MINUTE, -settings.alarmStartTime)
			}

		with(binding) {
			titleText.text = String.format(getString(R.string.alarm_boundary_text_title),
					calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))

			footerText.text = String.format(getString(R.string.alarm_boundary_text_description),
					getString(if (settings.isSnoozeValid) R.string.alarm_boundary_text_description_snooze_on
					else R.string.alarm_boundary_text_description_snooze_off))

			// Dims the alarm block when the alarm is not set to start.
			val enabled = settings.shouldStartingAlarm
			val alpha = if (enabled) 1f else 0.35f
			iconImage.alpha = alpha
			subtitleText.alpha = alpha
			titleText.alpha = alpha
			footerText.alpha = alpha
		}
	}

	/**
	 * 現在日時更新.
	 */
	private fun showDateTime(date: Date) {
		with(binding) {
			captionText.text = DateUtil.formatDateWeekdayJp(date)
			descriptionText.text = DateUtil.formatTimeText(date)
		}
	}

	/**
	 * サービスのスタート.
	 */
	private fun startSleepMeasurement(settings: SleepAutoTrackingSetting) {
		AppLogger.logVerbose(TAG, "Called startSleepMeasurement method")
		with(RecordSleepMeasurementService) {
			start(applicationContext, settings, useDevice, recordSnore)
			// start is called every time, but bind happens only once per bound period, so the
			// connection is not registered twice.
			if (!serviceBound) {
				serviceBound = bind(this@RecordSleepMeasurementActivity, serviceConnection)
			}
		}
	}

	/**
	 * サービスからのLiveData通知監視.
	 */
	private fun observeServiceLiveData() {
		with(RecordSleepMeasurementService) {
			temperatureLiveData().observe(this@RecordSleepMeasurementActivity) { temperature ->
				AppLogger.logVerbose(TAG, "Callback temperatureLiveData -> temperature: ${temperature}℃")
				if (temperature != null) {
					// Rounds to one decimal. For example, 36.46 becomes 364.6, then 365, then
					// 36.5.
					val roundTemperature = (temperature * 10).roundToInt() / 10f
					binding.labelText.text = roundTemperature.toString()
				} else {
					binding.labelText.setText(R.string.record_sleep_label_text)
				}
			}

			musicStateLiveData().observe(this@RecordSleepMeasurementActivity) { musicStatePair ->
				AppLogger.logVerbose(TAG, "musicStatePair: " + musicStatePair)
				// Music-state updates are ignored until onSettingsReceived has stored the
				// settings.
				settings?.let {
					when (musicStatePair.first) {
						RecordSleepMeasurementService.MusicMode.FALLING_ASLEEP -> {
							// When falling-asleep music reports false, the display switches to the
							// alarm state that matches the setting.
							if (musicStatePair.second.not()) {
								changeMusicDisplay(if (it.shouldStartingAlarm) MusicDisplayState.ALARM_ON else MusicDisplayState.ALARM_OFF)
							}
						}
						RecordSleepMeasurementService.MusicMode.ALARM, RecordSleepMeasurementService.MusicMode.SNOOZE -> {
							changeMusicDisplay(MusicDisplayState.ALARM_ON)
						}
						else -> {}
					}
					// The same flag chooses between the stop-alarm button and the swipe-to-finish
					// button, so exactly one of them is visible.
					if (musicStatePair.second) {
						binding.extraNoteText.setText(R.string.alarm_main_text_description_on)
						binding.measurementFinishButton.visibility = View.GONE
						binding.alarmStopButton.visibility = View.VISIBLE
					} else {
						binding.extraNoteText.setText(R.string.alarm_main_text_description_off)
						binding.alarmStopButton.visibility = View.GONE
						binding.measurementFinishButton.visibility = View.VISIBLE
					}
				}
			}

			sleepMeasurementFinishLiveData().observe(this@RecordSleepMeasurementActivity) {
				AppLogger.logVerbose(TAG, "Callback sleepMeasurementFinishLiveData -> it: " + it)
				// Unbinds before stopping the service, then hands the reported date to the
				// wellness check screen.
				if (serviceBound) {
					unbindService(serviceConnection)
					serviceBound = false
				}
				stop(applicationContext)
				moveToWellnessCheck(it!!)
			}
		}
	}

	// --------------------------------------------------------------------------------
	// BaseActivity
	// --------------------------------------------------------------------------------

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = SwipeButtonScreenBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// These keys must match those written in createIntent.
		useDevice = intent.getBooleanExtra(
			"use_device",
			false
		)
		recordSnore = intent.getBooleanExtra(
			"record_snore",
			false
		)

		presenter = RecordSleepDevicePresenter(this,
			false,
			false,
			false,
			view = this
		)

		setupListeners()
		observeServiceLiveData()
		// Loading the settings leads to onSettingsReceived, which starts the measurement.
		presenter.loadSettings()
	}

	override fun onPause() {
		super.onPause()

		// timerのキャンセル
		cancelTimers()

		// Unbinding here pairs with the rebind in onResume. The service keeps running because it
		// was started with start.
		if (serviceBound) {
			unbindService(serviceConnection)
			serviceBound = false
		}
	}

	override fun onResume() {
		super.onResume()

		// Only rebinds to a service that is already running. Starting a new measurement happens
		// only through onSettingsReceived.
		if (RecordSleepMeasurementService.isRunning() && !serviceBound) {
			serviceBound = RecordSleepMeasurementService.bind(this, serviceConnection)
		}

		// 現在日時を画面へ反映
		showDateTime(Date())
		// 毎分timerのスタート
		startMinuteTimer()
	}

	// --------------------------------------------------------------------------------
	// SwipeableButton.OnSwipeListener
	// --------------------------------------------------------------------------------

	override fun onSwipeComplete() {
		AppLogger.logVerbose(TAG, "Called onSwiped method")
		ReproEventTracker.trackSleepMeasurementStop()
		// Only asks the service to finish. Navigation happens later, when
		// sleepMeasurementFinishLiveData fires.
		if (serviceBound && ::service.isInitialized) {
			service.finishSleepMeasurement()
		}
	}

	// --------------------------------------------------------------------------------
	// SleepDeviceView
	// --------------------------------------------------------------------------------

	/**
	 * 設定情報の取得完了.
	 */
	override fun onSettingsReceived(settings: SleepAutoTrackingSetting) {
		this.settings = settings
		// Falling-asleep music takes priority over the alarm for the initial display. For example,
		// if both are enabled, FALLING_ASLEEP_ON_START is shown.
		changeMusicDisplay(
			if (settings.shouldStartingFallingAsleepMusic) MusicDisplayState.FALLING_ASLEEP_ON_START
			else if (settings.shouldStartingAlarm) MusicDisplayState.ALARM_ON
			else MusicDisplayState.ALARM_OFF
		)
		updateSettingsView(settings)
		// The measurement is started only when the presenter has no result.
		if (presenter.getResult() == null) {
			startSleepMeasurement(settings)
		}
	}

	companion object {
		/** ログ表示用 */
		private val TAG = RecordSleepMeasurementActivity::class.java.simpleName

		/**
		* 画面のインテント生成
		* @param context コンテキスト
		* @param useDevice センサー(マイフリ)計測判定
		* @param recordSnore いびき計測判定
		* @return インテント
		*/
		fun createIntent(context: Context?, useDevice: Boolean, recordSnore: Boolean): Intent {
			return Intent(context, RecordSleepMeasurementActivity::class.java)
				.apply {
					putExtra("use_device", useDevice)
					putExtra("record_snore", recordSnore)
					// CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen and
					// clears any activities above it, instead of stacking a second copy.
					addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
				}
			}
	}
}
