/*
 * Holds everything the organization top screen shows, built either from a stored
 * OrganizationTopEntity or from a CA175Result response. Each secondary constructor first passes
 * scalar fields and code-converted values to the primary constructor. Its body then fills the
 * mutable collections, dropping entries whose codes have no mapping. The response path stamps the
 * cache expiry with the current time and passes it to DateUtil.setEndOfDay, while the entity path
 * restores the stored expiry. The lookup methods scan those collections in order, and
 * isOptionServiceAvailable also requires the expiry to fall on today.
 */
package app.model2

import app.analytics.DateUtil
import app.health.CalorieTier
import app.health.ExistenceFlag
import app.health.GoalStatus
import app.health.OrgType
import app.health.StepEventPromotionStatus
import app.health.ProgramPhase
import app.health.RankType
import app.health.RecordCategory
import app.health.RiskCategory
import app.health.ScreenCode
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result

/**
 * equals, hashCode, toString and copy cover only these primary-constructor properties. The
 * collection defaults create a fresh HashSet or ArrayList for each instance, so the secondary
 * constructors can add to them without sharing state. services and optionalServices are HashSets,
 * so their iteration order is not insertion order and entries that are equal to each other are
 * kept once. cacheExpireDate has no default, so every direct call must pass it, even as null.
 */
