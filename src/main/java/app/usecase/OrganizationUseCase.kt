/*
 * Connects an organization home screen to its server calls and to on-device storage. Each fetch
 * method casts the context to BaseActivity, launches in that activity's lifecycleScope, runs the
 * request on Dispatchers.IO, and then reports to the shared DataCallback. It reports either a
 * result or, through notifyFailure or notifyError, a failure. The remaining methods read and write
 * preference keys that act as day-scoped or half-month-scoped caches and display flags, with
 * DateUtil doing the date checks. The CA175 and CA178 fetches leave state behind, the stored
 * OrgTopModel and lastPointResult, and most count and point getters read that state, returning 0
 * when nothing has been stored yet.
 */
package app.usecase

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import api.CardDisplayInfoRequest
import api.Ca028Request
import api.Ca175Request
import api.Ca176Request
import api.Ca177Request
import api.Ca178Request
import api.OrganizationTopRepository
import api.RecordRequest
import api.UserProfileRepository
import app.analytics.DateUtil
import app.health.DeviceType
import app.health.InsuredType
import app.health.MaskMode
import app.health.OrgType
import app.health.ScreenCode
import app.health.ServiceCategory
import app.health.SyncDeviceType
import app.model2.CardDisplayInfoModel
import app.model2.HomeInfoModel
import app.model2.NewsDetailModel
import app.model2.OrgTopModel
import app.model2.OrgTopTodayHabitChallengeAchievementListModel
import io.realm.Realm
import java.util.Calendar
import app.health.RankType
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every method that launches a coroutine casts the context to BaseActivity, so the context passed
 * in must be one; the callback receives every result and failure.
 */
