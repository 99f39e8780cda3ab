/*
 * Declares getter and setter pairs for a Date and a String field; both are reference types, so
 * either setter can be given null.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of OrganizationHabitAchievementListEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxyInterface {
    public Date realmGet$achievementDate();
    public void realmSet$achievementDate(Date value);
    public String realmGet$achievementStatus();
    public void realmSet$achievementStatus(String value);
}
