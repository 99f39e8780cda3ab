/*
 * Groups individual measurement entries into body-composition records and converts them to
 * ResultBodyCompositionData. addMeasurement merges each entry into the first record with equal
 * date, device, manufacturer and measure strings, or starts a new record. Each record keeps a map
 * from the entry's getTime() string to its getValue() string. getResults converts the records in
 * insertion order, reformatting the date and parsing fixed keys into numbers.
 */
package app.cysatix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.zennolor.pstc.multiwarelibrary.ResultBodyCompositionData;

public class BodyCompositionResults {
    private final List<Record> records;

    public BodyCompositionResults() {
        records = new ArrayList<>();
    }

    public List<ResultBodyCompositionData> getResults() {
        List<ResultBodyCompositionData> result = new ArrayList<>();
        for (Record record : records) {
            // toResult returns null for a record whose date does not match the fourteen-digit
            // pattern, so the returned list can contain null entries.
            result.add(record.toResult());
        }
        return result;
    }

    /**
     * Linear scan, so cost grows with the number of distinct records. A matching record takes the
     * new key, and a key it already holds is overwritten with the newer value.
     */
    public void addMeasurement(MeasurementResponse.Measurement measurement) {
        for (Record record : records) {
            if (record.matches(measurement)) {
                record.putValues(measurement);
                return;
            }
        }
        records.add(new Record(measurement));
    }

    private static class Record {
        private final String measuredAt;
        private final String deviceCode;
        private final String modelName;
        private final String sourceType;
        /**
         * Keyed by the measurement's getTime() string, which toResult looks up as fixed numeric
         * keys; a later entry with the same key replaces the earlier one.
         */
        private final HashMap<String, String> values;

        Record(MeasurementResponse.Measurement measurement) {
            this.values = new HashMap<>();
            this.measuredAt = measurement.getDate();
            this.deviceCode = measurement.getDevice();
            this.modelName = measurement.getManufacturer();
            this.sourceType = measurement.getMeasure();
            this.putValues(measurement);
        }

        /**
         * Splits exactly fourteen digits into groups of 4-2-2-2-2-2 and rejoins them with '-', a
         * space and ':'. Any other length or a non-digit throws IllegalStateException.
         */
        private static String formatTimestamp(String timestamp) {
            Matcher m = Pattern.compile("^(\\d{4})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})$").matcher(timestamp);
            if (!m.matches()) {
                throw new IllegalStateException("regex not match. " + timestamp);
            }
            String year = m.group(1);
            String month = m.group(2);
            String day = m.group(3);
            String hour = m.group(4);
            String minute = m.group(5);
            String second = m.group(6);
            if (year == null) {
                throw new IllegalStateException();
            }
            if (month == null) {
                throw new IllegalStateException();
            }
            if (day == null) {
                throw new IllegalStateException();
            }
            if (hour == null) {
                throw new IllegalStateException();
            }
            if (minute == null) {
                throw new IllegalStateException();
            }
            if (second == null) {
                throw new IllegalStateException();
            }
            return String.format(Locale.US, "%s-%s-%s %s:%s:%s", year, month, day, hour, minute, second);
        }

        public ResultBodyCompositionData toResult() {
            ResultBodyCompositionData result = null;
            String setDate = null;
            // Any failure while formatting, including a null date (Pattern.matcher throws
            // NullPointerException), makes the whole record produce null instead of propagating.
            try {
                setDate = formatTimestamp(this.measuredAt);
            } catch (Exception e) {
                return result;
            }
            // Each field stays null when its key is absent. A present but non-numeric value throws
            // NumberFormatException, which is not caught here and escapes through getResults.
            Double bodyWeight = null;
            if (this.values.containsKey("6022")) {
                bodyWeight = Double.parseDouble(this.values.get("6022"));
            }
            Double bloodLevel = null;
            if (this.values.containsKey("6025")) {
                bloodLevel = Double.parseDouble(this.values.get("6025"));
            }
            Integer visceralLevel = null;
            // Integer fields use parseInt, so a decimal string such as "5.0" throws rather than
            // being truncated.
            if (this.values.containsKey("6027")) {
                visceralLevel = Integer.parseInt(this.values.get("6027"));
            }
            Integer restMetabolism = null;
            if (this.values.containsKey("6028")) {
                restMetabolism = Integer.parseInt(this.values.get("6028"));
            }
            Double skeletalLevel = null;
            if (this.values.containsKey("6021")) {
                skeletalLevel = Double.parseDouble(this.values.get("6021"));
            }
            Double bodyFat = null;
            if (this.values.containsKey("6023")) {
                bodyFat = Double.parseDouble(this.values.get("6023"));
            }

            // The last constructor argument is always null.
            result = new ResultBodyCompositionData(setDate,
                    bodyWeight,
                    bloodLevel,
                    visceralLevel,
                    restMetabolism,
                    skeletalLevel,
                    bodyFat,
                    null);
            return result;
        }

        public void putValues(MeasurementResponse.Measurement measurement) {
            String key = measurement.getTime();
            String value = measurement.getValue();
            this.values.put(key, value);
        }

        /**
         * All four identifying strings must be equal. A null from a getter on the incoming
         * measurement throws NullPointerException, while a null stored field just fails to match.
         */
        boolean matches(MeasurementResponse.Measurement measurement) {
            if (!measurement.getDate().equals(this.measuredAt)) {
                return false;
            }
            if (!measurement.getDevice().equals(this.deviceCode)) {
                return false;
            }
            if (!measurement.getManufacturer().equals(this.modelName)) {
                return false;
            }
            if (!measurement.getMeasure().equals(this.sourceType)) {
                return false;
            }
            return true;
        }
    }
}
