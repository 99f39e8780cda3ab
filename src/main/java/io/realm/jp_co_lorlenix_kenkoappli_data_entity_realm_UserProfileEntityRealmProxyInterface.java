/*
 * Declares the getter and setter pairs through which the Realm proxy reads and writes each stored
 * field of a user profile. Names, kana, codes and numbers are Strings, dates are Dates, and the
 * yes/no settings are primitive booleans. Gender and shareholder qualifications are boxed
 * Integers, and height and the three weights are boxed Floats.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of UserProfileEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_UserProfileEntityRealmProxyInterface {
    /**
     * Every flag in this interface is a primitive boolean, so its getter always yields true or
     * false and never null.
     */
    public boolean realmGet$mailMagazineSubscriptionRequestFlag();
    public void realmSet$mailMagazineSubscriptionRequestFlag(boolean value);
    public String realmGet$organizationManageCode();
    public void realmSet$organizationManageCode(String value);
    public boolean realmGet$organizationServiceUseFlag();
    public void realmSet$organizationServiceUseFlag(boolean value);
    public String realmGet$healthInsuranceEmployeeNumber();
    public void realmSet$healthInsuranceEmployeeNumber(String value);
    public String realmGet$healthInsuranceStateDivision();
    public void realmSet$healthInsuranceStateDivision(String value);
    /**
     * The boxed Integer lets the gender code be null, which an int could not hold.
     */
    public Integer realmGet$genderCode();
    public void realmSet$genderCode(Integer value);
    /**
     * Birth date and usage start date are full Date values, not strings.
     */
    public Date realmGet$birthDate();
    public void realmSet$birthDate(Date value);
    public String realmGet$lastKana();
    public void realmSet$lastKana(String value);
    public String realmGet$firstKana();
    public void realmSet$firstKana(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$salesRepresentativeCode();
    public void realmSet$salesRepresentativeCode(String value);
    public String realmGet$organizationCampaignCode();
    public void realmSet$organizationCampaignCode(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    /**
     * Height and the three weight fields use boxed Float, so a missing measurement can be kept as
     * null instead of zero.
     */
    public Float realmGet$height();
    public void realmSet$height(Float value);
    public Float realmGet$weight();
    public void realmSet$weight(Float value);
    public Float realmGet$startWeight();
    public void realmSet$startWeight(Float value);
    public Float realmGet$objectiveWeight();
    public void realmSet$objectiveWeight(Float value);
    public Date realmGet$applicationUsageStartDate();
    public void realmSet$applicationUsageStartDate(Date value);
    public boolean realmGet$insuredFlag();
    public void realmSet$insuredFlag(boolean value);
    public String realmGet$currentExerciseHabit();
    public void realmSet$currentExerciseHabit(String value);
    public String realmGet$currentSmokingHabit();
    public void realmSet$currentSmokingHabit(String value);
    public String realmGet$shareholderNumber();
    public void realmSet$shareholderNumber(String value);
    public String realmGet$postalCode();
    public void realmSet$postalCode(String value);
    public boolean realmGet$shareholderServiceUseFlag();
    public void realmSet$shareholderServiceUseFlag(boolean value);
    /**
     * Shareholder qualifications is a boxed Integer too, unlike the shareholder booleans around it
     * that cannot be null.
     */
    public Integer realmGet$shareholderQualifications();
    public void realmSet$shareholderQualifications(Integer value);
    public boolean realmGet$longTermShareholderFlag();
    public void realmSet$longTermShareholderFlag(boolean value);
    public boolean realmGet$shareholderLightOrganizationFlag();
    public void realmSet$shareholderLightOrganizationFlag(boolean value);
    public String realmGet$benefitOneId();
    public void realmSet$benefitOneId(String value);
    public String realmGet$liteOrganizationType();
    public void realmSet$liteOrganizationType(String value);
    public boolean realmGet$benefitOneUserFlag();
    public void realmSet$benefitOneUserFlag(boolean value);
}
