/*
 * Holds one user's profile as a Realm-stored record and builds it from three sources: a
 * ProfileModel, a UserProfileModel or a CA002Result response. Each source constructor passes its
 * values by position into one private constructor, which stores every value through the matching
 * setter, so a null in the source is stored as null. The UserProfileModel and CA002Result paths
 * pass birthDate and applicationUsageStartDate through DateUtil.parseDate, while ProfileModel
 * supplies those dates as they are. copyObject then merges another instance into this one. It
 * keeps stored nullable values when the incoming ones are missing, and it always takes the
 * incoming flags.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result
import app.model2.ProfileModel
import app.model2.UserProfileModel
import app.analytics.DateUtil

/**
 * The class is open and extends RealmObject, which Realm's Java binding needs for the subclass it
 * generates. Apart from the setters, the fields are filled only by the constructors and by
 * copyObject.
 */
open class UserProfileEntity : RealmObject {

    companion object {}

    /**
     * Nullable text fields like this one stay null until a source supplies them. In copyObject, a
     * null incoming value leaves the stored one alone, but an empty string is not null and does
     * replace it.
     */
    private var organizationManageCode: String? = null

    /**
     * Boolean flags are non-null and default to false, so false means both "off" and "never
     * supplied". copyObject always overwrites them, so a stored true becomes false when the source
     * instance still holds its default.
     */
    private var mailMagazineSubscriptionRequestFlag: Boolean = false
    private var organizationServiceUseFlag: Boolean = false
    private var healthInsuranceEmployeeNumber: String? = null
    private var healthInsuranceStateDivision: String? = null
    /**
     * A nullable Int, so copyObject treats null as absent: a stored code survives a merge from an
     * instance that has no code.
     */
    private var genderCode: Int? = null
    private var birthDate: Date? = null
    private var lastKana: String? = null
    private var firstKana: String? = null
    private var lastName: String? = null
    private var firstName: String? = null
    private var salesRepresentativeCode: String? = null
    private var organizationCampaignCode: String? = null
    private var nickname: String? = null
    /**
     * The body measurements are nullable Floats, so a missing value stays null instead of becoming
     * 0f. Each of the four is stored and merged on its own; nothing here computes one from
     * another.
     */
    private var height: Float? = null
    private var weight: Float? = null
    private var startWeight: Float? = null
    private var objectiveWeight: Float? = null
    /**
     * The UserProfileModel and CA002Result constructors get this value from DateUtil.parseDate,
     * while the ProfileModel constructor stores the Date it is given.
     */
    private var applicationUsageStartDate: Date? = null
    /**
     * A non-null flag. Only the ProfileModel constructor applies a default for it: a null there
     * becomes false before it reaches the private constructor.
     */
    private var insuredFlag: Boolean = false
    private var currentExerciseHabit: String? = null
    private var currentSmokingHabit: String? = null
    private var shareholderNumber: String? = null
    private var postalCode: String? = null
    private var shareholderServiceUseFlag: Boolean = false
    /**
     * This is the one nullable field that copyObject copies without a null check. Merging a source
     * whose value is null clears a stored value; for example, a stored 3 becomes null.
     */
    private var shareholderQualifications: Int? = null
    private var longTermShareholderFlag: Boolean = false
    /**
     * Filled from isLiteOrganizationFlag when built from a UserProfileModel and from
     * liteOrganizationFlag when built from a CA002Result. A ProfileModel supplies it under the
     * same name.
     */
    private var shareholderLightOrganizationFlag: Boolean = false
    private var benefitOneId: String? = null
    private var liteOrganizationType: String? = null
    private var benefitOneUserFlag: Boolean = false

