/*
 * Pairs each tracked app event with the camelCase string kept in eventName, and the enum has no
 * methods, so callers read eventName directly. No lookup from string back to constant exists here,
 * and nothing checks that two constants carry different strings, so a duplicate would go
 * unnoticed. Ordinals follow declaration order, so inserting a constant mid-list shifts the
 * ordinal of every later entry for any code that stores ordinal or a values() index. A few
 * eventName strings differ in spelling from their constant names, so search and match on eventName
 * rather than name.
 */
package app.health

enum class ReproEvent(val eventName: String) {
    /**
     * This marks registration as finished, and it is a separate string from
     * USER_REGISTRATION_START and the per-step USER_REGISTER_* events declared further down.
     */
    USER_REGISTRATION_DONE("userRegistrationDone"),
    /**
     * Medal events come in five kinds: entry, general, walking, meal and weight. Each kind has its
     * own string rather than one event with a kind parameter.
     */
    ENTRY_HABIT_CHALLENGE_MEDAL_GETTING("entryHabitChallengeMedalGetting"),
    HABIT_CHALLENGE_MEDAL_GETTING("habitChallengeMedalGetting"),
    WALKING_HABIT_CHALLENGE_MEDAL_GETTING("walkingHabitChallengeMedalGetting"),
    MEAL_HABIT_CHALLENGE_MEDAL_GETTING("mealHabitChallengeMedalGetting"),
    WEIGHT_HABIT_CHALLENGE_MEDAL_GETTING("weightHabitChallengeMedalGetting"),
    WALKING_GOAL_ACHIEVEMENT("walkingGoalAchievement"),
    ONE_POINT_ADVICE_VIEWING("onePointAdviceViewing"),
    GOAL_SETTING("goalSetting"),
    GOAL_ACHIEVEMENT("goalAchievement"),
    WEIGHT_RECORD("weightRecord"),
    FOOD_RECORD("foodRecord"),
    EXERCISE_RECORD("exerciseRecord"),
    BLOOD_PRESSURE_RECORD("bloodPressureRecord"),
    BODY_TEMPERATURE_RECORD("bodyTemperatureRecord"),
    COLUMN_VIEWING("columnViewing"),
    EXERCISE_MOVIE_VIEWING("exerciseMovieViewing"),
    EXERCISE_MOVIE_PLAY_END("exerciseMoviePlayEnd"),
    CONVENIENCE_RECIPE_VIEWING("convenienceRecipeViewing"),
    OIKEN_RECIPE_VIEWING("oikenRecipeViewing"),
    WEEKLY_LOTTERY_RUNNING("weeklyLotteryRunning"),
    WEEKLY_LOTTERY_WINNING("weeklyLotteryWinning"),
    COUPON_EXCHANGE("couponExchange"),
    WALKING_EVENT_PERSONAL_ATTENDING("walkingEventPersonalAttending"),
    WALKING_EVENT_TEAM_ATTENDING("walkingEventTeamAttending"),
    /**
     * Entry habit challenges are numbered 1 to 6, and the number is part of the string itself. A
     * seventh challenge therefore needs a new constant here and a matching *_TAP entry below.
     */
    ENTRY_HABIT_CHALLENGE1_DONE("entryHabitChallenge1Done"),
    ENTRY_HABIT_CHALLENGE2_DONE("entryHabitChallenge2Done"),
    ENTRY_HABIT_CHALLENGE3_DONE("entryHabitChallenge3Done"),
    ENTRY_HABIT_CHALLENGE4_DONE("entryHabitChallenge4Done"),
    ENTRY_HABIT_CHALLENGE5_DONE("entryHabitChallenge5Done"),
    ENTRY_HABIT_CHALLENGE6_DONE("entryHabitChallenge6Done"),
    /**
     * Start, walkthrough, terms confirmation and the USER_REGISTER_* steps through lifestyle each
     * have their own string, so every registration step can be told apart.
     */
    USER_REGISTRATION_START("userRegistrationStart"),
    WALKTHROUGH_VIEWING("walkthroughtViewing"),
    TERMS_PRIVACY_POLICY_DETAIL_CONFIRM_DONE("termsPrivacyPolicyDetailConfirmDone"),
    USER_REGISTER_PREPARATION_DONE("userRegisterPreparationDone"),
    USER_REGISTER_MAIL_DONE("userRegisterMailDone"),
    USER_REGISTER_PASS_DONE("userRegisterPassDone"),
    USER_REGISTER_ORG_DONE("userRegisterOrgDone"),
    USER_REGISTER_PROFILE_DONE("userRegisterProfileDone"),
    USER_REGISTER_NICKNAME_DONE("userRegisterNicknameDone"),
    USER_REGISTER_HEIGHT_WEIGHT_DONE("userRegisterHeightWeightDone"),
    USER_REGISTER_LIFESTYLE_DONE("userRegisterLifestyleDone"),
    HOME_TAB_VIEWING("homeTabViewing"),
    GOAL_SETTING_START("goalSettingStart"),
    GOAL_RESET_BEGINNING("goalResetBeginning"),
    /**
     * The five goal questions each map to a separate string, settingGoalQ1Done through
     * settingGoalQ5Done, and these sit alongside GOAL_SETTING_START and GOAL_RESET_BEGINNING.
     */
    SETTING_GOAL_Q1_DONE("settingGoalQ1Done"),
    SETTING_GOAL_Q2_DONE("settingGoalQ2Done"),
    SETTING_GOAL_Q3_DONE("settingGoalQ3Done"),
    SETTING_GOAL_Q4_DONE("settingGoalQ4Done"),
    SETTING_GOAL_Q5_DONE("settingGoalQ5Done"),
    /**
     * Column viewing is split by where it happens, so COLUMN_VIEWING, these two,
     * COLUMN_VIEWING_IN_DEEPLINK and COLUMN_VIEWING_ALL all carry different strings.
     */
    COLUMN_VIEWING_IN_EXERCISE_COURSE("columnViewingInExerciseCourse"),
    COLUMN_VIEWING_IN_ONE_POINT_ADVICE("columnViewingInOnePointAdvice"),
    NEWS_LIST_VIEWING("newsListViewing"),
    NEWS_DETAIL_VIEWING("newsDetailViewing"),
    WALKING_EVENT_LIST_VIEWING("walkingEventListViewing"),
    MEDICAL_CHECKUP_RESULT_VIEWING("medicalAlraRexViewing"),
    MEDICAL_CHECKUP_PEER_COMPARISON_VIEWING("medicalCheckupPeerComparisonViewing"),
    MEDICAL_CHECKUP_HABITUAL_DISEASE_HISTORY("medicalCheckupHabitualDiseaseHistory"),
    SLEEP_RECORD("sleepRecord"),
    KNOWLEDGE_TAB_VIEWING("knowledgeTabViewing"),
    BODY_TAB_VIEWING("bodyTabViewing"),
    POINT_TAB_POINT_VIEWING("pointTabPointViewing"),
    POINT_TAB_COUPON_VIEWING("pointTabCouponViewing"),
    WITHDRAWAL_DONE("withdrawalDone"),
    BODYGRAM_START("bodygramStart"),
    BODYGRAM_END("bodygramEnd"),
    POINT_GRANT_VIEWING("pointGrantViewing"),
    POINT_HISTORY_VIEWING("pointHistoryViewing"),
    WALKING_EVENT_DETAIL_VIEWING("walkingEventDetailViewing"),
    MEDICAL_ADVICE_VIEWING("medicalAdviceViewing"),
    RISK_CHECK_VIEWING("riskCheckViewing"),
    LIFE_STYLE_DISEASES_PREVENTION_VIEWING("lifestyleDiseasesPreventionViewing"),
    SEVERE_PREVENTION_VIEWING("severePreventionViewing"),
    BODY_INFORMATION_VIEWING("bodyInformationViewing"),
    STOP_SMOKING_VIEWING("stopSmokingViewing"),
    STRESS_CHECK_VIEWING("stressCheckViewing"),
    BRAIN_TRAIN_VIEWING("brainTrainViewing"),
    /**
     * Each settings-menu screen from nickname edit to open license has its own *MenuViewing
     * string, and the strings share no common prefix with one another.
     */
    NICKNAME_EDIT_MENU_VIEWING("nicknameEditMenuViewing"),
    LIFE_STYLE_EDIT_MENU_VIEWING("lifeStyleEditMenuViewing"),
    MAIL_ADDRESS_EDIT_MENU_VIEWING("mailAddressEditMenuViewing"),
    PASSWORD_EDIT_MENU_VIEWING("passwordEditMenuViewing"),
    USER_INFO_EDIT_MENU_VIEWING("userInfoEditMenuViewing"),
    SHARE_APP_MENU_VIEWING("shareAppMenuViewing"),
    USER_GUIDE_MENU_VIEWING("userGuideMenuViewing"),
    FAQ_MENU_VIEWING("faqMenuViewing"),
    SERVICE_TERM_MENU_VIEWING("serviceTermMenuViewing"),
    OPEN_LICENSE_MENU_VIEWING("openLicenseMenuViewing"),
    USER_LOGOUT("userLogout"),
    USER_LOGIN("userLogin"),
    HEALTH_SUPPORT_VIEWING("healthSupportViewing"),
    EXPERIENCE_VOICE_VIEWING("experienceVoiceViewing"),
    /**
     * These tap events pair one-to-one by number with the ENTRY_HABIT_CHALLENGE*_DONE entries
     * above and differ only in the Tap suffix.
     */
    ENTRY_HABIT_CHALLENGE1_TAP("entryHabitChallenge1Tap"),
    ENTRY_HABIT_CHALLENGE2_TAP("entryHabitChallenge2Tap"),
    ENTRY_HABIT_CHALLENGE3_TAP("entryHabitChallenge3Tap"),
    ENTRY_HABIT_CHALLENGE4_TAP("entryHabitChallenge4Tap"),
    ENTRY_HABIT_CHALLENGE5_TAP("entryHabitChallenge5Tap"),
    ENTRY_HABIT_CHALLENGE6_TAP("entryHabitChallenge6Tap"),
    WALKING_EVENT_ATTENDING("walkingEventAttending"),
    EMOTION_CHECK_VIEWING("emotionCheckViewing"),
    ECO_ACTION_VIEWING("ecoActionViewing"),
    COLUMN_VIEWING_IN_DEEPLINK("columnViewingInDeepLink"),
    HEALTH_CHALLENGE_VIEWING("healthChallengeViewing"),
    COLUMN_VIEWING_ALL("columnViewingAll"),
    COLUMN_LIST_VIEWING("columnListViewing"),
    MEDICAL_RETRIEVAL_VIEWING("medicalRetrievalViewing"),
    SYMPTOM_SEARCH_VIEWING("symptomSearchViewing"),
    CONSULTATION_REPORT_VIEWING("consultationReportViewing"),
    HABIT_FIRST_ACHIEVED_DIALOG_VIEWING("habitFirstAchievedDialogViewing"),
    MYNA_PORTAL_VIEWING("mynaPortalViewing"),
    HC_BASIC_KNOWLEDGE_VIEWING("hcBasicKnowledgeViewing"),
    HEALTH_INSURANCE_MYPAGE_VIEWING("healthInsuranceMypageViewing"),
    STROLL_EVENT_VIEWING("strollEventViewing"),
    STROLL_EVENT_ATTENDING("strollEventAttending"),
    LOOOM_SITE_VIEWING("looomSiteViewing"),
    QOLISM_EVENT_PAGE_VIEWING("qolismEventPageViewing"),
    MY_HEALTH_GUIDANCE_DIAGNOISIS_VIEWING("myHealthGuidanceDiagnosisViewing"),
    MEDICAL_CHECKUP_APPOINTMENT_VIEWING("medicalCheckupAppointmentViewing"),
    PORTAL_SITE_VIEWING("portalSiteViewing"),
    SLEEP_VIEWING("sleepViewing"),
    SMILE_VIEWING("smileViewing"),
    STRETCH_VIEWING("stretchViewing"),
    MAIL_CONSULTATION_VIEWING("mailConsultationViewing"),
    COUNSELING_VIEWING("counselingViewing"),
    HARASSMENT_CONSULTATION_VIEWING("harassmentConsultationViewing"),
    MIND_TAB_VIEWING("mindTabViewing"),
    TERMS_OF_SERVICE_RECONFIRM_DONE("termsOfServiceReconfirmDone"),
    QOL_POINT_HISTORY_VIEWING("qolPointHistoryViewing"),
    QOL_POINT_GRANT_VIEWING("qolPointGrantViewing"),
    /**
     * Sleep events cover pairing, the start and stop taps for measurement, the wellness check, and
     * three settings toggles that each report only being switched on.
     */
    SLEEP_COIN_PAIRING_COMPLETE("sleepCoinPairingComplete"),
    SLEEP_MEASUREMENT_START_TAP("sleepMesurementStartTap"),
    SLEEP_MEASUREMENT_STOP_TAP("sleepMesurementStopTap"),
    SLEEP_WELLNESS_CHECK_DONE("sleepWellnessCheckDone"),
    SLEEP_SETTING_ALARM_MUSIC_ON("sleepSettingAlarmMusicOn"),
    SLEEP_SETTING_SNOOZE_ON("sleepSettingSnoozeOn"),
    SLEEP_SETTING_INDUCTION_MUSIC_ON("sleepSettingInductionMusicOn"),
    /**
     * Check-in taps are split by tab, home or knowledge, while CHECK_IN_EXECUTION at the end of
     * the list is a separate string for the check-in itself.
     */
    HOME_CHECK_IN_TAP("homeCheckInTap"),
    KNOWLEDGE_CHECK_IN_TAP("knowledgeCheckInTap"),
    FACILITY_KEYWORD_AND_LOCATION_SEARCH("facilityKeywordAndLocationSearch"),
    FACILITY_CAREGORY_SEARCH("facilityCategorySearch"),
    /**
     * This last constant ends in a semicolon, so appending a new entry means changing that
     * semicolon to a comma.
     */
    CHECK_IN_EXECUTION("checkInExecution");

}
