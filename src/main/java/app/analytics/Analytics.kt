/*
 * Wraps the Repro SDK so the rest of the app can send analytics events and user-profile attributes
 * through one singleton, without touching Repro directly. Most members forward a ReproEvent name
 * to Repro.track, sometimes with a one-entry parameter map, or write one typed value under a
 * UserInfoKey label. A few derive the value first: BMI is computed, rounded to one decimal and
 * classified; an organization code is rearranged and SHA-256 hashed; the last character of a user
 * ID becomes a grouping attribute. Medal and goal events that must not repeat on the same day read
 * stored dates from ReproEventTrackingRepository and compare them with DateUtil.currentDate().
 * After sending, they call recordEvent, which hands the event back to that repository.
 */
package app.analytics

import android.content.Context
import android.util.Log
import api.ReproEventTrackingRepository
import app.health.ReproEvent
import app.health.AuthStatus
import app.health.DeviceConnectionType
import app.health.Gender
import app.health.GoalSettingFlag
import app.health.MealType
import app.health.ParamKey
import app.health.ProgramPhase
import app.health.UserInfoKey
import app.health.WeightStatus
import app.model2.EntryHabitAchievementModel
import io.repro.android.Repro
import io.repro.android.user.UserProfileGender
import java.math.RoundingMode
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import util.logging.EventLogger

/**
 * Declared as an object, so every caller shares one instance; it keeps no mutable state of its
 * own, and all state lives in Repro and ReproEventTrackingRepository.
 */
object ReproEventTracker {

    /**
     * The fully qualified class name serves as the log tag for the exception caught while hashing
     * and for the verbose organization-code log.
     */
    private val TAG = ReproEventTracker::class.java.name

    /**
     * 習慣形成チャレンジバッジ獲得
     */
    private fun trackHabitChallengeMedal() {
        // This common medal event is sent in addition to the specific walking, weight or meal
        // medal event, so each award produces two tracked events.
        Repro.track(ReproEvent.HABIT_CHALLENGE_MEDAL_GETTING.eventName)
    }

    /**
     * 所属組織用の管理コード
     *
     *  ユーザーが所属する団体を識別するコードを作成する
     *
     *  以下のロジックでハッシュ化する<br>
     *    1.マネイジコードを先頭4文字と残りに分断した後、入れ替え、その上で2, 4, 6文字目を連結したものをつける<br>
     *    2.1のものをSHA256でハッシュ化
     * @param code
     */
    private fun deriveOrganizationCode(code: String): String {

        // Stays empty if any step below throws; registerOrganizationCode treats an empty result as
        // a reason not to send anything.
        var converted = ""

        try {

            var code_: String = code

            // コードを前後入れ替える

            if (code_.length > 4) {
                // The first four characters move to the end only when the code is longer than
                // four; a code of exactly four characters stays in place. Example: ABCDEFGH
                // becomes EFGHABCD.
                val before = code_.substring(0, 4)
                val after = code_.substring(4)
                code_ = after + before
            }

            // 2, 4, 6文字目を切り出す
            var pickup = ""
            // Appends the characters at indexes 1, 3 and 5 of the already swapped string, each
            // only if the string is long enough. Continuing the example, EFGHABCD yields F, H and
            // B, so the hash input is EFGHABCDFHB. A three-character ABC is not swapped and yields
            // only B, giving ABCB.
            pickup += if (code_.length >= 2) code_.substring(1,2) else ""
            pickup += if (code_.length >= 4) code_.substring(3,4) else ""
            pickup += if (code_.length >= 6) code_.substring(5,6) else ""

            code_ += pickup

            // SHA-256でハッシュ化する
            converted = hashSha256(code_)

        } catch (e: Exception) {
            // Failures are only logged, so the caller receives an empty string rather than an
            // exception.
            Log.e(TAG, e.toString())
        }

        return converted
    }

    private fun hashSha256(string: String): String {
        val algorithm = "SHA-256"
        // Kotlin's toByteArray encodes as UTF-8, so the digest is computed over the UTF-8 bytes;
        // SHA-256 always produces 32 bytes.
        val hashed = MessageDigest.getInstance(algorithm).digest(string.toByteArray())
        return toHex(hashed)
    }

    /**
     * Each byte becomes two lowercase hex digits. The formatter treats a negative Byte as
     * unsigned, so -1 prints as ff, and 32 digest bytes give a 64-character string, which matches
     * the capacity reserved here.
     */
    private fun toHex(bytes: ByteArray): String = buildString(bytes.size * 2) {
        bytes.forEach { byte ->
            append("%02x".format(byte))
        }
    }

    /**
     * BMIステータス値を算出
     *
     *  BMI=18.5未満の場合は UNDER_WEIGHT
     *  BMI=18.5以上25未満の場合は HEALTHY_WEIGHT
     *  BMI=25以上の場合は OVER_WEIGHT
     * @param bmi
     */
    private fun bmiStatus(bmi: Double): WeightStatus {
        // The boundaries are checked in ascending order, so exactly 18.5 is HEALTHY_WEIGHT and
        // exactly 25.0 is OVER_WEIGHT.
        return when {
            bmi < 18.5 -> { WeightStatus.UNDER_WEIGHT }
            bmi < 25.0 -> { WeightStatus.HEALTHY_WEIGHT }
            else -> { WeightStatus.OVER_WEIGHT }
        }
    }

    /**
     * bmi (Body Mass Index) の算出
     *
     *  小数点第一位まで
     * @param height
     * @param weight
     * @return 小数点第一位まで有効のBMI
     */
    private fun calculateBmi(height: Float, weight: Float): Double {
        // AppUtil.calculateBmi supplies the unrounded value; this method only rounds it.
        val bmi = AppUtil.calculateBmi(height, weight)

        // 小数点第一位まで
        val df = DecimalFormat("#.#")
        val dfs = DecimalFormatSymbols()
        dfs.decimalSeparator = '.'
        df.decimalFormatSymbols = dfs
        // HALF_UP with the pattern #.# keeps at most one decimal: 22.46 formats as 22.5, and 22.04
        // formats as 22, which parses back to 22.0.
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(bmi).toDouble()
    }

