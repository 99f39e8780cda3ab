package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

/**
 * One day of the step API response: the date ("yyyy-MM-dd") and that day's total.
 */
class ActivitiesSteps {
    private String dateTime;
    private Integer value;

    public String getDateTime() {
        return dateTime;
    }

    public Integer getValue() {
        return value;
    }
}
