/*
 * Names the recording-related actions, from starting and periodic notifications to stopping and
 * deleting audio files or snore analyses.
 */
package app.snore.audio

/**
 * 録音に関するアクションの種類を定義する列挙型。
 */
enum class RecordingAction {
    START_RECORDING,
    PERIODIC_NOTIFICATION,
    TIMER_RESTART_RECORDING,
    CHANGING_PARAMETER,
    STOP_RECORDING,
    DELETE_AUDIO_FILE,
    DELETE_SNORE_ANALYSIS
}
