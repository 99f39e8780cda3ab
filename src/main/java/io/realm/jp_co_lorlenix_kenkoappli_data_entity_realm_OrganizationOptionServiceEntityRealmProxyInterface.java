/*
 * Declares six getter and setter pairs: five String fields and one boxed Integer flag. All six are
 * reference types, so each field can be read or written as null, and serviceUrlFlag has no
 * primitive default.
 */
package io.realm;

/**
 * Accessors of OrganizationOptionServiceEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxyInterface {
    public String realmGet$serviceCd();
    public void realmSet$serviceCd(String value);
    public String realmGet$serviceUrl();
    public void realmSet$serviceUrl(String value);
    public String realmGet$serviceApp();
    public void realmSet$serviceApp(String value);
    public Integer realmGet$serviceUrlFlag();
    public void realmSet$serviceUrlFlag(Integer value);
    public String realmGet$serviceUrlTitle();
    public void realmSet$serviceUrlTitle(String value);
    public String realmGet$serviceUrlUA();
    public void realmSet$serviceUrlUA(String value);
}
