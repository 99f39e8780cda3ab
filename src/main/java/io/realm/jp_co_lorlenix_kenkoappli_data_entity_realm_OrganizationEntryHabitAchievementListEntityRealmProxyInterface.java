/*
 * Pairs a String code accessor with a primitive boolean flag accessor, so the code can be null but
 * the flag always has a value.
 */
package io.realm;

/**
 * Accessors of OrganizationEntryHabitAchievementListEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface {
    public String realmGet$entryHabitCode();
    public void realmSet$entryHabitCode(String value);
    public boolean realmGet$achievementFlg();
    public void realmSet$achievementFlg(boolean value);
}
