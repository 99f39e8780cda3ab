/*
 * Lists screen keys as strings, grouped by comments into health pass screens, habit screens and
 * others. Many keys repeat ScreenCode values, such as "stress_check" and "portal_site". Unlike
 * ScreenCode, no lookup function is declared here, so any code matching a received string has to
 * compare screenKey itself.
 */
package app.health

/**
 * screenKey is the only property, and it can differ from the constant name. For example,
 * STOP_SMOKING uses "stop_smoking", BODY_INFORMATION uses "body_infomation" and
 * MY_HEALTH_GUIDANCE_DIAGNOISIS uses "my_health_guidance_diagnosis". Any string comparison must
 * therefore use screenKey, never name.
 */
enum class ScreenType(val screenKey: String) {

    ////ヘルスパス画面////
    //コラム
    COLUMN("column"),
    //病気リスク判定
    DISEASE_RISK_CHECK("disease_risk_check"),
    //健康診断
    MEDICAL_CHECKUP("medical_checkup"),
    //活動レポート
    ACTIVITY_REPORT("activity_report"),
    //ストレッチ動画
    STRETCH_MOVIE("stretch_movie"),
    //コンビニ検索TOP
    CONVENIENCE_TOP("convenience_top"),
    //コンビニ検索
    CONVENIENCE_SEARCH("convenience_search"),
    //OIKEN対象者検索
    OIKEN_SEARCH("oiken_search"),
    //ポイントサイト
    POINT_SITE("point_site"),
    //ストレスチェック
    STRESS_CHECK("stress_check"),
    //草美塾
    STOP_SMOKING("stop_smoking"),
    //医療費検索
    MEDICAL_RETRIEVAL("medical_retrieval"),
    //症状検索
    SYMPTOM_SEARCH("symptom_search"),

    //健康づくりtopメニュー
    HOME_TAB("home_tab"),
    //からだtopメニュー
    BODY_TAB("body_tab"),
    //こころtopメニュー
    MIND_TAB("mind_tab"),
    //同世代比較
    PEER_COMPARISON("peer_comparison"),
    //習慣病予備軍
    HABITUAL_DISEASE_HISTORY("habitual_disease_history"),
    //お散歩イベント
    WALKING_EVENT("walking_event"),
    //個人イベント参加（WEB画面）
    JOIN_PERSONAL_EVENT("join_personal_event"),
    //チーム応募（WEB画面）
    APPLY_TEAM("apply_team"),
    //チーム作成（WEB画面）
    CREATE_TEAM("create_team"),
    //マイメニュー（WEB画面）
    SET_MENU("set_menu"),

    //カロリーチェック（webview版がある画面）
    CALORIE_CHECK_WEBVIEW("calorie_check_webview"),
    //体重計（ハビット）
    BODYGRAM("bodygram"),
    //からだ情報詳細（ハビット）
    BODY_INFORMATION("body_infomation"),

    //生活習慣病予備軍予防（ハビット）
    LIFESTYLE_DISEASES_PREVENTION("lifestyle_diseases_prevention"),
    //SPHG（ハビット）
    SPECIFIC_HEALTH_GUIDANCE("specific_health_guidance"),
    //重症化予防（ハビット）
    SEVERE_PREVENTION("severe_prevention"),
    //受療アドバイス（ハビット）
    ADVICE("advice"),
    /**
     * The key "my_medical_checkup" is separate from MEDICAL_CHECKUP's "medical_checkup", so the
     * two entries count as different screens.
     */
    MY_MEDICAL_CHECKUP("my_medical_checkup"),
    //健康サポートのすすめ（ハビット）
    HEALTH_SUPPORT("health_support"),
    //体験ボイス（ハビット）
    EXPERIENCE_VOICE("experience_voice"),
    //感情チェック（ハビット）
    EMOTION_CHECK("emotion_check"),
    //ecoactionメニュー（ハビット）
    ECO_ACTION("eco_action"),
    //健康チャレンジ画面
    HEALTH_CHALLENGE("health_challenge"),
    //面談レポート（ハビット）
    CONSULTATION_REPORT("consultation_report"),
    //被扶養or国保のMP選択（ハビット）
    HEALTH_INSURANCE_MP("health_insurance_mp"),
    // ランキング(ハビット)
    RANK_INFO("rank_info"),
    // マイナポータル事業特設サイト (ハビット)
    MYNA_PORTAL("myna_portal"),
    // マイナポータル事業よくあるお問い合わせ (ハビット)
    MYNA_PORTAL_FAQ("myna_portal_faq"),
    // ヘルスケア基礎知識(ハビット)
    HC_BASIC_KNOWLEDGE("hc_basic_knowledge"),
    // Qolism参加イベント(ハビット)
    QOLISM_EVENT_PAGE("qolism_event_page"),
    // 健診診断結果一覧画面(ハビット)
    MY_HEALTH_GUIDANCE_DIAGNOISIS("my_health_guidance_diagnosis"),

    //その他系
    //ポイントサイト（WebView画面）
    PORTAL_SITE("portal_site"),
    //健康診断予約（WebView）
    MEDICAL_CHECKUP_APPOINTMENT("medical_checkup_appointment"),
    //眠り番付
    SLEEP("sleep"),
    // 笑顔道場
    SMILE("smile"),
    /**
     * The key "stretch" is separate from STRETCH_MOVIE's "stretch_movie", so matching one never
     * selects the other.
     */
    STRETCH("stretch"),
    //メール相談
    MAIL_CONSULTATION("mail_consultation"),
    //電話無料相談
    COUNSELING("counseling"),
    //ハラスメント相談
    HARASSMENT_CONSULTATION("harassment_consultation"),

    /**
     * The five recording entries share the prefix "recording_" followed by the measure: weight,
     * exercise, sleep, blood pressure or body temperature.
     */
    RECORDING_WEIGHT("recording_weight"),

    RECORDING_EXERCISE("recording_exercise"),

    RECORDING_SLEEP("recording_sleep"),

    RECORDING_BLOOD_PRESSURE("recording_blood_pressure"),

    RECORDING_BODY_TEMPERATURE("recording_body_temperature"),
}