    /**
     * 引数の日付を基準日と比較する
     *
     * @param date
     * @return dateがnullならfalse、基準日がなければtrue、それ以外はDateUtil.isSameDayの結果
     */
    private fun isAfterLastCheckpoint(date: Date?): Boolean {

        // A missing stored date means the event has not been recorded, so the callers go ahead and
        // send it.
        if (date == null) return false

        // Without a current date the check answers true, which makes the award and goal methods
        // skip sending.
        val last = DateUtil.currentDate() ?: return true

        // True when the stored date falls on the same day as the current date; the callers then
        // suppress a repeat of the event.
        return DateUtil.isSameDay(date, last)
    }

    private fun trackEntryChallenge1Tap() {
        Repro.track(ReproEvent.ENTRY_HABIT_CHALLENGE1_TAP.eventName)
    }

    private fun trackWalkingAttending(eventId: String) {
        // A local HashMap subclass whose initializer puts the single EVENT_ID entry; the other
        // local parameter classes in this object follow the same pattern with their own key.
        class WalkingEventParams(id: String) : HashMap<String?, Any?>() {
            init { this[ParamKey.EVENT_ID.paramName] = id }
        }

        // The generic attendance event, sent after the personal or team event with the same ID.
        Repro.track(ReproEvent.WALKING_EVENT_ATTENDING.eventName, WalkingEventParams(eventId))
    }

    private fun trackEntryChallenge2Tap() {
        Repro.track(ReproEvent.ENTRY_HABIT_CHALLENGE2_TAP.eventName)
    }

    private fun trackEntryChallenge3Tap() {
        Repro.track(ReproEvent.ENTRY_HABIT_CHALLENGE3_TAP.eventName)
    }

    private fun setInitialBmiStatus(bmi: Double) {
        val status = bmiStatus(bmi)
        // The status comes from the BMI passed in, which updateInitialBmi has already rounded;
        // Repro stores the status's code string.
        Repro.setStringUserProfile(UserInfoKey.INITIAL_BMI_STATUS.label, status.code)
    }

    private fun trackEntryChallenge4Tap() {
        Repro.track(ReproEvent.ENTRY_HABIT_CHALLENGE4_TAP.eventName)
    }

    private fun trackEntryChallenge5Tap() {
        Repro.track(ReproEvent.ENTRY_HABIT_CHALLENGE5_TAP.eventName)
    }

    private fun setLatestBmiStatus(bmi: Double) {
        val status = bmiStatus(bmi)
        Repro.setStringUserProfile(UserInfoKey.LATEST_BMI_STATUS.label, status.code)
    }

    private fun trackEntryChallenge6Tap() {
        Repro.track(ReproEvent.ENTRY_HABIT_CHALLENGE6_TAP.eventName)
    }

    private fun setRandomGrouping(value: String?) {
        // A null or empty ID leaves the grouping attribute unchanged; substring below would throw
        // on an empty string.
        if (value == null || value.isEmpty()) return

        // 末尾1桁
        val last = value.substring(value.length -1)
        // Only the last character is stored, so an ID of 12345 yields the grouping value 5.
        Repro.setStringUserProfile(UserInfoKey.RANDOM_GROUPING.label, last)
    }

    /**
     * ユーザー営業担当コード
     *
     *  ユーザーと連携している営業担当者のコードを格納
     */
    fun setSalesRepresentativeCode(code: String?) {

        // Null or empty codes are ignored rather than clearing the stored code.
        if (code == null || code.isEmpty()) return

        Repro.setStringUserProfile(UserInfoKey.SALES_REPRESENTATIVE_CODE.label, code)
    }

    /**
     * 施設カテゴリ検索
     *
     *  施設タイプ検索時にIDを送信
     *
     * @param facilityTypeId
     */
    fun trackFacilityCategorySearch(facilityTypeId: String?) {
        // The ID may be null, in which case it is stored as a null value in the map.
        class FacilityTypeParams(id: String?) : HashMap<String?, Any?>() {
            init { this[ParamKey.FACILITY_TYPE_ID.paramName] = id }
        }

        Repro.track(ReproEvent.FACILITY_CAREGORY_SEARCH.eventName, FacilityTypeParams(facilityTypeId))
    }

    fun trackSettingGoalQ4Done() {
        Repro.track(ReproEvent.SETTING_GOAL_Q4_DONE.eventName)
    }

    fun setShareholderUserType(userType: AuthStatus) {
        // The when is used as an expression with no else, so it must cover every AuthStatus;
        // adding a constant stops compilation here until it is mapped. Both combined statuses map
        // to 2 and both non-shareholder statuses map to 3.
        val value = when (userType) {
            AuthStatus.SHAREHOLDER -> 1
            AuthStatus.HEALTH_INSURANCE_AND_SHAREHOLDER  -> 2
            AuthStatus.LITE_AND_SHAREHOLDER -> 2
            AuthStatus.HEALTH_INSURANCE -> 3
            AuthStatus.LITE -> 3
            // Error and no-data statuses return from the whole function, so the previously stored
            // user type stays in place.
            AuthStatus.SHAREHOLDER_AUTH_ERROR -> return
            AuthStatus.ORGANIZATION_AUTH_ERROR -> return
            AuthStatus.NO_DATA -> return
        }

        Repro.setIntUserProfile(UserInfoKey.SHARE_HOLDER_USER_TYPE.label, value)
    }

    fun trackFacilityKeywordLocationSearch() {
        Repro.track(ReproEvent.FACILITY_KEYWORD_AND_LOCATION_SEARCH.eventName)
    }

    fun trackSettingGoalQ5Done() {
        Repro.track(ReproEvent.SETTING_GOAL_Q5_DONE.eventName)
    }

    fun setLiteOrganizationType(type: String?) {
        // The value is passed through with no null or empty check, unlike the rank and lifestyle
        // setters.
        Repro.setStringUserProfile(UserInfoKey.LITE_ORGANIZATION_TYPE.label, type)
    }

    fun trackFaqMenuViewing() {
        Repro.track(ReproEvent.FAQ_MENU_VIEWING.eventName)
    }

    fun trackSeverePreventionViewing() {
        Repro.track(ReproEvent.SEVERE_PREVENTION_VIEWING.eventName)
    }

