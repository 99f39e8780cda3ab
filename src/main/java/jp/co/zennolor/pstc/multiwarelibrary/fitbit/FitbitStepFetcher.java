/*
 * Reads Fitbit step counts for a date range into the task result, one entry per date. readSteps
 * loads the saved tokens, then sends one day call, one range call or one day call per date. All of
 * these share a single FitbitStepCallback that counts replies and finishes the task when the last
 * expected one arrives. Data calls go through a client whose bearer interceptor is backed by
 * FitbitTokenRefresher. Hourly requests are answered with zeros and make no network call.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.oauth.StepCountAuthorizer;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import retrofit2.Response;

/**
 * 歩数情報取得の通信処理・データ加工を行う。<br>
 * 
 */
public class FitbitStepFetcher extends StepCountAuthorizer {
    public FitbitStepFetcher(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlg) {
        super(activity, authParams, prefKeys, debugFlg);

    }

    @Override
    public boolean readSteps(String startDate, String endDate, int requestType, IGetStepCallback callback) {

        // These are the tokens FitbitAuthorizer saved under the first two preference keys; both
        // must be non-empty, or the task ends with FAIL_AUTHORIZATION and no request is sent.
        String preferenceAccessTokenKey = this.prefKeys.get(0);
        String preferenceRefreshTokenKey = this.prefKeys.get(1);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String accessToken = prefs.getString(preferenceAccessTokenKey, null);
        String refreshToken = prefs.getString(preferenceRefreshTokenKey, null);
        if (CommonUtils.isNotEmpty(accessToken) && CommonUtils.isNotEmpty(refreshToken)) {
            List<String> dates = CommonUtils.listDates(startDate, endDate, "yyyy-MM-dd", "yyyy-MM-dd");

            // Request type 2 returns early, with zero steps for every date in the range and
            // SUCCESS, before any client is built.
            if (requestType == 2) { // 1時間毎を取得する場合
                for (String date : dates) {
                    // 1時間毎の歩数は取得せず、0を入れる
                    this.result.addData(date, CommonUtils.createZeroSteps(null));
                }
                finishWithStatus(Result.Status.SUCCESS);
                return true;
            }

            // The refresher gets the token keys, the client ID and secret from authParams 0 and 1,
            // and this task as its callback.
            FitbitApi api = FitbitApiFactory.createApiWithInterceptor(
                    new FitbitTokenRefresher(this.activity, this.prefKeys.get(0), this.prefKeys.get(1), this.authParams.get(0), this.authParams.get(1), this)
            );

            String pattern = "yyyy-MM-dd";
            startDate = CommonUtils.convertDateFormat(startDate, "yyyy-MM-dd", pattern);
            endDate = CommonUtils.convertDateFormat(endDate, "yyyy-MM-dd", pattern);

            FitbitStepCallback responseCallback;

            // expectedCount matches the number of calls: one for a single day, one for a range
            // with request type 1, and otherwise one per date. A three-day range of another type
            // therefore sends three day calls and expects three replies.
            if (startDate.equals(endDate)) {
                responseCallback = new FitbitStepCallback(callback, requestType, this.result, 1);
                api.getDailySteps(startDate).enqueue(responseCallback);
            } else if (requestType == 1) {
                responseCallback = new FitbitStepCallback(callback, requestType, this.result, 1);
                api.getStepsRange(startDate, endDate).enqueue(responseCallback);
            } else {
                responseCallback = new FitbitStepCallback(callback, requestType, this.result, dates.size());
                for (String date : dates) {
                    api.getDailySteps(date).enqueue(responseCallback);
                }
            }

        } else {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
        }
        return true;
    }

    /**
     * Shared by every call of one readSteps run. Each reply or failure raises completedCount, and
     * the task finishes once the count reaches expectedCount.
     */
    public class FitbitStepCallback<T> implements retrofit2.Callback<FitbitResponse> {
        IGetStepCallback callback;
        int requestType;
        Result result;
        int expectedCount;
        int completedCount = 0;

        FitbitStepCallback(IGetStepCallback callback, int requestType, Result result, int expectedCount) {
            this.callback = callback;
            this.requestType = requestType;
            this.result = result;
            this.expectedCount = expectedCount;
        }

