/*
 * Carries one body-composition reading as eight boxed values that are set once in the constructor
 * and exposed only through getters, so an instance cannot change after it is built. Boxed types
 * let any value, including the timestamp string, be null when a reading lacks it.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * This Object for response.
 * 
 *
 */
public class ResultBodyCompositionData {
    private Integer bmr;
    private Integer bodyAge;
    private Double bodyFatPercentage;
    private Double bodyWeight;
    private String dateTime;
    private Double muscleMass;
    private Double skeletalMuscleRatio;
    private Double visceralFat;

    /**
     * Constructor
     */
    public ResultBodyCompositionData(String dateTime, Double bodyFatPercentage, Double visceralFat,
                                     Integer bmr, Integer bodyAge, Double bodyWeight,
                                     Double muscleMass, Double skeletalMuscleRatio) {
        // The parameter order (dateTime, bodyFatPercentage, visceralFat, bmr, bodyAge, bodyWeight,
        // muscleMass, skeletalMuscleRatio) differs from the field order, and five parameters are
        // Double, so swapping two of them still compiles; callers must follow this order.
        this.dateTime = dateTime;
        this.bodyFatPercentage = bodyFatPercentage;
        this.visceralFat = visceralFat;
        this.bmr = bmr;
        this.bodyAge = bodyAge;
        this.bodyWeight = bodyWeight;
        this.muscleMass = muscleMass;
        this.skeletalMuscleRatio = skeletalMuscleRatio;
    }

    /** return bmr */
    public Integer getBmr() {
        return bmr;
    }

    /** return bodyAge */
    public Integer getBodyAge() {
        return bodyAge;
    }

    /** return bodyFatPercentage */
    public Double getBodyFatPercentage() {
        return bodyFatPercentage;
    }

    /** return bodyWeight */
    public Double getBodyWeight() {
        return bodyWeight;
    }

    /** return dateTime */
    public String getDateTime() {
        return dateTime;
    }

    /** return muscleMass */
    public Double getMuscleMass() {
        return muscleMass;
    }

    /** return skeletalMuscleRatio */
    public Double getSkeletalMuscleRatio() {
        return skeletalMuscleRatio;
    }

    /** return visceralFat */
    public Double getVisceralFat() {
        return visceralFat;
    }
}
