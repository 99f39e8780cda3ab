/*
 * Supplies the provider-specific steps of an authorization-code flow on top of
 * OauthActivityAuthorizer. checkParameters validates the inputs, and buildAuthUri builds the
 * authorization URI from the scopes enabled in the multiwarelibrary resource bundle.
 * handleAuthCode exchanges a code for tokens asynchronously, stores both tokens and ends the task
 * with a status. authParams must hold the client id, client secret and redirect URI in that order,
 * and prefKeys the preference keys for the access and refresh tokens.
 */
package app.cysatix;

import android.app.Activity;
import android.net.Uri;

import app.oauth.OauthActivityAuthorizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;

import retrofit2.Response;

public class OauthAuthorizeTask extends OauthActivityAuthorizer {

    /**
     * コンストラクター
     *
     * @param activity  アクティビティ
     * @param callback  コールバック
     */
    public OauthAuthorizeTask(Activity activity, List<String> keys, List<String> authParams, boolean storeToken, IAuthorizeCallback callback) {
        super(activity, keys, authParams, storeToken, callback);
    }

    @Override
    protected boolean checkParameters() {
        BloodPressureRequest request = new BloodPressureRequest(this);
        // Requires three auth params and two preference keys, matching the indices read in
        // handleAuthCode and buildAuthUri. The && chain stops at the first failing check.
        return request.checkActivity() && request.checkAuthParams(3) && request.checkPrefKeys(2) && request.checkCallback();
    }

    @Override
    protected void handleAuthCode(String code) {
        log(LogMessages.accessTokenApiStartMessage());
        String clientId = authParams.get(0);
        String clientSecret = authParams.get(1);
        String redirectUri = authParams.get(2);

        CysaTixApi api = CysaTixServiceFactory.createService();
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        params.put("redirect_uri", redirectUri);
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        // enqueue runs the request asynchronously and reports through one of the two callbacks
        // below, so the task finishes only inside them.
        api.requestAccessToken(params)
                .enqueue(new retrofit2.Callback<OauthAccessTokenResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<OauthAccessTokenResponse> call, Throwable t) {
                        log(LogMessages.accessTokenApiEndMessage(t.getMessage()));
                        result.addErrorLog(t.getMessage());
                        // Transport-level failures, where no HTTP response was processed, become
                        // FAIL_NETWORK and add the exception message to the error log.
                        finishWithStatus(Result.Status.FAIL_NETWORK);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
                        log(LogMessages.accessTokenApiEndMessage(
                                String.valueOf(response.raw().toString())));
                        if (response.isSuccessful()) {
                            OauthAccessTokenResponse respObj =
                                    response.body();
                            // A 2xx reply that lacks either token counts as an authorization
                            // failure, and nothing is saved.
                            if (CommonUtils.isNullOrEmpty(respObj.access_token)
                                    || CommonUtils.isNullOrEmpty(respObj.refresh_token)) {
                                finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
                            } else {
                                // The access token is stored under prefKeys[0] and the refresh
                                // token under prefKeys[1].
                                CommonUtils.saveTokens(
                                        activity,
                                        prefKeys.get(0),
                                        respObj.access_token,
                                        prefKeys.get(1),
                                        respObj.refresh_token);
                                result.setStatus(Result.Status.SUCCESS);
                                finish();
                            }
                        } else {
                            // Any non-2xx status becomes FAIL_AUTHORIZATION without an error-log
                            // entry.
                            result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected Uri buildAuthUri() {
        // Each flag must be exactly "true" to add its scope, so with both off the scope list is
        // empty. ResourceBundle.getString throws MissingResourceException when a key is absent.
        List<AuthUrlBuilder.Scope> scopes = new ArrayList<AuthUrlBuilder.Scope>();
        ResourceBundle resource = ResourceBundle.getBundle("multiwarelibrary");
        if (resource.getString("step").equals("true")) {
            scopes.add(AuthUrlBuilder.Scope.PEDOMETER);
        }
        if (resource.getString("body").equals("true")) {
            scopes.add(AuthUrlBuilder.Scope.INNERSCAN);
        }
        // Takes the client id from authParams[0] and the redirect URI from authParams[2]; the
        // secret at index 1 is not put into the URI.
        return AuthUrlBuilder.buildAuthorizeUrl(
                authParams.get(0),
                authParams.get(2),
                scopes).build();
    }
}
