package app.model2

import app.health.SleepSound
import java.io.Serializable

/**
 * 睡眠の自動記録用の設定オブジェクト
 *
 */
data class SleepAutoTrackingSetting(
    var wakeUpTime: Int = 390, // 起床時間
    var shouldStartingAlarm: Boolean = true, //アラームを開始するか
    var alarmMusic: SleepSound.AlarmSound = SleepSound.AlarmSound.ALARM, //アラーム音楽
    var alarmStartTime: Int = 10, //アラーム開始時間
    var isSnoozeValid: Boolean = true, //次のアラームを繰り返すかどうか
    var snoozeStartTime: Int = 5, //スヌーズ開始時間
    var shouldStartingFallingAsleepMusic: Boolean = true, //寝かしつけ音楽を開始するかどうか
    var fallingAsleepMusic: SleepSound.LullabySound = SleepSound.LullabySound.RED_DRAGONFLY, //入眠曲
    var fallingAsleepMusicPlayTime: Int = 5, //再生時間
    var shouldRecordingSnoringAndAmbientSounds: Boolean = true, //いびきと環境音を録音するかどうか
    var shouldConnectingDevice: Boolean = false, //device connecting flag
    var deviceName: String? = null //connected device name
) : Serializable