    /**
     * Passes values to the private constructor by position, so the argument order must match its
     * parameter list exactly. Many neighbouring parameters share a type (lastKana and firstKana
     * are both String?), so a swap would still compile and store the value in the wrong field.
     * insuredFlag is the only argument given a fallback here: null becomes false.
     */
    constructor(profileModel: ProfileModel) :
            this(
                profileModel.mailMagazineSubscriptionRequestFlag,
                profileModel.organizationManageCode,
                profileModel.organizationServiceUseFlag,
                profileModel.healthInsuranceEmployeeNumber,
                profileModel.healthInsuranceStateDivision,
                profileModel.genderCode,
                profileModel.birthDate,
                profileModel.lastKana,
                profileModel.firstKana,
                profileModel.lastName,
                profileModel.firstName,
                profileModel.salesRepresentativeCode,
                profileModel.organizationCampaignCode,
                profileModel.nickname,
                profileModel.height,
                profileModel.weight,
                profileModel.startWeight,
                profileModel.objectiveWeight,
                profileModel.applicationUsageStartDate,
                profileModel.insuredFlag ?: false,
                profileModel.currentExerciseHabit,
                profileModel.currentSmokingHabit,
                profileModel.shareholderNumber,
                profileModel.postalCode,
                profileModel.shareholderServiceUseFlag,
                profileModel.shareholderQualifications,
                profileModel.longTermShareholderFlag,
                profileModel.shareholderLightOrganizationFlag,
                profileModel.benefitOneId,
                profileModel.liteOrganizationType,
                profileModel.benefitOneUserFlag
            )

    // Nullable values are copied only when set in the source; flags and shareholder qualifications are always copied.
    fun copyObject(userProfileEntity: UserProfileEntity) {
        // copyObject reads the source's private fields directly, which Kotlin allows within the
        // same class. Each assignment touches one distinct field, so the order of the lines does
        // not change the result.
        this.mailMagazineSubscriptionRequestFlag =
                userProfileEntity.mailMagazineSubscriptionRequestFlag
        // Worked example of the ?.let rule: with a stored "A", an incoming null leaves "A" in
        // place, and an incoming "B" replaces it with "B".
        userProfileEntity.organizationManageCode?.let { this.organizationManageCode = it }
        this.organizationServiceUseFlag = userProfileEntity.organizationServiceUseFlag
        userProfileEntity.healthInsuranceEmployeeNumber?.let { this.healthInsuranceEmployeeNumber = it }
        userProfileEntity.healthInsuranceStateDivision?.let { this.healthInsuranceStateDivision = it }
        userProfileEntity.genderCode?.let { this.genderCode = it }
        userProfileEntity.birthDate?.let { this.birthDate = it }
        userProfileEntity.lastKana?.let { this.lastKana = it }
        userProfileEntity.firstKana?.let { this.firstKana = it }
        userProfileEntity.lastName?.let { this.lastName = it }
        userProfileEntity.firstName?.let { this.firstName = it }
        userProfileEntity.salesRepresentativeCode?.let { this.salesRepresentativeCode = it }
        userProfileEntity.organizationCampaignCode?.let { this.organizationCampaignCode = it }
        userProfileEntity.nickname?.let { this.nickname = it }
        userProfileEntity.height?.let { this.height = it }
        userProfileEntity.weight?.let { this.weight = it }
        userProfileEntity.startWeight?.let { this.startWeight = it }
        userProfileEntity.objectiveWeight?.let { this.objectiveWeight = it }
        userProfileEntity.applicationUsageStartDate?.let { this.applicationUsageStartDate = it }
        // insuredFlag follows the flag rule, not the null rule: a false in the source overwrites a
        // stored true.
        this.insuredFlag = userProfileEntity.insuredFlag
        userProfileEntity.currentExerciseHabit?.let { this.currentExerciseHabit = it }
        userProfileEntity.currentSmokingHabit?.let { this.currentSmokingHabit = it }
        userProfileEntity.shareholderNumber?.let { this.shareholderNumber = it }
        userProfileEntity.postalCode?.let { this.postalCode = it }
        this.shareholderServiceUseFlag = userProfileEntity.shareholderServiceUseFlag
        this.shareholderQualifications = userProfileEntity.shareholderQualifications
        this.longTermShareholderFlag = userProfileEntity.longTermShareholderFlag
        this.shareholderLightOrganizationFlag = userProfileEntity.shareholderLightOrganizationFlag
        userProfileEntity.benefitOneId?.let { this.benefitOneId = it }
        userProfileEntity.liteOrganizationType?.let { this.liteOrganizationType = it }
        this.benefitOneUserFlag = userProfileEntity.benefitOneUserFlag

    }

