package jp.co.lorlenix.kenkoappli.data.entity.request

import app.model2.UserProfileModel
import e4.a_2
import e4.c_2

/**
 * Request body whose JSON keys come from the c_2 value on each field, so renaming a property
 * leaves the wire name unchanged. The profile constructor does not read the profile for several
 * fields. It always sends all seven condition flags and insuredFlag as false, prefectureCode and
 * courseType as null, and appModeCode and the secret question code and answer as fixed literals.
 * The invite fields are null there but, like the other var fields, can be set afterwards. A null
 * salesRepresentativeCode, organizationManageCode or organizationCampaignCode becomes "" so the
 * non-null types hold. Only shareholderNumber, postalCode and benefitOneId turn "" into null.
 * Other nullable strings such as nickname or birthDate are copied unchanged, so "" stays "". For
 * example, a profile with postalCode "" and nickname "" sends postalCode null and nickname "".
 */
data class CA003Body(
    @a_2
    @c_2(value = "validationFlag")
    var validationFlag: Boolean,

    @a_2
    @c_2(value = "firstName")
    val firstName: String?,

    @a_2
    @c_2(value = "lastName")
    val lastName: String?,

    @a_2
    @c_2(value = "firstKana")
    val firstKana: String?,

    @a_2
    @c_2(value = "lastKana")
    val lastKana: String?,

    @a_2
    @c_2(value = "genderCode")
    val genderCode: Int,

    @a_2
    @c_2(value = "birthDate")
    val birthDate: String?,

    @a_2
    @c_2(value = "prefectureCode")
    val prefectureCode: String?,

    @a_2
    @c_2(value = "salesRepresentativeCode")
    val salesRepresentativeCode: String,

    @a_2
    @c_2(value = "versionId")
    val versionId: Int?,

    @a_2
    @c_2(value = "secretQuestionCode")
    var secretQuestionCode: String? = null,

    @a_2
    @c_2(value = "secretQuestionAnswer")
    var secretQuestionAnswer: String? = null,

    @a_2
    @c_2(value = "mailMagazineSubscriptionRequestFlag")
    var mailMagazineSubscriptionRequestFlag: Boolean? = null,

    @a_2
    @c_2(value = "medicalHistoryFlag")
    val medicalHistoryFlag: Boolean,

    @a_2
    @c_2(value = "diabeticFlag")
    val diabeticFlag: Boolean,

    @a_2
    @c_2(value = "heartDiseaseFlag")
    val heartDiseaseFlag: Boolean,

    @a_2
    @c_2(value = "highBloodPressureFlag")
    val highBloodPressureFlag: Boolean,

    @a_2
    @c_2(value = "apoplexyFlag")
    val apoplexyFlag: Boolean,

    @a_2
    @c_2(value = "renalFailureFlag")
    val renalFailureFlag: Boolean,

    @a_2
    @c_2(value = "liverCirrhosisFlag")
    val liverCirrhosisFlag: Boolean,

    @a_2
    @c_2(value = "courseType")
    var courseType: String? = null,

    @a_2
    @c_2(value = "appModeCode")
    var appModeCode: String? = null,

    @a_2
    @c_2(value = "inviteServiceCode")
    var inviteServiceCode: String? = null,

    @a_2
    @c_2(value = "inviteUserMngNo")
    var inviteUserMngNo: String? = null,

    @a_2
    @c_2(value = "inviteRelationshipCode")
    var inviteRelationshipCode: String? = null,

    @a_2
    @c_2(value = "organizationManageCode")
    val organizationManageCode: String,

    @a_2
    @c_2(value = "organizationCampaignCode")
    val organizationCampaignCode: String,

    @a_2
    @c_2(value = "healthInsuranceEmployeeNumber")
    val healthInsuranceEmployeeNumber: String?,

    @a_2
    @c_2(value = "insuredFlag")
    val insuredFlag: Boolean,

    @a_2
    @c_2(value = "healthInsuranceStateDivision")
    val healthInsuranceStateDivision: String?,

    @a_2
    @c_2(value = "nickname")
    val nickname: String?,

    @a_2
    @c_2(value = "currentExerciseHabit")
    val currentExerciseHabit: String?,

    @a_2
    @c_2(value = "currentSmokingHabit")
    val currentSmokingHabit: String?,

    @a_2
    @c_2(value = "shareholderNumber")
    val shareholderNumber: String?,

    @a_2
    @c_2(value = "postalCode")
    val postalCode: String?,
    @a_2
    @c_2(value = "benefitOneId")
    val benefitOneId: String?,
) {

    // Builds the request from a stored profile; empty optional values are sent as null.
    constructor(userProfileModel: UserProfileModel): this(
        validationFlag = userProfileModel.isValidationFlag,
        firstName = userProfileModel.firstName,
        lastName = userProfileModel.lastName,
        firstKana = userProfileModel.firstKana,
        lastKana = userProfileModel.lastKana,
        genderCode = userProfileModel.genderCode,
        birthDate = userProfileModel.birthDate,
        prefectureCode = null,
        salesRepresentativeCode = userProfileModel.salesRepresentativeCode ?: "",
        versionId = userProfileModel.versionId,
        secretQuestionCode = "01",
        secretQuestionAnswer = "サルース",
        mailMagazineSubscriptionRequestFlag = userProfileModel.isMailMagazineSubscriptionRequestFlag,
        medicalHistoryFlag = false,
        diabeticFlag = false,
        heartDiseaseFlag = false,
        highBloodPressureFlag = false,
        apoplexyFlag = false,
        renalFailureFlag = false,
        liverCirrhosisFlag = false,
        courseType = null ,
        appModeCode = "01",
        inviteServiceCode = null,
        inviteUserMngNo = null,
        inviteRelationshipCode = null,
        organizationManageCode = userProfileModel.organizationManageCode ?: "",
        organizationCampaignCode = userProfileModel.organizationCampaignCode ?: "",
        healthInsuranceEmployeeNumber = userProfileModel.healthInsuranceEmployeeNumber,
        insuredFlag = false,
        healthInsuranceStateDivision = userProfileModel.healthInsuranceStateDivision,
        nickname = userProfileModel.nickname,
        currentExerciseHabit = userProfileModel.currentExerciseHabit,
        currentSmokingHabit = userProfileModel.currentSmokingHabit,
        shareholderNumber = userProfileModel.shareholderNumber.takeUnless { it.isNullOrEmpty() },
        postalCode = userProfileModel.postalCode.takeUnless { it.isNullOrEmpty() },
        benefitOneId = userProfileModel.benefitOneId.takeUnless { it.isNullOrEmpty() },
    )
}
