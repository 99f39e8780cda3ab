/*
 * Declares getter and setter pairs for three boxed Float values. Because they are reference types,
 * each of the three can be read or written as null.
 */
package io.realm;

/**
 * Accessors of OrganizationExerciseCardInfoEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxyInterface {
    public Float realmGet$dailyExerciseTime();
    public void realmSet$dailyExerciseTime(Float value);
    public Float realmGet$dailyCaloriesBurned();
    public void realmSet$dailyCaloriesBurned(Float value);
    public Float realmGet$weeklyExerciseTime();
    public void realmSet$weeklyExerciseTime(Float value);
}