    /**
     * A public no-argument constructor, which Realm needs in order to create instances. It calls
     * RealmObject's constructor and leaves every field at its declared default: flags false,
     * everything else null.
     */
    constructor() : super()


    /**
     * The plain accessors read and write this object's backing fields with no checks or
     * conversion. For example, setHeight(-1f) and setGenderCode(null) are stored exactly as given.
     */
    fun getMailMagazineSubscriptionRequestFlag(): Boolean {
        return mailMagazineSubscriptionRequestFlag
    }

    fun getOrganizationManageCode(): String? {
        return organizationManageCode
    }

    fun getOrganizationServiceUseFlag(): Boolean {
        return organizationServiceUseFlag
    }


    fun getHealthInsuranceEmployeeNumber(): String? {
        return healthInsuranceEmployeeNumber
    }

    fun getHealthInsuranceStateDivision(): String? {
        return healthInsuranceStateDivision
    }

    fun getGenderCode(): Int? {
        return genderCode
    }

    fun getBirthDate(): Date? {
        return birthDate
    }

    fun getLastKana(): String? {
        return lastKana
    }

    fun getFirstKana(): String? {
        return firstKana
    }

    fun getLastName(): String? {
        return lastName
    }

    fun getFirstName(): String? {
        return firstName
    }

    fun getSalesRepresentativeCode(): String? {
        return salesRepresentativeCode
    }

    fun getOrganizationCampaignCode(): String? {
        return organizationCampaignCode
    }

    fun getNickname(): String? {
        return nickname
    }

    fun getHeight(): Float? {
        return height
    }

    fun getWeight(): Float? {
        return weight
    }

    fun getStartWeight(): Float? {
        return startWeight
    }

    fun getObjectiveWeight(): Float? {
        return objectiveWeight
    }

    fun getApplicationUsageStartDate(): Date? {
        return applicationUsageStartDate
    }

    /**
     * These setters are also what the private constructor calls for every field. Changing a setter
     * therefore changes all three source paths, but not copyObject, which assigns the fields
     * directly.
     */
    fun setMailMagazineSubscriptionRequestFlag(mailMagazineSubscriptionRequestFlag: Boolean) {
        this.mailMagazineSubscriptionRequestFlag = mailMagazineSubscriptionRequestFlag
    }

    fun setOrganizationManageCode(organizationManageCode: String?) {
        this.organizationManageCode = organizationManageCode
    }

    fun setOrganizationServiceUseFlag(organizationServiceUseFlag: Boolean) {
        this.organizationServiceUseFlag = organizationServiceUseFlag
    }

    fun setHealthInsuranceEmployeeNumber(healthInsuranceEmployeeNumber: String?) {
        this.healthInsuranceEmployeeNumber = healthInsuranceEmployeeNumber
    }

    fun setHealthInsuranceStateDivision(healthInsuranceStateDivision: String?) {
        this.healthInsuranceStateDivision = healthInsuranceStateDivision
    }

    fun setGenderCode(genderCode: Int?) {
        this.genderCode = genderCode
    }

    fun setBirthDate(birthDate: Date?) {
        this.birthDate = birthDate
    }

    fun setLastKana(lastKana: String?) {
        this.lastKana = lastKana
    }

    fun setFirstKana(firstKana: String?) {
        this.firstKana = firstKana
    }

    fun setLastName(lastName: String?) {
        this.lastName = lastName
    }

    fun setFirstName(firstName: String?) {
        this.firstName = firstName
    }

    fun setSalesRepresentativeCode(salesRepresentativeCode: String?) {
        this.salesRepresentativeCode = salesRepresentativeCode
    }

    fun setOrganizationCampaignCode(organizationCampaignCode: String?) {
        this.organizationCampaignCode = organizationCampaignCode
    }

