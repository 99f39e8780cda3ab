/*
 * Caches an organization's top-screen health data as a Realm object and fills it from an
 * OrgTopModel. saveOrgTopModel is the main path: it overwrites each scalar field from the model
 * and rebuilds every child list except dailySteps, plus every card link, by creating new managed
 * child objects with realm.createObject. Because createObject and edits to managed lists need an
 * open write transaction, the caller of saveOrgTopModel and of saveDailyStepModel must already
 * hold one. saveWeight instead opens its own transaction to patch two values on the linked body
 * and weight cards, and saveShareholderLightOrganizationType changes one field only for non-null
 * input.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import app.health.ExistenceFlag
import app.model2.DailyStepModel
import app.model2.OrgTopModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * 団体健康TOP情報エンティティ
 */
open class OrganizationTopEntity : RealmObject() {

    /** 団体略称 */
    var shortNames: RealmList<String>

    /** 団体正式名称 */
    var formalNames: RealmList<String>

    /** 苗字 */
    var lastName: String? = null

    /** 名前 */
    var firstName: String? = null

    /** サービスリスト */
    var services: RealmList<OrganizationServiceEntity>

    /** オプションサービスリスト */
    var optionServices: RealmList<OrganizationOptionServiceEntity>

    /** 団体の平均歩数 */
    var organizationAverageStep: Int = 0

    /** 最終健診年度 */
    var lastMedicalCheckupYear: String? = null

    /** ヘルス種別コード */
    var healthType: String? = null

    /** ヘルス種別名称 */
    var healthTypeName: String? = null

    /** ヘルスターゲットフラグ */
    var healthTarget: Boolean = false

    /** 疾患リスクチェック結果 */
    var diseaseRiskCheckResult: Boolean = false

    /** お知らせ通知件数 */
    var notificationCount: Int = 0

    /** コンビニメニューコンテンツID */
    var convenienceContentsId: String? = null

    /** コンビニメニューサムネイル画像名 */
    var convenienceThumbnailImageName: String? = null

    /** コンビニメニュータイトル */
    var convenienceTitle: String? = null

    /** コンビニメニュー食事タイプ */
    var convenienceMealType: RealmList<String>?

    /** コンビニメニュー切替日 */
    var convenienceMenuSwitchDate: Date? = null

    /** ファイル名 */
    var fileName: String? = null

    /** 保険健康区分 */
    var healthInsuranceStateDivision: String? = null

    /** カード表示情報リスト */
    var cardDisplayInfos: RealmList<OrganizationCardDisplayInfoEntity>

    /** 摂取カロリー情報 */
    var intakeCalorie: Int? = null

    /** 食事カード情報 */
    var mealCardInfo: OrganizationMealCardInfoEntity? = null

    /** 体情報 */
    var bodyInfo: OrganizationBodyInfoEntity? = null

    /** 運動カード情報 */
    var exerciseCardInfo: OrganizationExerciseCardInfoEntity? = null

    /** 体重カード情報 */
    var weightCardInfo: OrganizationWeightCardInfoEntity? = null

    /** 体温カード情報 */
    var bodyTemperatureCardInfo: OrganizationBodyTemperatureCardInfoEntity? = null

    /** 血圧カード情報 */
    var bloodPressureCardInfo: OrganizationBloodPressureCardInfoEntity? = null

    /** 睡眠カード情報 */
    var sleepCardInfo: OrganizationSleepCardInfoEntity? = null

    /** エントリー習慣達成リスト */
    var entryHabitAchievementLists: RealmList<OrganizationEntryHabitAchievementListEntity>

    /** 目標設定フラグ */
    var goalSettingFlag: Boolean = false

    /** 目標設定履歴フラグ */
    var goalSettingHistoryFlag: Boolean = false

    /** エントリー習慣終了日 */
    var entryHabitFinishDate: Date? = null

    /** 本日の習慣チャレンジ達成リスト */
    var todayHabitChallengeAchievementLists: RealmList<OrganizationTodayHabitChallengeAchievementListEntity>

    /** 習慣達成リスト */
    var habitAchievementLists: RealmList<OrganizationHabitAchievementListEntity>