    /**
     * 歩数計の設定
     *
     *  歩数計の端末のIDを保存する
     *  @param deviceId
     */
    fun setStepDeviceId(deviceId: String?) {
        // The device ID is forwarded as is, without a null or empty check.
        Repro.setStringUserProfile(UserInfoKey.STEP_DEVICE_ID.label, deviceId)
    }

    fun trackFoodRecord(mealType: MealType) {
        class MealTypeParams(mealType: MealType) : HashMap<String, Any>() {

            /**
             * The map holds the MealType's code, not the enum name, under MEAL_TYPE.
             */
            init { this[ParamKey.MEAL_TYPE.paramName] = mealType.code }
        }

        Repro.track(ReproEvent.FOOD_RECORD.eventName, MealTypeParams(mealType))
    }

    fun trackShareAppMenuViewing() {
        Repro.track(ReproEvent.SHARE_APP_MENU_VIEWING.eventName)
    }

    fun setStrollEvent1(eventId: Int) {
        Repro.setIntUserProfile(UserInfoKey.STROLL_EVENT1.label, eventId)
    }

    fun trackGoalAchievement() {
        Repro.track(ReproEvent.GOAL_ACHIEVEMENT.eventName)
    }

    fun trackSleepCoinPairingComplete() {
        Repro.track(ReproEvent.SLEEP_COIN_PAIRING_COMPLETE.eventName)
    }

    fun setStrollEvent2(eventId: Int) {
        Repro.setIntUserProfile(UserInfoKey.STROLL_EVENT2.label, eventId)
    }

    fun trackGoalResetBeginning() {
        Repro.track(ReproEvent.GOAL_RESET_BEGINNING.eventName)
    }

    fun trackSleepMeasurementStart() {
        Repro.track(ReproEvent.SLEEP_MEASUREMENT_START_TAP.eventName)
    }

    fun setTeamEvent1(eventId: Int) {
        // The event ID is stored as an int profile value; TEAM_EVENT1 and TEAM_EVENT2 are separate
        // slots, and each call overwrites its own slot.
        Repro.setIntUserProfile(UserInfoKey.TEAM_EVENT1.label, eventId)
    }

    fun trackGoalSetting() {
        Repro.track(ReproEvent.GOAL_SETTING.eventName)
    }

    fun trackSleepMeasurementStop() {
        Repro.track(ReproEvent.SLEEP_MEASUREMENT_STOP_TAP.eventName)
    }

    fun setTeamEvent2(eventId: Int) {
        Repro.setIntUserProfile(UserInfoKey.TEAM_EVENT2.label, eventId)
    }

    fun trackGoalSettingStart() {
        Repro.track(ReproEvent.GOAL_SETTING_START.eventName)
    }

    fun trackSleepRecord() {
        Repro.track(ReproEvent.SLEEP_RECORD.eventName)
    }

    fun setUserId(id: String?) {
        // Sets the Repro user ID first, even when it is null, and then derives the grouping
        // attribute from the same value.
        Repro.setUserID(id)
        setRandomGrouping(id)
    }

    fun trackSleepSettingAlarmMusicOn() {
        Repro.track(ReproEvent.SLEEP_SETTING_ALARM_MUSIC_ON.eventName)
    }

    fun setUserRegisterDone(isDone: Boolean) {
        // The boolean is stored as the string 1 or 0, not as an int profile value.
        val bool= if (isDone) "1" else "0"

        Repro.setStringUserProfile(UserInfoKey.USER_REGISTER_DONE.label, bool)
    }

    fun trackHarassmentConsultationViewing() {
        Repro.track(ReproEvent.HARASSMENT_CONSULTATION_VIEWING.eventName)
    }

    fun trackSleepSettingInductionMusicOn() {
        Repro.track(ReproEvent.SLEEP_SETTING_INDUCTION_MUSIC_ON.eventName)
    }

    /**
     * 体重計の設定
     *
     *  体重計の端末のIDを保存する
     *  @param deviceId
     */
    fun setWeightDeviceId(deviceId: String?) {
        Repro.setStringUserProfile(UserInfoKey.WEIGHT_DEVICE_ID.label, deviceId)
    }

    fun trackHcBasicKnowledgeViewing() {
        Repro.track(ReproEvent.HC_BASIC_KNOWLEDGE_VIEWING.eventName)
    }

    fun trackSleepSettingSnoozeOn() {
        Repro.track(ReproEvent.SLEEP_SETTING_SNOOZE_ON.eventName)
    }

    /**
     * 年（例：2021）
     *
     *  日付の年を保存する
     */
    fun setYear(date: Date?) {
        // A null date, or a failed conversion to Calendar, leaves the YEAR attribute untouched.
        val calendar = DateUtil.toCalendarOrNull(date)

        calendar?.let {
            val value = calendar.get(Calendar.YEAR)

            Repro.setIntUserProfile(UserInfoKey.YEAR.label, value)
        }
    }

    fun trackHealthChallengeViewing() {
        Repro.track(ReproEvent.HEALTH_CHALLENGE_VIEWING.eventName)
    }

    fun trackSleepViewing() {
        Repro.track(ReproEvent.SLEEP_VIEWING.eventName)
    }

    fun trackHealthInsuranceMypageViewing() {
        Repro.track(ReproEvent.HEALTH_INSURANCE_MYPAGE_VIEWING.eventName)
    }

    fun trackSleepWellnessCheckDone() {
        Repro.track(ReproEvent.SLEEP_WELLNESS_CHECK_DONE.eventName)
    }

    fun trackBloodPressureRecord(isManual: Boolean = true) {
        // isManual defaults to true, so callers reporting device readings must pass false
        // explicitly.
        val type = if (isManual) DeviceConnectionType.MANUAL else DeviceConnectionType.DEVICE
        // The map that FormFieldMapper builds for the connection type becomes the event's
        // parameter map.
        val field = FormFieldMapper.toFieldMap(type)

        Repro.track(ReproEvent.BLOOD_PRESSURE_RECORD.eventName, field)
    }

    fun trackHealthSupportViewing() {
        Repro.track(ReproEvent.HEALTH_SUPPORT_VIEWING.eventName)
    }