    fun setNickname(nickname: String?) {
        this.nickname = nickname
    }

    fun setHeight(height: Float?) {
        this.height = height
    }

    fun setWeight(weight: Float?) {
        this.weight = weight
    }

    fun setStartWeight(startWeight: Float?) {
        this.startWeight = startWeight
    }

    fun setObjectiveWeight(objectiveWeight: Float?) {
        this.objectiveWeight = objectiveWeight
    }

    fun setApplicationUsageStartDate(applicationUsageStartDate: Date?) {
        this.applicationUsageStartDate = applicationUsageStartDate
    }

    fun getInsuredFlag(): Boolean {
        return insuredFlag
    }

    fun setInsuredFlag(insuredFlag: Boolean) {
        this.insuredFlag = insuredFlag
    }

    fun getCurrentExerciseHabit(): String? {
        return currentExerciseHabit
    }

    fun setCurrentExerciseHabit(currentExerciseHabit: String?) {
        this.currentExerciseHabit = currentExerciseHabit
    }

    fun getCurrentSmokingHabit(): String? {
        return currentSmokingHabit
    }

    fun setCurrentSmokingHabit(currentSmokingHabit: String?) {
        this.currentSmokingHabit = currentSmokingHabit
    }

    fun setShareholderNumber(shareholderNumber: String?) {
        this.shareholderNumber = shareholderNumber
    }

    fun getPostalCode(): String? {
        return postalCode
    }

    fun setPostalCode(postalCode: String?) {
        this.postalCode = postalCode
    }

    fun getShareholderServiceUseFlag(): Boolean {
        return shareholderServiceUseFlag
    }

    fun getShareholderQualifications(): Int? {
        return shareholderQualifications
    }

    fun getLongTermShareholderFlag(): Boolean {
        return longTermShareholderFlag
    }

    fun getShareholderLightOrganizationFlag(): Boolean {
        return shareholderLightOrganizationFlag
    }

    fun getBenefitOneId(): String? {
        return benefitOneId
    }

    fun getLiteOrganizationType(): String? {
        return liteOrganizationType
    }

    fun getBenefitOneUserFlag(): Boolean {
        return benefitOneUserFlag
    }

    fun getShareholderNumber(): String? {
        return shareholderNumber
    }

    /**
     * Uses the same positional mapping as the ProfileModel constructor, with three differences.
     * Most flags come from is-prefixed properties, both dates go through DateUtil.parseDate, and
     * shareholderLightOrganizationFlag is filled from isLiteOrganizationFlag. Unlike the
     * ProfileModel path, no fallback is applied to insuredFlag.
     */
    constructor(userProfileModel: UserProfileModel) : this(
        userProfileModel.isMailMagazineSubscriptionRequestFlag,
        userProfileModel.organizationManageCode,
        userProfileModel.organizationServiceUseFlag,
        userProfileModel.healthInsuranceEmployeeNumber,
        userProfileModel.healthInsuranceStateDivision,
        userProfileModel.genderCode,
        DateUtil.parseDate(userProfileModel.birthDate),
        userProfileModel.lastKana,
        userProfileModel.firstKana,
        userProfileModel.lastName,
        userProfileModel.firstName,
        userProfileModel.salesRepresentativeCode,
        userProfileModel.organizationCampaignCode,
        userProfileModel.nickname,
        userProfileModel.height,
        userProfileModel.weight,
        userProfileModel.startWeight,
        userProfileModel.objectiveWeight,
        DateUtil.parseDate(userProfileModel.applicationUsageStartDate),
        userProfileModel.isInsuredFlag,
        userProfileModel.currentExerciseHabit,
        userProfileModel.currentSmokingHabit,
        userProfileModel.shareholderNumber,
        userProfileModel.postalCode,
        userProfileModel.isShareholderServiceUseFlag,
        userProfileModel.shareholderQualifications,
        userProfileModel.isLongTermShareholderFlag,
        userProfileModel.isLiteOrganizationFlag,
        userProfileModel.benefitOneId,
        userProfileModel.liteOrganizationType,
        userProfileModel.isBenefitOneUserFlag
    )