        /**
         * Synchronized so that concurrent increments are not lost.
         */
        private synchronized void incrementCompleted() {
            this.completedCount = this.completedCount + 1;
        }

        @Override
        public void onFailure(retrofit2.Call<FitbitResponse> call, Throwable t) {
            incrementCompleted();
            log(LogMessages.stepApiEndMessage(t.getMessage()));

            // While the result status is not SUCCESS, a failure finishes at once with
            // FAIL_NETWORK; once a reply has set SUCCESS, a failure is only counted.
            if (!Result.Status.SUCCESS.equals(this.result.getStatus())) {
                this.result.addErrorLog(t.getMessage());
                finishWithStatus(Result.Status.FAIL_NETWORK);
                return;
            }

            if (this.expectedCount <= this.completedCount) {
                finish();
            }
        }

        @Override
        public void onResponse(retrofit2.Call<FitbitResponse> call, Response<FitbitResponse> response) {
            incrementCompleted();

            if (response.isSuccessful()) {
                this.result.setStatus(Result.Status.SUCCESS);
                FitbitResponse fitbitResponse = response.body();

                // For type 1, each day in the reply becomes one entry keyed by its date, holding
                // that day's total as a one-element list.
                if (this.requestType == 1) { // 1日歩数を取得する
                    for (ActivitiesSteps activit : fitbitResponse.getActivitiesSteps()) {
                        this.result.addData(activit.getDateTime(),
                                Arrays.asList(activit.getValue().toString()));
                    }
                } else if (this.requestType == 2) { // 1時間毎を取得する
                    // When fewer than two day entries come back, or the intraday data is missing
                    // or empty, the first day gets zero steps instead.
                    List<ActivitiesSteps> ass = fitbitResponse.getActivitiesSteps();
                    ActivitiesStepsIntraday stepsIntraday = fitbitResponse.getActivitiesStepsIntraday();
                    // 日付の歩数が取れなかった場合
                    if (ass.size() < 2 || stepsIntraday == null ||
                            stepsIntraday.getDataset() == null || stepsIntraday.getDataset().size() < 1) {
                        // 歩数データを参照できなければ0を入れる
                        this.result.addData(ass.get(0).getDateTime(), CommonUtils.createZeroSteps(null));

                    } else {
                        // Sums 24 windows of 60 per-minute values, so hour 0 covers entries 0 to
                        // 59 and hour 23 covers 1380 to 1439; the dataset is expected to hold 1440
                        // entries.
                        Dataset[] datasets = stepsIntraday.getDataset().toArray(
                                new Dataset[stepsIntraday.getDataset().size()]);

                        // 1分毎のデータを60件ずつ合計して1時間毎の歩数にする
                        List<String> dayArray = new ArrayList<String>();
                        int start = 0;
                        int length = 60;
                        Long value;
                        for (int i = 0; i < 24; i++) {
                            value = 0L;
                            for (Dataset data : Arrays.copyOfRange(
                                    datasets, start, start + length)) {
                                value = value + data.getValue().intValue();
                            }
                            dayArray.add(value.toString());
                            start = start + length;
                        }
                        this.result.addData(ass.get(0).getDateTime(), dayArray);
                    }
                }
            } else {
                // 401 maps to FAIL_AUTHORIZATION and any other error code to FAIL_OTHER; either
                // one overwrites an earlier SUCCESS, and a later success sets it back.
                if (response.code() == 401) {
                    this.result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    this.result.setStatus(Result.Status.FAIL_OTHER);
                }
            }

            if (this.expectedCount <= this.completedCount) {
                finish();
            }
        }
    }

    @Override
    protected boolean checkParameters(String startDate, String endDate, int requestType, IGetStepCallback callback) {
        // Validates the activity, three authorize parameters, two preference keys, both dates, the
        // request type and the callback, stopping at the first failed check.
        BloodPressureRequest Req = new BloodPressureRequest(this, startDate, endDate, requestType, callback);
        return Req.checkActivity()
            && Req.checkAuthorizeParameters(3)
            && Req.checkPreferenceKeys(2)
            && Req.checkStartDate()
            && Req.checkEndDate()
            && Req.checkRequestType()
            && Req.checkStepCallback();
    }
}
