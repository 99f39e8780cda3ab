package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA002 response entity
 **/
data class CA002Result(
    @field:Expose
    @field:SerializedName("firstName")
    val firstName: String?,

    @field:Expose
    @field:SerializedName("lastName")
    val lastName: String?,

    @field:Expose
    @field:SerializedName("firstKana")
    val firstKana: String?,

    @field:Expose
    @field:SerializedName("lastKana")
    val lastKana: String?,

    @field:Expose
    @field:SerializedName("email")
    val email: String?,

    @field:Expose
    @field:SerializedName("genderCode")
    val genderCode: Int?,

    @field:Expose
    @field:SerializedName("birthDate")
    val birthDate: String?,

    @field:Expose
    @field:SerializedName("prefectureCode")
    val prefectureCode: String?,

    @field:Expose
    @field:SerializedName("height")
    val height: Float?,

    @field:Expose
    @field:SerializedName("weight")
    val weight: Float?,

    @field:Expose
    @field:SerializedName("objectiveWeight")
    val objectiveWeight: Float?,

    @field:Expose
    @field:SerializedName("startWeight")
    val startWeight: Float?,

    @field:Expose
    @field:SerializedName("salesRepresentativeCode")
    val salesRepresentativeCode: String?,

    @field:Expose
    @field:SerializedName("versionId")
    val versionId: Int?,

    @field:Expose
    @field:SerializedName("courseType")
    val courseType: String?,

    @field:Expose
    @field:SerializedName("diabeticFlag")
    val isDiabeticFlag: Boolean = false,

    @field:Expose
    @field:SerializedName("heartDiseaseFlag")
    val isHeartDiseaseFlag: Boolean = false,

    @field:Expose
    @field:SerializedName("highBloodPressureFlag")
    val isHighBloodPressureFlag: Boolean = false ,

    @field:Expose
    @field:SerializedName("apoplexyFlag")
    val isApoplexyFlag: Boolean = false ,

    @field:Expose
    @field:SerializedName("renalFailureFlag")
    val isRenalFailureFlag: Boolean = false,

    @field:Expose
    @field:SerializedName("liverCirrhosisFlag")
    val isLiverCirrhosisFlag: Boolean  = false ,

    @field:Expose
    @field:SerializedName("identificationNoType")
    val identificationNoType: String?,

    @field:Expose
    @field:SerializedName("identificationNo")
    val identificationNo: String?,

    @field:Expose
    @field:SerializedName("serviceType")
    val serviceType: String?,

    @field:Expose
    @field:SerializedName("applicationUsageStartDate")
    val applicationUsageStartDate: String?,

    @field:Expose
    @field:SerializedName("enrolleeCheckCompletionDate")
    val enrolleeCheckCompletionDate: String?,

    @field:Expose
    @field:SerializedName("nameChangeEnableFlag")
    val isNameChangeEnableFlag: Boolean = false,

    @field:Expose
    @field:SerializedName("inviteServiceCode")
    val inviteServiceCode: String?,

    @field:Expose
    @field:SerializedName("inviteUserMngNo")
    val inviteUserMngNo: String?,

    @field:Expose
    @field:SerializedName("inviteRelationshipCode")
    val inviteRelationshipCode: String?,

    @field:Expose
    @field:SerializedName("secretQuestionCode")
    val secretQuestionCode: String?,

    @field:Expose
    @field:SerializedName("secretQuestionAnswer")
    val secretQuestionAnswer: String?,

    @field:Expose
    @field:SerializedName("mailMagazineSubscriptionRequestFlag")
    val isMailMagazineSubscriptionRequestFlag: Boolean = false ,

    @field:Expose
    @field:SerializedName("organizationManageCode")
    val organizationManageCode: String?,

    @field:Expose
    @field:SerializedName("organizationCampaignCode")
    val organizationCampaignCode: String?,

    @field:Expose
    @field:SerializedName("healthInsuranceEmployeeNumber")
    val healthInsuranceEmployeeNumber: String?,

    @field:Expose
    @field:SerializedName("organizationServiceUseFlag")
    val isOrganizationServiceUseFlag: Boolean = false,

    @field:Expose
    @field:SerializedName("organizationShortName1")
    val organizationShortName1: String?,

    @field:Expose
    @field:SerializedName("organizationShortName2")
    val organizationShortName2: String?,

    @field:Expose
    @field:SerializedName("organizationShortName3")
    val organizationShortName3: String?,

    @field:Expose
    @field:SerializedName("organizationShortName4")
    val organizationShortName4: String?,

    @field:Expose
    @field:SerializedName("organizationShortName5")
    val organizationShortName5: String?,

    @field:Expose
    @field:SerializedName("insuredFlag")
    val isInsuredFlag: Boolean = false,

    @field:Expose
    @field:SerializedName("healthInsuranceStateDivision")
    val healthInsuranceStateDivision: String?,

    @field:Expose
    @field:SerializedName("nickname")
    val nickname: String?,

    @field:Expose
    @field:SerializedName("currentExerciseHabit")
    val currentExerciseHabit: String?,

    @field:Expose
    @field:SerializedName("currentSmokingHabit")
    val currentSmokingHabit: String?,
    @field:Expose
    @field:SerializedName("shareholderNumber")
    val shareholderNumber: String?,
    @field:Expose
    @field:SerializedName("postalCode")
    val postalCode: String?,

    @field:Expose
    @field:SerializedName("shareholderServiceUseFlag")
    val shareholderServiceUseFlag: Boolean = false,

    @field:Expose
    @field:SerializedName("shareholderQualifications")
    val shareholderQualifications: Int?,

    @field:Expose
    @field:SerializedName("longTermShareholderFlag")
    val longTermShareholderFlag: Boolean = false,

    @field:Expose
    @field:SerializedName("liteOrganizationFlag")
    val liteOrganizationFlag: Boolean = false ,

    @field:Expose
    @field:SerializedName("benefitOneId")
    val benefitOneId: String?,

    @field:Expose
    @field:SerializedName("liteOrganizationType")
    val liteOrganizationType: String,

    @field:Expose
    @field:SerializedName("benefitOneUserFlag")
    val benefitOneUserFlag: Boolean = false
)
