package sensing;

import e4.c_2;

import java.util.List;

/**
 * Step counts and dates arrive as strings, and callers parse them, so a non-numeric step value
 * makes Integer.parseInt throw. The total is used to work out how many pages to fetch.
 */
public class StepsResponse {
    @c_2("items")
    private List<StepRecord> items;
    @c_2("total")
    private Integer total;

    public StepsResponse() {
    }

    public List<StepRecord> getItems() {
        return this.items;
    }

    public Integer getTotal() {
        return this.total;
    }

    public class StepRecord {
        @c_2("date")
        private String date;
        @c_2("end_date")
        private String endDate;
        @c_2("end_time")
        private String endTime;
        @c_2("start_date")
        private String startDate;
        @c_2("start_time")
        private String startTime;
        @c_2("step")
        private String step;

        public StepRecord() {
        }

        public String getDate() {
            return this.date;
        }

        public String getEndDate() {
            return this.endDate;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getStartDate() {
            return this.startDate;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public String getStep() {
            return this.step;
        }
    }
}
