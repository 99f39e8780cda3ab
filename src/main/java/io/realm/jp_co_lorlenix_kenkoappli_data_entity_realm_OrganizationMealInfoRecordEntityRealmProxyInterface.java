package io.realm;

/**
 * Accessors of OrganizationMealInfoRecordEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxyInterface {
    public String realmGet$mealType();
    public void realmSet$mealType(String value);
    public boolean realmGet$mealRecordFlag();
    public void realmSet$mealRecordFlag(boolean value);
}
