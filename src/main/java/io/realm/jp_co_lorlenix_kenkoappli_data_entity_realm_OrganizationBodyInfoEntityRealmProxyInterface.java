/*
 * Declares getter and setter pairs for OrganizationBodyInfoEntity's height, weight, waistline and
 * body temperature as Float and its highest and lowest blood pressure as Integer; every type is
 * boxed, so each accessor admits null.
 */
package io.realm;

/**
 * Accessors of OrganizationBodyInfoEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface {
    public Float realmGet$height();
    public void realmSet$height(Float value);
    public Float realmGet$weight();
    public void realmSet$weight(Float value);
    public Float realmGet$currentWaistline();
    public void realmSet$currentWaistline(Float value);
    public Integer realmGet$highestBloodPressure();
    public void realmSet$highestBloodPressure(Integer value);
    public Integer realmGet$lowestBloodPressure();
    public void realmSet$lowestBloodPressure(Integer value);
    public Float realmGet$bodyTemperature();
    public void realmSet$bodyTemperature(Float value);
}