class OrganizationUseCase(
    context: Context,
    private val callback: DataCallback
) : BaseUseCase(context, callback) {

    // =========================================================================
    // Organization validation (CA177)
    // =========================================================================

    fun checkOrganization() {

        // 日次キャッシュを確認
        if (isOrganizationValidatedToday()) {
            // キャッシュ済み → API を呼ばずにコールバック
            mainHandler.post {
                // The cached answer is posted to the main looper instead of being delivered
                // directly, so the callback arrives on the main thread after checkOrganization
                // returns, just as on the network path; a missing flag reads as false.
                val organizationServiceUseFlag = preferences
                    .getBoolean("OrganizationValidity", false)
                callback.onToggled(organizationServiceUseFlag)
            }
            return
        }
        (context as BaseActivity).lifecycleScope.launch {
            // lifecycleScope runs this block on the main thread, tied to the activity's lifecycle,
            // so the callbacks below run on the main thread while only the request itself runs on
            // the IO dispatcher.
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca177Request(context,tag).fetch(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    val organizationServiceUseFlag: Boolean = response.result.organizationServiceUseFlag
                    // The flag and today's time are saved before the callback, so a later call on
                    // the same day takes the cached branch above and sends no request.
                    saveOrganizationValidity(organizationServiceUseFlag)
                    callback.onToggled(organizationServiceUseFlag)
                } else {
                    notifyFailure(callback, response)
                }
            } catch (t: Throwable) {
                notifyError(callback, t)
            }
        }
    }

    /** 本日中に組織チェックAPIを呼び出し済みかどうかを返す */
    private fun isOrganizationValidatedToday(): Boolean {

        // 0 is the default for a missing key and marks that no check was ever saved, so the first
        // run always goes to the network.
        val timeInMillis = preferences
            .getLong("OrganizationValidatedDate", 0L)

        if (timeInMillis == 0L) {
            return false
        }

        val cacheCalendar: Calendar = DateUtil.createCalendar(timeInMillis)
        return DateUtil.isToday(cacheCalendar)
    }

    /**
     * 組織チェック結果とAPI呼び出し日をバッファに保存する。
     */
    private fun saveOrganizationValidity(organizationServiceUseFlag: Boolean) {

        // If DateUtil cannot supply the current calendar, nothing is saved, and the next
        // checkOrganization call asks the server again.
        val today: Calendar = DateUtil.currentCalendar() ?: return
        val timeInMillis = today.getTimeInMillis()

        // The date is written before the flag; the two keys together form the cache that
        // checkOrganization reads.
        preferences.putLong(
                "OrganizationValidatedDate",
                timeInMillis
            )

        preferences.putBoolean(
                "OrganizationValidity",
                organizationServiceUseFlag
            )
    }

    // =========================================================================
    // Organization home data
    // =========================================================================

    fun fetchHomeInfo() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca028Request(context,tag).execute(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    // The server's date is used when the response carries one, otherwise the
                    // device clock, so the model's notion of today follows the server where
                    // possible.
                    val homeInfoModel = HomeInfoModel(
                        response.result,
                        response.serverDate ?: Date()
                    )

                    // Step data goes into the repository before the callback, so code reacting to
                    // onDataLoaded already finds it stored.
                    OrganizationTopRepository.saveDailyStepModels(
                        homeInfoModel.dailyStepModels
                    )

                    callback.onDataLoaded(homeInfoModel)
                } else {
                    notifyFailure(callback, response)
                }
            } catch (t: Throwable) {
                notifyError(callback, t)
            }
        }
    }

    // =========================================================================
    // fetchNotification (CA176)
    // =========================================================================

    fun fetchNotification() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca176Request(context,tag).fetch(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    // The raw result is passed on with no model conversion, unlike the home and
                    // detail fetches.
                    callback.onInfoLoaded(response.result)
                } else {
                    notifyFailure(callback, response)
                }
            } catch (t: Throwable) {
                notifyError(callback, t)
            }
        }
    }

    // =========================================================================
    // fetchNotificationDetails (CA017)
    // =========================================================================

    fun fetchNotificationDetails(notificationId: Long) {

        (context as BaseActivity).lifecycleScope.launch {
            try {
                // The notification id is sent with the record request, and the result is wrapped
                // in a NewsDetailModel before delivery.
                val response = withContext(Dispatchers.IO) {
                    RecordRequest(context,tag).fetchRecords(
                        bearerAuthorization,
                        notificationId
                    )
                }
                if (isSuccess(response)) {
                    val newsDetailModel = NewsDetailModel(response.result)
                    callback.onItemLoaded(newsDetailModel)
                } else {
                    notifyFailure(callback, response)
                }
            } catch (t: Throwable) {
                notifyError(callback, t)
            }
        }
    }

    // =========================================================================
    // fetchOrganizationTopInfo (CA175)
    // =========================================================================

    fun fetchOrganizationTopInfo() {

        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca175Request(context,tag).fetch(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    val result: CA175Result = response.result

                    // The whole top info is stored first; getDailyCount, getWeekCount and
                    // getPointRank read it back later through loadOrgTopModel.
                    OrganizationTopRepository.saveOrgTopModel(OrgTopModel(result))

                    val shareholderServiceUseFlag: Boolean = result.shareholderServiceUseFlag
                    val shareholderCodeFlag: Boolean = result.shareholderCodeFlag

                    // Only the two shareholder flags reach the callback; everything else in the
                    // result is available only through the stored model.
                    callback.onStateChanged(shareholderServiceUseFlag, shareholderCodeFlag)

                } else {
                    notifyFailure(callback, response)
                }
            } catch (t: Throwable) {
                notifyError(callback, t)
            }
        }
    }

    // =========================================================================
    // fetchPointInfo  (CA178)
    // =========================================================================

    fun fetchPointInfo(pointCode: String?) {

        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca178Request(context,tag).fetch(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    // Kept for getPointTotal and getPointLimit; a failed or thrown request leaves
                    // the previous value in place. pointCode is not sent to the server, only
                    // handed back with the result.
                    lastPointResult = response.result
                    callback.onDetailLoaded(response.result, pointCode)
                } else {
                    notifyFailure(callback, response)
                }
            } catch (t: Throwable) {
                notifyError(callback, t)
            }
        }
    }

    // =========================================================================
    // Cache helpers
    // =========================================================================

    /** 組織向けホームページ情報のキャッシュに測定値を保存する */
    fun saveMeasurement(weight: Float?, date: Date?) {
        // Writes straight to the repository with no request; null values are passed through as
        // given.
        OrganizationTopRepository.saveWeight(weight, date)
    }

    fun shouldShowFrontPage(screenCode: ServiceCategory?): Boolean {

            // Returns false, so the front page is not shown, when the current calendar is
            // unavailable, and true when no display date was ever saved. Otherwise the page is due
            // once the half-month changes: saved on the 10th and checked on the 20th of the same
            // month gives true, while saved on the 16th and checked on the 31st gives false.
            val today: Calendar = DateUtil.currentCalendar() ?: return false
            val timeInMillis = preferences
                    .getLong("FrontPageDisplayDate", 0L)

            if (timeInMillis == 0L) {
                return true
            }

            val cachedCalendar: Calendar = DateUtil.createCalendar(timeInMillis)
            return !isSameHalfMonth(today, cachedCalendar)

    }

    fun saveFrontPageDisplayDate() {
        // Records the moment that shouldShowFrontPage compares against; nothing is saved if the
        // current calendar is unavailable.
        val today: Calendar = DateUtil.currentCalendar() ?: return

        val timeInMillis = today.getTimeInMillis()

        preferences.putLong(
                "FrontPageDisplayDate",
                timeInMillis
            )

    }

    // -------------------------------------------------------------------------
    // 習慣チャレンジ達成状況の表示制御
    // -------------------------------------------------------------------------

    fun getAchievedHabitCount(
        list: List<OrgTopTodayHabitChallengeAchievementListModel>?
    ): Int {
        // A null list counts as no achievements.
        if (list == null) return 0

        var achievementCount = 0

        for (model in list) {
            if (model.isAchievementFlag) achievementCount++
        }

        // Each count from 1 to 3 has its own stored date key, written by
        // saveHabitChallengeAchievementDate; counts of 0 or above 3 fall to false, and a key that
        // was never saved is read as 0.
        val isTodayAchievement = when (achievementCount) {

                1 -> DateUtil.isBeforeToday(preferences.getLong(
                    "ONE_TODAY_HABIT_CHALLENGE_ACHIEVEMENT_DATE",
                    0L
                ))

                2 -> DateUtil.isBeforeToday(preferences.getLong(
                        "TWO_TODAY_HABIT_CHALLENGE_ACHIEVEMENT_DATE",
                        0L
                    ))

                3 -> DateUtil.isBeforeToday(preferences.getLong(
                    "ALL_TODAY_HABIT_CHALLENGE_ACHIEVEMENT_DATE",
                    0L
                ))

                else -> false
            }

        // Example: two flagged models give 2, which is returned only if DateUtil.isBeforeToday
        // accepts the time stored under the TWO key; otherwise the result is 0, as it is for an
        // empty list.
        return if (isTodayAchievement) achievementCount else 0
    }

    fun saveHabitChallengeAchievementDate(achievementCount: Int) {
        // Only counts 1, 2 and 3 are stored, so any other count saves nothing; nothing is saved
        // either when the current calendar is unavailable.
        val today: Calendar = DateUtil.currentCalendar() ?: return
        val timeInMillis = today.getTimeInMillis()

        when (achievementCount) {
            1 -> preferences.putLong(
                "ONE_TODAY_HABIT_CHALLENGE_ACHIEVEMENT_DATE",
                timeInMillis
            )

            2 -> preferences.putLong(
                "TWO_TODAY_HABIT_CHALLENGE_ACHIEVEMENT_DATE",
                timeInMillis
            )

            3 -> preferences.putLong(
                "ALL_TODAY_HABIT_CHALLENGE_ACHIEVEMENT_DATE",
                timeInMillis
            )
        }
    }

    fun isEntryHabitAchieved(): Boolean {
        // A missing key reads as false.
        return preferences.getBoolean(
            "ENTRY_HABIT_ACHIEVED",
            false
        )
    }

    fun getEntryHabitAdviceTalkComplete(): String? {
        // Reads the key that saveEntryHabitAdviceTalkComplete writes; for a missing key it returns
        // whatever preferences.getString gives.
        return preferences.getString(
            "ENTRY_HABIT_ADVICE_TALK_COMPLETE"
        )
    }

    fun saveEntryHabitAdviceTalkComplete(status: String) {
        preferences.putString(
            "ENTRY_HABIT_ADVICE_TALK_COMPLETE",
            status
        )
    }

    fun getEntryHabitAdviceTalkStatus(): String? {
        return preferences.getString(
            "ENTRY_HABIT_ADVICE_TALK_STATUS"
        )
    }

    fun saveEntryHabitAdviceTalkStatus(status: String?) {
        // Pairs with getEntryHabitAdviceTalkStatus; a null status is handed to the store as given.
        preferences.putString(
            "ENTRY_HABIT_ADVICE_TALK_STATUS", status
        )
    }

    // -------------------------------------------------------------------------
    // 組織コード
    // -------------------------------------------------------------------------

    fun saveOrgManageCode(orgManageCode: String?) {
        // The code is cached together with the moment it was saved, and getOrgManageCode returns
        // it only on that same day. If the current calendar is unavailable, neither value is
        // written.
        val today: Calendar = DateUtil.currentCalendar() ?: return
        val timeInMillis = today.getTimeInMillis()

        preferences.putLong(
                "OrgManageCodeCacheDate",
                timeInMillis
            )

        preferences.putString(
                "OrgManageCode",
                orgManageCode
            )

    }

    fun getOrgManageCode(): String? {
        val timeInMillis = preferences.getLong(
                "OrgManageCodeCacheDate",
                0L
            )

        if (timeInMillis == 0L) {
            return null
        }

        // A code saved yesterday yields null even though it is still stored, so callers must
        // obtain it again each day.
        return if (DateUtil.isTodayByMillis(timeInMillis)) {
            preferences.getString("OrgManageCode")
        } else {
            null
        }
    }

    // -------------------------------------------------------------------------
    // CardDisplayInfo
    // -------------------------------------------------------------------------

    fun updateCardDisplayInfo(orgTopCardDisplayInfoList: List<CardDisplayInfoModel>) {

            (context as BaseActivity).lifecycleScope.launch {
                try {
                    val response = withContext(Dispatchers.IO) {
                        CardDisplayInfoRequest(context, tag).updateCardDisplayInfo(
                            bearerAuthorization,
                            orgTopCardDisplayInfoList
                        )
                    }
                    if (isSuccess(response)) {
                        // On success the callback receives the list that was sent, not data from
                        // the response; nothing is stored locally either way.
                        callback.onListLoaded(orgTopCardDisplayInfoList)
                    } else {
                        notifyFailure(callback, response)
                    }
                } catch (t: Throwable) {
                    notifyError(callback, t)
                }
            }

    }

    // -------------------------------------------------------------------------
    // Health card UI state
    // -------------------------------------------------------------------------

    fun isHealthyAddCardDialogInitialized(): Boolean {
        return preferences.getBoolean(
            "HEALTHY_ADD_CARD_DIALOG_INITIALIZED_FLAG", false
        )
    }

    fun setHealthyAddCardDialogInitialized(flag: Boolean) {
        preferences.putBoolean(
            "HEALTHY_ADD_CARD_DIALOG_INITIALIZED_FLAG", flag
        )
    }

    fun saveBloodPressureCardMaskFlag(maskFlag: MaskMode) {
        // The enum is stored by its int value, and the matching getter maps it back.
        preferences.putInt(
                "HEALTHY_BLOOD_PRESSURE_CARD_MASK_FLAG",
                maskFlag.value
            )
    }

    fun getBloodPressureCardMaskFlag(): MaskMode {
        // NO_MASK is the default when the key is missing, and also the fallback when fromValue
        // finds no MaskMode for a stored int; the waistline, weight and height getters below
        // follow the same pattern.
        return MaskMode.fromValue(
            preferences.getInt(
                "HEALTHY_BLOOD_PRESSURE_CARD_MASK_FLAG",
                MaskMode.NO_MASK.value
            )
        )
            ?: MaskMode.NO_MASK
    }

    fun saveWaistlineCardMaskFlag(maskFlag: MaskMode) {
        preferences.putInt(
                "HEALTHY_CURRENT_WAISTLINE_CARD_MASK_FLAG",
                maskFlag.value
            )
    }

    fun getWaistlineCardMaskFlag(): MaskMode {
        return MaskMode.fromValue(
            preferences.getInt(
                "HEALTHY_CURRENT_WAISTLINE_CARD_MASK_FLAG",
                MaskMode.NO_MASK.value
            )
        )
            ?: MaskMode.NO_MASK
    }

    fun saveWeightCardMaskFlag(maskFlag: MaskMode) {
        preferences.putInt(
                "HEALTHY_WEIGHT_CARD_MASK_FLAG",
                maskFlag.value
            )
    }

    fun getWeightCardMaskFlag(): MaskMode {
        return MaskMode.fromValue(
            preferences.getInt(
                "HEALTHY_WEIGHT_CARD_MASK_FLAG",
                MaskMode.NO_MASK.value
            )
        )
            ?: MaskMode.NO_MASK
    }

    fun saveHeightCardMaskFlag(maskFlag: MaskMode) {
        preferences.putInt(
                "HEALTHY_HEIGHT_CARD_MASK_FLAG",
                maskFlag.value
            )
    }

    fun getHeightCardMaskFlag(): MaskMode {
        return MaskMode.fromValue(
            preferences.getInt(
                "HEALTHY_HEIGHT_CARD_MASK_FLAG",
                MaskMode.NO_MASK.value
            )
        )
            ?: MaskMode.NO_MASK
    }

    // =========================================================================
    // Device / data-sync helpers
    // =========================================================================

    // Counts and points the presenter reads back: from the stored CA175 top info and the last CA178 result.
    private var lastPointResult: CA178Result? = null

    /**
     * Counts today's flagged entries in the stored top model; the result is 0 when nothing is
     * stored or the list is null.
     */
    fun getDailyCount(): Int = loadOrgTopModel()?.todayHabitChallengeAchievementLists?.count { it.isAchievementFlag } ?: 0

    fun getWeekCount(): Int {
        // The cutoff is exactly seven days before now, time of day included: run at 10:00 on a
        // Wednesday, only achievements dated after 10:00 the previous Wednesday count, and entries
        // without a date never count.
        val weekAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }
        return loadOrgTopModel()?.habitAchievementLists?.count { it.achievementDate?.after(weekAgo) == true } ?: 0
    }

    fun getLabel(): String = organizationName

    /**
     * Both CA178-based getters read the last successful point result and give 0 before one exists.
     */
    fun getPointTotal(): Int = lastPointResult?.currentPoints ?: 0

    /**
     * The latest rank code is parsed as a number; a missing or non-numeric code gives 0.
     */
    fun getPointRank(): Int = loadOrgTopModel()?.rankCdLatest?.code?.toIntOrNull() ?: 0

    fun getPointLimit(): Int = lastPointResult?.expirePoints ?: 0

    /**
     * The ceiling is the largest RankType code read as an Int, independent of any fetched data;
     * each code must parse as an integer, or this throws.
     */
    fun getPointMax(): Int = RankType.values().maxOf { it.code.toInt() }

    val organizationName: String
        get() = try {
            // Returns the base class's email, or an empty string when it is null or reading it
            // throws.
            email ?: ""
        } catch (exception: Exception) {
            ""
        }

    fun isManualInputRequired(syncDeviceType: SyncDeviceType): Boolean {
        // Only the body-composition and blood-pressure types look up a selected device; every
        // other sync type counts as manual, so the method returns true for them.
        val selectedDevice = when (syncDeviceType) {
            SyncDeviceType.BODY_COMPOSITION -> getBodyCompositionDevice()

            SyncDeviceType.BLOOD_PRESSURE ->  getBloodPressureDevice()

            else -> DeviceType.MANUAL
        }

        return DeviceType.MANUAL == selectedDevice
    }

    companion object {
        private val TAG = OrganizationUseCase::class.java.simpleName
        /**
         * A single handler on the main looper, shared by all instances and used to deliver the
         * cached organization result.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        fun hasPointType(orgTopModel: OrgTopModel): Boolean {
            // True whenever resolvePointType finds either POINT or POINT_BOTH.
            val pointType = resolvePointType(orgTopModel)
            return pointType != null
        }

        fun loadOrgTopModel(): OrgTopModel? {
            return OrganizationTopRepository.findOrganizationTop()
        }

        fun resolvePointType(orgTopModel: OrgTopModel): ScreenCode? {

            // The Realm instance is closed by use once the profile has been read. The profile
            // decides first: a shareholder-light flag with an organization type other than
            // COMPANY_LITE yields POINT, and a missing profile counts as neither.
            val pointCode: ScreenCode? = Realm.getDefaultInstance().use { realm ->

                val entity = UserProfileRepository().findUserProfile(
                    realm
                )

                val isPoint = entity?.getShareholderLightOrganizationFlag() ?: false

                val orgType = OrgType.COMPANY_LITE.code == entity?.getLiteOrganizationType()

                when {
                    isPoint && !orgType -> ScreenCode.POINT
                    else -> null
                }
            }

            if (pointCode != null) return pointCode

            // Falling back to the org top model, POINT requires that option and an insurance
            // division other than DEPENDENT. For a dependent with the POINT option, the POINT_BOTH
            // option is checked next, and the result is null when that is absent too.
            val pointType = ScreenCode.POINT
            val hasPointOption = orgTopModel.isOptionServiceAvailable(pointType)
            val insuredType =
                InsuredType.DEPENDENT.code != orgTopModel.healthInsuranceStateDivision

            if (hasPointOption && insuredType) {
                return pointType
            }

            val pointBothType = ScreenCode.POINT_BOTH
            val hasBothOption = orgTopModel.isOptionServiceAvailable(pointBothType)

            return if (hasBothOption) pointBothType else null
        }

        val isPointPromptDue: Boolean
            get() {

                // Reads the profile held by BaseUseCase, not the Realm profile used by
                // resolvePointType.
                val profileModel = BaseUseCase.userProfile
                val birthDate: Date? = profileModel?.birthDate

                val today: Date? = DateUtil.currentDate()

                // A missing birth date or current date means no prompt.
                if (birthDate == null || today == null) {
                    return false
                }

                val age = DateUtil.getYearsBetween(
                    birthDate,
                    today
                )

                // The prompt is due from the age DateUtil.getYearsBetween reports as 20; a birth
                // date 19 years back gives false.
                return age >= 20
            }

        /** 同じ月の同じ半月（15日より前か、15日以降か）であれば true を返す */
        fun isSameHalfMonth(calendar1: Calendar?, calendar2: Calendar?): Boolean {

            // A null calendar never matches, and neither do two different months, whatever their
            // days.
            if (calendar1 == null || calendar2 == null) {
                return false
            }
            if (!DateUtil.isSameMonth(calendar1, calendar2)) {
                return false
            }

            // Day 14 falls in the first half and day 15 in the second: the 14th and 15th of one
            // month give false, while the 1st and 14th give true.
            val isBefore15th1 = calendar1.get(Calendar.DAY_OF_MONTH) < 15
            val isBefore15th2 = calendar2.get(Calendar.DAY_OF_MONTH) < 15

            return isBefore15th1 == isBefore15th2
        }
    }
}
