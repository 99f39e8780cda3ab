/*
 * Runs the authorization-code half of OAuth: it builds the authorize URI, then trades the returned
 * code for tokens and stores them. The overrides read client id, client secret and redirect URI
 * from authParams at indexes 0 to 2. They read the access and refresh token preference keys from
 * prefKeys at 0 and 1.
 */
package app.selrozo;

import android.app.Activity;
import android.net.Uri;

import daldevo.task.LogMessages;
import daldevo.task.CommonUtils;
import daldevo.task.BloodPressureRequest;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Response;

import app.oauth.OauthActivityAuthorizer;

public class SelrozoAuthorizer extends OauthActivityAuthorizer {

  public SelrozoAuthorizer(Activity activity, List<String> authParams, List<String> prefKeys, boolean isHttps, IAuthorizeCallback callback) {
    super(activity, authParams, prefKeys, isHttps, callback);
  }

  @Override
  protected boolean checkParameters() {
    BloodPressureRequest request = new BloodPressureRequest(this);
    // The checks run in order and stop at the first false, so each later check runs only after the
    // earlier ones passed.
    return request.isAvailable()
        && request.isWithinLimit(4)
        && request.isValidType(2)
        && request.isAuthorized();
  }

  @Override
  protected void handleAuthCode(String authCode) {
    log(LogMessages.accessTokenApiStartMessage());

    String clientId = authParams.get(0);
    String clientSecret = authParams.get(1);
    String redirectUri = authParams.get(2);

    SelrozoApi authApi = SelrozoApiFactory.createAuthApi();

    HashMap<String, String> queries = new HashMap<>();
    queries.put("code", authCode);
    queries.put("grant_type", "authorization_code");
    queries.put("redirect_uri", redirectUri);

    // Client credentials travel in a Basic Authorization header, while the code, grant type and
    // redirect URI go as form fields.
    String auth = "Basic " + CommonUtils.encodeBasicAuth(clientId, clientSecret);
    Call<OauthAccessTokenResponse> call = authApi.requestAccessToken(auth, queries);
    // enqueue sends the request asynchronously, so handleAuthCode returns at once and the outcome
    // is settled in one of the two callbacks.
    call.enqueue(new Callback<OauthAccessTokenResponse>() {
      @Override
      public void onResponse(Call<OauthAccessTokenResponse> apiCall, Response<OauthAccessTokenResponse> response) {
        log(LogMessages.accessTokenApiEndMessage(String.valueOf(response.raw().toString())));

        if (response.isSuccessful()) {
          OauthAccessTokenResponse body = response.body();
          // A success status alone is not enough: both tokens must be non-empty. Otherwise the run
          // ends as an authorization failure and nothing is stored.
          if (CommonUtils.isEmpty(body.access_token) || CommonUtils.isEmpty(body.refresh_token)) {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            return;
          }

          // save the access token and refresh token to preference
          String accessTokenKey = prefKeys.get(0);
          String refreshTokenKey = prefKeys.get(1);
          CommonUtils.saveTokens(activity, accessTokenKey, body.access_token, refreshTokenKey, body.refresh_token);

          result.setStatus(Result.Status.SUCCESS);
        } else {
          // Any non-2xx reply, whatever its code, is treated as an authorization failure.
          result.setStatus(Result.Status.FAIL_AUTHORIZATION);
        }
        finish();
      }

      @Override
      public void onFailure(Call<OauthAccessTokenResponse> apiCall, Throwable throwable) {
        // Transport failures land here and finish as a network failure, with the exception message
        // kept in the error log.
        log(LogMessages.accessTokenApiEndMessage(throwable.getMessage()));

        result.addErrorLog(throwable.getMessage());
        finishWithStatus(Result.Status.FAIL_NETWORK);
      }
    });
  }

  @Override
  protected Uri buildAuthUri() {
    String clientId = authParams.get(0);
    String redirectUri = authParams.get(2);
    return AuthorizeUrlBuilder.buildAuthorizeUri(clientId, redirectUri).build();
  }
}
