/*
 * Holds one day's hourly values as a 24-entry map. The date part and hour are read from the
 * decimal digits of a long timestamp.
 */
package app.sync;

import java.util.LinkedHashMap;

import daldevo.task.CommonUtils;

public class DailyRecord {

    public static final Integer HOURS_PER_DAY = 24;
    private String label;
    private long timestamp;
    private LinkedHashMap<String, String> hourlyValues;

    DailyRecord() {
        this.hourlyValues = new LinkedHashMap<>();
    }

    /**
     * Parses the digits from index 11 onward of the timestamp's decimal string. With fewer than 12
     * digits the parse throws.
     */
    int getHour() {
        return Integer.valueOf(String.valueOf(this.timestamp).substring(11));
    }

    /**
     * Returns 0 when the two date parts differ. Otherwise it returns the stored hour minus the
     * given hour: hours 15 and 9 give 6, and a later given hour gives a negative result.
     */
    Integer getHourOffset(long timestamp) {

        Integer offset = 0;

        if (!getDatePart().equals(getDatePartOf(timestamp))) {
            return offset;
        }
        Integer lastHour = getHour();
        Integer newHour = getHourOf(timestamp);
        return lastHour - newHour;
    }

    int getHourOf(long timestamp) {
        return Integer.valueOf(String.valueOf(timestamp).substring(11));
    }

    String getDatePart() {
        return String.valueOf(this.timestamp).substring(0, 10);

    }

    String getDatePartOf(long timestamp) {
        return String.valueOf(timestamp).substring(0, 10);
    }

    LinkedHashMap<String, String> getHourlyValues() {
        return this.hourlyValues;
    }

    DailyRecord(String label, long timestamp, LinkedHashMap<String, String> values) {
        this.label = label;
        this.timestamp = timestamp;
        this.hourlyValues = new LinkedHashMap<>();
        // Keys run from hour 00 to 23 in insertion order, each being the formatted GMT date plus a
        // two-digit hour such as "07". Hours absent from values are filled with "0".
        for (int hour = 0; hour < DailyRecord.HOURS_PER_DAY; hour++) {
            String key = CommonUtils.formatDate(timestamp, "GMT") + String.format("%02d", hour);
            this.hourlyValues.put(key, values.containsKey(key) ? values.get(key) : "0");
        }
    }
}
