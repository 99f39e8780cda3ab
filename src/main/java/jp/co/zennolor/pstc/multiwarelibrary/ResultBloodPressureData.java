/*
 * Holds one blood pressure reading: a date-time string plus systolic and diastolic values, all set
 * in the constructor and exposed only through getters.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * A class of blood pressure data.
 */
public class ResultBloodPressureData {
    private String dateTime;
    private int systolic;
    private int diastolic;

    public ResultBloodPressureData(String dateTime, int systolic, int diastolic) {
        this.dateTime = dateTime;
        this.systolic = systolic;
        this.diastolic = diastolic;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getSystolic() {
        return systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }
}
