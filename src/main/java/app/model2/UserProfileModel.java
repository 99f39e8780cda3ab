/*
 * Holds one user's profile as plain fields. getInstance creates a single process-wide instance on
 * first use, and clear drops it, so the next getInstance starts from an empty model. populateFrom
 * overwrites most fields from a CA002 result, copyFlagsFrom overwrites every field of the shared
 * instance from another model, and the setters edit one field each. The six past-illness booleans
 * from the result are kept as one EnumSet of Disease, and the course is kept only as its code
 * string and looked up when read. isRegistered and getRegisteredYear compute their answers from
 * the stored fields on each call.
 */
package app.model2;

import java.util.EnumSet;
import java.util.Set;

import app.health.CourseType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;

/**
 * ユーザープロフィール Model
 *
 * Built from the CA002 result with populateFrom, edited by the profile screens and sent back
 * through CA003Body. One shared instance (getInstance) holds the profile loaded in this session;
 * clear drops it at logout.
 */
public class UserProfileModel {

    /** 既往歴 */
    public enum Disease {
        DIABETES,           // 糖尿病
        CARDIAC_DISORDER,   // 心疾患
        HIGH_PRESSURE,      // 高血圧
        APOPLEXY,           // 脳卒中
        RENAL_FAILURE,      // 腎不全
        CIRRHOSIS           // 肝硬変
    }

    /**
     * Set on the first getInstance and set back to null by clear. Both methods are synchronized on
     * the class, so two threads calling getInstance at once get the same object. Code that still
     * holds a reference after clear keeps the old object, which no longer matches what later
     * getInstance calls return.
     */
    private static UserProfileModel sharedInstance;

    private String firstName;
    private String lastName;
    private String firstKana;
    private String lastKana;
    private String email;
    /**
     * A primitive int, so a missing value is stored as 0 rather than null; populateFrom maps a
     * null gender code in the result to 0.
     */
    private int genderCode;
    private String birthDate;
    /**
     * height and the three weights are boxed Float, so they can hold null, copied as is from the
     * result or a setter, unlike genderCode.
     */
    private Float height;
    private Float weight;
    private Float objectiveWeight;
    private Float startWeight;
    private String salesRepresentativeCode;
    /**
     * Null means the model has no server version; isRegistered reads exactly this.
     */
    private Integer versionId;
    private String applicationUsageStartDate;
    private boolean mailMagazineSubscriptionRequestFlag;
    private String organizationManageCode;
    private String organizationCampaignCode;
    private String healthInsuranceEmployeeNumber;
    private boolean organizationServiceUseFlag;
    private boolean insuredFlag;
    private String healthInsuranceStateDivision;
    private String nickname;
    private String currentExerciseHabit;
    private String currentSmokingHabit;
    private String shareholderNumber;
    private String postalCode;
    private boolean shareholderServiceUseFlag;
    private Integer shareholderQualifications;
    private boolean longTermShareholderFlag;
    private boolean liteOrganizationFlag;
    private String benefitOneId;
    private String liteOrganizationType;
    private boolean benefitOneUserFlag;
    /**
     * trackingDeviceId and validationFlag are filled only by their setters or by copyFrom.
     * populateFrom does not touch them, so they keep their earlier values when the profile is
     * reloaded from a CA002 result.
     */
    private String trackingDeviceId;
    private boolean validationFlag;
    private boolean nameChangeEnableFlag;
    /**
     * The course is stored only as this code. setCourseType writes it, and getCourseType looks the
     * course up again from it on each call.
     */
    private String courseTypeCode;
    /**
     * Every assignment in this class (this initializer, populateFrom, copyFrom and setDiseases)
     * stores a non-null EnumSet, so callers can iterate it without a null check.
     */
    private Set<Disease> diseases = EnumSet.noneOf(Disease.class);

