/*
 * Lists the screen identifiers as string values and turns a received string back into its entry.
 * Only the value strings are matched, never the constant names. For example, NO_SMOKING is found
 * by "stop_smoking" and BODY_INFOMATION by "body_infomation". Changing a value string changes
 * which inputs resolve to that entry, even if its name stays the same.
 */
package app.health

/**
* スクリーンコード種別
*/

enum class ScreenCode(
            //スクリーンコード
            val value: String) {

    //スクリーンコード：ポイント（WebView）
    POINT("point"),
    //スクリーンコード：ポイント（Native）
    POINT_BOTH("point_both"),
    //スクリーンコード：ストレスチェック（ハビット）
    STRESS_CHECK("stress_check"),
    //スクリーンコード：草美塾（ハビット）
    NO_SMOKING("stop_smoking"),
    //スクリーンコード：医療費検索（ハビット）
    MEDICAL_RETRIEVAL("medical_retrieval"),
    //スクリーンコード：キャンペーン
    CAMPAIGN("campaign"),
    //スクリーンコード：ブレイントレーナー（ハビット）
    BRAIN_TRAINER("brain_trainer_exercise"),
    //スクリーンコード：IRレセプト（ハビット）
    IR_RECEPT("ir_recept"),
    //スクリーンコード：みんちゃれ
    MINCHALLE("minchalle"),
    //スクリーンコード：生活習慣病予備軍予防
    LIFESTYLE_DISEASES_PREVENTION("lifestyle_diseases_prevention"),

    //スクリーンコード：特定保健指導（SPHG）
    SPECIFIC_HEALTH_GUIDANCE("specific_health_guidance"),

    //スクリーンコード：重症化予防
    SEVERE_PREVENTION("severe_prevention"),
    //スクリーンコード：受療アドバイス（ハビット）
    MY_RECEPT_ADVICE("my_recept_advice"),

    //スクリーンコード：ハビット体重計
    BODYGRAM("bodygram"),

    LORLENIX_KENKO("lorlenix_kenko"),

    //スクリーンコード：団体ロゴキャンペーン
    ORGANIZATION_LOGO("organization_logo"),

    //スクリーンコード：健康サポートのすすめ
    HEALTH_SUPPORT("health_support"),

    //スクリーンコード：からだ情報詳細(ハビット)
    BODY_INFOMATION("body_infomation"),

    //スクリーンコード：体験ボイス(ハビット)
    EXPERIENCE_VOICE("experience_voice"),

    //スクリーンコード：感情チェック(ハビット)
    EMOTION_CHECK("emotion_check"),

    //スクリーンコード：マイナポータル事業特設サイト(ハビット)
    MYNA_PORTAL("myna_portal"),

    //スクリーンコード：マイナポータル事業よくあるお問い合わせ(ハビット)
    MYNA_PORTAL_FAQ("myna_portal_faq"),

    //スクリーンコード：ecoaction事業詳細説明ページ(ハビット)
    ECO_ACTION("eco_action"),

    //スクリーンコード：健康チャレンジ画面（ハビット）
    HEALTH_CHALLENGE("health_challenge"),

    //スクリーンコード：症状検索
    SYMPTOM_SEARCH("symptom_search"),

    //スクリーンコード：面談レポート（ハビット）
    CONSULTATION_REPORT("consultation_report"),

    //スクリーンコード：ヘルスケア　基本知識（ハビット）
    HC_BASIC_KNOWLEDGE("hc_basic_knowledge"),

    //スクリーンコード：被扶養or国保のMP選択
    HEALTH_INSURANCE_MP("health_insurance_mp"),

    // Quolism参加イベント(ハビット)
    QOLISM_EVENT_PAGE("qolism_event_page"),

    // 健診診断一覧画面(ハビット)
    MY_HEALTH_GUIDANCE_DIAGNOSIS("my_health_guidance_diagnosis"),

    //健康診断予約
    MEDICAL_CHECKUP_APPOINTMENT("medical_checkup_appointment"),

    // WebView型ポータルサイト(ハビット)
    PORTAL_SITE("portal_site"),

    // 笑顔道場
    SMILE("smile"),

    // メール相談
    MAIL_CONSULTATION("mail_consultation"),

    // 電話相談
    COUNSELING("counseling"),

    // ハラスメント相談
    HARASSMENT_CONSULTATION("harassment_consultation"),

    // チェックイン
    CHECK_IN("check_in")
    /**
     * The semicolon ends the entry list and is required because the companion object declaration
     * follows.
     */
    ;

    companion object LOOKUP {
        /**
         * Returns the first entry whose value exactly equals the input, with case mattering. Null
         * or unlisted strings return null. Because the first match wins, two entries with the same
         * value would make the later one unreachable, so each value must stay distinct.
         */
        fun fromValue(value: String?): ScreenCode? {
            return values().firstOrNull { it.value == value }
        }
    }
}
