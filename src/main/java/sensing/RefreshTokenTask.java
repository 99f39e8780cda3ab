/*
 * Refreshes the access token synchronously when AuthInterceptor calls fetchToken. fetchToken loads
 * the stored refresh token, posts it with Basic client credentials, and saves the returned access
 * token and subject id. It must run before createCall, because createCall reads the refresh token
 * from the accessToken field that fetchToken fills.
 */
package sensing;

import android.app.Activity;
import android.preference.PreferenceManager;

import app.oauth.BaseOauthAuthorizer;

import retrofit2.Call;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;
import daldevo.task.StepCountTask;

import retrofit2.Response;

class RefreshTokenTask extends BaseOauthAuthorizer {
    public RefreshTokenTask(Activity activity, List<String> prefKeys, String clientId, String clientSecret, StepCountTask stepCountTask) {
        super(activity, prefKeys, clientId, clientSecret, stepCountTask);
    }

    @Override // app.oauth.BaseOauthAuthorizer
    public Call<OauthAccessTokenResponse> createCall() {
        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", this.accessToken);
        return ApiFactory.authApi().requestToken("Basic " + CommonUtils.encodeBasic(this.clientId, this.clientSecret), params);
    }

    @Override // app.oauth.BaseOauthAuthorizer
    public String fetchToken() throws IOException {
        this.accessToken = PreferenceManager.getDefaultSharedPreferences(this.activity).getString(this.refreshTokenKey, null);
        this.callback.log(LogMessages.reaccessTokenStartMessage());
        // execute blocks the calling thread, so the interceptor has the new token before it builds
        // its retry.
        Response<OauthAccessTokenResponse> response = createCall().execute();
        this.callback.log(LogMessages.reaccessTokenEndMessage(response.raw().toString()));
        OauthAccessTokenResponse body = response.body();
        if (body != null) {
            // A null refresh token is passed here. A reply with no body saves nothing, and
            // getAccessToken is returned as it stands.
            CommonUtils.saveTokens(this.activity, this.scopes, body.access_token, null, body.subject_id);
        }
        return getAccessToken();
    }
}