    fun trackSmileViewing() {
        Repro.track(ReproEvent.SMILE_VIEWING.eventName)
    }

    fun trackHomeCheckInTap() {
        Repro.track(ReproEvent.HOME_CHECK_IN_TAP.eventName)
    }

    fun trackStopSmokingViewing() {
        Repro.track(ReproEvent.STOP_SMOKING_VIEWING.eventName)
    }

    fun trackBodyInformationViewing() {
        Repro.track(ReproEvent.BODY_INFORMATION_VIEWING.eventName)
    }

    fun trackHomeTabViewing() {
        Repro.track(ReproEvent.HOME_TAB_VIEWING.eventName)
    }

    fun trackStressCheckViewing() {
        Repro.track(ReproEvent.STRESS_CHECK_VIEWING.eventName)
    }

    fun trackBodyTabViewing() {
        Repro.track(ReproEvent.BODY_TAB_VIEWING.eventName)
    }

    fun trackKnowledgeCheckInTap() {
        Repro.track(ReproEvent.KNOWLEDGE_CHECK_IN_TAP.eventName)
    }

    fun trackStretchViewing() {
        Repro.track(ReproEvent.STRETCH_VIEWING.eventName)
    }

    fun trackBodyTemperatureRecord() {
        Repro.track(ReproEvent.BODY_TEMPERATURE_RECORD.eventName)
    }

    fun trackKnowledgeTabViewing() {
        Repro.track(ReproEvent.KNOWLEDGE_TAB_VIEWING.eventName)
    }

    fun trackStrollEventAttending(eventId: String?) {
        class StrollEventParams(id: String?) : HashMap<String?, Any?>() {
            init { this[ParamKey.EVENT_ID.paramName] = id }
        }

        Repro.track(ReproEvent.STROLL_EVENT_ATTENDING.eventName, StrollEventParams(eventId))
    }

    fun trackBodygramEnd() {
        Repro.track(ReproEvent.BODYGRAM_END.eventName)
    }

    fun trackLifeStyleEditMenuViewing() {
        Repro.track(ReproEvent.LIFE_STYLE_EDIT_MENU_VIEWING.eventName)
    }

    fun trackStrollEventViewing() {
        Repro.track(ReproEvent.STROLL_EVENT_VIEWING.eventName)
    }

    fun trackBodygramStart() {
        Repro.track(ReproEvent.BODYGRAM_START.eventName)
    }

    fun trackLifestyleDiseasesPreventionViewing() {
        Repro.track(ReproEvent.LIFE_STYLE_DISEASES_PREVENTION_VIEWING.eventName)
    }

    fun trackSymptomSearchViewing() {
        Repro.track(ReproEvent.SYMPTOM_SEARCH_VIEWING.eventName)
    }

    fun trackBrainTrainViewing() {
        Repro.track(ReproEvent.BRAIN_TRAIN_VIEWING.eventName)
    }

    fun trackLooomSiteViewing() {
        Repro.track(ReproEvent.LOOOM_SITE_VIEWING.eventName)
    }

    fun trackTermsOfServiceReconfirmDone() {
        Repro.track(ReproEvent.TERMS_OF_SERVICE_RECONFIRM_DONE.eventName)
    }

    fun trackCheckInExecution() {
        Repro.track(ReproEvent.CHECK_IN_EXECUTION.eventName)
    }

    fun trackMailAddressEditMenuViewing() {
        Repro.track(ReproEvent.MAIL_ADDRESS_EDIT_MENU_VIEWING.eventName)
    }

    fun trackTermsPrivacyPolicyDetailConfirmDone() {
        Repro.track(ReproEvent.TERMS_PRIVACY_POLICY_DETAIL_CONFIRM_DONE.eventName)
    }

    fun trackColumnListViewing() {
        Repro.track(ReproEvent.COLUMN_LIST_VIEWING.eventName)
    }

    fun trackMailConsultationViewing() {
        Repro.track(ReproEvent.MAIL_CONSULTATION_VIEWING.eventName)
    }

    fun trackUserGuideMenuViewing() {
        Repro.track(ReproEvent.USER_GUIDE_MENU_VIEWING.eventName)
    }

    fun trackColumnViewing(columnId: String?) {
        // Each column event declares its own local map class, but all of them place the ID under
        // COLUMN_ID; only the event name differs.
        class ColumnIdParams(id: String?) : HashMap<String, Any?>() {
            init { this[ParamKey.COLUMN_ID.paramName] = id }
        }

        Repro.track(ReproEvent.COLUMN_VIEWING.eventName, ColumnIdParams(columnId))
    }

    fun awardMealHabitMedal(isAwarded: Boolean) {

        // The tracking entity is read even when isAwarded is false; the date check runs only for
        // an award.
        val tracking = ReproEventTrackingRepository.getTrackingEntity()

        // Sends only when the medal is awarded and the stored meal medal date is not the same day
        // as now; a null stored date counts as not yet sent.
        if (isAwarded && !isAfterLastCheckpoint(tracking.mealHabitChallengeMedalDate)) {
            val event = ReproEvent.MEAL_HABIT_CHALLENGE_MEDAL_GETTING

            Repro.track(event.eventName)
            // recordEvent passes the event to ReproEventTrackingRepository after Repro.track; the
            // same-day check reads its dates from that repository's tracking entity.
            this.recordEvent(event)

            // 共通項目
            trackHabitChallengeMedal()
        }
    }

    fun trackUserInfoEditMenuViewing() {
        Repro.track(ReproEvent.USER_INFO_EDIT_MENU_VIEWING.eventName)
    }

    fun trackColumnViewingAll(columnId: String?) {
        class ColumnViewingAllParams(id: String?) : HashMap<String?, Any?>() {
            init { this[ParamKey.COLUMN_ID.paramName] = id }
        }

        Repro.track(ReproEvent.COLUMN_VIEWING_ALL.eventName, ColumnViewingAllParams(columnId))
    }

    fun trackMedicalAdviceViewing() {
        Repro.track(ReproEvent.MEDICAL_ADVICE_VIEWING.eventName)
    }

    fun trackUserLogin() {
        Repro.track(ReproEvent.USER_LOGIN.eventName)
    }

