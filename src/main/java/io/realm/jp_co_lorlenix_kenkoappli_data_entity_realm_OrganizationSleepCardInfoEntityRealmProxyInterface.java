/*
 * Getter and setter pairs for two boxed Integer values, so either can be null, unlike a primitive
 * int.
 */
package io.realm;

/**
 * Accessors of OrganizationSleepCardInfoEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxyInterface {
    public Integer realmGet$dailySleepTotalTime();
    public void realmSet$dailySleepTotalTime(Integer value);
    public Integer realmGet$weeklySleepAverageTime();
    public void realmSet$weeklySleepAverageTime(Integer value);
}
