/*
 * Runs the authorization-code step for the base authorizer. It builds the authorize URL with the
 * openid scope, and when a code returns it exchanges the code for tokens, stores them and reports
 * a Result through the callback. authParams is read by position: 0 client id, 1 client secret, 2
 * redirect URI, 3 app id, 4 state, 5 an optional host.
 */
package app.sync;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;

import retrofit2.Response;

import app.oauth.OauthActivityAuthorizer;

public class OauthAuthorizeTask extends OauthActivityAuthorizer {

    public OauthAuthorizeTask(Activity activity, List<String> prefKeys, List<String> authParams, boolean shouldFetchCode, IAuthorizeCallback callback) {
        super(activity, prefKeys, authParams, shouldFetchCode, callback);
    }

    /**
     * Uses authParams[5] only when that entry exists and CommonUtils accepts it as a host;
     * otherwise a fixed default host is used.
     */
    private String getHost() {
        return 5 < authParams.size() && CommonUtils.isValidHost(authParams.get(5))
                ? authParams.get(5)
                : "data-stg-jp.omronconnect.mobi";
    }

    @Override
    protected boolean checkParameters() {
        // The readiness and entry checks are delegated to BloodPressureRequest, which requires
        // entry 5 present and entry 3 valid by its own rules.
        BloodPressureRequest checker = new BloodPressureRequest(this);
        return checker.isReady()
                && checker.hasEntry(5)
                && checker.isEntryValid(3);
    }

    @Override
    protected void handleAuthCode(String authCode) {
        log(LogMessages.accessTokenApiStartMessage());

        String host = getHost();
        // The exchange is enqueued, so the result arrives later on Retrofit's callback rather than
        // in this method.
        ApiClient.createApi(host)
                .requestAccessToken(authParams.get(3), authParams.get(0), authParams.get(1), authParams.get(2), authCode)
                .enqueue(new retrofit2.Callback<OauthAccessTokenResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<OauthAccessTokenResponse> call, Throwable t) {
                        log(LogMessages.accessTokenApiEndMessage(t.getMessage()));
                        result.addErrorLog(t.getMessage());
                        result.setStatus(Result.Status.FAIL_NETWORK);
                        notifyCallback(result);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
                        log(LogMessages.accessTokenApiEndMessage(String.valueOf(response.raw().toString())));
                        if (response.isSuccessful()) {
                            OauthAccessTokenResponse body = response.body();
                            // A 2xx response missing the access token, refresh token or id counts
                            // as an authorization failure. It ends through finishWithStatus
                            // instead of the notifyCallback below.
                            if (CommonUtils.isEmpty(body.access_token) || CommonUtils.isEmpty(body.refresh_token) || CommonUtils.isEmpty(body.id)) {
                                finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
                                return;
                            }
                            // リクエストに成功したのでトークンを保存する
                            CommonUtils.saveTokens(activity, prefKeys, body.access_token, body.refresh_token, body.id);
                            result.setStatus(Result.Status.SUCCESS);
                        } else {
                            // A non-2xx status is an authorization failure, and the HTTP status
                            // message is added to the result's error log.
                            result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                            result.addErrorLog(response.message());
                        }
                        notifyCallback(result);
                    }
                });
    }

    @Override
    protected Uri buildAuthUri() {
        List<OauthUrlBuilder.Scope> scopes = new ArrayList<>();
        scopes.add(OauthUrlBuilder.Scope.OPENID);
        return OauthUrlBuilder.buildAuthorizeUrl(getHost(), authParams, scopes).build();
    }
}