    /**
     * The shared path for all three source constructors. It calls RealmObject's constructor and
     * then stores each parameter through its setter. Every parameter is written even when null,
     * which is how construction differs from copyObject's merge. Each setter writes one field and
     * reads none, so the order of the calls does not affect the result.
     */
    private constructor(
        mailMagazineSubscriptionRequestFlag: Boolean,
        organizationManageCode: String?,
        organizationServiceUseFlag: Boolean,
        healthInsuranceEmployeeNumber: String?,
        healthInsuranceStateDivision: String?,
        genderCode: Int?,
        birthDate: Date?,
        lastKana: String?,
        firstKana: String?,
        lastName: String?,
        firstName: String?,
        salesRepresentativeCode: String?,
        organizationCampaignCode: String?,
        nickname: String?,
        height: Float?,
        weight: Float?,
        startWeight: Float?,
        objectiveWeight: Float?,
        applicationUsageStartDate: Date?,
        insuredFlag: Boolean,
        currentExerciseHabit: String?,
        currentSmokingHabit: String?,
        shareholderNumber: String?,
        postalCode: String?,
        shareholderServiceUseFlag: Boolean,
        shareholderQualifications: Int?,
        longTermShareholderFlag: Boolean,
        shareholderLightOrganizationFlag: Boolean,
        benefitOneId: String?,
        liteOrganizationType: String?,
        benefitOneUserFlag: Boolean
    ) : super() {
        setMailMagazineSubscriptionRequestFlag(mailMagazineSubscriptionRequestFlag)
        setOrganizationManageCode(organizationManageCode)
        setOrganizationServiceUseFlag(organizationServiceUseFlag)
        setHealthInsuranceEmployeeNumber(healthInsuranceEmployeeNumber)
        setHealthInsuranceStateDivision(healthInsuranceStateDivision)
        setGenderCode(genderCode)
        setBirthDate(birthDate)
        setLastKana(lastKana)
        setFirstKana(firstKana)
        setLastName(lastName)
        setFirstName(firstName)
        setSalesRepresentativeCode(salesRepresentativeCode)
        setOrganizationCampaignCode(organizationCampaignCode)
        setNickname(nickname)
        setHeight(height)
        setWeight(weight)
        setStartWeight(startWeight)
        setObjectiveWeight(objectiveWeight)
        setApplicationUsageStartDate(applicationUsageStartDate)
        setInsuredFlag(insuredFlag)
        setCurrentExerciseHabit(currentExerciseHabit)
        setCurrentSmokingHabit(currentSmokingHabit)
        setShareholderNumber(shareholderNumber)
        setPostalCode(postalCode)
        setShareholderServiceUseFlag(shareholderServiceUseFlag)
        setShareholderQualifications(shareholderQualifications)
        setLongTermShareholderFlag(longTermShareholderFlag)
        setShareholderLightOrganizationFlag(shareholderLightOrganizationFlag)
        setBenefitOneId(benefitOneId)
        setLiteOrganizationType(liteOrganizationType)
        setBenefitOneUserFlag(benefitOneUserFlag)
    }