    /** メダル累計 */
    var medalTotal: Int = 0

    /** アドバイスコード */
    var adviceCode: String? = null

    /** 推奨セットコード */
    var recommendedSetCode: String? = null

    /** 目標設定リマインドコード */
    var goalSettingRemindCode: String? = null

    /** 適正カロリー値 */
    var properCalorie: Int? = null

    /** 総消費カロリー */
    var totalDailyCaloriesBurned: Float? = null

    /** ステップイベント連動ステータス */
    var stepEventPromotionStatus: String? = null

    /** 承認待ちステータス */
    var approvalPendingStatus: Int? = null

    /** 歩数データリスト */
    var dailySteps: RealmList<OrganizationDailyStepEntity>

    /** キャッシュ有効期限 */
    var cacheExpireDate: Date? = null

    /** ランク */
    var rankCdLatest: String? = null

    /** 株主優待コードフラグ */
    var shareholderCodeFlag: Boolean = false

    /** 株主優待サービス利用フラグ */
    var shareholderServiceUseFlag: Boolean = false

    /** 団体アイコン画像 */
    var organizationIconImage: String? = null

    /** 株主アイコン画像 */
    var shareholderIconImage: String? = null

    /** 株主団体種別 */
    var shareholderLightOrganizationType: String? = null

    /**
     * リストの初期化
     */
    init {
        // Every list property is declared without an initial value, so each one is created here as
        // an empty unmanaged RealmList. This gives a newly constructed instance usable, non-null
        // lists before Realm manages it, and lets save methods call clear() or add() on them right
        // away.
        shortNames = io.realm.RealmList<String>()
        formalNames = io.realm.RealmList<String>()
        // convenienceMealType is the only list whose type is nullable. It starts empty here, but
        // saveOrgTopModel may later replace it with null when the model has no meal types.
        convenienceMealType = RealmList()
        services = io.realm.RealmList<OrganizationServiceEntity>()
        optionServices = io.realm.RealmList<OrganizationOptionServiceEntity>()
        cardDisplayInfos = io.realm.RealmList<OrganizationCardDisplayInfoEntity>()
        entryHabitAchievementLists = io.realm.RealmList<OrganizationEntryHabitAchievementListEntity>()
        todayHabitChallengeAchievementLists = io.realm.RealmList<OrganizationTodayHabitChallengeAchievementListEntity>()
        habitAchievementLists = io.realm.RealmList<OrganizationHabitAchievementListEntity>()
        // dailySteps is filled only by saveDailyStepModel. saveOrgTopModel never touches it, so
        // step data survives a top-model refresh.
        dailySteps = io.realm.RealmList<OrganizationDailyStepEntity>()
    }

    /**
     * 歩数データリストの保存
     *
     * @param realm Realm
     * @param models 歩数データリスト
     */
    fun saveDailyStepModel(realm: Realm, models: List<DailyStepModel?>?) {
        // The list is emptied before the null check, so passing null leaves an empty list rather
        // than the previous steps. Example: 7 stored entries with models = null gives 0 entries,
        // while a list of 3 models gives exactly 3 entries, in input order.
        dailySteps.clear()
        if (models == null) {
            return
        }
        // One new child entity is created per element, so the stored count always equals
        // models.size when every element is non-null.
        models.forEach { model ->
            val item = realm.createObject(OrganizationDailyStepEntity::class.java)
            // Each element must be non-null, because the !! throws NullPointerException on a null
            // entry. The entity it fills was created managed by createObject, which requires an
            // open write transaction on realm.
            item.setDailyStepEntity(model!!)
            // Adding the managed entity to this object's list links it to this object. Without
            // this step the step entity would exist in the Realm but would not be reachable from
            // here.
            dailySteps.add(item)
        }
    }

