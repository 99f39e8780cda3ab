/*
 * Builds the refresh-token request for BaseOauthAuthorizer, which receives the activity, token
 * keys, client credentials and step task from the constructor.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import android.app.Activity;

import daldevo.task.CommonUtils;
import daldevo.task.StepCountTask;

import app.oauth.BaseOauthAuthorizer;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

class FitbitTokenRefresher extends BaseOauthAuthorizer {
    public FitbitTokenRefresher(Activity activity, String accessTokenKey, String refreshTokenKey, String clientId,
            String clientSecret, StepCountTask callback) {
        super(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, callback);
    }

    @Override
    public retrofit2.Call<OauthAccessTokenResponse> createCall() {
        // Uses the plain client without the bearer interceptor; the token endpoint is
        // authenticated by the Basic header built from the client ID and secret, with grant_type
        // refresh_token.
        FitbitApi api = FitbitApiFactory.createApi();

        String grantType = "refresh_token";
        String token = "Basic " + CommonUtils.encodeBasicAuth(clientId, clientSecret);

        return api.refreshAccessToken(token, grantType, this.accessToken);
    }
}