    fun trackColumnViewingInDeeplink(columnId: String?) {
        class ColumnDeeplinkParams(id: String?) : HashMap<String?, Any?>() {
            init { this[ParamKey.COLUMN_ID.paramName] = id }
        }

        Repro.track(ReproEvent.COLUMN_VIEWING_IN_DEEPLINK.eventName, ColumnDeeplinkParams(columnId))
    }

    fun trackMedicalCheckupAppointmentViewing() {
        Repro.track(ReproEvent.MEDICAL_CHECKUP_APPOINTMENT_VIEWING.eventName)
    }

    fun trackUserLogout() {
        Repro.track(ReproEvent.USER_LOGOUT.eventName)
    }

    fun trackColumnViewingInExerciseCourse(columnId: String?) {
        class ExerciseCourseColumnParams(id: String?) : HashMap<String?, Any?>() {
            init { this[ParamKey.COLUMN_ID.paramName] = id }
        }

        Repro.track(ReproEvent.COLUMN_VIEWING_IN_EXERCISE_COURSE.eventName, ExerciseCourseColumnParams(columnId))
    }

    fun trackMedicalCheckupHabitualDiseaseHistory() {
        Repro.track(ReproEvent.MEDICAL_CHECKUP_HABITUAL_DISEASE_HISTORY.eventName)
    }

    fun trackUserRegisterHeightWeightDone() {
        Repro.track(ReproEvent.USER_REGISTER_HEIGHT_WEIGHT_DONE.eventName)
    }

    fun trackColumnViewingInOnePointAdvice(columnId: String?) {
        class OnePointAdviceColumnParams(id: String?) : HashMap<String, Any?>() {
            init { this[ParamKey.COLUMN_ID.paramName] = id }
        }

        Repro.track(ReproEvent.COLUMN_VIEWING_IN_ONE_POINT_ADVICE.eventName, OnePointAdviceColumnParams(columnId))
    }

    fun trackMedicalCheckupPeerComparisonViewing() {
        Repro.track(ReproEvent.MEDICAL_CHECKUP_PEER_COMPARISON_VIEWING.eventName)
    }

    fun trackUserRegisterLifestyleDone() {
        Repro.track(ReproEvent.USER_REGISTER_LIFESTYLE_DONE.eventName)
    }

    fun trackConsultationReportViewing() {
        Repro.track(ReproEvent.CONSULTATION_REPORT_VIEWING.eventName)
    }

    fun trackMedicalAlraRexViewing() {
        Repro.track(ReproEvent.MEDICAL_CHECKUP_RESULT_VIEWING.eventName)
    }

    fun trackUserRegisterMailDone() {
        Repro.track(ReproEvent.USER_REGISTER_MAIL_DONE.eventName)
    }

    fun trackConvenienceRecipeViewing() {
        Repro.track(ReproEvent.CONVENIENCE_RECIPE_VIEWING.eventName)
    }

    fun trackMedicalRetrievalViewing() {
        Repro.track(ReproEvent.MEDICAL_RETRIEVAL_VIEWING.eventName)
    }

    fun trackUserRegisterNicknameDone() {
        Repro.track(ReproEvent.USER_REGISTER_NICKNAME_DONE.eventName)
    }

    /**
     * その日の計測イベントが記録済みか否か
     *
     * @param trackedEvent
     * @return 対象外のイベントならfalse、基準日がなければtrue、それ以外は最終計測日のDateUtil.isSameDayの結果
     */
    fun shouldTrackEvent(trackedEvent: ReproEvent): Boolean {
        // 体重計・血圧計の計測監視項目のみの実装
        val listenedEvents = listOf(ReproEvent.WEIGHT_RECORD, ReproEvent.BLOOD_PRESSURE_RECORD)

        // Only weight and blood pressure records are watched; any other event answers false before
        // the repository is read.
        if (!listenedEvents.contains(trackedEvent)) { return false }

        val tracking = ReproEventTrackingRepository.getTrackingEntity()
        // 各測定イベントの日時を取得
        val lastDate = when (trackedEvent) {
            // The else branch cannot be reached after the filter above, but it keeps the when
            // exhaustive.
            ReproEvent.WEIGHT_RECORD -> { tracking.weightRecordDate }
            ReproEvent.BLOOD_PRESSURE_RECORD -> { tracking.bloodPressureRecordDate }
            else -> null
        }

        // With no current date the answer is true. Otherwise the stored date for the chosen event
        // is compared with the current day by DateUtil.isSameDay. Nothing is tracked here; callers
        // act on the result.
        val current = DateUtil.currentDate() ?: return true

        // 最後の測定日かどうかの判定
        return DateUtil.isSameDay(lastDate, current)
    }

    fun trackCounselingViewing() {
        Repro.track(ReproEvent.COUNSELING_VIEWING.eventName)
    }

    fun trackMindTabViewing() {
        Repro.track(ReproEvent.MIND_TAB_VIEWING.eventName)
    }

    fun trackUserRegisterOrgDone() {
        Repro.track(ReproEvent.USER_REGISTER_ORG_DONE.eventName)
    }

    fun trackCouponExchange() {
        Repro.track(ReproEvent.COUPON_EXCHANGE.eventName)
    }

    fun trackMyHealthGuidanceDiagnosisViewing() {
        Repro.track(ReproEvent.MY_HEALTH_GUIDANCE_DIAGNOISIS_VIEWING.eventName)
    }

    fun trackUserRegisterPassDone() {
        Repro.track(ReproEvent.USER_REGISTER_PASS_DONE.eventName)
    }

    fun recordEvent(event: ReproEvent) {
        // Award and goal methods call this after tracking, so their event is recorded in the
        // repository that the same-day checks later read.
        ReproEventTrackingRepository.recordEvent(event)
    }

    fun trackEcoActionViewing() {
        Repro.track(ReproEvent.ECO_ACTION_VIEWING.eventName)
    }

    fun trackMynaPortalViewing() {
        Repro.track(ReproEvent.MYNA_PORTAL_VIEWING.eventName)
    }

    fun trackUserRegisterPreparationDone() {
        Repro.track(ReproEvent.USER_REGISTER_PREPARATION_DONE.eventName)
    }

