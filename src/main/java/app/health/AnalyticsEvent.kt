/*
 * Each of the 62 constants fixes its own section, screen and gesture, and these three are chosen
 * independently. So one screen can be logged under different sections, and one section and screen
 * can carry different gestures. TAP is used by 55 entries, LOAD by six and VALUE_CHANGE by one. To
 * log an action, pick the constant whose triple matches; a constant's name does not always show
 * its gesture or section.
 */
package app.health

/**
 * オペレーションログ種別
 *
 * Each entry names the function (HomeSection), the screen (ScreenType) and the event kind
 * (GestureType) whose codes OperationLogModel writes into the operation log.
 */
enum class AnalyticsEvent(
    val function: HomeSection,
    val screen: ScreenType,
    val eventType: GestureType
) {
    /**
     * Logged under the NOTIFICATION section even though the screen is the activity report.
     */
    ACTIVITY_REPORT_TAP(HomeSection.NOTIFICATION, ScreenType.ACTIVITY_REPORT, GestureType.TAP), // 活動レポート
    ADVICE_TAP(HomeSection.ADVICE, ScreenType.ADVICE, GestureType.TAP), // 受療アドバイス
    APPLY_TEAM_TAP(HomeSection.GROUP_EVENT, ScreenType.APPLY_TEAM, GestureType.TAP), // チーム応募
    BODYGRAM_TAP(HomeSection.BODY_TAB, ScreenType.BODYGRAM, GestureType.TAP), // 体重計
    BODY_INFORMATION_TAP(HomeSection.BODY_TAB, ScreenType.BODY_INFORMATION, GestureType.TAP), // からだ情報詳細
    /**
     * BODY_TAB, HOME_TAB and MIND_TAB each use their tab as both section and screen.
     */
    BODY_TAB(HomeSection.BODY_TAB, ScreenType.BODY_TAB, GestureType.TAP), // からだtopメニュー
    /**
     * The calorie check web view has two entries that differ only in gesture; STRETCH_MOVIE_LOAD
     * and STRETCH_MOVIE_TAP follow the same pattern.
     */
    CALORIE_CHECK_WEBVIEW_LOAD(HomeSection.USE_CALORIE_CHECKER, ScreenType.CALORIE_CHECK_WEBVIEW, GestureType.LOAD), // カロリーチェック表示
    CALORIE_CHECK_WEBVIEW_TAP(HomeSection.USE_CALORIE_CHECKER, ScreenType.CALORIE_CHECK_WEBVIEW, GestureType.TAP), // カロリーチェック
    COLUMN_LOAD(HomeSection.COLUMN, ScreenType.COLUMN, GestureType.LOAD), // コラム表示
    CONSULTATION_REPORT_TAP(HomeSection.HOME_TAB, ScreenType.CONSULTATION_REPORT, GestureType.TAP), // 面談レポート
    /**
     * Names without a TAP suffix, such as this one, COUNSELING, OIKEN_SEARCH and POINT_SITE, still
     * record TAP, because the gesture comes from the third argument.
     */
    CONVENIENCE_SEARCH(HomeSection.CONVENIENCE_SEARCH, ScreenType.CONVENIENCE_SEARCH, GestureType.TAP), // コンビニ検索
    CONVENIENCE_TOP_TAP(HomeSection.CONVENIENCE_SEARCH, ScreenType.CONVENIENCE_TOP, GestureType.TAP), // コンビニ検索TOP
    COUNSELING(HomeSection.MIND_TAB, ScreenType.COUNSELING, GestureType.TAP), // 電話無料相談
    CREATE_TEAM_TAP(HomeSection.GROUP_EVENT, ScreenType.CREATE_TEAM, GestureType.TAP), // チーム作成
    DISEASE_RISK_CHECK_LOAD(HomeSection.DISEASE_RISK_CHECK, ScreenType.DISEASE_RISK_CHECK, GestureType.LOAD), // 病気リスク判定表示
    /**
     * The only VALUE_CHANGE entry. It shares section and screen with DISEASE_RISK_CHECK_LOAD, so
     * only the gesture tells the two apart.
     */
    DISEASE_RISK_CHECK_VALUE_CHANGE(HomeSection.DISEASE_RISK_CHECK, ScreenType.DISEASE_RISK_CHECK, GestureType.VALUE_CHANGE), // 病気リスク判定の値変更
    ECO_ACTION_TAP(HomeSection.HOME_TAB, ScreenType.ECO_ACTION, GestureType.TAP), // ecoaction
    EMOTION_CHECK_TAP(HomeSection.MIND_TAB, ScreenType.EMOTION_CHECK, GestureType.TAP), // 感情チェック
    EXPERIENCE_VOICE_TAP(HomeSection.HOME_TAB, ScreenType.EXPERIENCE_VOICE, GestureType.TAP), // 体験ボイス
    /**
     * This entry and PEER_COMPARISON_TAP are logged under MY_MEDICAL_CHECKUP, the same section as
     * MY_MEDICAL_CHECKUP_LOAD.
     */
    HABITUAL_DISEASE_HISTORY_TAP(HomeSection.MY_MEDICAL_CHECKUP, ScreenType.HABITUAL_DISEASE_HISTORY, GestureType.TAP), // 習慣病予備軍
    HARASSMENT_CONSULTATION(HomeSection.MIND_TAB, ScreenType.HARASSMENT_CONSULTATION, GestureType.TAP), // ハラスメント相談
    HC_BASIC_KNOWLEDGE(HomeSection.HOME_TAB, ScreenType.HC_BASIC_KNOWLEDGE, GestureType.TAP), // ヘルスケア基礎知識
    HEALTH_CHALLENGE_TAP(HomeSection.HOME_TAB, ScreenType.HEALTH_CHALLENGE, GestureType.TAP), // 健康チャレンジ
    HEALTH_INSURANCE_MP_TAP(HomeSection.HOME_TAB, ScreenType.HEALTH_INSURANCE_MP, GestureType.TAP), // 被扶養or国保のMP選択
    HEALTH_SUPPORT_TAP(HomeSection.HOME_TAB, ScreenType.HEALTH_SUPPORT, GestureType.TAP), // 健康サポートのすすめ
    HOME_TAB(HomeSection.HOME_TAB, ScreenType.HOME_TAB, GestureType.TAP), // 健康づくりtopメニュー
    JOIN_PERSONAL_EVENT_TAP(HomeSection.PERSONAL_EVENT, ScreenType.JOIN_PERSONAL_EVENT, GestureType.TAP), // 個人イベント参加
    LIFESTYLE_DISEASES_PREVENTION_TAP(HomeSection.BODY_TAB, ScreenType.LIFESTYLE_DISEASES_PREVENTION, GestureType.TAP), // 生活習慣病予備軍予防
    MAIL_CONSULTATION(HomeSection.MIND_TAB, ScreenType.MAIL_CONSULTATION, GestureType.TAP), // メール相談
    /**
     * The appointment is logged under BODY_TAB, while MEDICAL_CHECKUP_TAP uses its own
     * MEDICAL_CHECKUP section.
     */
    MEDICAL_CHECKUP_APPOINTMENT(HomeSection.BODY_TAB, ScreenType.MEDICAL_CHECKUP_APPOINTMENT, GestureType.TAP), // 健康診断予約
    MEDICAL_CHECKUP_TAP(HomeSection.MEDICAL_CHECKUP, ScreenType.MEDICAL_CHECKUP, GestureType.TAP), // 健康診断
    /**
     * The MEDICAL_RETRIEVAL screen appears under two sections, and the suffix of the constant
     * picks the section; SYMPTOM_SEARCH_BODY_TAB and SYMPTOM_SEARCH_MIND_TAB are split the same
     * way.
     */
    MEDICAL_RETRIEVAL_BODY_TAB(HomeSection.BODY_TAB, ScreenType.MEDICAL_RETRIEVAL, GestureType.TAP), // 医療費検索（からだ）
    MEDICAL_RETRIEVAL_MIND_TAB(HomeSection.MIND_TAB, ScreenType.MEDICAL_RETRIEVAL, GestureType.TAP), // 医療費検索（こころ）
    MIND_TAB(HomeSection.MIND_TAB, ScreenType.MIND_TAB, GestureType.TAP), // こころtopメニュー
    MYNA_PORTAL_FAQ_TAP(HomeSection.HOME_TAB, ScreenType.MYNA_PORTAL_FAQ, GestureType.TAP), // マイナポータル事業よくあるお問い合わせ
    MYNA_PORTAL_TAP(HomeSection.HOME_TAB, ScreenType.MYNA_PORTAL, GestureType.TAP), // マイナポータル事業特設サイト
    MY_HEALTH_GUIDANCE_DIAGNOISIS_TAP(HomeSection.BODY_TAB, ScreenType.MY_HEALTH_GUIDANCE_DIAGNOISIS, GestureType.TAP), // 健診診断結果一覧
    MY_MEDICAL_CHECKUP_LOAD(HomeSection.MY_MEDICAL_CHECKUP, ScreenType.MY_MEDICAL_CHECKUP, GestureType.LOAD), // 自分の健診結果表示
    OIKEN_SEARCH(HomeSection.OIKEN_SEARCH, ScreenType.OIKEN_SEARCH, GestureType.TAP), // OIKEN対象者検索
    PEER_COMPARISON_TAP(HomeSection.MY_MEDICAL_CHECKUP, ScreenType.PEER_COMPARISON, GestureType.TAP), // 同世代比較
    POINT_SITE(HomeSection.POINT_SITE, ScreenType.POINT_SITE, GestureType.TAP), // ポイントサイト
    PORTAL_SITE(HomeSection.HOME_TAB, ScreenType.PORTAL_SITE, GestureType.TAP), // ポータルサイト
    /**
     * This entry and WALKING_EVENT_TAP share the EVENT section, which is separate from the
     * PERSONAL_EVENT and GROUP_EVENT sections used by the join, create and apply entries.
     */
    QOLISM_EVENT_PAGE(HomeSection.EVENT, ScreenType.QOLISM_EVENT_PAGE, GestureType.TAP), // Qolism参加イベント
    RANK_INFO_LOAD(HomeSection.RANK_INFO, ScreenType.RANK_INFO, GestureType.LOAD), // ランキング表示
    RECORDING_BLOOD_PRESSURE_TAP(HomeSection.HOME_TAB, ScreenType.RECORDING_BLOOD_PRESSURE, GestureType.TAP), // 血圧記録
    RECORDING_BODY_TEMPERATURE_TAP(HomeSection.HOME_TAB, ScreenType.RECORDING_BODY_TEMPERATURE, GestureType.TAP), // 体温記録
    RECORDING_EXERCISE_TAP(HomeSection.HOME_TAB, ScreenType.RECORDING_EXERCISE, GestureType.TAP), // 運動記録
    RECORDING_SLEEP_TAP(HomeSection.HOME_TAB, ScreenType.RECORDING_SLEEP, GestureType.TAP), // 睡眠記録
    RECORDING_WEIGHT_TAP(HomeSection.HOME_TAB, ScreenType.RECORDING_WEIGHT, GestureType.TAP), // 体重記録
    SET_MENU_TAP(HomeSection.HOME_TAB, ScreenType.SET_MENU, GestureType.TAP), // マイメニュー
    SEVERE_PREVENTION_TAP(HomeSection.BODY_TAB, ScreenType.SEVERE_PREVENTION, GestureType.TAP), // 重症化予防
    SLEEP(HomeSection.MIND_TAB, ScreenType.SLEEP, GestureType.TAP), // 眠り番付
    SMILE(HomeSection.MIND_TAB, ScreenType.SMILE, GestureType.TAP), // 笑顔道場
    SPECIFIC_HEALTH_GUIDANCE_TAP(HomeSection.BODY_TAB, ScreenType.SPECIFIC_HEALTH_GUIDANCE, GestureType.TAP), // SPHG
    STOP_SMOKING_TAP(HomeSection.BODY_TAB, ScreenType.STOP_SMOKING, GestureType.TAP), // 草美塾
    STRESS_CHECK_TAP(HomeSection.MIND_TAB, ScreenType.STRESS_CHECK, GestureType.TAP), // ストレスチェック
    STRETCH(HomeSection.BODY_TAB, ScreenType.STRETCH, GestureType.TAP), // ストレッチ
    STRETCH_MOVIE_LOAD(HomeSection.STRETCH_MOVIE, ScreenType.STRETCH_MOVIE, GestureType.LOAD), // ストレッチ動画表示
    STRETCH_MOVIE_TAP(HomeSection.STRETCH_MOVIE, ScreenType.STRETCH_MOVIE, GestureType.TAP), // ストレッチ動画
    SYMPTOM_SEARCH_BODY_TAB(HomeSection.BODY_TAB, ScreenType.SYMPTOM_SEARCH, GestureType.TAP), // 症状検索（からだ）
    SYMPTOM_SEARCH_MIND_TAB(HomeSection.MIND_TAB, ScreenType.SYMPTOM_SEARCH, GestureType.TAP), // 症状検索（こころ）
    /**
     * The entries are sorted by constant name, and inserting a new one in that order shifts the
     * ordinal of every later entry.
     */
    WALKING_EVENT_TAP(HomeSection.EVENT, ScreenType.WALKING_EVENT, GestureType.TAP); // お散歩イベント
}
