/*
 * Runs the Fitbit OAuth authorization-code flow on top of OauthActivityAuthorizer: checkParameters
 * validates inputs, buildAuthUri makes the consent URI requesting only the activity scope, and
 * handleAuthCode trades the code for tokens. authParams holds the client ID, client secret and
 * redirect URI at indices 0 to 2, and prefKeys holds the access-token and refresh-token keys at 0
 * and 1. The result ends as SUCCESS only when both tokens come back and are saved.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import android.app.Activity;
import android.net.Uri;

import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.oauth.OauthActivityAuthorizer;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Response;

/**
 * Fitbitの認証認可全体の制御を行う。<br>
 * 
 */
public class FitbitAuthorizer extends OauthActivityAuthorizer {
    /**
     * コンストラクタ。<br>
     * 
     * @param authParams
     *            認可パラメータ
     * @param prefKeys
     *            アプリがUser情報の保存で使うキー
     * @param debugFlg
     *            デバッグフラグ
     * @param callback
     *            MultiWare認可結果の通知先
     */
    public FitbitAuthorizer(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlg,
            IAuthorizeCallback callback) {
        super(activity, authParams, prefKeys, debugFlg, callback);
    }

    /**
     * API呼び出して、認可トークンを取得する。 {@inheritDoc}
     */
    @Override
    protected void handleAuthCode(String authorizationCode) {

        log(LogMessages.accessTokenApiStartMessage());

        FitbitApi api = FitbitApiFactory.createApi();

        String clientId = this.authParams.get(0);
        String clientSecred = this.authParams.get(1);

        // Form fields for the token request; redirect_uri is the same authParams entry used in
        // buildAuthUri, because the OAuth code exchange requires the two to match.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("client_id", clientId);
        map.put("grant_type", "authorization_code");
        map.put("redirect_uri", this.authParams.get(2));
        map.put("code", authorizationCode);

        // The client credentials also go into a Basic Authorization header built from the ID and
        // secret.
        String authToken = "Basic " + CommonUtils.encodeBasicAuth(clientId, clientSecred);

        retrofit2.Call<OauthAccessTokenResponse> call = api.requestAccessToken(authToken, map);

        // Runs asynchronously: the method returns at once, and only these callbacks report the
        // outcome.
        call.enqueue(new retrofit2.Callback<OauthAccessTokenResponse>() {
            @Override
            public void onFailure(retrofit2.Call<OauthAccessTokenResponse> call, Throwable t) {
                log(LogMessages.accessTokenApiEndMessage(t.getMessage()));
                result.addErrorLog(t.getMessage());
                // A transport failure with no HTTP response is logged and ends the flow as
                // FAIL_NETWORK.
                finishWithStatus(Result.Status.FAIL_NETWORK);
            }

            @Override
            public void onResponse(retrofit2.Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
                log(LogMessages.accessTokenApiEndMessage(response.raw().toString()));

                if (response.isSuccessful()) {
                    OauthAccessTokenResponse tokenRes = response.body();

                    // A 2xx reply still fails authorization if either token is empty, and nothing
                    // is saved in that case.
                    if (CommonUtils.isEmpty(tokenRes.access_token) || CommonUtils.isEmpty(tokenRes.refresh_token)) {
                        finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
                    } else {

                        // Tokens are stored under prefKeys 0 and 1, the same keys
                        // FitbitStepFetcher reads them from.
                        CommonUtils.saveTokens(activity, prefKeys.get(0), tokenRes.access_token,
                                prefKeys.get(1), tokenRes.refresh_token);

                        result.setStatus(Result.Status.SUCCESS);
                        finish();
                    }
                } else {
                    // Any non-2xx reply, whatever its code, becomes FAIL_AUTHORIZATION.
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                    finish();
                }

            }
        });
    }

    @Override
    protected boolean checkParameters() {
        // The checks short-circuit in order, so the first failing check decides the result; the
        // counts 3 and 2 match the authParams and prefKeys indices this class reads.
        BloodPressureRequest Req = new BloodPressureRequest(this);
        return Req.checkActivity()
            && Req.checkAuthorizeParameters(3)
            && Req.checkPreferenceKeys(2)
            && Req.checkCallback();
    }

    @Override
    protected Uri buildAuthUri() {
        List<FitbitAuthorizeUri.Scope> scopes = new ArrayList<FitbitAuthorizeUri.Scope>();
        scopes.add(FitbitAuthorizeUri.Scope.ACTIVITY);

        String clientId = this.authParams.get(0);

        return FitbitAuthorizeUri.buildAuthorizeUri(clientId, this.authParams.get(2), scopes)
                .build();
    }
}