    /**
     * アプリバージョン
     *
     *  ユーザーの使っているアプリのバージョン
     */
    fun setAppVersion(){
        // The version sent is this literal, not a value read from the installed package at
        // runtime.
        val versionName = "1.17.0"
        Repro.setStringUserProfile(UserInfoKey.APP_VERSION.label, versionName)
    }

    fun trackEmotionCheckViewing() {
        Repro.track(ReproEvent.EMOTION_CHECK_VIEWING.eventName)
    }

    fun trackNewsDetailViewing(notificationId: String?) {
        class NewsNotificationParams(id: String?) : HashMap<String?, Any?>() {
            init { this[ParamKey.NEWS_NOTIFICATION_ID.paramName] = id }
        }

        Repro.track(ReproEvent.NEWS_DETAIL_VIEWING.eventName, NewsNotificationParams(notificationId))
    }

    fun trackUserRegisterProfileDone() {
        Repro.track(ReproEvent.USER_REGISTER_PROFILE_DONE.eventName)
    }

    /**
     * 血圧計の設定
     *
     * 血圧計の端末のIDを保存する
     *
     * @param deviceId
     */
    fun setBloodPressureDeviceId(deviceId: String?) {
        Repro.setStringUserProfile(UserInfoKey.BLOOD_PRESSURE_DEVICE_ID.label, deviceId)
    }

    fun trackEntryChallenge1Done() {
        // The done events are public and called per phase directly, while taps are routed through
        // trackEntryChallengeTap.
        Repro.track(ReproEvent.ENTRY_HABIT_CHALLENGE1_DONE.eventName)
    }

    fun trackNewsListViewing() {
        Repro.track(ReproEvent.NEWS_LIST_VIEWING.eventName)
    }

    fun trackUserRegistrationDone() {
        Repro.track(ReproEvent.USER_REGISTRATION_DONE.eventName)
    }

    /**
     * 歩数ランキング順位
     *
     *  <<数値をそのまま格納>>
     *  @param rank
     */
    fun setCurrentRank(rank: String?) {
        // The rank arrives as text and is stored unchanged; a null or empty rank skips the update.
        if (rank == null || rank.isEmpty()) return

        Repro.setStringUserProfile(UserInfoKey.CURRENT_RANK.label, rank)
    }

    fun trackNicknameEditMenuViewing() {
        Repro.track(ReproEvent.NICKNAME_EDIT_MENU_VIEWING.eventName)
    }

    fun trackUserRegistrationStart() {
        Repro.track(ReproEvent.USER_REGISTRATION_START.eventName)
    }

    /**
     * 習慣形成チャレンジ_達成項目数
     * @param entryHabitAchievements
     */
    fun setEntryHabitAchievementCount(entryHabitAchievements: List<EntryHabitAchievementModel>) {
        // Counts the entries whose achievementFlg is true: three achieved out of six sends "3",
        // and an empty list sends "0".
        val value = entryHabitAchievements.count { it.achievementFlg }

        Repro.setStringUserProfile(UserInfoKey.ENTRY_HABIT_ACHIEVEMENT_COUNT.label, value.toString())
    }

    fun trackEntryChallenge2Done() {
        Repro.track(ReproEvent.ENTRY_HABIT_CHALLENGE2_DONE.eventName)
    }

    fun trackOikenRecipeViewing() {
        Repro.track(ReproEvent.OIKEN_RECIPE_VIEWING.eventName)
    }

    /**
     * ユーザーの性別
     *
     * Gender.value に合致する
     */
    fun setUserGender(gender: Int) {
        // The raw int is matched against the Gender values; any other number returns without
        // setting a Repro gender.
        when (gender) {
            Gender.MALE.value -> Repro.setUserGender(UserProfileGender.MALE)
            Gender.FEMALE.value -> Repro.setUserGender(UserProfileGender.FEMALE)
            else -> return
        }
    }

    fun trackOnePointAdviceViewing() {
        Repro.track(ReproEvent.ONE_POINT_ADVICE_VIEWING.eventName)
    }

    fun trackWalkingEventDetailViewing(eventId: Int) {
        class WalkingEventDetailParams(id: String) : HashMap<String?, Any?>() {
            init { this[ParamKey.EVENT_ID.paramName] = id }
        }

        // The int ID is converted to text, so the parameter has the same type as the string ID
        // that trackWalkingAttending receives.
        val strId = eventId.toString()
        Repro.track(ReproEvent.WALKING_EVENT_DETAIL_VIEWING.eventName, WalkingEventDetailParams(strId))
    }

    /**
     * 目標設定フラグ（フロー）
     *
     *  目標設定画面での入力が完了しているか否かのフラグを保持
     * @param isSet
     */
    fun setGoalSettingFlag(isSet: Boolean) {
        // The flow flag writes GoalSettingFlag codes, unlike the history flag below, which writes
        // 1 or 0.
        if (isSet) {
            Repro.setStringUserProfile(UserInfoKey.GOAL_SETTING_FLAG.label, GoalSettingFlag.GOAL_SETTING_FLAG_TRUE.code)
        } else {
            Repro.setStringUserProfile(UserInfoKey.GOAL_SETTING_FLAG.label, GoalSettingFlag.GOAL_SETTING_FLAG_FALSE.code)
        }
    }

    fun trackEntryChallenge3Done() {
        Repro.track(ReproEvent.ENTRY_HABIT_CHALLENGE3_DONE.eventName)
    }

    fun trackOpenLicenseMenuViewing() {
        Repro.track(ReproEvent.OPEN_LICENSE_MENU_VIEWING.eventName)
    }

    fun trackWalkingEventListViewing() {
        Repro.track(ReproEvent.WALKING_EVENT_LIST_VIEWING.eventName)
    }

    /**
     * 目標設定フラグ（履歴）
     *
     *  目標設定の入力が完了しているか否かのフラグ（完了:1, 未完了:0）を保持
     * @param isSet
     */
    fun setGoalSettingHistoryFlag(isSet: Boolean) {
        val bool= if (isSet) "1" else "0"
        Repro.setStringUserProfile(UserInfoKey.GOAL_SETTING_HISTORY_FLAG.label, bool)
    }

