/*
 * Gson model of the pedometer reply. results.data lists records, each with a measure date string
 * matched against the requested day keys and a daily step count. Each record also has three hourly
 * strings for normal, fast and running steps, which StepDataFetcher combines into hourly values.
 */
package app.auth;

import java.util.List;

class StepResponse {

    public class StepRecord {
        @com.google.gson.annotations.SerializedName("measuredate")
        public String measureDate;
        @com.google.gson.annotations.SerializedName("step")
        public String step;
        @com.google.gson.annotations.SerializedName("normal_step_hour")
        public String normalStepHour;
        @com.google.gson.annotations.SerializedName("fast_step_hour") public String fastStepHour;
        @com.google.gson.annotations.SerializedName("running_step_hour") public String runningStepHour;
    };

    public class StepResults {
        @com.google.gson.annotations.SerializedName("data")
        public List<StepRecord> records;
    };

    @com.google.gson.annotations.SerializedName("request_id")
    public String requestId;

    @com.google.gson.annotations.SerializedName("results")
    public StepResults results;
}