    /**
     * OrgTopModelの保存
     *
     * @param realm Realm
     * @param orgTopModel OrgTopModel
     */
    fun saveOrgTopModel(realm: Realm, orgTopModel: OrgTopModel) {
        // 団体略称
        shortNames.clear()
        // Each section overwrites its field from orgTopModel, so values absent from the model
        // clear what was cached. Typed values such as healthType, goalSettingRemindCode,
        // recommendedSetCode, stepEventPromotionStatus, rankCdLatest and
        // shareholderLightOrganizationType are stored as their code, and null stays null.
        // approvalPendingStatus falls back to the code of ExistenceFlag.NONE, so it is never left
        // null by this method. Short names are plain strings, so they go straight into the list
        // with no child objects.
        orgTopModel.organizationShortNames.forEach { shortName ->
            shortNames.add(shortName)
        }
        // 団体正式名称
        formalNames.clear()
        // Formal names are copied in the same way as short names: cleared first, then appended in
        // the model's order.
        orgTopModel.organizationFormalNames.forEach { formalName ->
            formalNames.add(formalName)
        }
        // 苗字
        lastName = orgTopModel.lastName
        // 名前
        firstName = orgTopModel.firstName
        // サービスリスト
        services.clear()
        // Services are copied into new managed child objects, one per model entry. Each object is
        // created with createObject and so needs the caller's write transaction. Clearing the list
        // first keeps it matching the model's order and count instead of appending to the old
        // entries.
        orgTopModel.services.forEach { service ->
            val entity = realm.createObject(OrganizationServiceEntity::class.java)
            entity.setService(service)
            services.add(entity)
        }
        // オプションサービスリスト
        optionServices.clear()
        // Option services are read from the model's optionalServices and stored as their own
        // entity type, built in the same way as services.
        orgTopModel.optionalServices.forEach { service ->
            val entity =
                realm.createObject(OrganizationOptionServiceEntity::class.java)
            entity.setService(service)
            optionServices.add(entity)
        }
        // 団体の平均歩数
        organizationAverageStep = orgTopModel.organizationAverageStep
        // 最終健診年度
        lastMedicalCheckupYear = orgTopModel.lastMedicalCheckupYear
        // ヘルス種別コード
        healthType = orgTopModel.healthType?.code
        // ヘルス種別名称
        healthTypeName = orgTopModel.healthTypeName
        // ヘルスターゲットフラグ
        healthTarget = orgTopModel.isHealthTarget
        // 疾患リスクチェック結果
        diseaseRiskCheckResult = orgTopModel.isDiseaseRiskCheckResult
        // お知らせ通知件数
        notificationCount = orgTopModel.notificationCount
        // コンビニメニューコンテンツID
        convenienceContentsId = orgTopModel.convenienceContentsId
        // コンビニメニューサムネイル画像名
        convenienceThumbnailImageName = orgTopModel.convenienceThumbnailImageName
        // コンビニメニュータイトル
        convenienceTitle = orgTopModel.convenienceTitle
        // コンビニメニュー食事タイプ
        val mealTypes = orgTopModel.convenienceMealType
        // A null model value stores null instead of an empty list. Otherwise a fresh RealmList
        // holding all of the model's meal types replaces the old one. Example: a model list of two
        // types stores two entries, while null stores null. The date fields just below are
        // converted through their time property, and null stays null.
        if (mealTypes != null) {
            convenienceMealType = RealmList<String>().apply { addAll(mealTypes) }
        } else {
            convenienceMealType = null
        }
        // コンビニメニュー切替日
        convenienceMenuSwitchDate = orgTopModel.convenienceMenuSwitchDate?.time
        // ファイル名
        fileName = orgTopModel.fileName
        // 保険健康区分
        healthInsuranceStateDivision = orgTopModel.healthInsuranceStateDivision
        // カード表示情報リスト
        cardDisplayInfos.clear()
        // cardDisplayInfos is dereferenced with !!, so the model must supply a non-null list here,
        // or a NullPointerException is thrown partway through the save, after the earlier fields
        // have already been written.
        orgTopModel.cardDisplayInfos!!.forEach { cardDisplayInfo ->
            val entity =
                realm.createObject(OrganizationCardDisplayInfoEntity::class.java)
            entity.setCardDisplayInfo(cardDisplayInfo)
            cardDisplayInfos.add(entity)
        }
        // 摂取カロリー情報
        intakeCalorie = orgTopModel.intakeCalorie
        // 食事カード情報
        orgTopModel.mealCardInfo?.let {
            // When the model has meal card data, a new managed entity is created, filled and
            // linked. When it has none, the run branch clears the link by setting null. The let
            // block ends in an assignment and so returns Unit, never null, which keeps the run
            // branch from also running after a successful link.
            val entity = realm.createObject(
                OrganizationMealCardInfoEntity::class.java
            )
            // This is the only card setter in this method that receives realm as well as the
            // model.
            entity.setMealCardInfo(realm, it)
            mealCardInfo = entity
        } ?: run { mealCardInfo = null }
        // 体情報
        orgTopModel.bodyInfo?.let {
            // Body info follows the same let/run pattern as the meal card. saveWeight later writes
            // the weight into whichever entity is linked here.
            val bodyInfo = realm.createObject(
                OrganizationBodyInfoEntity::class.java
            )
            bodyInfo.setBodyInfo(it)
            // this. is needed because the local val shadows the property of the same name. Without
            // it the assignment would not reach the stored link.
            this.bodyInfo = bodyInfo
        } ?: run { bodyInfo = null }
        // 運動カード情報
        orgTopModel.exerciseCardInfo?.let {
            val exerciseCardInfo = realm.createObject(
                OrganizationExerciseCardInfoEntity::class.java
            )
            exerciseCardInfo.setExerciseCardInfo(it)
            this.exerciseCardInfo = exerciseCardInfo
        } ?: run { exerciseCardInfo = null }
        // 体重カード情報
        orgTopModel.weightCardInfo?.let {
            // The weight card linked here is the object whose lastRecordDate saveWeight updates.
            val weightCardInfo = realm.createObject(
                OrganizationWeightCardInfoEntity::class.java
            )
            weightCardInfo.setWeightCardInfo(it)
            this.weightCardInfo = weightCardInfo
        } ?: run { weightCardInfo = null }
        // 体温カード情報
        orgTopModel.bodyTemperatureCardInfo?.let {
            // The body temperature card uses the same create-and-link pattern. A null model value
            // clears the link through run.
            val bodyTemperatureCardInfo = realm.createObject(
                OrganizationBodyTemperatureCardInfoEntity::class.java
            )
            bodyTemperatureCardInfo.setBodyTemperatureInfo(it)
            this.bodyTemperatureCardInfo = bodyTemperatureCardInfo
        } ?: run { bodyTemperatureCardInfo = null }
        // 血圧カード情報
        bloodPressureCardInfo =
            orgTopModel.bloodPressureCardInfo?.let { model ->
                realm.createObject(
                    OrganizationBloodPressureCardInfoEntity::class.java
                ).let { entity ->
                    entity.setBloodPressureCardInfo(model)
                    // In this expression form, a model with no blood pressure card makes the whole
                    // let chain yield null, so the link is cleared. The result matches the let/run
                    // pattern above without a separate run branch.
                    entity
                }
            }
        // 睡眠カード情報
        sleepCardInfo =
            orgTopModel.sleepCardInfo?.let { model ->
                realm.createObject(
                    OrganizationSleepCardInfoEntity::class.java
                ).let { entity ->
                    entity.setSleepCardInfo(model)
                    // The sleep card is built in the same way as the blood pressure card, and its
                    // link is likewise cleared when the model has none.
                    entity
                }
            }
        // エントリー習慣終了日
        entryHabitFinishDate = orgTopModel.entryHabitFinishDate?.time
        // エントリー習慣達成リスト
        entryHabitAchievementLists.clear()
        // The entry habit achievement list is rebuilt from scratch like the other child lists, one
        // new managed entity per model entry.
        orgTopModel.entryHabitAchievementLists.forEach { entryHabitAchievement ->
            val entity =
                realm.createObject(
                    OrganizationEntryHabitAchievementListEntity::class.java
                )
            entity.setEntryHabitAchievement(entryHabitAchievement)
            entryHabitAchievementLists.add(entity)
        }
        // 目標設定フラグ
        goalSettingFlag = orgTopModel.isGoalSettingFlag
        // 目標設定履歴フラグ
        goalSettingHistoryFlag = orgTopModel.isGoalSettingHistoryFlag
        // 本日の習慣チャレンジ達成リスト
        todayHabitChallengeAchievementLists.clear()
        // Today's habit challenge results are replaced in full on every save, so entries from an
        // earlier day are not kept.
        orgTopModel.todayHabitChallengeAchievementLists.forEach { todayHabitChallengeAchievement ->
            val entity =
                realm.createObject(
                    OrganizationTodayHabitChallengeAchievementListEntity::class.java
                )
            entity.setTodayHabitChallengeAchievement(
                todayHabitChallengeAchievement
            )
            todayHabitChallengeAchievementLists.add(entity)
        }
        // 習慣達成リスト
        habitAchievementLists.clear()
        // The habit achievement list is rebuilt in the same way, in the model's order.
        orgTopModel.habitAchievementLists.forEach { habitAchievement ->
            val entity =
                realm.createObject(
                    OrganizationHabitAchievementListEntity::class.java
                )
            entity.setHabitAchievement(habitAchievement)
            habitAchievementLists.add(entity)
        }
        // メダル累計
        medalTotal = orgTopModel.medalTotal
        // アドバイスコード
        adviceCode = orgTopModel.adviceCode
        // 目標設定リマインドコード
        goalSettingRemindCode = orgTopModel.goalSettingRemindCode?.code
        // エントリー習慣達成リスト
        entryHabitAchievementLists.clear()
        orgTopModel.entryHabitAchievementLists.forEach { entryHabitAchievement ->
            val entity =
                realm.createObject(
                    OrganizationEntryHabitAchievementListEntity::class.java
                )
            entity.setEntryHabitAchievement(entryHabitAchievement)
            entryHabitAchievementLists.add(entity)
        }
        // 適正カロリー値
        properCalorie = orgTopModel.properCalorie
        // 推奨セットコード
        recommendedSetCode = orgTopModel.recommendedSetCode?.code
        // 総消費カロリー
        totalDailyCaloriesBurned = orgTopModel.totalDailyCaloriesBurned
        // ステップイベント連動ステータス
        stepEventPromotionStatus = orgTopModel.stepEventPromotionStatus?.code
        // 承認待ちステータス（未設定時はNONE）
        approvalPendingStatus =
            (orgTopModel.approvalPendingStatus ?: ExistenceFlag.NONE).code
        // キャッシュ有効期限
        cacheExpireDate = orgTopModel.cacheExpireDate?.time
        // ランク
        rankCdLatest = orgTopModel.rankCdLatest?.code
        // 株主優待コードフラグ
        shareholderCodeFlag = orgTopModel.shareholderCodeFlag
        // 株主優待サービス利用フラグ
        shareholderServiceUseFlag = orgTopModel.shareholderServiceUseFlag
        // 団体アイコン画像
        organizationIconImage = orgTopModel.organizationIconImage
        // 株主アイコン画像
        shareholderIconImage = orgTopModel.shareholderIconImage
        // 株主団体種別
        shareholderLightOrganizationType =
            orgTopModel.shareholderLightOrganizationType?.code
    }

