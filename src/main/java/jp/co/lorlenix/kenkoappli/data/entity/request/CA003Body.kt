package jp.co.lorlenix.kenkoappli.data.entity.request

import app.model2.UserProfileModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body whose JSON keys come from the c_2 value on each field, so renaming a property
 * leaves the wire name unchanged. The profile constructor does not read the profile for several
 * fields. It sends the course code and the condition flags that the profile holds (medicalHistoryFlag
 * when it holds any), insuredFlag as false, prefectureCode as null, and appModeCode and the secret
 * question code and answer as fixed literals.
 * The invite fields are null there but, like the other var fields, can be set afterwards. A null
 * salesRepresentativeCode, organizationManageCode or organizationCampaignCode becomes "" so the
 * non-null types hold. Only shareholderNumber, postalCode and benefitOneId turn "" into null.
 * Other nullable strings such as nickname or birthDate are copied unchanged, so "" stays "". For
 * example, a profile with postalCode "" and nickname "" sends postalCode null and nickname "".
 */
data class CA003Body(
    @Expose
    @SerializedName(value = "validationFlag")
    var validationFlag: Boolean,

    @Expose
    @SerializedName(value = "firstName")
    val firstName: String?,

    @Expose
    @SerializedName(value = "lastName")
    val lastName: String?,

    @Expose
    @SerializedName(value = "firstKana")
    val firstKana: String?,

    @Expose
    @SerializedName(value = "lastKana")
    val lastKana: String?,

    @Expose
    @SerializedName(value = "genderCode")
    val genderCode: Int,

    @Expose
    @SerializedName(value = "birthDate")
    val birthDate: String?,

    @Expose
    @SerializedName(value = "prefectureCode")
    val prefectureCode: String?,

    @Expose
    @SerializedName(value = "salesRepresentativeCode")
    val salesRepresentativeCode: String,

    @Expose
    @SerializedName(value = "versionId")
    val versionId: Int?,

    @Expose
    @SerializedName(value = "secretQuestionCode")
    var secretQuestionCode: String? = null,

    @Expose
    @SerializedName(value = "secretQuestionAnswer")
    var secretQuestionAnswer: String? = null,

    @Expose
    @SerializedName(value = "mailMagazineSubscriptionRequestFlag")
    var mailMagazineSubscriptionRequestFlag: Boolean? = null,

    @Expose
    @SerializedName(value = "medicalHistoryFlag")
    val medicalHistoryFlag: Boolean,

    @Expose
    @SerializedName(value = "diabeticFlag")
    val diabeticFlag: Boolean,

    @Expose
    @SerializedName(value = "heartDiseaseFlag")
    val heartDiseaseFlag: Boolean,

    @Expose
    @SerializedName(value = "highBloodPressureFlag")
    val highBloodPressureFlag: Boolean,

    @Expose
    @SerializedName(value = "apoplexyFlag")
    val apoplexyFlag: Boolean,

    @Expose
    @SerializedName(value = "renalFailureFlag")
    val renalFailureFlag: Boolean,

    @Expose
    @SerializedName(value = "liverCirrhosisFlag")
    val liverCirrhosisFlag: Boolean,

    @Expose
    @SerializedName(value = "courseType")
    var courseType: String? = null,

    @Expose
    @SerializedName(value = "appModeCode")
    var appModeCode: String? = null,

    @Expose
    @SerializedName(value = "inviteServiceCode")
    var inviteServiceCode: String? = null,

    @Expose
    @SerializedName(value = "inviteUserMngNo")
    var inviteUserMngNo: String? = null,

    @Expose
    @SerializedName(value = "inviteRelationshipCode")
    var inviteRelationshipCode: String? = null,

    @Expose
    @SerializedName(value = "organizationManageCode")
    val organizationManageCode: String,

    @Expose
    @SerializedName(value = "organizationCampaignCode")
    val organizationCampaignCode: String,

    @Expose
    @SerializedName(value = "healthInsuranceEmployeeNumber")
    val healthInsuranceEmployeeNumber: String?,

    @Expose
    @SerializedName(value = "insuredFlag")
    val insuredFlag: Boolean,

    @Expose
    @SerializedName(value = "healthInsuranceStateDivision")
    val healthInsuranceStateDivision: String?,

    @Expose
    @SerializedName(value = "nickname")
    val nickname: String?,

    @Expose
    @SerializedName(value = "currentExerciseHabit")
    val currentExerciseHabit: String?,

    @Expose
    @SerializedName(value = "currentSmokingHabit")
    val currentSmokingHabit: String?,

    @Expose
    @SerializedName(value = "shareholderNumber")
    val shareholderNumber: String?,

    @Expose
    @SerializedName(value = "postalCode")
    val postalCode: String?,
    @Expose
    @SerializedName(value = "benefitOneId")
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
        medicalHistoryFlag = userProfileModel.diseases.isNotEmpty(),
        diabeticFlag = UserProfileModel.Disease.DIABETES in userProfileModel.diseases,
        heartDiseaseFlag = UserProfileModel.Disease.CARDIAC_DISORDER in userProfileModel.diseases,
        highBloodPressureFlag = UserProfileModel.Disease.HIGH_PRESSURE in userProfileModel.diseases,
        apoplexyFlag = UserProfileModel.Disease.APOPLEXY in userProfileModel.diseases,
        renalFailureFlag = UserProfileModel.Disease.RENAL_FAILURE in userProfileModel.diseases,
        liverCirrhosisFlag = UserProfileModel.Disease.CIRRHOSIS in userProfileModel.diseases,
        courseType = userProfileModel.courseTypeCode,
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
