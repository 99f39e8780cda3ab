/*
 * Supplies the base OAuth authorizer with the token refresh request, built on the interceptor-free
 * client from SelrozoApiFactory. It authenticates with a Basic header of the client id and secret
 * held by the base class. It returns the Call without executing it.
 */
package app.selrozo;

import android.app.Activity;

import daldevo.task.CommonUtils;
import daldevo.task.StepCountTask;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;

import app.oauth.BaseOauthAuthorizer;

public class TokenRefresher extends BaseOauthAuthorizer {
  public TokenRefresher(Activity activity, String accessPref, String refreshPref,
                        String clientId, String clientSecret, StepCountTask task) {

    super(activity, accessPref, refreshPref, clientId, clientSecret, task);
  }

  @Override
  public Call<OauthAccessTokenResponse> createCall() {
    SelrozoApi authApi = SelrozoApiFactory.createAuthApi();

    String auth = "Basic " + CommonUtils.encodeBasicAuth(clientId, clientSecret);
    return authApi.refreshAccessToken(auth, "refresh_token", accessToken);
  }
}
