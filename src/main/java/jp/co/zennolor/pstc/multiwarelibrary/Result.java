package jp.co.zennolor.pstc.multiwarelibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Result of an authorization or a step request: the status and, for steps, the counts by date
 * ("yyyy-MM-dd" to one count per hour, or a single daily count).
 */
public class Result extends ResultBase<Map<String, List<Integer>>> {

    /** Outcome of a request. */
    public enum Status {
        SUCCESS,
        FAIL_PARAMETER,
        FAIL_AUTHORIZATION,
        FAIL_NETWORK,
        FAIL_INVALID_REDIRECT_URI,
        FAIL_OTHER;

        /** The status as the text a redirect carries back. */
        public String getString() {
            return name();
        }

        /** The status a redirect's text names; null for any other text. */
        public static Status getStatus(String text) {
            for (Status status : values()) {
                if (status.name().equals(text)) return status;
            }
            return null;
        }
    }

    public Result(Status status) {
        super(status);
        data = new TreeMap<>();
    }

    /** Stores the counts of one date, given as text ("" or null counts 0). */
    public void addData(String date, List<String> values) {
        List<Integer> counts = new ArrayList<>();
        if (values != null) {
            for (String value : values) {
                counts.add(value == null || value.isEmpty() ? 0 : (int) Math.round(Double.parseDouble(value)));
            }
        }
        data.put(date, counts);
    }

    /** Stores every date of a map of counts given as text. */
    public void setDataString(Map<String, List<String>> values) {
        data = new TreeMap<>();
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            addData(entry.getKey(), entry.getValue());
        }
    }
}
