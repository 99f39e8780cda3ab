/*
 * Mirrors a user profile as a mutable value object in which every field has a default, so a bare
 * ProfileModel() is valid. The secondary constructor starts from those defaults and then copies
 * each value from a UserProfileEntity. Missing numbers become zero, while nullable fields keep
 * whatever null the entity returns.
 */
package app.model2

import java.util.Date

import jp.co.lorlenix.kenkoappli.data.entity.realm.UserProfileEntity

data class ProfileModel(
    var mailMagazineSubscriptionRequestFlag: Boolean = false,
    var organizationManageCode: String? = null,
    var organizationServiceUseFlag: Boolean = false,
    var healthInsuranceEmployeeNumber: String? = null,
    var healthInsuranceStateDivision: String? = null,
    var genderCode: Int = 0,
    var birthDate: Date? = null,
    var lastKana: String? = null,
    var firstKana: String? = null,
    var lastName: String? = null,
    var firstName: String? = null,
    var salesRepresentativeCode: String? = null,
    var organizationCampaignCode: String? = null,
    var nickname: String? = null,
    var height: Float = 0.0F,
    var weight: Float = 0.0F,
    var startWeight: Float = 0.0F,
    var objectiveWeight: Float = 0.0F,
    var applicationUsageStartDate: Date? = null,
    var insuredFlag: Boolean? = null,
    var currentExerciseHabit: String? = null,
    var currentSmokingHabit: String? = null,
    var shareholderNumber: String? = null,
    var postalCode: String? = null,
    var shareholderServiceUseFlag: Boolean = false,
    var shareholderQualifications: Int? = null,
    var longTermShareholderFlag: Boolean = false,
    var shareholderLightOrganizationFlag: Boolean = false,
    var benefitOneId: String? = null,
    var liteOrganizationType: String? = null,
    var benefitOneUserFlag: Boolean = false,
    ) {
    /**
     * Delegating to this() first sets every declared default, so each assignment below only
     * overwrites a field that already holds a valid value.
     */
    constructor(userProfileEntity: UserProfileEntity) : this() {
        // The flag is copied only when it is true. When it is false, the default false already
        // matches, so the result is the same either way.
        if(userProfileEntity.getMailMagazineSubscriptionRequestFlag()) {
            mailMagazineSubscriptionRequestFlag = userProfileEntity.getMailMagazineSubscriptionRequestFlag()
        }
        organizationManageCode = userProfileEntity.getOrganizationManageCode()
        // Same true-only copy as above; a false from the entity leaves the default false in place.
        if(userProfileEntity.getOrganizationServiceUseFlag()) {
            organizationServiceUseFlag = userProfileEntity.getOrganizationServiceUseFlag()
        }
        healthInsuranceEmployeeNumber = userProfileEntity.getHealthInsuranceEmployeeNumber()
        healthInsuranceStateDivision = userProfileEntity.getHealthInsuranceStateDivision()
        // A null gender code becomes 0, the same value the no-argument constructor gives.
        genderCode = userProfileEntity.getGenderCode() ?: 0
        birthDate = userProfileEntity.getBirthDate()
        lastKana = userProfileEntity.getLastKana()
        firstKana = userProfileEntity.getFirstKana()
        lastName = userProfileEntity.getLastName()
        firstName = userProfileEntity.getFirstName()
        salesRepresentativeCode = userProfileEntity.getSalesRepresentativeCode()
        organizationCampaignCode = userProfileEntity.getOrganizationCampaignCode()
        nickname = userProfileEntity.getNickname()
        // Height and the three weight fields fall back to 0.0F when the entity has no value, so a
        // null height is stored as 0.0F and reads the same as a recorded zero.
        height = userProfileEntity.getHeight() ?: 0.0F
        weight = userProfileEntity.getWeight() ?: 0.0F
        startWeight = userProfileEntity.getStartWeight() ?: 0.0F
        objectiveWeight = userProfileEntity.getObjectiveWeight() ?: 0.0F
        applicationUsageStartDate = userProfileEntity.getApplicationUsageStartDate()
        // insuredFlag is declared Boolean?, so a null from the entity is stored as null instead of
        // being turned into false.
        insuredFlag = userProfileEntity.getInsuredFlag()
        currentExerciseHabit = userProfileEntity.getCurrentExerciseHabit()
        currentSmokingHabit = userProfileEntity.getCurrentSmokingHabit()
        shareholderNumber = userProfileEntity.getShareholderNumber()
        postalCode = userProfileEntity.getPostalCode()
        // These shareholder and benefit flags are assigned directly, without the true-only check
        // used for the first two flags.
        shareholderServiceUseFlag = userProfileEntity.getShareholderServiceUseFlag()
        // shareholderQualifications is an Int?, so unlike height or gender code a missing value
        // stays null rather than becoming 0.
        shareholderQualifications = userProfileEntity.getShareholderQualifications()
        longTermShareholderFlag = userProfileEntity.getLongTermShareholderFlag()
        shareholderLightOrganizationFlag = userProfileEntity.getShareholderLightOrganizationFlag()
        benefitOneId = userProfileEntity.getBenefitOneId()
        liteOrganizationType = userProfileEntity.getLiteOrganizationType()
        benefitOneUserFlag = userProfileEntity.getBenefitOneUserFlag()
    }
}
