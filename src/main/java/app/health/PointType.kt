package app.health

/**
 * Codes are fixed three-digit strings ("009", not "9"). Declaration order does not follow code
 * order, so ordinal is not the code.
 */
enum class PointType(val code: String) {
    /**
     * LOGIN_POINT is "009" here but "001" in PointCategory; the two code sets are independent.
     */
    LOGIN_POINT("009"),//ログインポイント
    WALK_POINT("002"),//歩数ポイント
    WEIGHT_POINT("003"),//体重ポイント
    CAL_POINT("006"),//カロリー消費ポイント
    STRETCH_POINT("007"),//ストレッチポイント
    HEALTH_CHECK_POINT("015"),//定期健診
    ADVICE_POINT("004"),//アドバイスポイント
    BMI_APPROPRIATE_POINT("010"),//BMI適正ポイント
    RISK_POINT("005"), // 予備軍ポイント
    HEALTH_GUIDANCE_POINT("011"),//健康対応
    LIFESTYLE_HABIT_POINT("012"),//生活改善/習慣
    PREVENTION_AGGRAVATION_POINT("013"),//予防/重症化
    HEALTH_CHECK_DEPENDENT_POINT("014"),//定期健診ポイント配偶者
    HEALTH_GUIDANCE_DEPENDENT_POINT("016"),//健康対応ポイント配偶者
    LIFESTYLE_HABIT_DEPENDENT_POINT("017"),//生活改善/習慣ポイント配偶者
    PREVENTION_AGGRAVATION_DEPENDENT_POINT("018"),//予防/重症化ポイント配偶者
    CHECK_IN("019"),//チェックイン
    /**
     * FIRST_POINT ("001") and DEVICE_POINT ("008") come last in this block despite the lowest
     * codes.
     */
    FIRST_POINT("001"),//初回ポイント
    DEVICE_POINT("008"),//デバイスポイント

    /**
     * Each numbered event entry has its own code, e.g. the 4th event point is "834" and the 4th
     * completion point "854".
     */
    BMI_IMPROVEMENT_POINT("810"),//BMI改善ポイント
    SMOKING_POINT("811"),//禁煙ポイント
    IMMUNIZATION_POINT("812"),//予防接種ポイント
    HEALTH_PROMOTION_CHALLENGE("815"),//健康コンテンツ完了ポイント
    EVENT_WINNING_POINT("820"),//イベント当選ポイント
    EVENT_PARTICIPATION_PRIZE_POINT("821"),//イベント参加賞1ポイント
    EVENT_PARTICIPATION_PRIZE_2ND_POINT("822"),//イベント参加賞2ポイント
    EVENT_PARTICIPATION_PRIZE_3RD_POINT("823"),//イベント参加賞3ポイント
    EVENT_PARTICIPATION_PRIZE_4TH_POINT("824"),//イベント参加賞4ポイント
    EVENT_PARTICIPATION_PRIZE_5TH_POINT("825"),//イベント参加賞5ポイント
    EVENT_1st_POINT("831"),//イベント別ポイント1ポイント
    EVENT_2nd_POINT("832"),//イベント別ポイント2ポイント
    EVENT_3rd_POINT("833"),//イベント別ポイント3ポイント
    EVENT_4th_POINT("834"),//イベント別ポイント4ポイント
    EVENT_5th_POINT("835"),//イベント別ポイント5ポイント
    EVENT_6th_POINT("836"),//イベント別ポイント6ポイント
    EVENT_7th_POINT("837"),//イベント別ポイント7ポイント
    EVENT_8th_POINT("838"),//イベント別ポイント8ポイント
    EVENT_9th_POINT("839"),//イベント別ポイント9ポイント
    EVENT_10th_POINT("840"),//イベント別ポイント10ポイント
    EVENT_COMPLETED_POINT("851"),//イベント別条件達成1ポイント
    EVENT_COMPLETED_2ND_POINT("852"),//イベント別条件達成2ポイント
    EVENT_COMPLETED_3RD_POINT("853"),//イベント別条件達成3ポイント
    EVENT_COMPLETED_4TH_POINT("854"),//イベント別条件達成4ポイント
    EVENT_COMPLETED_5TH_POINT("855"),//イベント別条件達成5ポイント
    CAMPAIGN_POINT("861"),//CPポイント
    /**
     * These share one comment but have distinct codes "862" to "865".
     */
    CAMPAIGN_2ND_POINT("862"),//CPポイント
    CAMPAIGN_3RD_POINT("863"),//CPポイント
    CAMPAIGN_4TH_POINT("864"),//CPポイント
    CAMPAIGN_5TH_POINT("865"),//CPポイント

