/*
 * Reads daily step totals for one VendorApi.Vendor and puts them into the result keyed by date.
 * readSteps first requires both tokens to be stored under prefKeys. It then either fills in zeros
 * (requestType 2) or calls the vendor's day-steps path with a client whose bearer interceptor uses
 * TokenRefresher. Gson reads the raw JSON body into R, and days turns R into a list of
 * DayLogSteps. A 401 reply ends as FAIL_AUTHORIZATION, any other unsuccessful reply as FAIL_OTHER,
 * and unreadable bodies and transport errors as FAIL_NETWORK.
 */
package app.oauth;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.List;
import java.util.function.Function;

import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;
import daldevo.task.StepCountTask;
import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.lanceband.DayLogSteps;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A {@link VendorApi} vendor's step fetch. 一日毎(requestType 1)は日毎の合計、時間帯毎(2)は取得せず0を入れる。
 * R is the vendor's response type and days reads its list of days.
 */
public class VendorStepFetcher<R> extends StepCountAuthorizer {

    private final VendorApi.Vendor vendor;
    private final Class<R> responseType;
    /**
     * Pulls the day list out of the parsed response. It may return null, which gives a successful
     * result with no days.
     */
    private final Function<R, List<DayLogSteps>> days;

    public VendorStepFetcher(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlg,
            VendorApi.Vendor vendor, Class<R> responseType, Function<R, List<DayLogSteps>> days) {
        super(activity, authParams, prefKeys, debugFlg);
        this.vendor = vendor;
        this.responseType = responseType;
        this.days = days;
    }

    @Override
    protected boolean checkParameters(String startDate, String endDate, int requestType, IGetStepCallback callback) {
        // The checks stop at the first failure, in the order listed.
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
        // If either token is missing, no request is sent. The method still returns true, since
        // finishWithStatus has already ended the result.
        if (!CommonUtils.isNotEmpty(prefs.getString(prefKeys.get(0), null))
                || !CommonUtils.isNotEmpty(prefs.getString(prefKeys.get(1), null))) {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            return true;
        }
        if (requestType == 2) {
            // Hour-band requests are answered without the network: each date from start to end
            // gets a zero entry, keyed in the same yyyy-MM-dd format.
            for (String date : CommonUtils.listDates(startDate, endDate, "yyyy-MM-dd", "yyyy-MM-dd")) {
                result.addData(date, CommonUtils.createZeroSteps(null));
            }
            finishWithStatus(Result.Status.SUCCESS);
            return true;
        }
        // Passing the refresher as the token store turns on the bearer interceptor for this
        // client, unlike the clients used for the token calls.
        VendorApi api = VendorApi.create(vendor, new TokenRefresher(activity, prefKeys.get(0), prefKeys.get(1),
                authParams.get(0), authParams.get(1), this, vendor));
        api.getDailySteps(vendor.stepsPath, startDate, endDate).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                R body;
                try {
                    // A successful reply with no body gives null from Gson, which then ends as
                    // FAIL_OTHER because the code is not 401.
                    body = response.isSuccessful() ? new Gson().fromJson(response.body(), responseType) : null;
                } catch (JsonParseException e) {
                    onFailure(call, e); // a body the response type can't read fails as in the converter
                    return;
                }
                if (body != null) {
                    result.setStatus(Result.Status.SUCCESS);
                    // The status is set to SUCCESS before the days are added, so finish is used
                    // here rather than finishWithStatus.
                    List<DayLogSteps> list = days.apply(body);
                    if (list != null) {
                        for (DayLogSteps day : list) {
                            // Steps are turned into text with String.valueOf; for example, 8421
                            // becomes "8421".
                            result.addData(day.getDate(), CommonUtils.toValueList(String.valueOf(day.getSteps())));
                        }
                    }
                    finish();
                } else {
                    finishWithStatus(response.code() == 401 ? Result.Status.FAIL_AUTHORIZATION : Result.Status.FAIL_OTHER);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                log(LogMessages.stepApiEndMessage(t.getMessage()));
                result.addErrorLog(t.getMessage());
                finishWithStatus(Result.Status.FAIL_NETWORK);
            }
        });
        return true;
    }

    /** Refreshes the access token with the stored refresh token when the bearer call is refused. */
    static class TokenRefresher extends BaseOauthAuthorizer {
        private final VendorApi.Vendor vendor;

        TokenRefresher(Activity activity, String accessTokenKey, String refreshTokenKey, String clientId,
                String clientSecret, StepCountTask task, VendorApi.Vendor vendor) {
            super(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, task);
            this.vendor = vendor;
        }

        @Override
        public Call<OauthAccessTokenResponse> createCall() {
            // Uses a client without the bearer interceptor, so the refresh call carries only the
            // Basic header built from the client id and secret.
            return VendorApi.create(vendor, null).refreshAccessToken(vendor.tokenPath,
                    "Basic " + CommonUtils.encodeBasicAuth(clientId, clientSecret), "refresh_token", this.accessToken);
        }
    }
}
