/* Stand-in for Google Fit's Field: the step count and weight fields (HealthFields holds the blood pressure ones). */
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_STEPS = new Field();
    public static final Field FIELD_WEIGHT = new Field();

    Field() {
    }
}
