package app.garmin;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

import app.oauth.BaseOauthAuthorizer;
import app.oauth.StepCountAuthorizer;
import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;
import daldevo.task.StepCountTask;
import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.garmin.GarminResponse;
import jp.co.zennolor.pstc.multiwarelibrary.lanceband.DayLogSteps;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Garminの歩数取得。一日毎(requestType 1)は日毎の合計、時間帯毎(2)は取得せず0を入れる。
 */
public class GarminStepFetcher extends StepCountAuthorizer {

    public GarminStepFetcher(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlg) {
        super(activity, authParams, prefKeys, debugFlg);
    }

    @Override
    protected boolean checkParameters(String startDate, String endDate, int requestType, IGetStepCallback callback) {
        BloodPressureRequest req = new BloodPressureRequest(this, startDate, endDate, requestType, callback);
        return req.checkActivity()
            && req.checkAuthorizeParameters(3)
            && req.checkPreferenceKeys(2)
            && req.checkStartDate()
            && req.checkEndDate()
            && req.checkRequestType()
            && req.checkStepCallback();
    }

    @Override
    protected boolean readSteps(String startDate, String endDate, int requestType, IGetStepCallback callback) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        if (!CommonUtils.isNotEmpty(prefs.getString(prefKeys.get(0), null))
                || !CommonUtils.isNotEmpty(prefs.getString(prefKeys.get(1), null))) {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            return true;
        }
        if (requestType == 2) {
            for (String date : CommonUtils.listDates(startDate, endDate, "yyyy-MM-dd", "yyyy-MM-dd")) {
                result.addData(date, CommonUtils.createZeroSteps(null));
            }
            finishWithStatus(Result.Status.SUCCESS);
            return true;
        }
        GarminApi api = GarminApi.create(new TokenRefresher(activity, prefKeys.get(0), prefKeys.get(1),
                authParams.get(0), authParams.get(1), this));
        api.getDailySteps(startDate, endDate).enqueue(new Callback<GarminResponse>() {
            @Override
            public void onResponse(Call<GarminResponse> call, Response<GarminResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    result.setStatus(Result.Status.SUCCESS);
                    if (response.body().getDayLogSteps() != null) {
                        for (DayLogSteps day : response.body().getDayLogSteps()) {
                            result.addData(day.getDate(), CommonUtils.toValueList(String.valueOf(day.getSteps())));
                        }
                    }
                    finish();
                } else {
                    finishWithStatus(response.code() == 401 ? Result.Status.FAIL_AUTHORIZATION : Result.Status.FAIL_OTHER);
                }
            }

            @Override
            public void onFailure(Call<GarminResponse> call, Throwable t) {
                log(LogMessages.stepApiEndMessage(t.getMessage()));
                result.addErrorLog(t.getMessage());
                finishWithStatus(Result.Status.FAIL_NETWORK);
            }
        });
        return true;
    }

    /** Refreshes the access token with the stored refresh token when the bearer call is refused. */
    static class TokenRefresher extends BaseOauthAuthorizer {
        TokenRefresher(Activity activity, String accessTokenKey, String refreshTokenKey, String clientId,
                String clientSecret, StepCountTask task) {
            super(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, task);
        }

        @Override
        public Call<OauthAccessTokenResponse> createCall() {
            return GarminApi.create(null).refreshAccessToken("Basic " + CommonUtils.encodeBasicAuth(clientId, clientSecret),
                    "refresh_token", this.accessToken);
        }
    }
}
