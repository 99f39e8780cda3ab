/*
 * Converts between epoch milliseconds and compact or dashed date strings in the default time zone.
 * It also turns a [value, unit, scale] JSON triple into a scaled BigDecimal paired with its unit
 * code. Each method builds its own formatter or pattern, so no state is shared across calls.
 */
package app.sync;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtils {

    /**
     * Formats epoch milliseconds as 14 digits, year down to second, in the default time zone.
     */
    public static String formatTimestamp(long timestamp) {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(new Date(timestamp));
    }

    /**
     * Accepts exactly 17 digits split 4-2-2-2-2-2-3 and drops the last three. For example,
     * "12345678901234567" becomes "1234-56-78 90:12:34". Any other input throws
     * IllegalStateException.
     */
    public static String formatCompactDateTime(String dateTime) {
        String regex = "^(\\d{4})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{3})$";
        Matcher matcher = Pattern.compile(regex).matcher(dateTime);
        if (!matcher.matches()) {
            throw new IllegalStateException("regex not match. " + dateTime);
        } else {
            String year = matcher.group(1);
            String month = matcher.group(2);
            String day = matcher.group(3);
            String hour = matcher.group(4);
            String minute = matcher.group(5);
            String second = matcher.group(6);
            if (year == null) {
                throw new IllegalStateException();
            } else if (month == null) {
                throw new IllegalStateException();
            } else if (day == null) {
                throw new IllegalStateException();
            } else if (hour == null) {
                throw new IllegalStateException();
            } else if (minute == null) {
                throw new IllegalStateException();
            } else if (second == null) {
                throw new IllegalStateException();
            } else {
                return String.format("%s-%s-%s %s:%s:%s", year, month, day, hour, minute, second);
            }
        }
    }

    /**
     * Parses yyyy-MM-dd as midnight in the default time zone. A ParseException is rethrown
     * unchecked as IllegalStateException.
     */
    public static Date parseDate(String date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(TimeZone.getDefault());

        try {
            return dateFormat.parse(date);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads element 0 as a decimal string, element 1 as the unit code and element 2 as a
     * power-of-ten exponent. A null array yields null, and an array shorter than three elements
     * throws from JsonArray.get.
     */
    public static Value parseValue(JsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        } else {
            JsonElement valueElement = jsonArray.get(0);
            if (valueElement == null) {
                throw new IllegalArgumentException("get(0) return null");
            } else {
                JsonElement unitElement = jsonArray.get(1);
                if (unitElement == null) {
                    throw new IllegalArgumentException("get(1) return null");
                } else {
                    JsonElement scaleElement = jsonArray.get(2);
                    if (scaleElement == null) {
                        throw new IllegalArgumentException("get(2) return null");
                    } else {
                        BigDecimal valueDecimal = new BigDecimal(valueElement.getAsString());
                        // A value equal to Integer.MIN_VALUE is treated as no value and yields
                        // null. BigDecimal.equals also compares scale, so "-2147483648.0" does not
                        // match.
                        if (valueDecimal.equals(new BigDecimal(Integer.MIN_VALUE))) {
                            return null;
                        } else {
                            int unitCode = unitElement.getAsInt();
                            int scale = scaleElement.getAsInt();
                            // For example, value "1234" with scale -1 gives 123.4, while a
                            // positive scale moves the decimal point right.
                            BigDecimal scaledValue = valueDecimal.scaleByPowerOfTen(scale);
                            return new Value(scaledValue, unitCode);
                        }
                    }
                }
            }
        }
    }

    /**
     * Pairs a scaled value with its raw unit code. The predicates below only compare that code
     * with fixed constants.
     */
    public static class Value {
        public final BigDecimal value;
        public final int unit;

        public Value(BigDecimal value, int unit) {
            this.value = value;
            this.unit = unit;
        }

        public boolean isUnitType61568() {
            return unit == 61568;
        }

        public boolean isUnitType16387() {
            return unit == 16387;
        }

        public boolean isUnitType8195() {
            return unit == 8195;
        }

        public boolean isUnitType20496() {
            return unit == 20496;
        }

        public boolean isUnitTypeZero() {
            return unit == 0;
        }

        public boolean isUnitType61584() {
            return unit == 61584;
        }

        @Override
        public String toString() {
            return "Value{" +
                    "value=" + value +
                    ", unit=" + unit +
                    '}';
        }
    }
}
