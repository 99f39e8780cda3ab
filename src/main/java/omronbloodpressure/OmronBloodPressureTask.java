/*
 * Reads blood pressure readings for a date range from the measurement API and returns them through
 * the inherited result. readBloodPressure stores the range and host and starts fetchPage without a
 * pagination key. onResponse appends each page's readings to the shared data list and calls
 * fetchPage again while a next key is returned. The shown paths end in finishWithStatus. Success
 * carries the readings of all pages. A missing token, HTTP error, error body, unreadable entry or
 * network failure ends the whole fetch with a failure status.
 */
package omronbloodpressure;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.oauth.BloodPressureAuthorizer;
import app.sync.ApiClient;
import app.sync.DateUtils;
import app.sync.MeasureResponse;
import app.sync.RefreshTokenTask;
import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;
import jp.co.zennolor.pstc.multiwarelibrary.IGetBloodPressureCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.ResultBloodPressureData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the blood pressure monitor's measurements page by page (deviceCategory 0). authParams as
 * for body composition: client id, client secret, redirect URI, app id and an optional host at index 5.
 */
public class OmronBloodPressureTask extends BloodPressureAuthorizer implements Callback<MeasureResponse> {
    private String startDate;
    private String endDate;
    private String host;
    /**
     * Gathers readings across pages and is handed to result only after the last page.
     */
    private final List<ResultBloodPressureData> data = new ArrayList<>();

    public OmronBloodPressureTask(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlg) {
        super(activity, authParams, prefKeys, debugFlg);
    }

    @Override
    protected boolean checkParameters(String from, String to, IGetBloodPressureCallback callback) {
        BloodPressureRequest req = new BloodPressureRequest(this, activity, authParams, prefKeys, from, to, callback);
        // The checks short-circuit, so the first one that fails skips the rest.
        return req.checkCredentials() && req.checkParamLength(4) && req.checkParamRange(2) && req.checkRecord();
    }

    @Override
    protected boolean readBloodPressure(String from, String to, IGetBloodPressureCallback callback) {
        this.startDate = from;
        this.endDate = to;
        // This fixed default host is replaced only when authParams has a sixth entry that is not
        // empty.
        this.host = "data-stg-jp.omronconnect.mobi";
        if (5 < authParams.size() && CommonUtils.isNotEmpty(authParams.get(5))) {
            this.host = authParams.get(5);
        }
        fetchPage(null);
        // Returns at once; the outcome arrives later through finishWithStatus.
        return true;
    }

    private void fetchPage(String paginateKey) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Both stored tokens are checked before every page. If either is null or empty, the fetch
        // fails with FAIL_AUTHORIZATION and no request is sent.
        if (!CommonUtils.isNotEmpty(prefs.getString(prefKeys.get(0), null))
                || !CommonUtils.isNotEmpty(prefs.getString(prefKeys.get(1), null))) {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            return;
        }
        // Built anew for each page from the stored token keys, the client id and secret, the app
        // id and the host, and passed to the authenticated API client.
        RefreshTokenTask refreshTask = new RefreshTokenTask(activity, prefKeys.get(0), prefKeys.get(1),
            authParams.get(0), authParams.get(1), this, authParams.get(3), host, false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceCategory", "0");
        params.put("searchMode", 1);
        params.put("searchDeviceDateFrom", DateUtils.formatTimestamp(DateUtils.parseDate(startDate).getTime()));
        // The end bound is the end date's start plus 86,399,000 ms, that is 23 h 59 min 59 s.
        // Readings up to the last second of that day are therefore included.
        params.put("searchDeviceDateTo", DateUtils.formatTimestamp(DateUtils.parseDate(endDate).getTime() + 86399000L));
        // Only requests after the first carry the key that the previous response returned.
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
            // A 403 is reported as an authorization failure; any other unsuccessful code is
            // FAIL_OTHER.
            finishWithStatus(httpResponse.code() == 403 ? Result.Status.FAIL_AUTHORIZATION : Result.Status.FAIL_OTHER);
            return;
        }
        // A successful status still fails when the body is missing, names an error code or has no
        // data.
        if (response == null || CommonUtils.isNotEmpty(response.errorCode) || response.data == null) {
            result.addErrorLog(response == null ? "omronResponse is null" : "errorCode=" + response.errorCode);
            finishWithStatus(Result.Status.FAIL_OTHER);
            return;
        }
        if (response.data.measureList != null) {
            for (MeasureResponse.MeasureEntry entry : response.data.measureList) {
                try {
                    DateUtils.Value systolic = DateUtils.parseValue(entry.bodyIndexList.systolic);
                    DateUtils.Value diastolic = DateUtils.parseValue(entry.bodyIndexList.diastolic);
                    // A reading that lacks either value is skipped without failing the fetch.
                    if (systolic != null && diastolic != null) {
                        data.add(new ResultBloodPressureData(DateUtils.formatCompactDateTime(entry.measureDeviceDateFrom),
                            systolic.value.intValue(), diastolic.value.intValue()));
                    }
                } catch (Exception e) {
                    // An exception on a single entry ends the whole fetch with FAIL_OTHER.
                    // Readings gathered from earlier pages are not handed to result.
                    result.addErrorLog("unknown blood pressure entry. " + entry.measureDeviceDateFrom);
                    finishWithStatus(Result.Status.FAIL_OTHER);
                    return;
                }
            }
        }
        // A non-empty key means there are more pages. The next page is requested, and handling of
        // this response stops here.
        if (CommonUtils.isNotEmpty(response.data.nextPaginationKey)) {
            fetchPage(response.data.nextPaginationKey);
            return;
        }
        result.setData(data);
        finishWithStatus(Result.Status.SUCCESS);
    }

    @Override
    public void onFailure(Call<MeasureResponse> call, Throwable t) {
        // Transport failures become FAIL_NETWORK, with the throwable's message added to the error
        // log.
        log(LogMessages.formatLogMessage("データ取得API失敗受信", t.toString()));
        result.addErrorLog(t.getMessage());
        finishWithStatus(Result.Status.FAIL_NETWORK);
    }
}
