package io.realm;

/**
 * Accessors of StretchVideoInfoContentEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxyInterface {
    public String realmGet$contentsId();
    public void realmSet$contentsId(String value);
    public int realmGet$exerciseTime();
    public void realmSet$exerciseTime(int value);
}
