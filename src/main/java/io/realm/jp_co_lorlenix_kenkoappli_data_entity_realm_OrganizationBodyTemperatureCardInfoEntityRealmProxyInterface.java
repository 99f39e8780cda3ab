/*
 * Declares Float getter and setter pairs for the current and previous body temperature of
 * OrganizationBodyTemperatureCardInfoEntity.
 */
package io.realm;

/**
 * Accessors of OrganizationBodyTemperatureCardInfoEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxyInterface {
    public Float realmGet$bodyTemperature();
    public void realmSet$bodyTemperature(Float value);
    public Float realmGet$previousBodyTemperature();
    public void realmSet$previousBodyTemperature(Float value);
}
