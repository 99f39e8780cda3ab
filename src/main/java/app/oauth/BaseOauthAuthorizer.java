/*
 * Base for token stores that keep OAuth tokens in the activity's default SharedPreferences under
 * caller-supplied keys. Tokens are refreshed through a Retrofit call that the subclass builds.
 * fetchToken runs that call synchronously, saves any returned tokens, then rereads the access
 * token. The start and response hooks write progress to the TaskLogger, using one message family
 * when production is true and another when it is false.
 */
package app.oauth;

import android.app.Activity;
import android.preference.PreferenceManager;

import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;
import daldevo.task.TaskLogger;

import java.io.IOException;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;

import retrofit2.Response;

public abstract class BaseOauthAuthorizer implements OauthTokenStore {

    /**
     * True unless the seven-argument constructor passes false. It only selects which log messages
     * the hooks write.
     */
    private boolean production = true;

    protected Activity activity;

    protected String accessTokenKey;
    protected String refreshTokenKey;
    protected String userIdKey;

    protected String accessToken;
    /**
     * Set by every getAccessToken call and never cleared in this class.
     */
    protected boolean tokenFetched = false;

    protected String clientId;
    protected String clientSecret;
    protected List<String> scopes;
    protected TaskLogger callback;

    protected BaseOauthAuthorizer(Activity activity,
                                  List<String> scopeList,
                                  String clientId,
                                  String clientSecret,
                                  TaskLogger callback) {
        this.activity = activity;
        // The list doubles as preference keys and scopes. Elements 0, 1 and 2 are the access
        // token, refresh token and user id keys, so the list needs at least three elements.
        this.accessTokenKey = scopeList.get(0);
        this.refreshTokenKey = scopeList.get(1);
        this.userIdKey = scopeList.get(2);
        this.scopes = scopeList;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.callback = callback;
    }

    protected BaseOauthAuthorizer(Activity activity,
                                  String accessTokenKey,
                                  String refreshTokenKey,
                                  String clientId,
                                  String clientSecret,
                                  TaskLogger callback) {
        // This constructor leaves userIdKey and scopes null.
        this.activity = activity;
        this.accessTokenKey = accessTokenKey;
        this.refreshTokenKey = refreshTokenKey;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.callback = callback;
    }

    protected BaseOauthAuthorizer(Activity activity,
                                  String accessTokenKey,
                                  String refreshTokenKey,
                                  String clientId,
                                  String clientSecret,
                                  TaskLogger callback,
                                  boolean production) {
        this(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, callback);
        this.production = production;
    }

    @Override
    public String fetchToken() throws IOException {
        // Stores the value saved under the refresh-token key in the accessToken field before the
        // call is built.
        accessToken = PreferenceManager
                .getDefaultSharedPreferences(activity)
                .getString(refreshTokenKey, null);
        callback.log(LogMessages.reaccessTokenStartMessage());
        // execute blocks the calling thread until the response arrives, and throws IOException on
        // network failure.
        Response<OauthAccessTokenResponse> tokenResponse = createCall().execute();
        callback.log(LogMessages.reaccessTokenEndMessage(tokenResponse.raw().toString()));
        OauthAccessTokenResponse response = tokenResponse.body();
        // Retrofit gives a null body for unsuccessful responses, so tokens are saved only after a
        // successful exchange.
        if (response != null) {
            CommonUtils.saveTokens(activity, accessTokenKey, response.access_token,
                    refreshTokenKey, response.refresh_token);
        }
        // Reads preferences again instead of using the response, so after an unsuccessful refresh
        // the previously stored access token is returned.
        return getAccessToken();
    }

    public abstract Call<OauthAccessTokenResponse> createCall();

    @Override
    public void onResponse(String response) {
        // production picks between two message sets. The same switch repeats in startLogout,
        // startLogin and startRequest.
        if (production) {
            callback.log(LogMessages.repeatStepEndMessage(response));
        } else {
            callback.log(LogMessages.dataRefetchEndMessage(response));
        }
    }

    @Override
    public String getUserId() {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString(userIdKey, null);
    }

    @Override
    public String getAccessToken() {
        tokenFetched = true;
        return PreferenceManager.getDefaultSharedPreferences(activity).getString(accessTokenKey, null);
    }

    @Override
    public void startLogout() {
        if (production) {
            callback.log(LogMessages.repeatStepStartMessage());
        } else {
            callback.log(LogMessages.dataRefetchStartMessage());
        }
    }

    @Override
    public void startLogin() {
        if (production) {
            callback.log(LogMessages.stepApiStartMessage());
        } else {
            callback.log(LogMessages.dataApiStartMessage());
        }
    }

    @Override
    public void startRequest(String response) {
        if (production) {
            callback.log(LogMessages.stepApiEndMessage(response));
        } else {
            callback.log(LogMessages.dataApiEndMessage(response));
        }
    }
}
