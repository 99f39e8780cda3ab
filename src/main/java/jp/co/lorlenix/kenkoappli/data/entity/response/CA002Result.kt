package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA002 response entity
 **/
data class CA002Result(
    @field:a_2
    @field:c_2("firstName")
    val firstName: String?,

    @field:a_2
    @field:c_2("lastName")
    val lastName: String?,

    @field:a_2
    @field:c_2("firstKana")
    val firstKana: String?,

    @field:a_2
    @field:c_2("lastKana")
    val lastKana: String?,

    @field:a_2
    @field:c_2("email")
    val email: String?,

    @field:a_2
    @field:c_2("genderCode")
    val genderCode: Int?,

    @field:a_2
    @field:c_2("birthDate")
    val birthDate: String?,

    @field:a_2
    @field:c_2("prefectureCode")
    val prefectureCode: String?,

    @field:a_2
    @field:c_2("height")
    val height: Float?,

    @field:a_2
    @field:c_2("weight")
    val weight: Float?,

    @field:a_2
    @field:c_2("objectiveWeight")
    val objectiveWeight: Float?,

    @field:a_2
    @field:c_2("startWeight")
    val startWeight: Float?,

    @field:a_2
    @field:c_2("salesRepresentativeCode")
    val salesRepresentativeCode: String?,

    @field:a_2
    @field:c_2("versionId")
    val versionId: Int?,

    @field:a_2
    @field:c_2("courseType")
    val courseType: String?,

    @field:a_2
    @field:c_2("diabeticFlag")
    val isDiabeticFlag: Boolean = false,

    @field:a_2
    @field:c_2("heartDiseaseFlag")
    val isHeartDiseaseFlag: Boolean = false,

    @field:a_2
    @field:c_2("highBloodPressureFlag")
    val isHighBloodPressureFlag: Boolean = false ,

    @field:a_2
    @field:c_2("apoplexyFlag")
    val isApoplexyFlag: Boolean = false ,

    @field:a_2
    @field:c_2("renalFailureFlag")
    val isRenalFailureFlag: Boolean = false,

    @field:a_2
    @field:c_2("liverCirrhosisFlag")
    val isLiverCirrhosisFlag: Boolean  = false ,

    @field:a_2
    @field:c_2("identificationNoType")
    val identificationNoType: String?,

    @field:a_2
    @field:c_2("identificationNo")
    val identificationNo: String?,

    @field:a_2
    @field:c_2("serviceType")
    val serviceType: String?,

    @field:a_2
    @field:c_2("applicationUsageStartDate")
    val applicationUsageStartDate: String?,

    @field:a_2
    @field:c_2("enrolleeCheckCompletionDate")
    val enrolleeCheckCompletionDate: String?,

    @field:a_2
    @field:c_2("nameChangeEnableFlag")
    val isNameChangeEnableFlag: Boolean = false,

    @field:a_2
    @field:c_2("inviteServiceCode")
    val inviteServiceCode: String?,

    @field:a_2
    @field:c_2("inviteUserMngNo")
    val inviteUserMngNo: String?,

    @field:a_2
    @field:c_2("inviteRelationshipCode")
    val inviteRelationshipCode: String?,

    @field:a_2
    @field:c_2("secretQuestionCode")
    val secretQuestionCode: String?,

    @field:a_2
    @field:c_2("secretQuestionAnswer")
    val secretQuestionAnswer: String?,

    @field:a_2
    @field:c_2("mailMagazineSubscriptionRequestFlag")
    val isMailMagazineSubscriptionRequestFlag: Boolean = false ,

    @field:a_2
    @field:c_2("organizationManageCode")
    val organizationManageCode: String?,

    @field:a_2
    @field:c_2("organizationCampaignCode")
    val organizationCampaignCode: String?,

    @field:a_2
    @field:c_2("healthInsuranceEmployeeNumber")
    val healthInsuranceEmployeeNumber: String?,

    @field:a_2
    @field:c_2("organizationServiceUseFlag")
    val isOrganizationServiceUseFlag: Boolean = false,

    @field:a_2
    @field:c_2("organizationShortName1")
    val organizationShortName1: String?,

    @field:a_2
    @field:c_2("organizationShortName2")
    val organizationShortName2: String?,

    @field:a_2
    @field:c_2("organizationShortName3")
    val organizationShortName3: String?,

    @field:a_2
    @field:c_2("organizationShortName4")
    val organizationShortName4: String?,

    @field:a_2
    @field:c_2("organizationShortName5")
    val organizationShortName5: String?,

    @field:a_2
    @field:c_2("insuredFlag")
    val isInsuredFlag: Boolean = false,

    @field:a_2
    @field:c_2("healthInsuranceStateDivision")
    val healthInsuranceStateDivision: String?,

    @field:a_2
    @field:c_2("nickname")
    val nickname: String?,

    @field:a_2
    @field:c_2("currentExerciseHabit")
    val currentExerciseHabit: String?,

    @field:a_2
    @field:c_2("currentSmokingHabit")
    val currentSmokingHabit: String?,
    @field:a_2
    @field:c_2("shareholderNumber")
    val shareholderNumber: String?,
    @field:a_2
    @field:c_2("postalCode")
    val postalCode: String?,

    @field:a_2
    @field:c_2("shareholderServiceUseFlag")
    val shareholderServiceUseFlag: Boolean = false,

    @field:a_2
    @field:c_2("shareholderQualifications")
    val shareholderQualifications: Int?,

    @field:a_2
    @field:c_2("longTermShareholderFlag")
    val longTermShareholderFlag: Boolean = false,

    @field:a_2
    @field:c_2("liteOrganizationFlag")
    val liteOrganizationFlag: Boolean = false ,

    @field:a_2
    @field:c_2("benefitOneId")
    val benefitOneId: String?,

    @field:a_2
    @field:c_2("liteOrganizationType")
    val liteOrganizationType: String,

    @field:a_2
    @field:c_2("benefitOneUserFlag")
    val benefitOneUserFlag: Boolean = false
)
