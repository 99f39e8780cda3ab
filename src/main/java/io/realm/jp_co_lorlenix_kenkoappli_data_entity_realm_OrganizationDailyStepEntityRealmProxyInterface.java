/*
 * Declares getter and setter pairs for a Date, a primitive int and a boxed Integer, so
 * objectiveValue can hold null while step cannot.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of OrganizationDailyStepEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxyInterface {
    public Date realmGet$recordingDate();
    public void realmSet$recordingDate(Date value);
    public int realmGet$step();
    public void realmSet$step(int value);
    public Integer realmGet$objectiveValue();
    public void realmSet$objectiveValue(Integer value);
}
