/*
 * Authorizes the user through a deep link round trip. execute opens the configured URL, and
 * handleIntent later receives the VIEW intent that comes back and pulls uuid and secret_key from
 * its query. reissueToken then posts these values to the reissue endpoint. On success the session
 * token, secret key and uuid are saved under the preference keys for later step requests, and each
 * outcome is reported as a Result status. authParams is read at indexes 0 to 3: company key, host,
 * the value sent as x-api-key, and the link URL.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import daldevo.task.AuthorizeTask;
import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import retrofit2.Response;

public class DeepLinkAuthorizer extends AuthorizeTask {

    /**
     * The call runs asynchronously: enqueue returns at once and the callbacks set the status
     * later. A network failure gives FAIL_NETWORK with the error text, and an HTTP error gives
     * FAIL_AUTHORIZATION with the response message.
     */
    private void reissueToken(String uuid, String secretKey) {
        log(LogMessages.accessTokenApiStartMessage());

        AuthApi api = ApiClientFactory.createApi(authParams.get(1));
        String path = authParams.get(2);
        String companyKey = authParams.get(0);
        HashMap<String, Object> body = buildAuthBody(companyKey, secretKey, uuid);

        // The value at authParams index 2, held in path, is sent as the x-api-key header.
        Call<AuthorizeResponse> call = api.reissue(path, body);

        call.enqueue(new Callback<AuthorizeResponse>() {
            @Override
            public void onFailure(Call<AuthorizeResponse> call, Throwable t) {
                log(LogMessages.accessTokenApiEndMessage(t.getMessage()));
                result.addErrorLog(t.getMessage());
                result.setStatus(Result.Status.FAIL_NETWORK);
                notifyCallback(result);
            }

            @Override
            public void onResponse(Call<AuthorizeResponse> call, Response<AuthorizeResponse> response) {
                StringBuilder message = new StringBuilder();
                message.append(response.raw().toString());
                log(LogMessages.accessTokenApiEndMessage(message.toString()));

                if (response.isSuccessful()) {
                    AuthorizeResponse authorizeResponse = response.body();
                    // A successful reply without data or without a token counts as an
                    // authorization failure, and nothing is saved.
                    if (authorizeResponse.data == null || authorizeResponse.data.sessionToken == null) {
                        finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
                        return;
                    }
                    CommonUtils.saveSession(activity, prefKeys, authorizeResponse.data.sessionToken, secretKey, uuid);
                    result.setStatus(Result.Status.SUCCESS);
                } else {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                    result.addErrorLog(response.message());
                }
                notifyCallback(result);
            }
        });
    }

    @Override
    protected boolean checkParameters() {
        BloodPressureRequest checker = new BloodPressureRequest(this);
        return checker.checkTask() &&
                checker.checkParams(4) &&
                checker.checkPrefKeys(3);
    }

    public DeepLinkAuthorizer(Activity activity, List<String> params, List<String> prefKeys, boolean logging, IAuthorizeCallback callback) {
        super(activity, params, prefKeys, logging, callback);
    }

    /**
     * Puts the company key at the top level as auth_company_key and again inside an entries map
     * with secret_key and uuid. For example ("c1","s1","u1") gives {auth_company_key=c1,
     * entries={company_key=c1, secret_key=s1, uuid=u1}}. TokenSession also uses this body for its
     * silent reissue.
     */
    public static HashMap<String, Object> buildAuthBody(String companyKey, String secretKey, String uuid) {
        HashMap<String, Object> body = new HashMap<>();
        HashMap<String, String> entries = new HashMap<>();
        entries.put("company_key", companyKey);
        entries.put("secret_key", secretKey);
        entries.put("uuid", uuid);
        body.put("auth_company_key", companyKey);
        body.put("entries", entries);
        return body;
    }

    @Override
    public void execute() {
        // The result does not come from this method; it arrives later through handleIntent when
        // the link returns to the activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(authParams.get(3)));
        activity.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        // The method goes on only when the action is ACTION_VIEW and the data URI carries both
        // uuid and secret_key. If any of these is missing, it ends with FAIL_AUTHORIZATION and
        // makes no network call.
        boolean isViewAction = action != null && action.equals(Intent.ACTION_VIEW);
        Uri uri = intent.getData();
        String secretKey = null;
        String uuid = null;
        boolean internalCheck = false;
        if (uri != null) {
            uuid = uri.getQueryParameter("uuid");
            secretKey = uri.getQueryParameter("secret_key");
            if (uuid != null && secretKey != null) {
                internalCheck = isViewAction;
            }
        }

        if (!internalCheck) {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            return;
        }
        reissueToken(uuid, secretKey);
    }
}