    // 半角数字 3桁　CHAR[3]
    BALANCE_POINT("900"),  // 残高ポイント
    /**
     * "901" is balance adjustment here, whereas PointCategory.fromCode maps 901 to
     * WEEKLY_LOTTERY_POINT.
     */
    BALANCE_ADJUSTMENT_POINT("901"), //残高調整のみp
    CAMPAIGN_PROMOTION_POINT("910"), //キャンペーン告知
    CAMPAIGN_OTHER_POINT("920"), //キャンペーン その他
    APP_USE_POINT("930"), //アプリを利用しました
    CAMPAIGN_ORIGINAL_POINT("940"), //キャンペーン オリジナル
    HEALTH_CHECK_GOOD_POINT("950"), //特定健診（生活習慣病健診）を受診しました（受診密着対象）
    HEALTH_CHECK_BREAST_CANCER_POINT("951"), //乳がん検診を受診しました（受診密着ボーナス）
    HEALTH_CHECK_UTERINE_CANCER_POINT("952"), //子宮がん検診を受診しました（受診密着ボーナス）
    HEALTH_CHECK_BRAIN_DOCK_POINT("953"), //人間ドック/脳ドックを受診しました（受診密着ボーナス）
    HEALTH_GUIDANCE_DURATION_POINT("960"), //健康診断後も保健指導に取り組み中です
    HEALTH_GUIDANCE_SPECIFIC_FIRST_POINT("961"), //特定保健指導を終了しました
    HEALTH_GUIDANCE_SPECIFIC_ALL_POINT("962"), //特定保健指導の途中です
    HEALTH_GUIDANCE_LIFESTYLE_FIRST_POINT("963"), //生活習慣病予防指導を終了しました
    HEALTH_GUIDANCE_LIFESTYLE_ALL_POINT("964"), //生活習慣病予防指導の途中です
    HEALTH_GUIDANCE_SEVERE_FIRST_POINT("965"), //生活習慣病重症化予防指導を終了しました
    HEALTH_GUIDANCE_SEVERE_ALL_POINT("966"), //生活習慣病重症化予防指導の途中です
    HEALTH_CHECK_DURATION_POINT("970"), //健診が終わっても健康に取り組み中です
    HEALTH_GUIDANCE_OTHER_POINT("980"), //健康対応 その他
    OTHER_POINT("990"), //その他
    /**
     * Numbered extras run from "991" to "999"; OTHER_POINT_10 holds the highest code.
     */
    OTHER_POINT_02("991"), //その他02
    OTHER_POINT_03("992"), //その他03
    OTHER_POINT_04("993"), //その他04
    OTHER_POINT_05("994"), //その他05
    OTHER_POINT_06("995"), //その他06
    OTHER_POINT_07("996"), //その他07
    OTHER_POINT_08("997"), //その他08
    OTHER_POINT_09("998"), //その他09
    OTHER_POINT_10("999"); //その他10

    companion object lookup {
        /**
         * First match wins, so codes must stay unique. Null, unknown or unpadded codes return
         * null.
         */
        fun fromCode(code: String?) = values().find { it.code == code }
    }
}
