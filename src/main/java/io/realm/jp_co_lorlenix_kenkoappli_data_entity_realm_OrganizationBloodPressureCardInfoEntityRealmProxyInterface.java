/*
 * Declares boxed Integer getter and setter pairs for the current and previous lowest and highest
 * blood pressure of OrganizationBloodPressureCardInfoEntity; the boxed type lets each accessor
 * carry null.
 */
package io.realm;

/**
 * Accessors of OrganizationBloodPressureCardInfoEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxyInterface {
    public Integer realmGet$lowestBloodPressure();
    public void realmSet$lowestBloodPressure(Integer value);
    public Integer realmGet$highestBloodPressure();
    public void realmSet$highestBloodPressure(Integer value);
    public Integer realmGet$previousLowestBloodPressure();
    public void realmSet$previousLowestBloodPressure(Integer value);
    public Integer realmGet$previousHighestBloodPressure();
    public void realmSet$previousHighestBloodPressure(Integer value);
}