    fun trackPasswordEditMenuViewing() {
        Repro.track(ReproEvent.PASSWORD_EDIT_MENU_VIEWING.eventName)
    }

    fun trackWalkingEventPersonalAttending(eventId: Int) {
        class WalkingPersonalEventParams(id: String) : HashMap<String?, Any?>() {
            init { this[ParamKey.EVENT_ID.paramName] = id }
        }

        val strId = eventId.toString()
        Repro.track(ReproEvent.WALKING_EVENT_PERSONAL_ATTENDING.eventName, WalkingPersonalEventParams(strId))
        // A personal attendance also sends the generic attendance event with the same ID, so each
        // call sends two events.
        trackWalkingAttending(strId)
    }

    /**
     * 保有しているバッジの数
     * @param count
     */
    fun setHabitMedalCount(count: Int) {
        Repro.setIntUserProfile(UserInfoKey.HABIT_MEDAL_COUNT.label, count)
    }

    fun trackEntryChallenge4Done() {
        Repro.track(ReproEvent.ENTRY_HABIT_CHALLENGE4_DONE.eventName)
    }

    fun trackPointGrantViewing() {
        Repro.track(ReproEvent.POINT_GRANT_VIEWING.eventName)
    }

    fun trackWalkingEventTeamAttending(eventId: Int) {
        class WalkingTeamEventParams(id: String) : HashMap<String?, Any?>() {
            init { this[ParamKey.EVENT_ID.paramName] = id }
        }

        val strId = eventId.toString()
        Repro.track(ReproEvent.WALKING_EVENT_TEAM_ATTENDING.eventName, WalkingTeamEventParams(strId))
        // A team attendance likewise sends the generic attendance event as a second event.
        trackWalkingAttending(strId)
    }

    fun trackPointHistoryViewing() {
        Repro.track(ReproEvent.POINT_HISTORY_VIEWING.eventName)
    }

    /**
     * 歩数 - 歩数目標達成
     *
     *  歩数目標達成を記録済みでなければ送信する
     */
    fun checkWalkingGoalAchievement() {

        val tracking = ReproEventTrackingRepository.getTrackingEntity()

        // Unlike the medal methods there is no award flag, so every call that passes the same-day
        // check sends the event and records it.
        if (!isAfterLastCheckpoint(tracking.walkingGoalAchievementDate)) {

            val event = ReproEvent.WALKING_GOAL_ACHIEVEMENT

            Repro.track(event.eventName)
            this.recordEvent(event)
        }
    }

    /**
     * 初期bmi
     *
     * @param height
     * @param weight
     */
    fun updateInitialBmi(height: Float, weight: Float){
        // The profile value and the status both use the rounded BMI. A raw 18.46 is stored as 18.5
        // and classed HEALTHY_WEIGHT, even though the raw value is below 18.5.
        val bmi = calculateBmi(height, weight)
        // 初期BMI
        Repro.setDoubleUserProfile(UserInfoKey.INITIAL_BMI.label, bmi)
        // 初期BMIステータス
        setInitialBmiStatus(bmi)
    }

    fun trackEntryChallenge5Done() {
        Repro.track(ReproEvent.ENTRY_HABIT_CHALLENGE5_DONE.eventName)
    }

    fun trackPointTabCouponViewing() {
        Repro.track(ReproEvent.POINT_TAB_COUPON_VIEWING.eventName)
    }

    /**
     * 歩数の習慣形成チャレンジバッジ獲得
     *
     * @param isAwarded
     */
    fun awardWalkingHabitMedal(isAwarded: Boolean) {

        val tracking = ReproEventTrackingRepository.getTrackingEntity()

        // Same flow as the meal medal, keyed to walkingHabitChallengeMedalDate.
        if (isAwarded && !isAfterLastCheckpoint(tracking.walkingHabitChallengeMedalDate)) {
            val event = ReproEvent.WALKING_HABIT_CHALLENGE_MEDAL_GETTING

            Repro.track(event.eventName)
            this.recordEvent(event)

            trackHabitChallengeMedal()
        }
    }

    /**
     * 血圧計連携の有無
     *
     *  血圧計と連携が完了しているか否かのフラグ（Yes=1, No=0）を保持
     * @param isLinked
     */
    fun setBloodPressureDeviceLinked(isLinked: Boolean) {
        // The link state is stored as the string 1 or 0.
        val bool= if (isLinked) "1" else "0"
        Repro.setStringUserProfile(UserInfoKey.IS_LINKED_BLOOD_PRESSURE_DEVICE.label, bool)
    }

    fun trackPointTabPointViewing() {
        Repro.track(ReproEvent.POINT_TAB_POINT_VIEWING.eventName)
    }

    fun trackWalkthroughViewing() {
        Repro.track(ReproEvent.WALKTHROUGH_VIEWING.eventName)
    }

    fun setWeightDeviceLinked(isLinked: Boolean) {
        val bool = if (isLinked) "1" else "0"
        Repro.setStringUserProfile(UserInfoKey.IS_LINKED_WEIGHT_DEVICE.label, bool)
    }

    fun trackEntryChallenge6Done() {
        Repro.track(ReproEvent.ENTRY_HABIT_CHALLENGE6_DONE.eventName)
    }

    fun trackPortalSiteViewing() {
        Repro.track(ReproEvent.PORTAL_SITE_VIEWING.eventName)
    }

    fun trackWeeklyLotteryRunning() {
        Repro.track(ReproEvent.WEEKLY_LOTTERY_RUNNING.eventName)
    }

    fun trackQolPointGrantViewing() {
        Repro.track(ReproEvent.QOL_POINT_GRANT_VIEWING.eventName)
    }

    fun trackWeeklyLotteryWinning() {
        Repro.track(ReproEvent.WEEKLY_LOTTERY_WINNING.eventName)
    }

    /**
     * 現BMI
     *
     * @param height
     * @param weight
     */
    fun updateLatestBmi(height: Float, weight: Float){

        // Same rounding and classification as the initial BMI, written under the LATEST keys so
        // the INITIAL values stay as they were.
        val bmi = calculateBmi(height, weight)
        // 現在BMI
        Repro.setDoubleUserProfile(UserInfoKey.LATEST_BMI.label, bmi)
        // 現在BMIステータス
        setLatestBmiStatus(bmi)
    }

