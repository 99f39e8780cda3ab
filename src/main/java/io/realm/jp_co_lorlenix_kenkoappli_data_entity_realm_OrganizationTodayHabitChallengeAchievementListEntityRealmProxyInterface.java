/*
 * Pairs for a nullable String habitChallengeType and a primitive boolean achievementFlag. The
 * proxy class implements both against its table row.
 */
package io.realm;

/**
 * Accessors of OrganizationTodayHabitChallengeAchievementListEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxyInterface {
    public String realmGet$habitChallengeType();
    public void realmSet$habitChallengeType(String value);
    public boolean realmGet$achievementFlag();
    public void realmSet$achievementFlag(boolean value);
}
