/*
 * Declares a realmGet$ and realmSet$ pair for each persisted field of GoalInfoEntity, which its
 * managed proxy implements by reading and writing the entity's row. Dates are held as String
 * values, not Date.
 */
package io.realm;

import java.util.Date;
import jp.co.lorlenix.kenkoappli.data.entity.realm.GoalWeightHistoryEntity;

/**
 * Accessors of GoalInfoEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_GoalInfoEntityRealmProxyInterface {
    public String realmGet$goalSettingDate();
    public void realmSet$goalSettingDate(String value);
    public float realmGet$targetWeight();
    public void realmSet$targetWeight(float value);
    public String realmGet$expectedGoalAchievementDate();
    public void realmSet$expectedGoalAchievementDate(String value);
    public boolean realmGet$goalAchievementFlag();
    public void realmSet$goalAchievementFlag(boolean value);
    /**
     * The weight history is a RealmList of GoalWeightHistoryEntity, so this field links to rows of
     * that type instead of holding plain values.
     */
    public RealmList<GoalWeightHistoryEntity> realmGet$weightHistoryList();
    public void realmSet$weightHistoryList(RealmList<GoalWeightHistoryEntity> value);
    /**
     * Boxed Integer, so this accessor's type admits null, unlike the primitive float and boolean
     * accessors beside it.
     */
    public Integer realmGet$dailyWeightLossCalories();
    public void realmSet$dailyWeightLossCalories(Integer value);
    public float realmGet$monthlyWeightLoss();
    public void realmSet$monthlyWeightLoss(float value);
    public String realmGet$idealFigure();
    public void realmSet$idealFigure(String value);
    public float realmGet$goalSettingWeight();
    public void realmSet$goalSettingWeight(float value);
}
