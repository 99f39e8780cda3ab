/*
 * Sums integer samples into per-day buckets over a fixed date range. The constructor creates a
 * zeroed bucket for each string from CommonUtils.getDateList, with one slot for DATE granularity
 * or twenty-four hourly slots for HOUR. addValue drops samples outside the range, then adds the
 * value to the sample's day slot, or to its hour slot for HOUR. The TreeMap keeps keys in sorted
 * string order, which for yyyy-MM-dd keys is date order.
 */
package app.cysatix;

import daldevo.task.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class VitalAggregator {

    public enum Granularity {
        DATE,
        HOUR,
    }

    private String startDate;
    private String endDate;
    private Granularity granularity;
    private Map<String, List<Integer>> buckets = new TreeMap<String, List<Integer>>();

    VitalAggregator(String startDate, String endDate, Granularity granularity) {
        this.granularity = granularity;
        this.startDate = startDate;
        this.endDate = endDate;
        initBuckets(startDate, endDate);
    }

    private void initBuckets(String startDate, String endDate) {
        String[] dates = CommonUtils.getDateList(startDate, endDate, "yyyy-MM-dd", "yyyy-MM-dd");
        for (String date : dates) {
            // Arrays.asList wraps a fresh array for each day, giving a fixed-size list where set
            // works but add would throw.
            buckets.put(date, Arrays.asList(newEmptyBucket()));
        }
    }

    /**
     * The range runs from the start date through the end date plus one day minus one second. So
     * the end day's 23:59:59 is included and the following midnight is not, and a sample exactly
     * at the start is included. Both bounds are parsed again on every call.
     */
    private boolean isOutOfRange(Date date) {
        Date start = CommonUtils.parseDate(startDate, "yyyy-M-d");
        Date end = CommonUtils.parseDate(endDate, "yyyy-M-d");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(end);
        calendar.add(Calendar.DATE, 1);
        calendar.add(Calendar.SECOND, -1);
        Date startOfNextDay = calendar.getTime();
        if (start.after(date) || startOfNextDay.before(date)) {
            return true;
        }
        return false;
    }

    private Integer[] newEmptyBucket() {
        List<Integer> zeros = new ArrayList<Integer>();
        // The slot count also marks the granularity: addToDay and addToHour skip any bucket whose
        // size does not match theirs.
        int count = (granularity == Granularity.DATE) ? 1 : 24;
        for (int i = 0; i < count; i++) {
            zeros.add(0);
        }
        return zeros.toArray(new Integer[zeros.size()]);
    }

    private void addToDay(Date date, int value) {
        String dateKey = CommonUtils.formatDate(date);
        List<Integer> bucket = buckets.get(dateKey);
        // Dates with no bucket are ignored without error.
        if (bucket == null || bucket.size() != 1) {
            return;
        }
        Integer current = bucket.get(0);
        if (current == null) {
            current = 0;
        }
        // The sum is plain int addition, so it wraps around on overflow.
        int newValue = current.intValue() + value;
        bucket.set(0, newValue);
    }

    private void addToHour(Date date, int value) {
        String dateKey = CommonUtils.formatDate(date);
        // The hour indexes the 24-slot list, so it must be 0 to 23; anything else throws
        // IndexOutOfBoundsException.
        int hour = CommonUtils.getHour(date);
        List<Integer> bucket = buckets.get(dateKey);
        if (bucket == null || bucket.size() != 24) {
            return;
        }
        Integer current = bucket.get(hour);
        if (current == null) {
            current = 0;
        }
        int newValue = current.intValue() + value;
        bucket.set(hour, newValue);
    }

    public void addValue(Date date, int value) {
        if (isOutOfRange(date)) {
            return;
        }

        if (granularity == Granularity.DATE) {
            addToDay(date, value);
        } else {
            addToHour(date, value);
        }
    }

    /**
     * Returns the live map rather than a copy, so callers see later sums and can change the
     * buckets.
     */
    public Map getBuckets() {
        return buckets;
    }
}
