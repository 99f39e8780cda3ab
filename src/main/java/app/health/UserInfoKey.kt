package app.health

// ユーザー情報設定
enum class UserInfoKey(val label: String) {

    /**
     * ユーザー固有キー
     */
    USER_ID("ユーザー固有キー"),

    /**
     * 生年
     */
    YEAR("生年"),

    /**
     * 最新BMI
     */
    LATEST_BMI("最新BMI"),

    /**
     * 初期BMI
     */
    INITIAL_BMI("初期BMI"),

    /**
     * 所属団体
     */
    ORGANIZATION_MANAGEMENT_CODE("所属団体"),

    /**
     * 目標設定フラグ
     */
    GOAL_SETTING_FLAG("目標設定フラグ"),

    /**
     * エントリーハビット進捗
     */
    ENTRY_HABIT_ACHIEVEMENT_COUNT("エントリーハビット進捗"),

    /**
     * 最新ハビットメダル獲得個数
     */
    HABIT_MEDAL_COUNT("最新ハビットメダル獲得個数"),

    /**
     * ランダムグルーピング(0-9)
     */
    RANDOM_GROUPING("ランダムグルーピング（0-9）"),

    /**
     * 体重デバイス連携状態
     */
    IS_LINKED_WEIGHT_DEVICE("体重デバイス連携状態"),

    /**
     * 血圧デバイス連携状態
     */
    IS_LINKED_BLOOD_PRESSURE_DEVICE("血圧デバイス連携状態"),

    /**
     * 歩数デバイス種別
     */
    STEP_DEVICE_ID("歩数デバイス種別"),

    /**
     * 体重デバイス種別
     */
    WEIGHT_DEVICE_ID("体重デバイス種別"),

    /**
     * 血圧デバイス種別
     */
    BLOOD_PRESSURE_DEVICE_ID("血圧デバイス種別"),

    /**
     * ユーザー登録完了ステータス
     */
    USER_REGISTER_DONE("ユーザー登録完了ステータス"),

    /**
     * あなたの生活習慣
     */
    MY_LIFE_STYLE("あなたの生活習慣"),

    /**
     * 担当者コード
     */
    SALES_REPRESENTATIVE_CODE("担当者コード"),

    /**
     * 目標設定履歴フラグ
     */
    GOAL_SETTING_HISTORY_FLAG("目標設定履歴フラグ"),

    /**
     * アプリバージョン
     */
    APP_VERSION("アプリバージョン"),

    /**
     * 最新BMI分類
     */
    LATEST_BMI_STATUS("最新BMI分類"),

    /**
     * 初期BMI分類
     */
    INITIAL_BMI_STATUS("初期BMI分類"),

    /**
     * 現在のランク
     */
    CURRENT_RANK("現在のランク"),

    /**
     * 参加した個人イベント1
     */
    PERSON_EVENT1("参加した個人イベント1"),

    /**
     * 参加した個人イベント2
     */
    PERSON_EVENT2("参加した個人イベント2"),

    /**
     * 参加したチームイベント1
     */
    TEAM_EVENT1("参加したチームイベント1"),

    /**
     * 参加したチームイベント2
     */
    TEAM_EVENT2("参加したチームイベント2"),

    /**
     * 参加したお散歩イベント1
     */
    STROLL_EVENT1("参加したお散歩イベント1"),

    /**
     * 参加したお散歩イベント2
     */
    STROLL_EVENT2("参加したお散歩イベント2"),

    /**
     * 株主ユーザー利用種別
     */
    SHARE_HOLDER_USER_TYPE("株主ユーザー利用種別"),

    /**
     * ライト団体区分
     */
    LITE_ORGANIZATION_TYPE("ライト団体区分")
}