    /**
     * 株主団体種別の保存
     *
     * @param shareholderLightOrganizationType 株主団体種別
     */
    fun saveShareholderLightOrganizationType(shareholderLightOrganizationType: String?) {
        // Null means no change: the stored value is kept. saveOrgTopModel differs here, because it
        // overwrites this field with null when the model has none. On a managed object the write
        // needs an open write transaction from the caller.
        if (shareholderLightOrganizationType == null) {
            return
        }
        // The parameter shadows the property, so this. is what directs the assignment to the
        // stored field.
        this.shareholderLightOrganizationType =
            shareholderLightOrganizationType
    }

    /**
     * 体重情報の保存.
     *
     * @param realm Realm
     * @param weight 体重
     * @param lastRecordDate 最終記録日
     */
    fun saveWeight(
        realm: Realm,
        weight: Float?,
        lastRecordDate: Date?
    ) {
        // Both values are required. If either is null, nothing is written and no transaction is
        // opened. Example: a weight of 62.5 with a null date changes nothing.
        if (weight != null && lastRecordDate != null) {
            // executeTransaction opens and commits its own write transaction, so this method must
            // be called outside one. This differs from the other save methods, which rely on the
            // caller's transaction. If bodyInfo or weightCardInfo is not linked, the ?. skips that
            // one write, while the other write still happens.
            realm.executeTransaction {
                // 体重
                bodyInfo?.weight = weight
                // 最終記録日
                weightCardInfo?.lastRecordDate = lastRecordDate
            }
        }
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$adviceCode`(): String? = adviceCode
    /**
     * Each getter returns its property unchanged, and each setter assigns its property with no
     * checks or conversion. Their nullability matches the property declarations above.
     */
    open fun `realmSet$adviceCode`(value: String?) { adviceCode = value }
    open fun `realmGet$approvalPendingStatus`(): Int? = approvalPendingStatus
    open fun `realmSet$approvalPendingStatus`(value: Int?) { approvalPendingStatus = value }
    /**
     * Link setters store only the reference they are given. saveOrgTopModel passes entities it has
     * just created with createObject.
     */
    open fun `realmGet$bloodPressureCardInfo`(): OrganizationBloodPressureCardInfoEntity? = bloodPressureCardInfo
    open fun `realmSet$bloodPressureCardInfo`(value: OrganizationBloodPressureCardInfoEntity?) { bloodPressureCardInfo = value }
    open fun `realmGet$bodyInfo`(): OrganizationBodyInfoEntity? = bodyInfo
    open fun `realmSet$bodyInfo`(value: OrganizationBodyInfoEntity?) { bodyInfo = value }
    open fun `realmGet$bodyTemperatureCardInfo`(): OrganizationBodyTemperatureCardInfoEntity? = bodyTemperatureCardInfo
    open fun `realmSet$bodyTemperatureCardInfo`(value: OrganizationBodyTemperatureCardInfoEntity?) { bodyTemperatureCardInfo = value }
    open fun `realmGet$cacheExpireDate`(): Date? = cacheExpireDate
    open fun `realmSet$cacheExpireDate`(value: Date?) { cacheExpireDate = value }
    /**
     * List setters replace the whole list reference. saveOrgTopModel instead clears and refills
     * the existing lists, except for convenienceMealType, which it replaces.
     */
    open fun `realmGet$cardDisplayInfos`(): RealmList<OrganizationCardDisplayInfoEntity> = cardDisplayInfos
    open fun `realmSet$cardDisplayInfos`(value: RealmList<OrganizationCardDisplayInfoEntity>) { cardDisplayInfos = value }
    open fun `realmGet$convenienceContentsId`(): String? = convenienceContentsId
    open fun `realmSet$convenienceContentsId`(value: String?) { convenienceContentsId = value }
    /**
     * This is the only list accessor with a nullable type, matching the null that saveOrgTopModel
     * can store.
     */
    open fun `realmGet$convenienceMealType`(): RealmList<String>? = convenienceMealType
    open fun `realmSet$convenienceMealType`(value: RealmList<String>?) { convenienceMealType = value }
    open fun `realmGet$convenienceMenuSwitchDate`(): Date? = convenienceMenuSwitchDate
    open fun `realmSet$convenienceMenuSwitchDate`(value: Date?) { convenienceMenuSwitchDate = value }
    open fun `realmGet$convenienceThumbnailImageName`(): String? = convenienceThumbnailImageName
    open fun `realmSet$convenienceThumbnailImageName`(value: String?) { convenienceThumbnailImageName = value }
    open fun `realmGet$convenienceTitle`(): String? = convenienceTitle
    open fun `realmSet$convenienceTitle`(value: String?) { convenienceTitle = value }
    /**
     * saveDailyStepModel edits dailySteps in place with clear and add rather than through this
     * setter.
     */
    open fun `realmGet$dailySteps`(): RealmList<OrganizationDailyStepEntity> = dailySteps
    open fun `realmSet$dailySteps`(value: RealmList<OrganizationDailyStepEntity>) { dailySteps = value }
    open fun `realmGet$diseaseRiskCheckResult`(): Boolean = diseaseRiskCheckResult
    open fun `realmSet$diseaseRiskCheckResult`(value: Boolean) { diseaseRiskCheckResult = value }
    open fun `realmGet$entryHabitAchievementLists`(): RealmList<OrganizationEntryHabitAchievementListEntity> = entryHabitAchievementLists
    open fun `realmSet$entryHabitAchievementLists`(value: RealmList<OrganizationEntryHabitAchievementListEntity>) { entryHabitAchievementLists = value }
    open fun `realmGet$entryHabitFinishDate`(): Date? = entryHabitFinishDate
    open fun `realmSet$entryHabitFinishDate`(value: Date?) { entryHabitFinishDate = value }
    open fun `realmGet$exerciseCardInfo`(): OrganizationExerciseCardInfoEntity? = exerciseCardInfo
    open fun `realmSet$exerciseCardInfo`(value: OrganizationExerciseCardInfoEntity?) { exerciseCardInfo = value }
    open fun `realmGet$fileName`(): String? = fileName
    open fun `realmSet$fileName`(value: String?) { fileName = value }
    open fun `realmGet$firstName`(): String? = firstName
    open fun `realmSet$firstName`(value: String?) { firstName = value }
    open fun `realmGet$formalNames`(): RealmList<String> = formalNames
    open fun `realmSet$formalNames`(value: RealmList<String>) { formalNames = value }
    open fun `realmGet$goalSettingFlag`(): Boolean = goalSettingFlag
    open fun `realmSet$goalSettingFlag`(value: Boolean) { goalSettingFlag = value }
    open fun `realmGet$goalSettingHistoryFlag`(): Boolean = goalSettingHistoryFlag
    open fun `realmSet$goalSettingHistoryFlag`(value: Boolean) { goalSettingHistoryFlag = value }
    open fun `realmGet$goalSettingRemindCode`(): String? = goalSettingRemindCode
    open fun `realmSet$goalSettingRemindCode`(value: String?) { goalSettingRemindCode = value }
    open fun `realmGet$habitAchievementLists`(): RealmList<OrganizationHabitAchievementListEntity> = habitAchievementLists
    open fun `realmSet$habitAchievementLists`(value: RealmList<OrganizationHabitAchievementListEntity>) { habitAchievementLists = value }
    open fun `realmGet$healthInsuranceStateDivision`(): String? = healthInsuranceStateDivision
    open fun `realmSet$healthInsuranceStateDivision`(value: String?) { healthInsuranceStateDivision = value }
    open fun `realmGet$healthTarget`(): Boolean = healthTarget
    open fun `realmSet$healthTarget`(value: Boolean) { healthTarget = value }
    open fun `realmGet$healthType`(): String? = healthType
    open fun `realmSet$healthType`(value: String?) { healthType = value }
    open fun `realmGet$healthTypeName`(): String? = healthTypeName
    open fun `realmSet$healthTypeName`(value: String?) { healthTypeName = value }
    open fun `realmGet$intakeCalorie`(): Int? = intakeCalorie
    open fun `realmSet$intakeCalorie`(value: Int?) { intakeCalorie = value }
    open fun `realmGet$lastMedicalCheckupYear`(): String? = lastMedicalCheckupYear
    open fun `realmSet$lastMedicalCheckupYear`(value: String?) { lastMedicalCheckupYear = value }
    open fun `realmGet$lastName`(): String? = lastName
    open fun `realmSet$lastName`(value: String?) { lastName = value }
    open fun `realmGet$mealCardInfo`(): OrganizationMealCardInfoEntity? = mealCardInfo
    open fun `realmSet$mealCardInfo`(value: OrganizationMealCardInfoEntity?) { mealCardInfo = value }
    /**
     * medalTotal and the other Int and Boolean accessors are non-null and default to 0 or false
     * until a save sets them.
     */
    open fun `realmGet$medalTotal`(): Int = medalTotal
    open fun `realmSet$medalTotal`(value: Int) { medalTotal = value }
    open fun `realmGet$notificationCount`(): Int = notificationCount
    open fun `realmSet$notificationCount`(value: Int) { notificationCount = value }
    open fun `realmGet$optionServices`(): RealmList<OrganizationOptionServiceEntity> = optionServices
    open fun `realmSet$optionServices`(value: RealmList<OrganizationOptionServiceEntity>) { optionServices = value }
    open fun `realmGet$organizationAverageStep`(): Int = organizationAverageStep
    open fun `realmSet$organizationAverageStep`(value: Int) { organizationAverageStep = value }
    open fun `realmGet$organizationIconImage`(): String? = organizationIconImage
    open fun `realmSet$organizationIconImage`(value: String?) { organizationIconImage = value }
    open fun `realmGet$properCalorie`(): Int? = properCalorie
    open fun `realmSet$properCalorie`(value: Int?) { properCalorie = value }
    open fun `realmGet$rankCdLatest`(): String? = rankCdLatest
    open fun `realmSet$rankCdLatest`(value: String?) { rankCdLatest = value }
    open fun `realmGet$recommendedSetCode`(): String? = recommendedSetCode
    open fun `realmSet$recommendedSetCode`(value: String?) { recommendedSetCode = value }
    open fun `realmGet$services`(): RealmList<OrganizationServiceEntity> = services
    open fun `realmSet$services`(value: RealmList<OrganizationServiceEntity>) { services = value }
    open fun `realmGet$shareholderCodeFlag`(): Boolean = shareholderCodeFlag
    open fun `realmSet$shareholderCodeFlag`(value: Boolean) { shareholderCodeFlag = value }
    open fun `realmGet$shareholderIconImage`(): String? = shareholderIconImage
    open fun `realmSet$shareholderIconImage`(value: String?) { shareholderIconImage = value }
    /**
     * This field is written both by saveOrgTopModel, which may store null, and by
     * saveShareholderLightOrganizationType, which ignores null.
     */
    open fun `realmGet$shareholderLightOrganizationType`(): String? = shareholderLightOrganizationType
    open fun `realmSet$shareholderLightOrganizationType`(value: String?) { shareholderLightOrganizationType = value }
    open fun `realmGet$shareholderServiceUseFlag`(): Boolean = shareholderServiceUseFlag
    open fun `realmSet$shareholderServiceUseFlag`(value: Boolean) { shareholderServiceUseFlag = value }
    open fun `realmGet$shortNames`(): RealmList<String> = shortNames
    open fun `realmSet$shortNames`(value: RealmList<String>) { shortNames = value }
    open fun `realmGet$sleepCardInfo`(): OrganizationSleepCardInfoEntity? = sleepCardInfo
    open fun `realmSet$sleepCardInfo`(value: OrganizationSleepCardInfoEntity?) { sleepCardInfo = value }
    open fun `realmGet$stepEventPromotionStatus`(): String? = stepEventPromotionStatus
    open fun `realmSet$stepEventPromotionStatus`(value: String?) { stepEventPromotionStatus = value }
    open fun `realmGet$todayHabitChallengeAchievementLists`(): RealmList<OrganizationTodayHabitChallengeAchievementListEntity> = todayHabitChallengeAchievementLists
    open fun `realmSet$todayHabitChallengeAchievementLists`(value: RealmList<OrganizationTodayHabitChallengeAchievementListEntity>) { todayHabitChallengeAchievementLists = value }
    open fun `realmGet$totalDailyCaloriesBurned`(): Float? = totalDailyCaloriesBurned
    open fun `realmSet$totalDailyCaloriesBurned`(value: Float?) { totalDailyCaloriesBurned = value }
    open fun `realmGet$weightCardInfo`(): OrganizationWeightCardInfoEntity? = weightCardInfo
    /**
     * This is the link to the weight card whose lastRecordDate saveWeight updates. When it is
     * null, that update is skipped.
     */
    open fun `realmSet$weightCardInfo`(value: OrganizationWeightCardInfoEntity?) { weightCardInfo = value }
}
