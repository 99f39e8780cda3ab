package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Every parameter has a default, so CA175Result() can be built with no arguments and any subset
 * can be passed by name. The non-null Int and Boolean fields (organizationAverageStep,
 * newNotificationCount, medalTotal, healthTarget, the flag fields) default to 0 or false, so an
 * unset value cannot be told apart from a real 0 or false. intakeCalorie, properCalorie,
 * totalDailyCaloriesBurned and approvalPendingStatus are nullable, so null stays distinct from 0
 * for them. Each string given to c_2 matches its property name except mealType, which is tagged
 * "mealTypeList", so renaming that property does not change the string. As a data class, equals
 * and hashCode cover every field, lists included, so two results differ if any one value differs.
 */
data class CA175Result(
    @a_2 @c_2(value = "organizationShortName1")
    val organizationShortName1: String? = null,
    @a_2 @c_2(value = "organizationShortName2")
    val organizationShortName2: String? = null,
    @a_2 @c_2(value = "organizationFormalName1")
    val organizationFormalName1: String? = null,
    @a_2 @c_2(value = "organizationFormalName2")
    val organizationFormalName2: String? = null,
    @a_2 @c_2(value = "organizationFormalName3")
    val organizationFormalName3: String? = null,
    @a_2 @c_2(value = "organizationFormalName4")
    val organizationFormalName4: String? = null,
    @a_2 @c_2(value = "organizationFormalName5")
    val organizationFormalName5: String? = null,
    @a_2 @c_2(value = "lastName")
    val lastName: String? = null,
    @a_2 @c_2(value = "firstName")
    val firstName: String? = null,
    @a_2 @c_2(value = "services")
    val services: List<CA175Service>? = null,
    @a_2 @c_2(value = "optionServices")
    val optionServices: List<CA175OptionService>? = null,
    @a_2 @c_2(value = "organizationAverageStep")
    val organizationAverageStep: Int = 0,
    @a_2 @c_2(value = "lastMedicalCheckupYear")
    val lastMedicalCheckupYear: String? = null,
    @a_2 @c_2(value = "healthType")
    val healthType: String? = null,
    @a_2 @c_2(value = "healthTypeName")
    val healthTypeName: String? = null,
    @a_2 @c_2(value = "healthTarget")
    val healthTarget: Boolean = false,
    @a_2 @c_2(value = "diseaseRiskCheckResult")
    val diseaseRiskCheckResult: Boolean = false,
    @a_2 @c_2(value = "newNotificationCount")
    val newNotificationCount: Int = 0,
    @a_2 @c_2(value = "contentsId")
    val contentsId: String? = null,
    @a_2 @c_2(value = "thumbnailImageName")
    val thumbnailImageName: String? = null,
    @a_2 @c_2(value = "title")
    val title: String? = null,
    @a_2 @c_2(value = "mealTypeList")
    val mealType: List<String>? = null,
    @a_2 @c_2(value = "menuSwitchDate")
    val menuSwitchDate: String? = null,
    @a_2 @c_2(value = "organizationFileName")
    val organizationFileName: String? = null,
    @a_2 @c_2(value = "healthInsuranceStateDivision")
    val healthInsuranceStateDivision: String? = null,
    @a_2 @c_2(value = "cardDisplayInfo")
    val cardDisplayInfo: List<CA175CardDisplayInfo>? = null,
    @a_2 @c_2(value = "intakeCalorie")
    val intakeCalorie: Int? = null,
    @a_2 @c_2(value = "mealCardInfo")
    val mealCardInfo: CA175MealCardInfo? = null,
    @a_2 @c_2(value = "userType")
    val userType: String? = null,
    @a_2 @c_2(value = "bodyInfo")
    val bodyInfo: CA175BodyInfo? = null,
    @a_2 @c_2(value = "weightCardInfo")
    val weightCardInfo: CA175WeightCardInfo? = null,
    @a_2 @c_2(value = "bodyTemperatureCardInfo")
    val bodyTemperatureCardInfo: CA175BodyTemperatureCardInfo? = null,
    @a_2 @c_2(value = "bloodPressureCardInfo")
    val bloodPressureCardInfo: CA175BloodPressureCardInfo? = null,
    @a_2 @c_2(value = "sleepCardInfo")
    val sleepCardInfo: CA175SleepCardInfo? = null,
    @a_2 @c_2(value = "exerciseCardInfo")
    val exerciseCardInfo: CA175ExerciseCardInfo? = null,
    @a_2 @c_2(value = "entryHabitFinishDate")
    val entryHabitFinishDate: String? = null,
    @a_2 @c_2(value = "entryHabitAchievementList")
    val entryHabitAchievementList: List<CA175EntryHabitAchievementList>? = null,
    @a_2 @c_2(value = "goalSettingFlag")
    val goalSettingFlag: Boolean = false,
    @a_2 @c_2(value = "goalSettingHistoryFlag")
    val goalSettingHistoryFlag: Boolean = false,
    @a_2 @c_2(value = "todayHabitChallengeAchievementList")
    val todayHabitChallengeAchievementList: List<CA175TodayHabitChallengeAchievementList>? = null,
    @a_2 @c_2(value = "habitAchievementList")
    val habitAchievementList: List<CA175HabitAchievementList>? = null,
    @a_2 @c_2(value = "medalTotal")
    val medalTotal: Int = 0,
    @a_2 @c_2(value = "adviceCode")
    val adviceCode: String? = null,
    @a_2 @c_2(value = "goalSettingRemindCode")
    val goalSettingRemindCode: String? = null,
    @a_2 @c_2(value = "properCalorie")
    val properCalorie: Int? = null,
    @a_2 @c_2(value = "recommendedSetCode")
    val recommendedSetCode: String? = null,
    @a_2 @c_2(value = "totalDailyCaloriesBurned")
    val totalDailyCaloriesBurned: Float? = null,
    @a_2 @c_2(value = "stepEventPromotionStatus")
    val stepEventPromotionStatus: String? = null,
    @a_2 @c_2(value = "approvalPendingStatus")
    val approvalPendingStatus: Int? = null,
    @a_2 @c_2(value = "rankCdLatest")
    val rankCdLatest: String? = null,
    @a_2 @c_2(value = "shareholderCodeFlag")
    val shareholderCodeFlag: Boolean = false,
    @a_2 @c_2(value = "shareholderServiceUseFlag")
    val shareholderServiceUseFlag: Boolean = false,
    @a_2 @c_2(value = "organizationIconImage")
    val organizationIconImage: String? = null,
    @a_2 @c_2(value = "shareholderIconImage")
    val shareholderIconImage: String? = null,
    @a_2 @c_2(value = "liteOrganizationType")
    val liteOrganizationType: String? = null
)
