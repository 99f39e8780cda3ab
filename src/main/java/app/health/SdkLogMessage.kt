package app.health

/**
 * SDKのログメッセージID
 */
enum class SdkLogMessage(val resourceId: Int) {
    /**
     * SDKからデータを取得する前
     */
    BEFORE_RETRIEVING_DATA_WITH_SDK(R.string.log_sdk_001),
    /**
     * SDKからデータを取得した後
     */
    AFTER_GETTING_THE_DATA_WITH_THE_SDK(R.string.log_sdk_002),
    /**
     * 睡眠品質測定記録登録リクエスト生成完了
     */
    CREATED_REQUEST_FOR_SLEEP_QUALITY_RECORD(R.string.log_sdk_003),
    /**
     * 睡眠時の音声削除完了
     */
    DELETED_AUDIO_FILES(R.string.log_sdk_004),
    /**
     * 睡眠品質測定記録登録開始
     */
    START_REGISTERING_SLEEP_QUALITY_MEASUREMENT_RECORD(R.string.log_sdk_005),
    /**
     * 睡眠品質測定記録登録成功
     */
    SUCCEEDED_IN_REGISTERING_SLEEP_QUALITY_MEASUREMENT_RECORD(R.string.log_sdk_006),
    /**
     * 睡眠品質測定記録登録失敗
     */
    FAILED_TO_REGISTER_SLEEP_QUALITY_MEASUREMENT_RECORD(R.string.log_sdk_007),
    /**
     * 登録対象の睡眠記録取得前
     */
    BEFORE_GETTING_THE_SLEEP_RECORD_TO_REGISTER(R.string.log_sdk_008),
    /**
     * 登録対象の睡眠記録取得後
     */
    AFTER_GETTING_THE_SLEEP_RECORD_TO_REGISTER(R.string.log_sdk_009),
    /**
     * 睡眠記録登録生成完了
     */
    CREATED_REQUEST_FOR_SLEEP_RECORD(R.string.log_sdk_010),
    /**
     * 睡眠記録登録開始
     */
    START_REGISTERING_SLEEP_RECORD(R.string.log_sdk_011),
    /**
     * 睡眠記録登録成功
     */
    SUCCEEDED_IN_REGISTERING_SLEEP_RECORD(R.string.log_sdk_012),
    /**
     * 睡眠記録登録失敗
     */
    FAILED_TO_REGISTER_SLEEP_RECORD(R.string.log_sdk_013),
    /**
     * SDK データ削除完了
     */
    CLEARED_SDK_DATA(R.string.log_sdk_014),
}
