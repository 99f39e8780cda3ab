/*
 * Encodes blood pressure treatment as 0 for none and 1 for treated.
 */
package app.analytics

enum class BloodPressureTreatment(val value: Int) {
    NO_BLOOD_PRESSURE_TREATMENT(0),
    BLOOD_PRESSURE_TREATMENT(1);
}
