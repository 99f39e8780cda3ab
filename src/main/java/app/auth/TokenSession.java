/*
 * Holds the auth settings and preference keys for one step request, and performs the synchronous
 * token reissue used by TokenRefreshInterceptor. The getters do not cache: each reads default
 * SharedPreferences when called, so the next getSessionToken returns a token saved by
 * reissueSession. The report methods forward log messages to the StepCountTask that owns the
 * request.
 */
package app.auth;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;
import daldevo.task.StepCountTask;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

class TokenSession {
    protected Activity activity;
    protected String companyKey;
    protected String host;
    protected String reissuePath;
    protected String sessionTokenPref;
    protected String secretKeyPref;
    protected String uuidPref;
    protected StepCountTask resultHandler;
    protected boolean tokenRead = false;

    /**
     * authParams index 0 is the company key, 1 the host and 2 the value sent as x-api-key;
     * prefKeys 0 to 2 name the token, secret key and uuid entries.
     */
    public TokenSession(Activity activity, List<String> authParams, List<String> prefKeys, StepCountTask resultHandler) {
        this.activity = activity;
        this.companyKey = authParams.get(0);
        this.host = authParams.get(1);
        this.reissuePath = authParams.get(2);
        this.sessionTokenPref = prefKeys.get(0);
        this.secretKeyPref = prefKeys.get(1);
        this.uuidPref = prefKeys.get(2);
        this.resultHandler = resultHandler;
    }

    public void reportProgress() {
        resultHandler.log(LogMessages.stepApiStartMessage());
    }

    public void reportError(String message) {
        resultHandler.log(LogMessages.stepApiEndMessage(message));
    }

    public void reportInfo(String message) {
        resultHandler.log(LogMessages.repeatStepEndMessage(message));
    }

    public void reportSuccess() {
        resultHandler.log(LogMessages.repeatStepStartMessage());
    }

    /**
     * Blocks on call.execute, and network errors propagate as IOException to the interceptor. A
     * reply without a body leaves the stored token unchanged, and the method returns whatever
     * token is stored afterwards.
     */
    public String reissueSession() throws IOException  {
        resultHandler.log(LogMessages.reaccessTokenStartMessage());

        Call<AuthorizeResponse> call = createReissueCall();
        Response<AuthorizeResponse> response = call.execute();
        String message = response.raw().toString();
        resultHandler.log(LogMessages.reaccessTokenEndMessage(message));
        AuthorizeResponse authorizeResponse = response.body();
        if (authorizeResponse != null) {
            CommonUtils.savePreference(activity, sessionTokenPref, authorizeResponse.data.sessionToken);
        }
        return getSessionToken();
    }

    public String getSessionToken() {
        tokenRead = true;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        return pref.getString(sessionTokenPref, null);
    }

    public String getUuid() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        return pref.getString(uuidPref, null);
    }

    public String getSecretKey() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        return pref.getString(secretKeyPref, null);
    }

    /**
     * Uses a plain client without the interceptor, so a 401 on reissue is not retried. The body is
     * built from the secret key and uuid stored at call time.
     */
    public Call<AuthorizeResponse> createReissueCall() {
        AuthApi authApi = ApiClientFactory.createApi(host);
        return authApi.reissue(reissuePath, DeepLinkAuthorizer.buildAuthBody(companyKey, getSecretKey(), getUuid()));
    }
}
