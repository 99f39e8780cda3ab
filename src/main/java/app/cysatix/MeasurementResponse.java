package app.cysatix;

import java.util.List;

/**
 * The getters are read by StepDataFetcher, which keeps a point only if getTime is "6331" and uses
 * getManufacturer "0" to choose a date with time of day.
 */
public class MeasurementResponse {
    public class Measurement {
        @e4.c_2("d")
        private String date;
        @e4.c_2("dev")
        private String device;
        @e4.c_2("m")
        private String measure;
        @e4.c_2("man")
        private String manufacturer;
        @e4.c_2("t")
        private String time;
        @e4.c_2("v")
        private String value;

        public String getDate() {
            return date;
        }

        public String getDevice() {
            return device;
        }

        public String getMeasure() {
            return measure;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getTime() {
            return time;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * StepDataFetcher iterates this list without a null check, so a successful response must carry
     * it.
     */
    @e4.c_2("data")
    private List<Measurement> data;
    @e4.c_2("message")
    private String message;
    @e4.c_2("server_time")
    private String serverTime;

    public List<Measurement> getData() {
        return data;
    }
}
