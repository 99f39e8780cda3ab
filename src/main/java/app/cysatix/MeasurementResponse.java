/*
 * Gson model for a measurement reply: a list of Measurement records under "data", each with six
 * string fields mapped from one- to three-letter JSON keys, plus message and server_time, which
 * have no getters.
 */
package app.cysatix;

import java.util.List;

public class MeasurementResponse {
    public class Measurement {
        @com.google.gson.annotations.SerializedName("d")
        private String date;
        @com.google.gson.annotations.SerializedName("dev")
        private String device;
        @com.google.gson.annotations.SerializedName("m")
        private String measure;
        @com.google.gson.annotations.SerializedName("man")
        private String manufacturer;
        /**
         * StepDataFetcher compares this "t" value with "6331" to pick the records it counts.
         */
        @com.google.gson.annotations.SerializedName("t")
        private String time;
        /**
         * Kept as text; StepDataFetcher converts it with Integer.parseInt.
         */
        @com.google.gson.annotations.SerializedName("v")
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

    @com.google.gson.annotations.SerializedName("data")
    private List<Measurement> data;
    @com.google.gson.annotations.SerializedName("message")
    private String message;
    @com.google.gson.annotations.SerializedName("server_time")
    private String serverTime;

    /**
     * Null when the JSON has no "data" key, since Gson leaves absent fields unset.
     */
    public List<Measurement> getData() {
        return data;
    }
}
