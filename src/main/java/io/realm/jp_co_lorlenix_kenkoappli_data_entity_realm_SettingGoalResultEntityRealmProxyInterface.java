/*
 * Seven getter and setter pairs. goalSettingDate, expectedGoalAchievementDate and targetWeightType
 * are Strings, so those dates are held as text. goalSettingWeight, targetWeight and
 * monthlyWeightLoss are primitive floats. dailyWeightLossCalories is a boxed Integer, the only
 * numeric value here that can be null.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of SettingGoalResultEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_SettingGoalResultEntityRealmProxyInterface {
    public String realmGet$goalSettingDate();
    public void realmSet$goalSettingDate(String value);
    public float realmGet$goalSettingWeight();
    public void realmSet$goalSettingWeight(float value);
    public float realmGet$targetWeight();
    public void realmSet$targetWeight(float value);
    public String realmGet$expectedGoalAchievementDate();
    public void realmSet$expectedGoalAchievementDate(String value);
    public Integer realmGet$dailyWeightLossCalories();
    public void realmSet$dailyWeightLossCalories(Integer value);
    public float realmGet$monthlyWeightLoss();
    public void realmSet$monthlyWeightLoss(float value);
    public String realmGet$targetWeightType();
    public void realmSet$targetWeightType(String value);
}
