/*
 * Declares getter and setter pairs for the String serviceCd and the nullable Date values startDate
 * and endDate, which the proxy class implements against its table row.
 */
package io.realm;

/**
 * Accessors of OrganizationServiceEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxyInterface {
    public String realmGet$serviceCd();
    public void realmSet$serviceCd(String value);
    public java.util.Date realmGet$startDate();
    public void realmSet$startDate(java.util.Date value);
    public java.util.Date realmGet$endDate();
    public void realmSet$endDate(java.util.Date value);
}
