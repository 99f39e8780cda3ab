package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import android.app.Activity;
import android.net.Uri;

import daldevo.task.LogMessages;
import daldevo.task.CommonUtils;
import daldevo.task.BloodPressureRequest;

import java.util.ArrayList;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Response;

import app.oauth.OauthActivityAuthorizer;

public class JawboneAuthorizeTask extends OauthActivityAuthorizer {

	public JawboneAuthorizeTask(Activity activity, List<String> authParams, List<String> prefKeys, boolean isUser, IAuthorizeCallback callback) {
		super(activity, authParams, prefKeys, isUser, callback);
	}

  /**
   * Needs three auth params and two pref keys. Below, param 0 is the client id, 1 the secret and 2
   * the redirect URI. Key 0 holds the access token and key 1 the refresh token.
   */
  @Override
  protected boolean checkParameters () {
    BloodPressureRequest request = new BloodPressureRequest(this);
    return request.checkActivity()
        && request.checkAuthParams(3)
        && request.checkPrefKeys(2)
        && request.checkAuthorizeCallback();
  }

  @Override
  protected void handleAuthCode(String code) {

    log(LogMessages.accessTokenApiStartMessage());

    JawboneApiFactory.createApi().exchangeAuthCode(authParams.get(0), authParams.get(1), code) .X(new retrofit2.Callback<OauthAccessTokenResponse>() {
      @Override
      public void onFailure(retrofit2.Call<OauthAccessTokenResponse> apiCall, Throwable t) {
        // The request never got an HTTP response, so this is reported as FAIL_NETWORK.
        log(LogMessages.accessTokenApiEndMessage(t.getMessage()));
        result.setStatus(Result.Status.FAIL_NETWORK);
        notifyCallback(result);
      }

      @Override
      public void c(retrofit2.Call<OauthAccessTokenResponse> apiCall, final Response<OauthAccessTokenResponse> response) {
        log(LogMessages.accessTokenApiEndMessage(String.valueOf(response.raw().toString())));
        if (response.isSuccessful()) {
          final OauthAccessTokenResponse accessTokenResponse = response.body();

          // A successful response that lacks either token still fails authorization, and nothing
          // is saved.
          if (CommonUtils.isEmpty(accessTokenResponse.access_token)
              || CommonUtils.isEmpty(accessTokenResponse.refresh_token)) {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            return;
          }

          CommonUtils.saveTokens(activity, prefKeys.get(0), accessTokenResponse.access_token, prefKeys.get(1), accessTokenResponse.refresh_token);
          result.setStatus(Result.Status.SUCCESS);
        }
        else {
          // Any non-success HTTP status counts as an authorization failure, and its error body is
          // logged.
          result.setStatus(Result.Status.FAIL_AUTHORIZATION);
          result.addErrorLog(response.message());
        }
        notifyCallback(result);
      }
    });
  }

  @Override
  protected Uri buildAuthUri () {
    // Only move_read is requested.
    List<JawboneAuthUri.JawboneScope> scopes = new ArrayList<>();
    scopes.add(JawboneAuthUri.JawboneScope.MOVE_READ);
    return JawboneAuthUri.buildAuthUri(authParams.get(0), authParams.get(2), scopes).build();
  }

}