    /**
     * Maps a CA002Result the same way as the UserProfileModel constructor, including the two
     * parsed dates, but the flag properties are named differently. organizationServiceUseFlag
     * comes from isOrganizationServiceUseFlag. shareholderServiceUseFlag, longTermShareholderFlag,
     * liteOrganizationFlag and benefitOneUserFlag are read by their plain names.
     */
    constructor(ca002Result: CA002Result) : this(
        ca002Result.isMailMagazineSubscriptionRequestFlag,
        ca002Result.organizationManageCode,
        ca002Result.isOrganizationServiceUseFlag,
        ca002Result.healthInsuranceEmployeeNumber,
        ca002Result.healthInsuranceStateDivision,
        ca002Result.genderCode,
        DateUtil.parseDate(ca002Result.birthDate),
        ca002Result.lastKana,
        ca002Result.firstKana,
        ca002Result.lastName,
        ca002Result.firstName,
        ca002Result.salesRepresentativeCode,
        ca002Result.organizationCampaignCode,
        ca002Result.nickname,
        ca002Result.height,
        ca002Result.weight,
        ca002Result.startWeight,
        ca002Result.objectiveWeight,
        DateUtil.parseDate(ca002Result.applicationUsageStartDate),
        ca002Result.isInsuredFlag,
        ca002Result.currentExerciseHabit,
        ca002Result.currentSmokingHabit,
        ca002Result.shareholderNumber,
        ca002Result.postalCode,
        ca002Result.shareholderServiceUseFlag,
        ca002Result.shareholderQualifications,
        ca002Result.longTermShareholderFlag,
        ca002Result.liteOrganizationFlag,
        ca002Result.benefitOneId,
        ca002Result.liteOrganizationType,
        ca002Result.benefitOneUserFlag
    )

    fun setShareholderServiceUseFlag(shareholderServiceUseFlag: Boolean) {
        this.shareholderServiceUseFlag = shareholderServiceUseFlag
    }

    /**
     * Accepts null and stores it. This matches copyObject, which likewise lets a null
     * shareholderQualifications replace a stored value.
     */
    fun setShareholderQualifications(shareholderQualifications: Int?) {
        this.shareholderQualifications = shareholderQualifications
    }

    fun setLongTermShareholderFlag(longTermShareholderFlag: Boolean) {
        this.longTermShareholderFlag = longTermShareholderFlag
    }

    fun setShareholderLightOrganizationFlag(shareholderLightOrganizationFlag: Boolean) {
        this.shareholderLightOrganizationFlag = shareholderLightOrganizationFlag
    }

    fun setBenefitOneId(benefitOneId: String?) {
        this.benefitOneId = benefitOneId
    }

    fun setLiteOrganizationType(liteOrganizationType: String?) {
        this.liteOrganizationType = liteOrganizationType
    }

