package app.health

/**
 * 画面の遷移元を表す Enum クラス
 */
enum class ScreenOrigin {
    /** その他 */
    OTHER,
    /** 設定メニュー */
    SETTING_MENU,
    /** 体重設定 */
    SETTING_WEIGHT,
    /** 血圧設定 */
    SETTING_BLOOD_PRESSURE,
    /** 歩数ホーム */
    STEP_HOME
}
