/*
 * Runs an asynchronous, paged fetch. readSteps stores the request, prepares a 24-slot hour array
 * for each requested day and asks for the first page. Each onResponse adds that page's entries
 * into those arrays, then either requests the next page or, after the last page, reports every day
 * to result and finishes. The fields carry the request from one page callback to the next. An HTTP
 * error, an error code, an unreadable entry or a network failure ends the fetch with a failure
 * status before any day is added to result.
 */
package app.sync;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.oauth.StepCountAuthorizer;
import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;
import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the activity monitor's step measurements page by page (deviceCategory 2) and adds them
 * up by day (requestType 1) or by hour of each day (requestType 2). authParams as for body
 * composition: client id, client secret, redirect URI, app id and an optional host at index 5.
 */
public class OmronStepFetcher extends StepCountAuthorizer implements Callback<MeasureResponse> {
    private String startDate;
    private String endDate;
    private int requestType;
    private String host;
    /** yyyy-MM-dd -> the 24 hourly counts. */
    private final Map<String, long[]> days = new TreeMap<>();

    public OmronStepFetcher(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlg) {
        super(activity, authParams, prefKeys, debugFlg);
    }

    @Override
    protected boolean checkParameters(String startDate, String endDate, int requestType, IGetStepCallback callback) {
        // Validation is delegated to a BloodPressureRequest built from these arguments; the &&
        // chain stops at the first check that fails.
        BloodPressureRequest req = new BloodPressureRequest(this, startDate, endDate, requestType, callback);
        return req.checkActivity() && req.checkAuthorizeParameters(4) && req.checkPreferenceKeys(2)
            && req.checkStartDate() && req.checkEndDate() && req.checkRequestType() && req.checkStepCallback();
    }

    @Override
    protected boolean readSteps(String startDate, String endDate, int requestType, IGetStepCallback callback) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.requestType = requestType;
        // The default host is replaced only by a non-empty authParams entry at index 5, so a list
        // of five keeps the default.
        this.host = "data-stg-jp.omronconnect.mobi";
        if (5 < authParams.size() && CommonUtils.isNotEmpty(authParams.get(5))) {
            this.host = authParams.get(5);
        }
        // Each day starts at 24 zeros, and only these day keys can receive counts later.
        for (String date : CommonUtils.listDates(startDate, endDate, "yyyy-MM-dd", "yyyy-MM-dd")) {
            days.put(date, new long[24]);
        }
        // A null key asks for the first page; true returns at once, and the outcome comes later
        // through finishWithStatus.
        fetchPage(null);
        return true;
    }

    private void fetchPage(String paginateKey) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The two stored tokens are checked before every page, not only the first; if either is
        // empty, the fetch ends with FAIL_AUTHORIZATION and no request is sent.
        if (!CommonUtils.isNotEmpty(prefs.getString(prefKeys.get(0), null))
                || !CommonUtils.isNotEmpty(prefs.getString(prefKeys.get(1), null))) {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            return;
        }
        // Built again for each page from the token keys, authParams 0, 1 and 3 and the host, and
        // handed to createAuthenticatedApi.
        RefreshTokenTask refreshTask = new RefreshTokenTask(activity, prefKeys.get(0), prefKeys.get(1),
            authParams.get(0), authParams.get(1), this, authParams.get(3), host, false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceCategory", "2");
        params.put("searchMode", 1);
        params.put("searchDeviceDateFrom", DateUtils.formatTimestamp(DateUtils.parseDate(startDate).getTime()));
        // The range ends 86,399,000 ms after the end date's parsed time, one second short of a
        // full 86,400,000 ms day.
        params.put("searchDeviceDateTo", DateUtils.formatTimestamp(DateUtils.parseDate(endDate).getTime() + 86399000L));
        // Only pages after the first carry a paginationKey.
        if (paginateKey != null) {
            params.put("paginationKey", paginateKey);
        }
        log(LogMessages.formatLogMessage("LatestMeasureData API実行", params.toString()));
        ApiClient.createAuthenticatedApi(host, refreshTask).fetchLatestMeasureData(authParams.get(3), params).enqueue(this);
    }

    @Override
    public void onResponse(Call<MeasureResponse> call, Response<MeasureResponse> httpResponse) {
        MeasureResponse response = httpResponse.body();
        if (!httpResponse.isSuccessful()) {
            result.addErrorLog("status code = " + httpResponse.code());
            // A 403 maps to FAIL_AUTHORIZATION; any other unsuccessful code, for example 500, maps
            // to FAIL_OTHER.
            finishWithStatus(httpResponse.code() == 403 ? Result.Status.FAIL_AUTHORIZATION : Result.Status.FAIL_OTHER);
            return;
        }
        // A successful HTTP status can still fail here if the body is null, carries an error code
        // or has no data.
        if (response == null || CommonUtils.isNotEmpty(response.errorCode) || response.data == null) {
            result.addErrorLog(response == null ? "omronResponse is null" : "errorCode=" + response.errorCode);
            finishWithStatus(Result.Status.FAIL_OTHER);
            return;
        }
        // A page with no measureList adds nothing, but its pagination key is still followed.
        if (response.data.measureList != null) {
            for (MeasureResponse.MeasureEntry entry : response.data.measureList) {
                DateUtils.Value steps;
                String dateTime;
                try {
                    steps = DateUtils.parseValue(entry.bodyIndexList.steps);
                    dateTime = DateUtils.formatCompactDateTime(entry.measureDeviceDateFrom);
                } catch (Exception e) {
                    result.addErrorLog("unknown steps entry. " + entry.measureDeviceDateFrom);
                    // One unreadable entry aborts the whole fetch and drops the counts from
                    // earlier pages.
                    finishWithStatus(Result.Status.FAIL_OTHER);
                    return;
                }
                // Characters 0 to 9 of the formatted time are the day key and characters 11 and 12
                // are the hour, so hour "07" adds to slot 7. Entries on days outside the range, or
                // with null steps, are skipped. Entries in the same hour add up.
                long[] hours = days.get(dateTime.substring(0, 10));
                if (steps != null && hours != null) {
                    hours[Integer.parseInt(dateTime.substring(11, 13))] += steps.value.longValue();
                }
            }
        }
        // A non-empty key means more pages, and days keeps its counts for them.
        if (CommonUtils.isNotEmpty(response.data.nextPaginationKey)) {
            fetchPage(response.data.nextPaginationKey);
            return;
        }
        // TreeMap yields the keys in ascending string order, which for yyyy-MM-dd is date order.
        for (Map.Entry<String, long[]> day : days.entrySet()) {
            List<String> values = new ArrayList<>();
            long total = 0;
            for (long hour : day.getValue()) {
                values.add(String.valueOf(hour));
                total += hour;
            }
            // For requestType 1 the value is one sum, for example 120 at hour 8 plus 80 at hour 18
            // gives "200"; any other type gives 24 strings for hours 0 to 23.
            result.addData(day.getKey(), requestType == 1 ? CommonUtils.toValueList(String.valueOf(total)) : values);
        }
        finishWithStatus(Result.Status.SUCCESS);
    }

    @Override
    public void onFailure(Call<MeasureResponse> call, Throwable t) {
        // Any call failure reported by Retrofit ends the fetch with FAIL_NETWORK.
        log(LogMessages.stepApiEndMessage(t.getMessage()));
        result.addErrorLog(t.getMessage());
        finishWithStatus(Result.Status.FAIL_NETWORK);
    }
}
