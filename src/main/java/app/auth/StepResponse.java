package app.auth;

import java.util.List;

class StepResponse {

    public class StepRecord {
        @e4.c_2("measuredate")
        public String measureDate;
        @e4.c_2("step")
        public String step;
        @e4.c_2("normal_step_hour")
        public String normalStepHour;
        @e4.c_2("fast_step_hour") public String fastStepHour;
        @e4.c_2("running_step_hour") public String runningStepHour;
    };

    public class StepResults {
        @e4.c_2("data")
        public List<StepRecord> records;
    };

    @e4.c_2("request_id")
    public String requestId;

    @e4.c_2("results")
    public StepResults results;
}
