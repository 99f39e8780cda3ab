/*
 * Gson model of a Fitbit steps reply, holding the daily step list and the intraday block.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import java.util.List;

class FitbitResponse {
    /**
     * SerializedName maps the hyphenated JSON keys, which are not valid Java names; a key missing
     * from the reply leaves its field null.
     */
    @com.google.gson.annotations.SerializedName("activities-steps")
    private List<ActivitiesSteps> activitiesSteps;
    @com.google.gson.annotations.SerializedName("activities-steps-intraday")
    private ActivitiesStepsIntraday activitiesStepsIntraday;

    public List<ActivitiesSteps> getActivitiesSteps() {
        return activitiesSteps;
    }

    public ActivitiesStepsIntraday getActivitiesStepsIntraday() {
        return activitiesStepsIntraday;
    }

    public void setActivitiesSteps(List<ActivitiesSteps> activitiesSteps) {
        this.activitiesSteps = activitiesSteps;
    }

    public void setActivitiesStepsIntraday(ActivitiesStepsIntraday activitiesStepsIntraday) {
        this.activitiesStepsIntraday = activitiesStepsIntraday;
    }
}
