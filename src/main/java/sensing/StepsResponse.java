/*
 * Gson model of a step-data reply: a list of records plus a total count. Every record field is
 * kept as a string. The daily path reads date and step. The paged path reads the start and end
 * dates and times and parses step as an integer.
 */
package sensing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StepsResponse {
    @SerializedName("items")
    private List<StepRecord> items;
    /**
     * PagedCallback reads total from the first page only, to work out how many pages to request.
     */
    @SerializedName("total")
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
        @SerializedName("date")
        private String date;
        @SerializedName("end_date")
        private String endDate;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("step")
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
