/*
 * Fetches pedometer data for a date range with the session saved after deep link authorization,
 * and turns it into per-day results. readSteps reads the token, secret key and uuid from default
 * SharedPreferences. It then enqueues a GET through a client whose interceptor reissues the token
 * on a 401. StepCallback maps the returned records into the shared Result, either as daily totals
 * or as hourly lists, and then notifies the caller.
 */
package app.auth;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;

import app.oauth.StepCountAuthorizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import retrofit2.Call;
import retrofit2.Callback;

import retrofit2.Response;

public class StepDataFetcher extends StepCountAuthorizer {
    public StepDataFetcher(Activity activity, List<String> params, List<String> prefKeys, boolean logging) {
        super(activity, params, prefKeys, logging);
    }

    @Override
    protected boolean checkParameters(String from, String to, int retrieveItem, IGetStepCallback callback) {
        BloodPressureRequest checker = new BloodPressureRequest(this, from, to, retrieveItem, callback);
        return checker.checkTask() &&
                checker.checkParams(3) &&
                checker.checkPrefKeys(3) &&
                checker.checkDates() &&
                checker.checkItem() &&
                checker.checkCallback() &&
                checker.checkPeriod();
    }

    // 歩数情報取得の実行
    @Override
    public boolean readSteps(String from, String to, int retrieveItem, IGetStepCallback callback) {
        // The three preference keys hold, in order, the session token, the secret key and the
        // uuid. If any value is missing, the call ends with FAIL_AUTHORIZATION without contacting
        // the server, but the method still returns true.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String sessionToken = pref.getString(prefKeys.get(0), null);
        String secretKey = pref.getString(prefKeys.get(1), null);
        String uuid = pref.getString(prefKeys.get(2), null);

        if (!CommonUtils.hasValue(sessionToken) || !CommonUtils.hasValue(secretKey) || !CommonUtils.hasValue(uuid)) {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
        } else {
            // Both dates pass through formatDate with yyyy-MM-dd on both sides. The results feed
            // both the query and the list of day keys.
            String fromDate = CommonUtils.formatDate(from, "yyyy-MM-dd", "yyyy-MM-dd");
            String toDate = CommonUtils.formatDate(to, "yyyy-MM-dd", "yyyy-MM-dd");
            TokenSession session = new TokenSession(activity, authParams, prefKeys, this);
            AuthApi authApi = ApiClientFactory.createSessionApi(authParams.get(1), session);
            // Each date that listDates returns for the range becomes a key in the Result, even a
            // date with no server record.
            StepCallback callbackServer = new StepCallback(retrieveItem, result, CommonUtils.listDates(fromDate, toDate, "yyyy-MM-dd"));
            HashMap<String, String> params = new HashMap<>();
            // The company key is sent under both auth_company_key and company_key, and the uuid is
            // read again from preferences through the session.
            params.put("auth_company_key", session.companyKey);
            params.put("company_key", session.companyKey);
            params.put("uuid", session.getUuid());
            params.put("measuredate_from", fromDate);
            params.put("measuredate_to", toDate);
            // The session's reissue value goes into the x-api-key header, the same value the
            // interceptor sets when it retries.
            Call<StepResponse> call = authApi.getStepData(session.reissuePath, sessionToken, params);
            call.enqueue(callbackServer);
        }
        return true;
    }

    /**
     * Holds the retrieval mode, the Result to fill and the expected date keys for one request, and
     * writes its data into the fetcher's Result.
     */
    private class StepCallback<T> implements Callback<StepResponse> {
        List<String> keys;
        int mode;
        Result result;

        StepCallback(int mode, Result result, List<String> keys) {
            this.mode = mode;
            this.result = result;
            this.keys = keys;
        }

        @Override
        public void onFailure(Call<StepResponse> call, Throwable t) {
            log(LogMessages.stepApiEndMessage(t.getMessage()));
            result.addErrorLog(t.getMessage());
            finishWithStatus(Result.Status.FAIL_NETWORK);
        }

        @Override
        public void onResponse(Call<StepResponse> call, Response<StepResponse> response) {
            if (response.isSuccessful()) {
                List<StepResponse.StepRecord> items = response.body().results.records;
                // Mode 1 collects the step value of every record whose date matches, so several
                // records give several values, and a date with none gets the single value "0". For
                // example keys A and B with records A:s1 and A:s2 give A -> [s1, s2] and B ->
                // ["0"].
                if (mode == 1) {
                    for (String key : keys) {
                        List<String> values = new ArrayList<>();
                        for (StepResponse.StepRecord item : items) {
                            if (item.measureDate.equals(key)) {
                                values.add(item.step);
                            }
                        }
                        if (values.isEmpty()) values.add("0");
                        result.addData(key, values);
                    }
                } else {
                    // The other modes take only the first record that matches the date and combine
                    // its normal, fast and running hourly strings into one hourly list. A date
                    // with no record, or with an empty conversion, gets fillEmptyHours instead.
                    for (String key : keys) {
                        List<String> values = new ArrayList<>();
                        for (StepResponse.StepRecord item : items) {
                            if (item.measureDate.equals(key)) {
                                values = CommonUtils.toHourlySteps(item.normalStepHour, item.fastStepHour, item.runningStepHour);
                                break;
                            }
                        }
                        if (values.isEmpty())
                            values = CommonUtils.fillEmptyHours(values);

                        result.addData(key, values);
                    }
                }
                result.setStatus(Result.Status.SUCCESS);
            } else {
                // A 401 here means the retry the interceptor made with a reissued token was also
                // rejected.
                if (response.code() == 401) {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    result.setStatus(Result.Status.FAIL_OTHER);
                }
            }
            notifyCallback(result);
        }
    }
}
