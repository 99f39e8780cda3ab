/*
 * Signs in to one VendorApi.Vendor using the OAuth authorization-code flow. buildAuthUri gives the
 * vendor's sign-in address with client id, redirect URI and scope, and handleAuthCode trades the
 * returned code for tokens at the vendor's token path. authParams are read by index (0 client id,
 * 1 secret, 2 redirect URI), as are prefKeys (0 access token, 1 refresh token). checkParameters
 * requires three authParams and two prefKeys so that those reads stay in range.
 */
package app.oauth;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;

import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;
import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A {@link VendorApi} vendor's 認証認可。authParams はクライアントID、クライアントシークレット、リダイレクトURI、
 * prefKeys はアクセストークンとリフレッシュトークンの保存キー。
 */
public class VendorAuthorizer extends OauthActivityAuthorizer {

    private final VendorApi.Vendor vendor;

    public VendorAuthorizer(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlg,
            IAuthorizeCallback callback, VendorApi.Vendor vendor) {
        super(activity, authParams, prefKeys, debugFlg, callback);
        this.vendor = vendor;
    }

    @Override
    protected boolean checkParameters() {
        BloodPressureRequest req = new BloodPressureRequest(this);
        return req.checkActivity()
            && req.checkAuthorizeParameters(3)
            && req.checkPreferenceKeys(2)
            && req.checkCallback();
    }

    @Override
    protected Uri buildAuthUri() {
        // GARMIN's scope is empty, so for that vendor the address still carries an empty scope
        // parameter.
        return new Uri.Builder().scheme("https").authority(vendor.host).path(vendor.authorizePath)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", authParams.get(0))
                .appendQueryParameter("redirect_uri", authParams.get(2))
                .appendQueryParameter("scope", vendor.scope)
                .build();
    }

    @Override
    protected void handleAuthCode(String authCode) {
        log(LogMessages.accessTokenApiStartMessage());
        HashMap<String, String> form = new HashMap<>();
        form.put("code", authCode);
        form.put("grant_type", "authorization_code");
        form.put("redirect_uri", authParams.get(2));
        // The client id and secret are sent in a Basic header, not in the form.
        String auth = "Basic " + CommonUtils.encodeBasicAuth(authParams.get(0), authParams.get(1));
        // No token store is passed, so the client has no bearer interceptor, since there is no
        // access token yet.
        VendorApi.create(vendor, null).requestAccessToken(vendor.tokenPath, auth, form)
                .enqueue(new Callback<OauthAccessTokenResponse>() {
            @Override
            public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
                log(LogMessages.accessTokenApiEndMessage(response.raw().toString()));
                OauthAccessTokenResponse body = response.body();
                // Both tokens must be present. A body with an access token but no refresh token
                // counts as a failure, and nothing is stored.
                if (!response.isSuccessful() || body == null
                        || CommonUtils.isEmpty(body.access_token) || CommonUtils.isEmpty(body.refresh_token)) {
                    finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
                    return;
                }
                // Both tokens are stored under the two preference keys before the status is set.
                CommonUtils.saveTokens(activity, prefKeys.get(0), body.access_token, prefKeys.get(1), body.refresh_token);
                result.setStatus(Result.Status.SUCCESS);
                finish();
            }

            @Override
            public void onFailure(Call<OauthAccessTokenResponse> call, Throwable t) {
                log(LogMessages.accessTokenApiEndMessage(t.getMessage()));
                result.addErrorLog(t.getMessage());
                finishWithStatus(Result.Status.FAIL_NETWORK);
            }
        });
    }
}