data class OrgTopModel(
        val organizationShortNames: @JvmSuppressWildcards List<String>,
        val organizationFormalNames: @JvmSuppressWildcards List<String>,
        val lastName: String? = null,
        val firstName: String? = null,
        // 選択中事業者の平均歩数
        val organizationAverageStep: Int = 0,
        // 前回健診年
        val lastMedicalCheckupYear: String? = null,
        // 健康タイプコード
        val healthType: RiskCategory? = null,
        // 健康タイプ名
        val healthTypeName: String? = null,
        // 健康目標有無
        val isHealthTarget: Boolean = false,
        // 疾病リスクチェック結果
        val isDiseaseRiskCheckResult: Boolean = false,
        // アプリ内お知らせ未読件数
        val notificationCount: Int = 0,
        // 事業者便利情報コンテンツID
        val convenienceContentsId: String? = null,
        // 事業者便利情報サムネイル画像ファイル名
        val convenienceThumbnailImageName: String? = null,
        // 事業者便利情報タイトル
        val convenienceTitle: String? = null,
        // 便利情報対象の食事タイプ
        val convenienceMealType: @JvmSuppressWildcards List<String>? = null,
        // 便利情報当日切替日時
        var convenienceMenuSwitchDate: Calendar? = null,
        val services: @JvmSuppressWildcards MutableCollection<OrganizationServiceModel> = HashSet(),
        val optionalServices: @JvmSuppressWildcards MutableCollection<OptionalServiceModel> = HashSet(),

        // アイコン画像のURL
        val fileName: String? = null,

        // 被保険者資格区分
        val healthInsuranceStateDivision: String? = null,

        // カード表示項目情報
        val cardDisplayInfos: @JvmSuppressWildcards MutableList<CardDisplayInfoModel> = ArrayList(),

        // 食事摂取カロリー
        val intakeCalorie: Int? = null,

        // 今日の食事情報
        val mealCardInfo: OrgTopMealCardInfo? = null,

        // 体測定情報
        val bodyInfo: OrgTopBodyInfoModel? = null,

        // 運動情報
        val exerciseCardInfo: OrgTopExerciseCardInfo? = null,

        // 体重情報
        val weightCardInfo: OrgTopWeightCardInfoModel? = null,

        // 体温
        val bodyTemperatureCardInfo: BodyTemperatureCardInfoModel? = null,

        // 血圧
        val bloodPressureCardInfo: OrgTopBloodPressureCardInfoModel? = null,

        // 睡眠情報
        val sleepCardInfo: OrgTopSleepCardInfoModel? = null,

        // プログラム目標到達日
        val entryHabitFinishDate: Calendar? = null,

        // プログラム達成状況（本日分）
        val entryHabitAchievementLists: @JvmSuppressWildcards MutableList<EntryHabitAchievementModel> = ArrayList(),

        // 目標変更ボタン表示有無フラグ
        val isGoalSettingFlag: Boolean = false,

        // 過去履歴表示有無フラグ
        val isGoalSettingHistoryFlag: Boolean = false,

        // 今日の習慣チャレンジ達成状況
        val todayHabitChallengeAchievementLists: @JvmSuppressWildcards MutableList<OrgTopTodayHabitChallengeAchievementListModel> = ArrayList(),

        // 習慣化達成状況
        val habitAchievementLists: @JvmSuppressWildcards MutableList<OrgHabitAchievementListModel> = ArrayList(),

        // メダル合計数
        val medalTotal: Int = 0,

        // アドバイスコード
        val adviceCode: String? = null,

        // 目標未設定リマインド用コード
        val goalSettingRemindCode: GoalStatus? = null,

        // 適正カロリー
        val properCalorie: Int? = null,

        // カロリー目標セット推奨（コード）
        val recommendedSetCode: CalorieTier? = null,

        // 日別の歩数
        val dailySteps: @JvmSuppressWildcards MutableList<DailyStepModel> = ArrayList(),

        // 総消費カロリー
        val totalDailyCaloriesBurned: Float? = null,

        // ステップイベント参加ステータス
        val stepEventPromotionStatus: StepEventPromotionStatus? = null,

        // 承認待ちステータス
        val approvalPendingStatus: ExistenceFlag? = null,

        // キャッシュ有効期限
        val cacheExpireDate: Calendar?,

        // ランク
        val rankCdLatest: RankType? = null,

        // 株主優待フラグ
        val shareholderCodeFlag: Boolean = false,

        // 株主優待提携サービス利用可否フラグ
        val shareholderServiceUseFlag: Boolean = false,

        // 提携事業者アイコン画像のURL
        val organizationIconImage: String? = null,

        // 優待アイコン画像のURL
        val shareholderIconImage: String? = null,

        // 優待先軽事業者タイプ
        val shareholderLightOrganizationType: OrgType? = null) {

    // キャッシュの有効判定
    // The names the screens read these values under.
    val bodyInfoAlias: OrgTopBodyInfoModel? get() = bodyInfo
    // Each alias getter returns its backing property unchanged, so the two names always give the
    // same value.
    val weightCardInfoAlias: OrgTopWeightCardInfoModel? get() = weightCardInfo
    val entryHabitFinishDateAlias: Calendar? get() = entryHabitFinishDate
    val recommendedSet: CalorieTier? get() = recommendedSetCode
    val isShareholderCodeFlag: Boolean get() = shareholderCodeFlag
    val isShareholderServiceUseFlag: Boolean get() = shareholderServiceUseFlag

    // Delegates entirely to DateUtil.isToday on the expiry. For a model built from a response, the
    // expiry is moved by setEndOfDay on the day it was built. The check therefore passes on that
    // day and fails from the next day on.
    private val isCacheValid: Boolean
        get() = DateUtil.isToday(cacheExpireDate)

    // Copies the entity's name collections into new ArrayLists, so later changes to the entity's
    // lists do not show through this model. Code fields go through the fromCode lookups, and
    // nested card entities are wrapped only when present. convenienceMenuSwitchDate starts as null
    // here and is assigned in the body below. The expiry comes from toCalendarOrNull, so a stored
    // model may carry a null expiry.
    constructor(orgTopEntity: OrganizationTopEntity) : this(
            organizationShortNames = ArrayList(orgTopEntity.shortNames),
            organizationFormalNames = ArrayList(orgTopEntity.formalNames),
            lastName = orgTopEntity.lastName,
            firstName = orgTopEntity.firstName,
            organizationAverageStep = orgTopEntity.organizationAverageStep,
            lastMedicalCheckupYear = orgTopEntity.lastMedicalCheckupYear,
            healthType = RiskCategory.lookup.fromCode(orgTopEntity.healthType),
            healthTypeName = orgTopEntity.healthTypeName,
            isHealthTarget = orgTopEntity.healthTarget,
            isDiseaseRiskCheckResult = orgTopEntity.diseaseRiskCheckResult,
            notificationCount = orgTopEntity.notificationCount,
            convenienceContentsId = orgTopEntity.convenienceContentsId,
            convenienceThumbnailImageName = orgTopEntity.convenienceThumbnailImageName,
            convenienceTitle = orgTopEntity.convenienceTitle,
            convenienceMealType = orgTopEntity.convenienceMealType,
            convenienceMenuSwitchDate = null,
            fileName = orgTopEntity.fileName,
            healthInsuranceStateDivision = orgTopEntity.healthInsuranceStateDivision,
            intakeCalorie = orgTopEntity.intakeCalorie,
            mealCardInfo = orgTopEntity.mealCardInfo?.let { OrgTopMealCardInfo(it) },
            bodyInfo = orgTopEntity.bodyInfo?.let { OrgTopBodyInfoModel(it) },
            exerciseCardInfo = orgTopEntity.exerciseCardInfo?.let { OrgTopExerciseCardInfo(it) },
            weightCardInfo = orgTopEntity.weightCardInfo?.let { OrgTopWeightCardInfoModel(it) },
            bodyTemperatureCardInfo = orgTopEntity.bodyTemperatureCardInfo?.let { BodyTemperatureCardInfoModel(it) },
            bloodPressureCardInfo = orgTopEntity.bloodPressureCardInfo?.let { OrgTopBloodPressureCardInfoModel(it) },
            sleepCardInfo = orgTopEntity.sleepCardInfo?.let { OrgTopSleepCardInfoModel(it) },
            entryHabitFinishDate = orgTopEntity.entryHabitFinishDate?.let { DateUtil.toCalendar(it) },
            isGoalSettingFlag = orgTopEntity.goalSettingFlag,
            isGoalSettingHistoryFlag = orgTopEntity.goalSettingHistoryFlag,
            medalTotal = orgTopEntity.medalTotal,
            adviceCode = orgTopEntity.adviceCode,
            goalSettingRemindCode = GoalStatus.fromCode(orgTopEntity.goalSettingRemindCode),
            properCalorie = orgTopEntity.properCalorie,
            recommendedSetCode = CalorieTier.fromCode(orgTopEntity.recommendedSetCode),
            totalDailyCaloriesBurned = orgTopEntity.totalDailyCaloriesBurned,
            stepEventPromotionStatus = StepEventPromotionStatus.fromCode(orgTopEntity.stepEventPromotionStatus),
            approvalPendingStatus = ExistenceFlag.lookup.fromCode(orgTopEntity.approvalPendingStatus),
            cacheExpireDate = DateUtil.toCalendarOrNull(orgTopEntity.cacheExpireDate),
            rankCdLatest = RankType.lookup.fromCode(orgTopEntity.rankCdLatest),
            shareholderCodeFlag = orgTopEntity.shareholderCodeFlag,
            shareholderServiceUseFlag = orgTopEntity.shareholderServiceUseFlag,
            organizationIconImage = orgTopEntity.organizationIconImage,
            shareholderIconImage = orgTopEntity.shareholderIconImage,
            shareholderLightOrganizationType = OrgType.lookup.fromCode(orgTopEntity.shareholderLightOrganizationType)) {
        // 提携先情報
        orgTopEntity.services.map { OrganizationServiceModel(it) }.forEach {
            // Each converted service goes into the set, so duplicates by equality collapse into
            // one entry.
            services.add(it)
        }

        // オプションサービス
        orgTopEntity.optionServices.map { OptionalServiceModel(it) }.forEach {
            optionalServices.add(it)
        }

        // 当日切替日時
        convenienceMenuSwitchDate = orgTopEntity.convenienceMenuSwitchDate?.let { DateUtil.toCalendar(it) }

        // カード表示項目情報
        orgTopEntity.cardDisplayInfos
                .forEach {
                    // An unknown card type makes fromCode yield null, and return@forEach then
                    // skips only this entry, not the rest of the constructor.
                    val recordCategory = RecordCategory.fromCode(it.cardType)
                            ?: return@forEach
                    // Pairs the mapped category with the entity's display flag exactly as stored.
                    val cardDisplayInfoModel = CardDisplayInfoModel(recordCategory, it.cardDisplayFlg)
                    this.cardDisplayInfos.add(cardDisplayInfoModel)
                }

        // プログラム目標達成状態(本日分）
        orgTopEntity.entryHabitAchievementLists
                .forEach {
                    // The elvis inside the argument list leaves the lambda before the model is
                    // built, so an unmapped program code adds nothing.
                    val entryHabit = EntryHabitAchievementModel(
                            entryHabitCodeType = ProgramPhase.fromCode(it.entryHabitCode) ?: return@forEach,
                            achievementFlg = it.achievementFlg
                    )
                    entryHabitAchievementLists.add(entryHabit)
                }

        // 今日の習慣チャレンジ達成状況
        orgTopEntity.todayHabitChallengeAchievementLists
                .forEach {
                    // Every entry is converted without filtering, and list order follows the
                    // entity.
                    val model = OrgTopTodayHabitChallengeAchievementListModel(it)
                    todayHabitChallengeAchievementLists.add(model)
                }

        // 習慣化達成状況
        orgTopEntity.habitAchievementLists
                .forEach {
                    // As above, each habit entry is wrapped one-to-one and kept in entity order.
                    val model = OrgHabitAchievementListModel(it)
                    habitAchievementLists.add(model)
                }

        // 日別の歩数
        orgTopEntity.dailySteps
                .forEach {
                    // Only this entity path fills dailySteps. A model built from CA175Result keeps
                    // an empty list, so findDailyStep on it returns null for any date.
                    val model = DailyStepModel(it)
                    dailySteps.add(model)
                }
    }

    // Short names always become a list of exactly two and formal names a list of exactly five.
    // Null slots are replaced by empty strings through orEmpty, so list positions stay fixed.
    // Dates come from DateUtil.parseCalendar, and the unread count is read from
    // newNotificationCount. cacheExpireDate starts as the current time and is moved at the end of
    // this body.
    constructor(ca175Result: CA175Result) : this(
            organizationShortNames = listOf(
                    ca175Result.organizationShortName1,
                    ca175Result.organizationShortName2).map { it.orEmpty() },
            organizationFormalNames = listOf(
                    ca175Result.organizationFormalName1,
                    ca175Result.organizationFormalName2,
                    ca175Result.organizationFormalName3,
                    ca175Result.organizationFormalName4,
                    ca175Result.organizationFormalName5).map { it.orEmpty() },
            lastName = ca175Result.lastName,
            firstName = ca175Result.firstName,
            organizationAverageStep = ca175Result.organizationAverageStep,
            lastMedicalCheckupYear = ca175Result.lastMedicalCheckupYear,
            healthType = RiskCategory.lookup.fromCode(ca175Result.healthType),
            healthTypeName = ca175Result.healthTypeName,
            isHealthTarget = ca175Result.healthTarget,
            isDiseaseRiskCheckResult = ca175Result.diseaseRiskCheckResult,
            notificationCount = ca175Result.newNotificationCount,
            convenienceContentsId = ca175Result.contentsId,
            convenienceThumbnailImageName = ca175Result.thumbnailImageName,
            convenienceTitle = ca175Result.title,
            convenienceMealType = ca175Result.mealType,
            convenienceMenuSwitchDate = DateUtil.parseCalendar(ca175Result.menuSwitchDate),
            fileName = ca175Result.organizationFileName,
            healthInsuranceStateDivision = ca175Result.healthInsuranceStateDivision,
            intakeCalorie = ca175Result.intakeCalorie,
            mealCardInfo = ca175Result.mealCardInfo?.let { OrgTopMealCardInfo(it) },
            bodyInfo = ca175Result.bodyInfo?.let { OrgTopBodyInfoModel(it) },
            exerciseCardInfo = ca175Result.exerciseCardInfo?.let { OrgTopExerciseCardInfo(it) },
            weightCardInfo = ca175Result.weightCardInfo?.let { OrgTopWeightCardInfoModel(it) },
            bodyTemperatureCardInfo = ca175Result.bodyTemperatureCardInfo?.let { BodyTemperatureCardInfoModel(it) },
            bloodPressureCardInfo = ca175Result.bloodPressureCardInfo?.let { OrgTopBloodPressureCardInfoModel(it) },
            sleepCardInfo = ca175Result.sleepCardInfo?.let { OrgTopSleepCardInfoModel(it) },
            entryHabitFinishDate = DateUtil.parseCalendar(ca175Result.entryHabitFinishDate),
            isGoalSettingFlag = ca175Result.goalSettingFlag,
            isGoalSettingHistoryFlag = ca175Result.goalSettingHistoryFlag,
            medalTotal = ca175Result.medalTotal,
            adviceCode = ca175Result.adviceCode,
            goalSettingRemindCode = GoalStatus.fromCode(ca175Result.goalSettingRemindCode),
            properCalorie = ca175Result.properCalorie,
            recommendedSetCode = CalorieTier.fromCode(ca175Result.recommendedSetCode),
            totalDailyCaloriesBurned = ca175Result.totalDailyCaloriesBurned,
            stepEventPromotionStatus = StepEventPromotionStatus.fromCode(ca175Result.stepEventPromotionStatus),
            approvalPendingStatus = ExistenceFlag.lookup.fromCode(ca175Result.approvalPendingStatus),
            cacheExpireDate = DateUtil.currentCalendar(),
            rankCdLatest = RankType.lookup.fromCode(ca175Result.rankCdLatest),
            shareholderCodeFlag = ca175Result.shareholderCodeFlag,
            shareholderServiceUseFlag = ca175Result.shareholderServiceUseFlag,
            organizationIconImage = ca175Result.organizationIconImage,
            shareholderIconImage = ca175Result.shareholderIconImage,
            shareholderLightOrganizationType = OrgType.lookup.fromCode(ca175Result.liteOrganizationType)
    ) {
        // 提携先情報
        ca175Result.services?.map { OrganizationServiceModel(it) }?.forEach {
            // When the response has no services list, the safe calls skip the loop and the set
            // stays empty.
            services.add(it)
        }

        // オプションサービス
        ca175Result.optionServices?.map { OptionalServiceModel(it) }?.forEach {
            // Same null handling as services: a missing list leaves optionalServices empty.
            optionalServices.add(it)
        }

        // カード表示項目情報
        ca175Result.cardDisplayInfo?.forEach {
            // Destructuring relies on component1 and component2 of the response element, giving
            // the card type and then the display flag.
            val (cardType, cardDisplayFlg) = it
            // Unmapped card types are skipped, the same as on the entity path.
            val recordCategory = RecordCategory.fromCode(cardType) ?: return@forEach
            val cardDisplayInfoModel = CardDisplayInfoModel(recordCategory, cardDisplayFlg)
            cardDisplayInfos.add(cardDisplayInfoModel)
        }

        // プログラム目標達成状態(本日分）
        ca175Result.entryHabitAchievementList?.forEach {
            // The first component is the program code and the second is its achievement flag.
            val (entryCode, entryFlag) = it
            // An unmapped program code exits this lambda before the model is built, so it is never
            // added.
            val entryHabit = EntryHabitAchievementModel(
                    entryHabitCodeType = ProgramPhase.fromCode(entryCode) ?: return@forEach,
                    achievementFlg = entryFlag
            )
            entryHabitAchievementLists.add(entryHabit)
        }

        // 今日の習慣チャレンジ達成状況
        ca175Result.todayHabitChallengeAchievementList?.forEach {
            // Each response entry is wrapped one-to-one, and a null list adds nothing.
            val model = OrgTopTodayHabitChallengeAchievementListModel(it)
            todayHabitChallengeAchievementLists.add(model)
        }

        // 習慣化達成状況
        ca175Result.habitAchievementList?.forEach {
            // Wrapped one-to-one in response order, and a null list leaves the list empty.
            val model = OrgHabitAchievementListModel(it)
            habitAchievementLists.add(model)
        }

        // Passes the just-created expiry Calendar to DateUtil.setEndOfDay and discards any return
        // value. It must run after the primary constructor, because cacheExpireDate is only set
        // there.
        cacheExpireDate?.let { DateUtil.setEndOfDay(it) }
    }

    // Returns the first entry whose type equals the argument, in HashSet iteration order. If
    // several entries share a type, which one comes back is not fixed. With no match the result is
    // null.
    fun findOptionService(optionService: ScreenCode): OptionalServiceModel? {
        optionalServices.forEach {
            if (optionService == it.optionServiceType) return it
        }
        return null
    }

    // A null argument returns null at once. Otherwise the result is the serviceUrl of the first
    // matching optional service, or null when none matches.
    fun findOptionServiceName(optionService: ScreenCode?): String? {
        if (optionService == null) return null
        optionalServices.forEach {
            if (optionService == it.optionServiceType) return it.serviceUrl
        }
        return null
    }

    // A null date returns null without scanning.
    fun findDailyStep(calendar: Calendar?): DailyStepModel? {
        if (calendar == null) {
            return null
        }
        dailySteps.forEach {
            // Matches by DateUtil.isSameDay rather than by equals, so any time on the same day
            // finds the entry. For example, a query at 15:00 would match a record stamped at 00:00
            // that day.
            if (DateUtil.isSameDay(calendar, it.recordingCalendar)) return it
        }
        return null
    }

    // Checks the cache before the collection, so an expired model reports false even when the
    // service is listed. For example, a model built from a response yesterday has an expiry on
    // yesterday's date, so isToday fails and the result is false.
    fun isOptionServiceAvailable(optionService: ScreenCode): Boolean {
        if (!isCacheValid) return false

        // Only the presence of a matching type counts here; none of the entry's other fields are
        // read.
        optionalServices.forEach {
            if (optionService == it.optionServiceType) return true
        }
        return false
    }

    // Returns the display flag of the first entry whose category is the same instance as type,
    // scanning in list order. A type with no entry gives false.
    fun isCardDisplayed(type: RecordCategory): Boolean {
        cardDisplayInfos
                ?: return false
        cardDisplayInfos.forEach {
            val cardType = it.cardType
            val cardDisplayFlg = it.cardDisplayFlg
            // Uses reference identity (===), and the first match wins. With entries [A:false,
            // A:true], asking for A returns false.
            if (cardType === type) return cardDisplayFlg
        }
        return false
    }
}
