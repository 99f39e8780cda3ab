/*
 * Performs refresh-token operations synchronously for TokenRefreshInterceptor. isTokenValid asks
 * the server whether the stored refresh token is still accepted, and fetchToken exchanges that
 * token for new tokens and saves them. Both methods first load the refresh token from the default
 * SharedPreferences into the inherited accessToken field. createCall and buildCheckRequest send
 * that field as refresh_token, so they depend on that load having happened.
 */
package app.cysatix;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.oauth.BaseOauthAuthorizer;

import java.io.IOException;
import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;
import daldevo.task.TaskLogger;

import retrofit2.Response;

public class TokenRefresher extends BaseOauthAuthorizer {

    private String redirectUri;

    public TokenRefresher(
            Activity activity,
            String clientId,
            String clientSecret,
            String accessTokenKey,
            String refreshTokenKey,
            String redirectUri,
            TaskLogger callback) {
        super(activity, clientId, clientSecret, accessTokenKey, refreshTokenKey, callback);
        this.redirectUri = redirectUri;
    }

    @Override
    public String fetchToken() throws IOException {
        SharedPreferences sp =
                PreferenceManager.getDefaultSharedPreferences(activity);
        // Loads the refresh token, not the access token, into accessToken because createCall sends
        // this field as refresh_token. A missing preference leaves it null.
        accessToken = sp.getString(refreshTokenKey, null);
        callback.log(LogMessages.reaccessTokenStartMessage());
        // execute() blocks the calling thread, and an IOException from the transport propagates to
        // the caller.
        Response<OauthAccessTokenResponse> response = createCall().execute();
        callback.log(LogMessages.reaccessTokenEndMessage(
                String.valueOf(response.raw().toString())));
        OauthAccessTokenResponse resp = response.body();
        // Tokens are saved only when a body was parsed. Retrofit leaves body() null on a non-2xx
        // reply, so the previously stored tokens stay in place.
        if (resp != null) {
            CommonUtils.saveTokens(
                    activity,
                    accessTokenKey,
                    resp.access_token,
                    refreshTokenKey,
                    resp.refresh_token);
        }
        return getAccessToken();
    }

    @Override
    public retrofit2.Call<OauthAccessTokenResponse> createCall() {
        CysaTixApi api = CysaTixServiceFactory.createService();
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        params.put("redirect_uri", redirectUri);
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", accessToken);
        return api.requestAccessToken(params);
    }

    public boolean isTokenValid() throws IOException {
        SharedPreferences sp =
                PreferenceManager.getDefaultSharedPreferences(activity);
        accessToken = sp.getString(refreshTokenKey, null);
        callback.log(LogMessages.refreshTokenCheckStartMessage());
        Response<RefreshTokenCheckResponse> response = buildCheckRequest().execute();
        callback.log(LogMessages.refreshTokenCheckEndMessage(
                String.valueOf(response.raw().toString())));
        // Only a 2xx reply whose status field equals "0" counts as valid; any other status code
        // returns false without reading the body.
        if (response.code() < 300 && response.code() >= 200) {
            RefreshTokenCheckResponse resp =
                    response.body();
            return resp.getStatus().equals("0");
        }
        return false;
    }

    /**
     * Sends the client credentials and the refresh token held in accessToken, without redirect_uri
     * or grant_type, unlike createCall.
     */
    public retrofit2.Call<RefreshTokenCheckResponse> buildCheckRequest() {
        CysaTixApi api = CysaTixServiceFactory.createService();
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        params.put("refresh_token", accessToken);
        return api.refreshTokenCheck(params);
    }
}
