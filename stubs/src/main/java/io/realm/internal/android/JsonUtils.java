// Stand-in for the Realm database library (io.realm.internal.android): dates in JSON input, as
// epoch milliseconds, "/Date(millis)/" or an ISO 8601 date-time.
package io.realm.internal.android;

import io.realm.exceptions.RealmException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JsonUtils {

    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((-?\\d+)(?:[+-]\\d{4})?\\)/");
    private static final Pattern NUMBER = Pattern.compile("-?\\d+");
    private static final String[] ISO_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    private JsonUtils() {
    }

    /** The date the string gives, or null for null or an empty string. */
    public static Date stringToDate(String date) {
        if (date == null || date.isEmpty()) return null;
        Matcher matcher = JSON_DATE.matcher(date);
        if (matcher.matches()) return new Date(Long.parseLong(matcher.group(1)));
        if (NUMBER.matcher(date).matches()) return new Date(Long.parseLong(date));
        for (String format : ISO_FORMATS) {
            SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
            parser.setLenient(false);
            if (!format.endsWith("XXX")) parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return parser.parse(date);
            } catch (ParseException ignored) {
                // next format
            }
        }
        throw new RealmException("Could not parse date: " + date);
    }
}
