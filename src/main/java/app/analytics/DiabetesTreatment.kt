/*
 * Encodes diabetes treatment as 0 for none and 1 for treated.
 */
package app.analytics

enum class DiabetesTreatment(val value: Int) {
    NO_DM_TREATMENT(0),
    DM_TREATMENT(1);
}
