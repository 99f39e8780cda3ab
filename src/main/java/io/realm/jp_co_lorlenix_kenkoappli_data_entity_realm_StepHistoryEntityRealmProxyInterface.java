/*
 * Pairs for a String recordingDate, two primitive int counts step and objectiveValue, and a
 * primitive float calorie, so only recordingDate can hold null.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of StepHistoryEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface {
    public String realmGet$recordingDate();
    public void realmSet$recordingDate(String value);
    public int realmGet$step();
    public void realmSet$step(int value);
    public int realmGet$objectiveValue();
    public void realmSet$objectiveValue(int value);
    public float realmGet$calorie();
    public void realmSet$calorie(float value);
}