    fun trackEntryChallengeMedalGetting() {
        // This entry challenge medal event is sent on its own and does not also trigger the common
        // habit medal event that the award methods add.
        Repro.track(ReproEvent.ENTRY_HABIT_CHALLENGE_MEDAL_GETTING.eventName)
    }

    fun trackQolPointHistoryViewing() {
        Repro.track(ReproEvent.QOL_POINT_HISTORY_VIEWING.eventName)
    }

    /**
     * 体重の習慣形成チャレンジバッジ獲得
     *
     * @param isAwarded
     */
    fun awardWeightHabitMedal(isAwarded: Boolean) {

        val tracking = ReproEventTrackingRepository.getTrackingEntity()

        // Same flow as the meal medal, keyed to weightHabitChallengeMedalDate.
        if (isAwarded && !isAfterLastCheckpoint(tracking.weightHabitChallengeMedalDate)) {
            val event = ReproEvent.WEIGHT_HABIT_CHALLENGE_MEDAL_GETTING

            Repro.track(event.eventName)
            this.recordEvent(event)

            // 共通項目
            this.trackHabitChallengeMedal()
        }
    }

    /**
     * My健康情報 - ユーザーの生活スタイル
     *
     * <<数値をそのまま格納>>
     * @param lifeStyle
     */
    fun setMyLifeStyle(lifeStyle: String?) {
        if (lifeStyle == null || lifeStyle.isEmpty()) return

        Repro.setStringUserProfile( UserInfoKey.MY_LIFE_STYLE.label, lifeStyle)
    }

    /** 習慣形成チャレンジタップ */
    fun trackEntryChallengeTap(phase: ProgramPhase?) {
        // A null phase sends nothing.
        if (phase == null) return

        // Each of the six listed phases maps to its own tap event; any other phase falls to else
        // and sends nothing.
        when (phase) {
            ProgramPhase.FIRST -> this.trackEntryChallenge1Tap()
            ProgramPhase.SECOND -> this.trackEntryChallenge2Tap()
            ProgramPhase.THIRD -> this.trackEntryChallenge3Tap()
            ProgramPhase.FOURTH -> this.trackEntryChallenge4Tap()
            ProgramPhase.FIFTH -> this.trackEntryChallenge5Tap()
            ProgramPhase.SIXTH -> this.trackEntryChallenge6Tap()
            else -> return
        }
    }

    fun trackQolismEventPageViewing() {
        Repro.track(ReproEvent.QOLISM_EVENT_PAGE_VIEWING.eventName)
    }

    fun trackWeightRecord(isManual: Boolean = true) {

        val type = if (isManual) DeviceConnectionType.MANUAL else DeviceConnectionType.DEVICE
        val field = FormFieldMapper.toFieldMap(type)

        Repro.track(ReproEvent.WEIGHT_RECORD.eventName, field)
    }

    /**
     * 所属組織用の管理コード （処理記述）
     *
     * 所属組織用の管理コードのハッシュ化変換も同時に処理する
     * ハッシュ化変換済みのものがReproへと渡される
     * なお、変換ロジックはderiveOrganizationCode()参照
     */
    fun registerOrganizationCode(context: Context, code: String?) {

        // Only null is rejected here; an empty code still goes through the conversion and hashing.
        if (code == null) return

        val converted = deriveOrganizationCode(code)
        // The message holds both the raw code and the derived value, and it is written to
        // EventLogger and the verbose log before the empty check below.
        val message = "Organization manage code: ${code} --> ${converted}"

        EventLogger.logEvent(message, context)
        AppLogger.logVerbose(TAG, message)

        // An empty result means the conversion threw, so no profile value is sent.
        if (converted.isEmpty()) { return }

        Repro.setStringUserProfile( UserInfoKey.ORGANIZATION_MANAGEMENT_CODE.label, converted)
    }

    fun trackExerciseMoviePlayEnd() {
        Repro.track(ReproEvent.EXERCISE_MOVIE_PLAY_END.eventName)
    }

    fun trackServiceTermMenuViewing() {
        Repro.track(ReproEvent.SERVICE_TERM_MENU_VIEWING.eventName)
    }

    fun setPersonEvent1(eventId: Int) {
        Repro.setIntUserProfile(UserInfoKey.PERSON_EVENT1.label, eventId)
    }

    fun trackExerciseMovieViewing() {
        Repro.track(ReproEvent.EXERCISE_MOVIE_VIEWING.eventName)
    }

    fun trackSettingGoalQ1Done() {
        Repro.track(ReproEvent.SETTING_GOAL_Q1_DONE.eventName)
    }

    fun trackWithdrawalDone() {
        Repro.track(ReproEvent.WITHDRAWAL_DONE.eventName)
    }

    fun setPersonEvent2(eventId: Int) {
        Repro.setIntUserProfile(UserInfoKey.PERSON_EVENT2.label, eventId)
    }

    fun trackExerciseRecord() {
        Repro.track(ReproEvent.EXERCISE_RECORD.eventName)
    }

    fun trackSettingGoalQ2Done() {
        Repro.track(ReproEvent.SETTING_GOAL_Q2_DONE.eventName)
    }

    fun trackExperienceVoiceViewing() {
        Repro.track(ReproEvent.EXPERIENCE_VOICE_VIEWING.eventName)
    }

    fun trackSettingGoalQ3Done() {
        Repro.track(ReproEvent.SETTING_GOAL_Q3_DONE.eventName)
    }

    fun trackGoalAchievementResultTap() {
        // These four methods pass string literals instead of ReproEvent constants; the literal
        // itself is the event name Repro receives.
        Repro.track("goalAchievementResultTap")
    }

    fun trackGoalReminderTap() {
        Repro.track("goalReminderTap")
    }

    fun trackSpecialChannelViewing() {
        Repro.track("specialChannelViewing")
    }

    fun trackWeightInputViewing() {
        Repro.track("weightInputViewing")
    }

    /**
     * Sends the events tracked so far without waiting for the SDK's next upload.
     */
    fun flushEvents() {
        Repro.flush()
    }
}
