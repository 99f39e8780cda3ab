package daldevo.task;

import android.app.Activity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Checks the parameters a task was started with, before it runs: the task and its activity, how many
 * authorization parameters and preference keys it holds, the dates ("yyyy-MM-dd", start not after
 * end, at most 28 days), the mode (1 daily, 2 hourly) and the callback. The tasks name these checks
 * in several ways; each name below leads to one of the few checks.
 */
public class BloodPressureRequest {

    /** Longest range, in days counting both ends, that one request may cover. */
    private static final int MAX_DAYS = 28;

    private final Object task;
    private final Activity activity;
    private final List<String> authParams;
    private final List<String> prefKeys;
    private final String start;
    private final String end;
    private final int mode;
    private final Object callback;

    public BloodPressureRequest(Object task, Activity activity, List<String> authParams, List<String> prefKeys,
                                String start, String end, Object callback) {
        this(task, activity, authParams, prefKeys, start, end, 1, callback);
    }

    public BloodPressureRequest(AuthorizeTask task) {
        this(task, task.activity, task.authParams, task.prefKeys, null, null, 1, task.callback);
    }

    public BloodPressureRequest(StepCountTask task, String start, String end, int mode, Object callback) {
        this(task, task.activity, task.authParams, task.prefKeys, start, end, mode, callback);
    }

    private BloodPressureRequest(Object task, Activity activity, List<String> authParams, List<String> prefKeys,
                                 String start, String end, int mode, Object callback) {
        this.task = task;
        this.activity = activity;
        this.authParams = authParams;
        this.prefKeys = prefKeys;
        this.start = start;
        this.end = end;
        this.mode = mode;
        this.callback = callback;
    }

    // The task and its activity are there.
    public boolean checkTask() { return task != null && activity != null; }

    // At least count authorization parameters.
    public boolean checkParams(int count) { return authParams != null && authParams.size() >= count; }

    // At least count preference keys.
    public boolean checkPrefKeys(int count) { return prefKeys != null && prefKeys.size() >= count; }

    public boolean checkPrefKeys() { return checkPrefKeys(1); }

    // Start and end are dates, the start not after the end.
    public boolean checkDates() { return checkStartDate() && checkEndDate() && checkPeriod(); }

    public boolean checkStartDate() { return parse(start) != null; }

    public boolean checkEndDate() { return parse(end) != null; }

    public boolean checkPeriod() { return checkDays(Integer.MAX_VALUE); }

    // The range covers at most days days, both ends counted.
    public boolean checkDays(int days) {
        Date from = parse(start), to = parse(end);
        if (from == null || to == null || from.after(to)) return false;
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime()) + 1 <= days;
    }

    // 1: one count a day, 2: one count an hour.
    public boolean checkItem() { return mode == 1 || mode == 2; }

    public boolean checkCallback() { return callback != null; }

    private static Date parse(String date) {
        if (date == null) return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    // The other names the tasks use for the checks above.
    public boolean checkActivity() { return checkTask(); }
    public boolean checkCommon() { return checkTask(); }
    public boolean isAvailable() { return checkTask(); }
    public boolean isReady() { return checkTask(); }
    public boolean verifyInput() { return checkTask(); }
    public boolean validateActivity() { return checkTask(); }
    public boolean checkCredentials() { return checkTask(); }
    public boolean checkDevice() { return checkTask(); }
    public boolean checkAuthParamCount(int count) { return checkParams(count); }
    public boolean checkAuthParams(int count) { return checkParams(count); }
    public boolean checkAuthorizeParameters(int count) { return checkParams(count); }
    public boolean checkParameterCount(int count) { return checkParams(count); }
    public boolean checkLength(int count) { return checkParams(count); }
    public boolean checkParamLength(int count) { return checkParams(count); }
    public boolean hasEntry(int count) { return checkParams(count); }
    public boolean isWithinLimit(int count) { return checkParams(count); }
    public boolean verifyLength(int count) { return checkParams(count); }
    public boolean validateAccessTokenKeys(int count) { return checkParams(count); }
    public boolean checkAuthorizeParams() { return checkParams(1); }
    public boolean isAuthParamsValid() { return checkParams(1); }
    public boolean checkAuthorization() { return checkParams(1); }
    public boolean verifyScope() { return checkParams(1); }
    public boolean checkPrefKeyCount(int count) { return checkPrefKeys(count); }
    public boolean checkPreferenceKeys(int count) { return checkPrefKeys(count); }
    public boolean isValidType(int count) { return checkPrefKeys(count); }
    public boolean isEntryValid(int count) { return checkPrefKeys(count); }
    public boolean verifyCount(int count) { return checkPrefKeys(count); }
    public boolean checkParamRange(int count) { return checkPrefKeys(count); }
    public boolean validateRefreshTokenKeys(int count) { return checkPrefKeys(count); }
    public boolean checkStep(int count) { return checkPrefKeys(count); }
    public boolean isPrefKeysValid() { return checkPrefKeys(); }
    public boolean checkPermissions() { return checkPrefKeys(); }
    public boolean checkAccessToken() { return checkPrefKeys(1); }
    public boolean checkRefreshToken() { return checkPrefKeys(1); }
    public boolean verifyUser() { return checkPrefKeys(1); }
    public boolean hasValidDates() { return checkDates(); }
    public boolean verifyDates() { return checkDates(); }
    public boolean isDateFormatValid() { return checkStartDate() && checkEndDate(); }
    public boolean checkFormat() { return isDateFormatValid(); }
    public boolean hasValidFormat() { return isDateFormatValid(); }
    public boolean checkRecord() { return checkDates(); }
    public boolean checkStart() { return checkStartDate(); }
    public boolean checkFromDate() { return checkStartDate(); }
    public boolean validateStartDate() { return checkStartDate(); }
    public boolean checkToDate() { return checkEndDate(); }
    public boolean validateEndDate() { return checkEndDate(); }
    public boolean isValidRange() { return checkPeriod(); }
    public boolean verifyRange() { return checkPeriod(); }
    public boolean isDateRangeValid() { return checkPeriod(); }
    public boolean isValidLimit(int days) { return checkDays(days); }
    public boolean verifyLimit() { return checkDays(MAX_DAYS); }
    public boolean checkMode() { return checkItem(); }
    public boolean checkRequestType() { return checkItem(); }
    public boolean checkSeparate() { return checkItem(); }
    public boolean checkGrain() { return checkItem(); }
    public boolean checkStepCallback() { return checkCallback(); }
    public boolean checkAuthorizeCallback() { return checkCallback(); }
    public boolean validateCallback() { return checkCallback(); }
    public boolean isAuthorized() { return checkCallback(); }
}
