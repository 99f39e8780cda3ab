package daldevo.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Helpers the vendor tasks share: the HTTP client builder, Basic authorization, stored tokens, date
 * lists and the 24 hourly step counts of a day. The tasks call some of them under several names;
 * those names are joined at the end of each group.
 */
public class CommonUtils {

    /** Hours in a day: an hourly step list holds this many counts. */
    public static final int HOURS = 24;

    private static final String DATE = "yyyy-MM-dd";

    // ---- HTTP client -------------------------------------------------------------------------

    /** A client builder with 30 second timeouts and the given interceptors, in order. */
    public static OkHttpClient.Builder newHttpClientBuilder(Interceptor... interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder;
    }

    public static OkHttpClient.Builder newClientBuilder(Interceptor... interceptors) { return newHttpClientBuilder(interceptors); }
    public static OkHttpClient.Builder defaultClientBuilder(Interceptor... interceptors) { return newHttpClientBuilder(interceptors); }
    public static OkHttpClient.Builder createClientBuilder(Interceptor... interceptors) { return newHttpClientBuilder(interceptors); }
    public static OkHttpClient.Builder createHttpClientBuilder(Interceptor... interceptors) { return newHttpClientBuilder(interceptors); }
    public static OkHttpClient.Builder clientBuilder(Interceptor... interceptors) { return newHttpClientBuilder(interceptors); }
    public static OkHttpClient.Builder newInterceptedClientBuilder(Interceptor interceptor) { return newHttpClientBuilder(interceptor); }
    public static OkHttpClient.Builder newClientBuilderWithInterceptor(Interceptor interceptor) { return newHttpClientBuilder(interceptor); }
    public static OkHttpClient.Builder newAuthHttpClientBuilder(Interceptor interceptor) { return newHttpClientBuilder(interceptor); }
    public static OkHttpClient.Builder createAuthorizedClientBuilder(Interceptor interceptor) { return newHttpClientBuilder(interceptor); }

    // ---- Basic authorization ------------------------------------------------------------------

    /** Base64 of "id:secret" in UTF-8, on one line, the credentials of a Basic authorization. */
    public static String encodeBasicAuth(String clientId, String clientSecret) {
        byte[] credentials = (clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(credentials, Base64.NO_WRAP);
    }

    /** The whole header value, "Basic " and the credentials. */
    public static String createBasicAuthorization(String clientId, String clientSecret) {
        return "Basic " + encodeBasicAuth(clientId, clientSecret);
    }

    public static String encodeBasic(String clientId, String clientSecret) { return encodeBasicAuth(clientId, clientSecret); }

    // ---- Text --------------------------------------------------------------------------------

    public static boolean isEmpty(String value) { return value == null || value.isEmpty(); }
    public static boolean isNotEmpty(String value) { return !isEmpty(value); }
    public static boolean isNullOrEmpty(String value) { return isEmpty(value); }
    public static boolean hasValue(String value) { return !isEmpty(value); }

    // ---- Stored tokens -----------------------------------------------------------------------

    /** Stores values[i] under keys[i]; a null value leaves what the key holds. */
    public static void saveTokens(Context context, List<String> keys, String... values) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (int i = 0; i < values.length && i < keys.size(); i++) {
            if (values[i] != null) editor.putString(keys.get(i), values[i]);
        }
        editor.apply();
    }

