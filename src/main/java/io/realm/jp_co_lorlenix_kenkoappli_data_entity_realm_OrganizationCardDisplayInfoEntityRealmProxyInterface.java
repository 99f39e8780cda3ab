package io.realm;

/**
 * Accessors of OrganizationCardDisplayInfoEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxyInterface {
    public String realmGet$cardType();
    public void realmSet$cardType(String value);
    public boolean realmGet$cardDisplayFlg();
    public void realmSet$cardDisplayFlg(boolean value);
}
