/*
 * Runs the authorization-code login for the sensing service on top of OauthActivityAuthorizer.
 * buildAuthUri produces the authorization URI from authParams. handleAuthCode then exchanges the
 * returned code for tokens at the auth API, saves them under prefKeys and finishes with a status
 * in the result. authParams is read by position: client id at 0, client secret at 1, redirect URI
 * at 2.
 */
package sensing;

import android.app.Activity;
import android.net.Uri;

import app.oauth.OauthActivityAuthorizer;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.ResultBase;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;

import retrofit2.Response;

public class AuthorizeTask extends OauthActivityAuthorizer {
    public AuthorizeTask(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlag, IAuthorizeCallback callback) {
        super(activity, authParams, prefKeys, debugFlag, callback);
    }

    @Override // app.oauth.OauthActivityAuthorizer
    protected boolean checkParameters() {
        BloodPressureRequest checker = new BloodPressureRequest(this);
        // The checks short-circuit left to right, so if the input check fails, the length, count
        // and scope checks never run.
        return checker.verifyInput() && checker.verifyLength(3) && checker.verifyCount(3) && checker.verifyScope();
    }

    @Override // app.oauth.OauthActivityAuthorizer
    protected void handleAuthCode(String code) {
        log(LogMessages.accessTokenApiStartMessage());
        String clientId = this.authParams.get(0);
        String clientSecret = this.authParams.get(1);
        String redirectUri = this.authParams.get(2);
        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "authorization_code");
        params.put("redirect_uri", redirectUri);
        params.put("code", code);
        // Client id and secret go in a Basic Authorization header; the code and redirect URI go in
        // the form body. The call is enqueued, so the outcome is reported only from the callbacks
        // below.
        ApiFactory.authApi().requestToken("Basic " + CommonUtils.encodeBasic(clientId, clientSecret), params).enqueue(new Callback<OauthAccessTokenResponse>() {
            @Override
            public void onResponse(Call<OauthAccessTokenResponse> apiCall, Response<OauthAccessTokenResponse> response) {
                ResultBase resultBase;
                Result.Status status;
                AuthorizeTask.this.log(LogMessages.accessTokenApiEndMessage(String.valueOf(response.raw().toString())));
                if (response.isSuccessful()) {
                    OauthAccessTokenResponse body = response.body();
                    // A successful reply that lacks any one of access token, refresh token or
                    // subject id is an authorization failure, and nothing is saved.
                    if (CommonUtils.isEmpty(body.access_token) || CommonUtils.isEmpty(body.refresh_token) || CommonUtils.isEmpty(body.subject_id)) {
                        AuthorizeTask.this.finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
                        return;
                    }
                    // The tokens are saved under prefKeys before the status is set and the task
                    // finishes.
                    CommonUtils.saveTokens(AuthorizeTask.this.activity, AuthorizeTask.this.prefKeys, body.access_token, body.refresh_token, body.subject_id);
                    resultBase = AuthorizeTask.this.result;
                    status = Result.Status.SUCCESS;
                } else {
                    resultBase = AuthorizeTask.this.result;
                    // Any non-2xx reply from the token endpoint counts as FAIL_AUTHORIZATION, not
                    // as a network failure.
                    status = Result.Status.FAIL_AUTHORIZATION;
                }
                resultBase.setStatus(status);
                AuthorizeTask.this.finish();
            }

            @Override
            public void onFailure(Call<OauthAccessTokenResponse> apiCall, Throwable t) {
                AuthorizeTask.this.log(LogMessages.accessTokenApiEndMessage(t.getMessage()));
                // Transport failures are logged with their message and end with FAIL_NETWORK.
                AuthorizeTask.this.finishWithStatus(Result.Status.FAIL_NETWORK);
            }
        });
    }

    @Override // app.oauth.OauthActivityAuthorizer
    protected Uri buildAuthUri() {
        List<AuthUrlBuilder.Scope> scopeList = new ArrayList<>();
        // Only the read-only wellness scope is requested, which toScopeNames turns into the single
        // name "wellness.readonly ".
        scopeList.add(AuthUrlBuilder.Scope.WELLNESS_READONLY);
        return AuthUrlBuilder.buildAuthUrl(this.authParams.get(0), this.authParams.get(2), scopeList).build();
    }
}
