/*
 * Six getter and setter pairs, each over a java.util.Date: three medal dates for the walking, meal
 * and weight habit challenges, a walking goal achievement date, and record dates for weight and
 * blood pressure. The type is written out in full on every signature because the file imports
 * nothing.
 */
package io.realm;

/**
 * Accessors of ReproEventTrackingDateEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface {
    public java.util.Date realmGet$walkingHabitChallengeMedalDate();
    public void realmSet$walkingHabitChallengeMedalDate(java.util.Date value);
    public java.util.Date realmGet$mealHabitChallengeMedalDate();
    public void realmSet$mealHabitChallengeMedalDate(java.util.Date value);
    public java.util.Date realmGet$weightHabitChallengeMedalDate();
    public void realmSet$weightHabitChallengeMedalDate(java.util.Date value);
    public java.util.Date realmGet$walkingGoalAchievementDate();
    public void realmSet$walkingGoalAchievementDate(java.util.Date value);
    public java.util.Date realmGet$weightRecordDate();
    public void realmSet$weightRecordDate(java.util.Date value);
    public java.util.Date realmGet$bloodPressureRecordDate();
    public void realmSet$bloodPressureRecordDate(java.util.Date value);
}
