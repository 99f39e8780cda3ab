/*
 * Holds the decoded body of one server response as a single flat Kotlin object that Gson fills
 * from JSON. Every property carries @Expose, so a Gson instance built to skip unexposed fields
 * still reads and writes all of them, and @SerializedName fixes each JSON key so renaming a
 * property does not change the wire format. Simple fields sit next to nested types: lists of
 * services, option services and achievements, and card objects for meal, weight, temperature,
 * blood pressure, sleep and exercise. Those nested types are decoded recursively by the same Gson
 * pass.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson can use it, and a key missing from the JSON then keeps its default instead of a JVM zero or
 * null. Non-null Int and Boolean fields such as organizationAverageStep or healthTarget read 0 or
 * false when absent, which cannot be told apart from a real zero or false. Nullable ones such as
 * intakeCalorie or approvalPendingStatus stay null, so callers can tell "not sent" from 0. Only
 * mealType is named differently from its key, which is "mealTypeList". As a data class, equals and
 * copy cover every field, including nested lists.
 */
data class CA175Result(
    @Expose @SerializedName(value = "organizationShortName1")
    val organizationShortName1: String? = null,
    @Expose @SerializedName(value = "organizationShortName2")
    val organizationShortName2: String? = null,
    @Expose @SerializedName(value = "organizationFormalName1")
    val organizationFormalName1: String? = null,
    @Expose @SerializedName(value = "organizationFormalName2")
    val organizationFormalName2: String? = null,
    @Expose @SerializedName(value = "organizationFormalName3")
    val organizationFormalName3: String? = null,
    @Expose @SerializedName(value = "organizationFormalName4")
    val organizationFormalName4: String? = null,
    @Expose @SerializedName(value = "organizationFormalName5")
    val organizationFormalName5: String? = null,
    @Expose @SerializedName(value = "lastName")
    val lastName: String? = null,
    @Expose @SerializedName(value = "firstName")
    val firstName: String? = null,
    @Expose @SerializedName(value = "services")
    val services: List<CA175Service>? = null,
    @Expose @SerializedName(value = "optionServices")
    val optionServices: List<CA175OptionService>? = null,
    @Expose @SerializedName(value = "organizationAverageStep")
    val organizationAverageStep: Int = 0,
    @Expose @SerializedName(value = "lastMedicalCheckupYear")
    val lastMedicalCheckupYear: String? = null,
    @Expose @SerializedName(value = "healthType")
    val healthType: String? = null,
    @Expose @SerializedName(value = "healthTypeName")
    val healthTypeName: String? = null,
    @Expose @SerializedName(value = "healthTarget")
    val healthTarget: Boolean = false,
    @Expose @SerializedName(value = "diseaseRiskCheckResult")
    val diseaseRiskCheckResult: Boolean = false,
    @Expose @SerializedName(value = "newNotificationCount")
    val newNotificationCount: Int = 0,
    @Expose @SerializedName(value = "contentsId")
    val contentsId: String? = null,
    @Expose @SerializedName(value = "thumbnailImageName")
    val thumbnailImageName: String? = null,
    @Expose @SerializedName(value = "title")
    val title: String? = null,
    @Expose @SerializedName(value = "mealTypeList")
    val mealType: List<String>? = null,
    @Expose @SerializedName(value = "menuSwitchDate")
    val menuSwitchDate: String? = null,
    @Expose @SerializedName(value = "organizationFileName")
    val organizationFileName: String? = null,
    @Expose @SerializedName(value = "healthInsuranceStateDivision")
    val healthInsuranceStateDivision: String? = null,
    @Expose @SerializedName(value = "cardDisplayInfo")
    val cardDisplayInfo: List<CA175CardDisplayInfo>? = null,
    @Expose @SerializedName(value = "intakeCalorie")
    val intakeCalorie: Int? = null,
    @Expose @SerializedName(value = "mealCardInfo")
    val mealCardInfo: CA175MealCardInfo? = null,
    @Expose @SerializedName(value = "userType")
    val userType: String? = null,
    @Expose @SerializedName(value = "bodyInfo")
    val bodyInfo: CA175BodyInfo? = null,
    @Expose @SerializedName(value = "weightCardInfo")
    val weightCardInfo: CA175WeightCardInfo? = null,
    @Expose @SerializedName(value = "bodyTemperatureCardInfo")
    val bodyTemperatureCardInfo: CA175BodyTemperatureCardInfo? = null,
    @Expose @SerializedName(value = "bloodPressureCardInfo")
    val bloodPressureCardInfo: CA175BloodPressureCardInfo? = null,
    @Expose @SerializedName(value = "sleepCardInfo")
    val sleepCardInfo: CA175SleepCardInfo? = null,
    @Expose @SerializedName(value = "exerciseCardInfo")
    val exerciseCardInfo: CA175ExerciseCardInfo? = null,
    @Expose @SerializedName(value = "entryHabitFinishDate")
    val entryHabitFinishDate: String? = null,
    @Expose @SerializedName(value = "entryHabitAchievementList")
    val entryHabitAchievementList: List<CA175EntryHabitAchievementList>? = null,
    @Expose @SerializedName(value = "goalSettingFlag")
    val goalSettingFlag: Boolean = false,
    @Expose @SerializedName(value = "goalSettingHistoryFlag")
    val goalSettingHistoryFlag: Boolean = false,
    @Expose @SerializedName(value = "todayHabitChallengeAchievementList")
    val todayHabitChallengeAchievementList: List<CA175TodayHabitChallengeAchievementList>? = null,
    @Expose @SerializedName(value = "habitAchievementList")
    val habitAchievementList: List<CA175HabitAchievementList>? = null,
    @Expose @SerializedName(value = "medalTotal")
    val medalTotal: Int = 0,
    @Expose @SerializedName(value = "adviceCode")
    val adviceCode: String? = null,
    @Expose @SerializedName(value = "goalSettingRemindCode")
    val goalSettingRemindCode: String? = null,
    @Expose @SerializedName(value = "properCalorie")
    val properCalorie: Int? = null,
    @Expose @SerializedName(value = "recommendedSetCode")
    val recommendedSetCode: String? = null,
    @Expose @SerializedName(value = "totalDailyCaloriesBurned")
    val totalDailyCaloriesBurned: Float? = null,
    @Expose @SerializedName(value = "stepEventPromotionStatus")
    val stepEventPromotionStatus: String? = null,
    @Expose @SerializedName(value = "approvalPendingStatus")
    val approvalPendingStatus: Int? = null,
    @Expose @SerializedName(value = "rankCdLatest")
    val rankCdLatest: String? = null,
    @Expose @SerializedName(value = "shareholderCodeFlag")
    val shareholderCodeFlag: Boolean = false,
    @Expose @SerializedName(value = "shareholderServiceUseFlag")
    val shareholderServiceUseFlag: Boolean = false,
    @Expose @SerializedName(value = "organizationIconImage")
    val organizationIconImage: String? = null,
    @Expose @SerializedName(value = "shareholderIconImage")
    val shareholderIconImage: String? = null,
    @Expose @SerializedName(value = "liteOrganizationType")
    val liteOrganizationType: String? = null
)
