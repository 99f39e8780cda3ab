/* Stand-in for Google Fit's HealthDataTypes: the blood pressure data type. */
package com.google.android.gms.fitness.data;

public final class HealthDataTypes {
    public static final DataType TYPE_BLOOD_PRESSURE = new DataType();

    private HealthDataTypes() {
    }
}