    /** Stores pairs given as key, value, key, value...; a null key or value is skipped. */
    public static void saveTokens(Context context, String... keysAndValues) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i] != null && keysAndValues[i + 1] != null) {
                editor.putString(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        editor.apply();
    }

    public static String loadAccessToken(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void saveSession(Context context, List<String> keys, String... values) { saveTokens(context, keys, values); }
    public static void savePreference(Context context, String key, String value) { saveTokens(context, key, value); }
    public static void saveAccessToken(Context context, String key, String value) { saveTokens(context, key, value); }

    // ---- OAuth redirect ----------------------------------------------------------------------

    /** A new random value for the state parameter of a sign-in. */
    public static String randomState() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Whether uri is the redirect URI (scheme, host and path), whatever its query. */
    public static boolean isRedirectUri(Uri uri, String redirectUri) {
        if (uri == null || redirectUri == null) return false;
        String text = uri.toString();
        int query = text.indexOf('?');
        return (query < 0 ? text : text.substring(0, query)).equals(redirectUri);
    }

    /** A host name, optionally with a port, with no scheme or path. */
    public static boolean isValidHost(String host) {
        return host != null && host.matches("[A-Za-z0-9]([A-Za-z0-9.-]*[A-Za-z0-9])?(:[0-9]{1,5})?");
    }

    /** Parameters of a query string "a=1&b=2", decoded, in order. */
    public static HashMap<String, String> parseQuery(String query) {
        HashMap<String, String> params = new LinkedHashMap<>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            params.put(Uri.decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : Uri.decode(pair.substring(eq + 1)));
        }
        return params;
    }

    // ---- Dates -------------------------------------------------------------------------------

    /** Parses date in pattern; null when it isn't one. */
    public static Date parseDate(String date, String pattern) {
        if (date == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** date from pattern from to pattern to; null when it isn't a date in from. */
    public static String convertDateFormat(String date, String from, String to) {
        Date parsed = parseDate(date, from);
        return parsed == null ? null : new SimpleDateFormat(to, Locale.US).format(parsed);
    }

    public static String formatDate(String date, String from, String to) { return convertDateFormat(date, from, to); }
    public static String convertDate(String date, String from, String to) { return convertDateFormat(date, from, to); }
    public static String formatStringDate(String date, String from, String to) { return convertDateFormat(date, from, to); }

    /** The day of date as "yyyy-MM-dd", in this device's time zone. */
    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE, Locale.US).format(date);
    }

    /** The day of millis as "yyyyMMdd" in the time zone named zone. */
    public static String formatDate(long millis, String zone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(zone));
        return format.format(new Date(millis));
    }

    public static String formatDateKey(long millis) { return formatDate(new Date(millis)); }

    public static int getHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int hourOfDay(long millis) { return getHour(new Date(millis)); }

    /** Millis of a day ("yyyy-MM-dd") and a time ("HH:mm:ss" or "HH:mm"); 0 when they don't parse. */
    public static long parseMillis(String date, String time) {
        Date parsed = parseDate(date + " " + time, time != null && time.length() > 5 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm");
        return parsed == null ? 0L : parsed.getTime();
    }

    /** Seconds since the epoch of "yyyy-MM-dd HH:mm:ss", as text. */
    public static String toEpochSeconds(String dateTime) {
        Date parsed = parseDate(dateTime, "yyyy-MM-dd HH:mm:ss");
        return parsed == null ? null : String.valueOf(parsed.getTime() / 1000);
    }

    /**
     * Every day from start to end, both included, parsed in pattern from and written in pattern to.
     * Empty when a date doesn't parse or start is after end.
     */
    public static List<String> listDates(String start, String end, String from, String to) {
        List<String> dates = new ArrayList<>();
        Date first = parseDate(start, from), last = parseDate(end, from);
        if (first == null || last == null) return dates;
        SimpleDateFormat format = new SimpleDateFormat(to, Locale.US);
        Calendar day = Calendar.getInstance();
        day.setTime(first);
        while (!day.getTime().after(last)) {
            dates.add(format.format(day.getTime()));
            day.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /** Every day from start to end ("yyyy-MM-dd"), as "yyyyMMdd". */
    public static List<String> listDates(String start, String end) { return listDates(start, end, DATE, "yyyyMMdd"); }
    public static List<String> listDates(String start, String end, String pattern) { return listDates(start, end, pattern, pattern); }
    public static List<String> getDateList(String start, String end) { return listDates(start, end); }
    public static String[] getDateList(String start, String end, String from, String to) { return listDates(start, end, from, to).toArray(new String[0]); }
    public static List<String> dateRange(String start, String end) { return listDates(start, end); }
    public static List<String> dateRange(String start, String end, String pattern) { return listDates(start, end, pattern); }

    // ---- Step counts -------------------------------------------------------------------------

    /** Pads hours with "0" up to the 24 hours of a day and gives it back. */
    public static List<String> fillZeroHours(List<String> hours) {
        while (hours.size() < HOURS) hours.add("0");
        return hours;
    }

    /** A day's count as a list: the one count given, or 24 hours of "0" without one. */
    public static List<String> toValueList(String count) {
        List<String> values = new ArrayList<>();
        if (count != null) values.add(count);
        return count != null ? values : fillZeroHours(values);
    }

    /** 24 hourly counts of 0. */
    public static List<Integer> newIntList() {
        List<Integer> counts = new ArrayList<>();
        for (int hour = 0; hour < HOURS; hour++) counts.add(0);
        return counts;
    }

    /** The hourly sum of lists of comma separated hourly counts (a null list adds nothing). */
    public static List<String> toHourlySteps(String... hourLists) {
        long[] sums = new long[HOURS];
        for (String hourList : hourLists) {
            if (isEmpty(hourList)) continue;
            String[] counts = hourList.split(",");
            for (int hour = 0; hour < HOURS && hour < counts.length; hour++) {
                String count = counts[hour].trim();
                if (!count.isEmpty()) sums[hour] += Long.parseLong(count);
            }
        }
        List<String> steps = new ArrayList<>();
        for (long sum : sums) steps.add(String.valueOf(sum));
        return steps;
    }

    public static List<String> fillEmptyHours(List<String> hours) { return fillZeroHours(hours); }
    public static List<String> createZeroSteps(String count) { return toValueList(count); }
    public static List<String> toDataList(String count) { return toValueList(count); }
}