    /** 共有インスタンスを返す（未生成なら生成する） */
    public static synchronized UserProfileModel getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new UserProfileModel();
        }
        return sharedInstance;
    }

    /**
     * Same as getInstance, including creating the instance on first use.
     */
    public static UserProfileModel getOrCreateInstance() {
        return getInstance();
    }

    /** 共有インスタンスを破棄する */
    public static synchronized void clear() {
        sharedInstance = null;
    }

    /** Copies every value and flag of src into the shared instance; src itself is not kept. */
    public static void copyFlagsFrom(UserProfileModel src) {
        // src must be non-null, since copyFrom reads its fields directly. Passing the shared
        // instance itself just rewrites each field with its own value and gives the disease set a
        // fresh copy.
        getInstance().copyFrom(src);
    }

    /** CA002 の取得結果を取り込む */
    public void populateFrom(CA002Result result) {
        // A null result leaves every field as it was rather than clearing the model.
        if (result == null) {
            return;
        }
        // Each value from the result, including null, replaces the current field.
        firstName = result.getFirstName();
        lastName = result.getLastName();
        firstKana = result.getFirstKana();
        lastKana = result.getLastKana();
        email = result.getEmail();
        // The value is unboxed only after the null check, so a missing gender code gives 0 instead
        // of a NullPointerException.
        genderCode = result.getGenderCode() != null ? result.getGenderCode() : 0;
        birthDate = result.getBirthDate();
        height = result.getHeight();
        weight = result.getWeight();
        objectiveWeight = result.getObjectiveWeight();
        startWeight = result.getStartWeight();
        salesRepresentativeCode = result.getSalesRepresentativeCode();
        versionId = result.getVersionId();
        courseTypeCode = result.getCourseType();
        // A new set is built on each load, so an illness held from the previous load but not
        // flagged in this result is dropped. For example, a model holding DIABETES that is loaded
        // from a result with only the heart-disease flag ends up with just CARDIAC_DISORDER.
        diseases = EnumSet.noneOf(Disease.class);
        if (result.isDiabeticFlag()) diseases.add(Disease.DIABETES);
        if (result.isHeartDiseaseFlag()) diseases.add(Disease.CARDIAC_DISORDER);
        if (result.isHighBloodPressureFlag()) diseases.add(Disease.HIGH_PRESSURE);
        if (result.isApoplexyFlag()) diseases.add(Disease.APOPLEXY);
        if (result.isRenalFailureFlag()) diseases.add(Disease.RENAL_FAILURE);
        if (result.isLiverCirrhosisFlag()) diseases.add(Disease.CIRRHOSIS);
        applicationUsageStartDate = result.getApplicationUsageStartDate();
        mailMagazineSubscriptionRequestFlag = result.isMailMagazineSubscriptionRequestFlag();
        organizationManageCode = result.getOrganizationManageCode();
        organizationCampaignCode = result.getOrganizationCampaignCode();
        healthInsuranceEmployeeNumber = result.getHealthInsuranceEmployeeNumber();
        organizationServiceUseFlag = result.isOrganizationServiceUseFlag();
        insuredFlag = result.isInsuredFlag();
        healthInsuranceStateDivision = result.getHealthInsuranceStateDivision();
        nickname = result.getNickname();
        currentExerciseHabit = result.getCurrentExerciseHabit();
        currentSmokingHabit = result.getCurrentSmokingHabit();
        shareholderNumber = result.getShareholderNumber();
        postalCode = result.getPostalCode();
        shareholderServiceUseFlag = result.getShareholderServiceUseFlag();
        shareholderQualifications = result.getShareholderQualifications();
        longTermShareholderFlag = result.getLongTermShareholderFlag();
        liteOrganizationFlag = result.getLiteOrganizationFlag();
        benefitOneId = result.getBenefitOneId();
        liteOrganizationType = result.getLiteOrganizationType();
        benefitOneUserFlag = result.getBenefitOneUserFlag();
        nameChangeEnableFlag = result.isNameChangeEnableFlag();
    }

    /**
     * Copies every field, including trackingDeviceId and validationFlag, which populateFrom skips.
     * Strings and boxed numbers end up as shared references to the same immutable objects. Only
     * the disease set gets its own copy, so later edits to one model's set do not show in the
     * other.
     */
    private void copyFrom(UserProfileModel src) {
        firstName = src.firstName;
        lastName = src.lastName;
        firstKana = src.firstKana;
        lastKana = src.lastKana;
        email = src.email;
        genderCode = src.genderCode;
        birthDate = src.birthDate;
        height = src.height;
        weight = src.weight;
        objectiveWeight = src.objectiveWeight;
        startWeight = src.startWeight;
        salesRepresentativeCode = src.salesRepresentativeCode;
        versionId = src.versionId;
        applicationUsageStartDate = src.applicationUsageStartDate;
        mailMagazineSubscriptionRequestFlag = src.mailMagazineSubscriptionRequestFlag;
        organizationManageCode = src.organizationManageCode;
        organizationCampaignCode = src.organizationCampaignCode;
        healthInsuranceEmployeeNumber = src.healthInsuranceEmployeeNumber;
        organizationServiceUseFlag = src.organizationServiceUseFlag;
        insuredFlag = src.insuredFlag;
        healthInsuranceStateDivision = src.healthInsuranceStateDivision;
        nickname = src.nickname;
        currentExerciseHabit = src.currentExerciseHabit;
        currentSmokingHabit = src.currentSmokingHabit;
        shareholderNumber = src.shareholderNumber;
        postalCode = src.postalCode;
        shareholderServiceUseFlag = src.shareholderServiceUseFlag;
        shareholderQualifications = src.shareholderQualifications;
        longTermShareholderFlag = src.longTermShareholderFlag;
        liteOrganizationFlag = src.liteOrganizationFlag;
        benefitOneId = src.benefitOneId;
        liteOrganizationType = src.liteOrganizationType;
        benefitOneUserFlag = src.benefitOneUserFlag;
        trackingDeviceId = src.trackingDeviceId;
        validationFlag = src.validationFlag;
        nameChangeEnableFlag = src.nameChangeEnableFlag;
        courseTypeCode = src.courseTypeCode;
        // EnumSet.copyOf on a plain Collection throws IllegalArgumentException when the collection
        // is empty and not an EnumSet, so the empty case builds a new empty set instead.
        diseases = src.diseases.isEmpty() ? EnumSet.noneOf(Disease.class) : EnumSet.copyOf(src.diseases);
    }

    /** プロフィール登録済み（サーバーにバージョンがある）か */
    public boolean isNameChangeEnableFlag() {
        return nameChangeEnableFlag;
    }

    /**
     * True once a version id is set, whether it came from a CA002 result or from setVersionId.
     * Setting it back to null makes the model read as unregistered again.
     */
    public boolean isRegistered() {
        return versionId != null;
    }

    /** 利用開始年（利用開始日の先頭4桁、不明なら null） */
    public Integer getRegisteredYear() {
        // Parses only the first four characters and ignores the rest. A value beginning "1234"
        // gives 1234, and "12" gives null through the length check. Integer.valueOf also accepts a
        // leading sign, so "+123…" gives 123, while letters in the first four characters reach the
        // catch and give null.
        String date = applicationUsageStartDate;
        if (date == null || date.length() < 4) {
            return null;
        }
        try {
            return Integer.valueOf(date.substring(0, 4));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getCourseTypeCode() {
        return courseTypeCode;
    }

    public void setCourseTypeCode(String courseTypeCode) {
        this.courseTypeCode = courseTypeCode;
    }

    /** コース（コースコードから引く、該当なしは null） */
    public CourseType getCourseType() {
        // The course is looked up from the code on every call through CourseType's companion, so a
        // change made with setCourseTypeCode shows in the result at once.
        return CourseType.Companion.fromCode(courseTypeCode);
    }

    public void setCourseType(CourseType courseType) {
        // A null course clears the code, so getCourseType then looks up null.
        this.courseTypeCode = courseType != null ? courseType.getCode() : null;
    }

    public Set<Disease> getDiseases() {
        // Returns the live set, not a copy: adding to or removing from it changes this model
        // directly. setDiseases behaves differently, because it copies its argument.
        return diseases;
    }

    public void setDiseases(Set<Disease> diseases) {
        // Copies the argument, so later changes to the caller's set do not reach the model. Null
        // and empty both become a new empty set, which also keeps EnumSet.copyOf from throwing on
        // an empty collection that is not an EnumSet.
        this.diseases = diseases == null || diseases.isEmpty() ? EnumSet.noneOf(Disease.class) : EnumSet.copyOf(diseases);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstKana() {
        return firstKana;
    }

    public void setFirstKana(String firstKana) {
        this.firstKana = firstKana;
    }

    public String getLastKana() {
        return lastKana;
    }

    public void setLastKana(String lastKana) {
        this.lastKana = lastKana;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getGenderCode() {
        // Returns 0 when the CA002 result had no gender code.
        return genderCode;
    }

    public void setGenderCode(int genderCode) {
        this.genderCode = genderCode;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public Float getHeight() {
        return height;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public Float getObjectiveWeight() {
        return objectiveWeight;
    }

    public void setObjectiveWeight(Float objectiveWeight) {
        this.objectiveWeight = objectiveWeight;
    }

    public Float getStartWeight() {
        return startWeight;
    }

    public void setStartWeight(Float startWeight) {
        this.startWeight = startWeight;
    }

    public String getSalesRepresentativeCode() {
        return salesRepresentativeCode;
    }

    public void setSalesRepresentativeCode(String salesRepresentativeCode) {
        this.salesRepresentativeCode = salesRepresentativeCode;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    public String getApplicationUsageStartDate() {
        return applicationUsageStartDate;
    }

    public void setApplicationUsageStartDate(String applicationUsageStartDate) {
        // getRegisteredYear reads the first four characters of this value.
        this.applicationUsageStartDate = applicationUsageStartDate;
    }

    /**
     * The get and is forms of each boolean read the same field; this pair and the similar pairs
     * below differ only in name.
     */
    public boolean getMailMagazineSubscriptionRequestFlag() {
        return mailMagazineSubscriptionRequestFlag;
    }

    public boolean isMailMagazineSubscriptionRequestFlag() {
        return mailMagazineSubscriptionRequestFlag;
    }

    public void setMailMagazineSubscriptionRequestFlag(boolean mailMagazineSubscriptionRequestFlag) {
        this.mailMagazineSubscriptionRequestFlag = mailMagazineSubscriptionRequestFlag;
    }

    public String getOrganizationManageCode() {
        return organizationManageCode;
    }

    public void setOrganizationManageCode(String organizationManageCode) {
        this.organizationManageCode = organizationManageCode;
    }

    public String getOrganizationCampaignCode() {
        return organizationCampaignCode;
    }

    public void setOrganizationCampaignCode(String organizationCampaignCode) {
        this.organizationCampaignCode = organizationCampaignCode;
    }

    public String getHealthInsuranceEmployeeNumber() {
        return healthInsuranceEmployeeNumber;
    }

    public void setHealthInsuranceEmployeeNumber(String healthInsuranceEmployeeNumber) {
        this.healthInsuranceEmployeeNumber = healthInsuranceEmployeeNumber;
    }

    public boolean getOrganizationServiceUseFlag() {
        return organizationServiceUseFlag;
    }

    public boolean isOrganizationServiceUseFlag() {
        return organizationServiceUseFlag;
    }

    public void setOrganizationServiceUseFlag(boolean organizationServiceUseFlag) {
        this.organizationServiceUseFlag = organizationServiceUseFlag;
    }

    public boolean getInsuredFlag() {
        return insuredFlag;
    }

    public boolean isInsuredFlag() {
        return insuredFlag;
    }

    public void setInsuredFlag(boolean insuredFlag) {
        this.insuredFlag = insuredFlag;
    }

    public String getHealthInsuranceStateDivision() {
        return healthInsuranceStateDivision;
    }

    public void setHealthInsuranceStateDivision(String healthInsuranceStateDivision) {
        this.healthInsuranceStateDivision = healthInsuranceStateDivision;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCurrentExerciseHabit() {
        return currentExerciseHabit;
    }

    public void setCurrentExerciseHabit(String currentExerciseHabit) {
        this.currentExerciseHabit = currentExerciseHabit;
    }

    public String getCurrentSmokingHabit() {
        return currentSmokingHabit;
    }

    public void setCurrentSmokingHabit(String currentSmokingHabit) {
        this.currentSmokingHabit = currentSmokingHabit;
    }

    public String getShareholderNumber() {
        return shareholderNumber;
    }

    public void setShareholderNumber(String shareholderNumber) {
        this.shareholderNumber = shareholderNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public boolean getShareholderServiceUseFlag() {
        return shareholderServiceUseFlag;
    }

    public boolean isShareholderServiceUseFlag() {
        return shareholderServiceUseFlag;
    }

    public void setShareholderServiceUseFlag(boolean shareholderServiceUseFlag) {
        this.shareholderServiceUseFlag = shareholderServiceUseFlag;
    }

    public Integer getShareholderQualifications() {
        return shareholderQualifications;
    }

    public void setShareholderQualifications(Integer shareholderQualifications) {
        this.shareholderQualifications = shareholderQualifications;
    }

    public boolean getLongTermShareholderFlag() {
        return longTermShareholderFlag;
    }

    public boolean isLongTermShareholderFlag() {
        return longTermShareholderFlag;
    }

    public void setLongTermShareholderFlag(boolean longTermShareholderFlag) {
        this.longTermShareholderFlag = longTermShareholderFlag;
    }

    public boolean getLiteOrganizationFlag() {
        return liteOrganizationFlag;
    }

    public boolean isLiteOrganizationFlag() {
        return liteOrganizationFlag;
    }

    public void setLiteOrganizationFlag(boolean liteOrganizationFlag) {
        this.liteOrganizationFlag = liteOrganizationFlag;
    }

    public String getBenefitOneId() {
        return benefitOneId;
    }

    public void setBenefitOneId(String benefitOneId) {
        this.benefitOneId = benefitOneId;
    }

    public String getLiteOrganizationType() {
        return liteOrganizationType;
    }

    public void setLiteOrganizationType(String liteOrganizationType) {
        this.liteOrganizationType = liteOrganizationType;
    }

    public boolean getBenefitOneUserFlag() {
        return benefitOneUserFlag;
    }

    public boolean isBenefitOneUserFlag() {
        return benefitOneUserFlag;
    }

    public void setBenefitOneUserFlag(boolean benefitOneUserFlag) {
        this.benefitOneUserFlag = benefitOneUserFlag;
    }

    public String getTrackingDeviceId() {
        return trackingDeviceId;
    }

    public void setTrackingDeviceId(String trackingDeviceId) {
        // This value survives populateFrom; only this setter and copyFrom change it.
        this.trackingDeviceId = trackingDeviceId;
    }

    public boolean getValidationFlag() {
        return validationFlag;
    }

    public boolean isValidationFlag() {
        return validationFlag;
    }

    public void setValidationFlag(boolean validationFlag) {
        this.validationFlag = validationFlag;
    }
}