    fun setBenefitOneUserFlag(benefitOneUserFlag: Boolean) {
        this.benefitOneUserFlag = benefitOneUserFlag
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$mailMagazineSubscriptionRequestFlag`(): Boolean = mailMagazineSubscriptionRequestFlag
    /**
     * Each realmGet$/realmSet$ pair returns or assigns only its own backing field and uses that
     * field's nullability. The non-null Boolean fields therefore take and return plain Boolean,
     * and the other fields use their nullable types.
     */
    open fun `realmSet$mailMagazineSubscriptionRequestFlag`(value: Boolean) { mailMagazineSubscriptionRequestFlag = value }
    open fun `realmGet$organizationManageCode`(): String? = organizationManageCode
    open fun `realmSet$organizationManageCode`(value: String?) { organizationManageCode = value }
    open fun `realmGet$organizationServiceUseFlag`(): Boolean = organizationServiceUseFlag
    open fun `realmSet$organizationServiceUseFlag`(value: Boolean) { organizationServiceUseFlag = value }
    open fun `realmGet$healthInsuranceEmployeeNumber`(): String? = healthInsuranceEmployeeNumber
    open fun `realmSet$healthInsuranceEmployeeNumber`(value: String?) { healthInsuranceEmployeeNumber = value }
    open fun `realmGet$healthInsuranceStateDivision`(): String? = healthInsuranceStateDivision
    open fun `realmSet$healthInsuranceStateDivision`(value: String?) { healthInsuranceStateDivision = value }
    open fun `realmGet$genderCode`(): Int? = genderCode
    open fun `realmSet$genderCode`(value: Int?) { genderCode = value }
    open fun `realmGet$birthDate`(): Date? = birthDate
    open fun `realmSet$birthDate`(value: Date?) { birthDate = value }
    open fun `realmGet$lastKana`(): String? = lastKana
    open fun `realmSet$lastKana`(value: String?) { lastKana = value }
    open fun `realmGet$firstKana`(): String? = firstKana
    open fun `realmSet$firstKana`(value: String?) { firstKana = value }
    open fun `realmGet$lastName`(): String? = lastName
    open fun `realmSet$lastName`(value: String?) { lastName = value }
    open fun `realmGet$firstName`(): String? = firstName
    open fun `realmSet$firstName`(value: String?) { firstName = value }
    open fun `realmGet$salesRepresentativeCode`(): String? = salesRepresentativeCode
    open fun `realmSet$salesRepresentativeCode`(value: String?) { salesRepresentativeCode = value }
    open fun `realmGet$organizationCampaignCode`(): String? = organizationCampaignCode
    open fun `realmSet$organizationCampaignCode`(value: String?) { organizationCampaignCode = value }
    open fun `realmGet$nickname`(): String? = nickname
    open fun `realmSet$nickname`(value: String?) { nickname = value }
    open fun `realmGet$height`(): Float? = height
    open fun `realmSet$height`(value: Float?) { height = value }
    open fun `realmGet$weight`(): Float? = weight
    open fun `realmSet$weight`(value: Float?) { weight = value }
    open fun `realmGet$startWeight`(): Float? = startWeight
    open fun `realmSet$startWeight`(value: Float?) { startWeight = value }
    open fun `realmGet$objectiveWeight`(): Float? = objectiveWeight
    open fun `realmSet$objectiveWeight`(value: Float?) { objectiveWeight = value }
    open fun `realmGet$applicationUsageStartDate`(): Date? = applicationUsageStartDate
    open fun `realmSet$applicationUsageStartDate`(value: Date?) { applicationUsageStartDate = value }
    open fun `realmGet$insuredFlag`(): Boolean = insuredFlag
    open fun `realmSet$insuredFlag`(value: Boolean) { insuredFlag = value }
    open fun `realmGet$currentExerciseHabit`(): String? = currentExerciseHabit
    open fun `realmSet$currentExerciseHabit`(value: String?) { currentExerciseHabit = value }
    open fun `realmGet$currentSmokingHabit`(): String? = currentSmokingHabit
    open fun `realmSet$currentSmokingHabit`(value: String?) { currentSmokingHabit = value }
    open fun `realmGet$shareholderNumber`(): String? = shareholderNumber
    open fun `realmSet$shareholderNumber`(value: String?) { shareholderNumber = value }
    open fun `realmGet$postalCode`(): String? = postalCode
    open fun `realmSet$postalCode`(value: String?) { postalCode = value }
    open fun `realmGet$shareholderServiceUseFlag`(): Boolean = shareholderServiceUseFlag
    open fun `realmSet$shareholderServiceUseFlag`(value: Boolean) { shareholderServiceUseFlag = value }
    /**
     * Like its field, this pair takes and returns a nullable Int, so a null written here is stored
     * as null rather than replaced by a default.
     */
    open fun `realmGet$shareholderQualifications`(): Int? = shareholderQualifications
    open fun `realmSet$shareholderQualifications`(value: Int?) { shareholderQualifications = value }
    open fun `realmGet$longTermShareholderFlag`(): Boolean = longTermShareholderFlag
    open fun `realmSet$longTermShareholderFlag`(value: Boolean) { longTermShareholderFlag = value }
    open fun `realmGet$shareholderLightOrganizationFlag`(): Boolean = shareholderLightOrganizationFlag
    open fun `realmSet$shareholderLightOrganizationFlag`(value: Boolean) { shareholderLightOrganizationFlag = value }
    open fun `realmGet$benefitOneId`(): String? = benefitOneId
    open fun `realmSet$benefitOneId`(value: String?) { benefitOneId = value }
    open fun `realmGet$liteOrganizationType`(): String? = liteOrganizationType
    open fun `realmSet$liteOrganizationType`(value: String?) { liteOrganizationType = value }
    open fun `realmGet$benefitOneUserFlag`(): Boolean = benefitOneUserFlag
    open fun `realmSet$benefitOneUserFlag`(value: Boolean) { benefitOneUserFlag = value }
}
