/*
 * Supplies the base authorizer with the Retrofit call that refreshes an access token, using the
 * app id and host given at construction.
 */
package app.sync;

import android.app.Activity;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import daldevo.task.TaskLogger;

import app.oauth.BaseOauthAuthorizer;

public class RefreshTokenTask extends BaseOauthAuthorizer {

    protected String appId;
    protected String host;

    /*
     * refresh_token で access_token を refresh する際のリクエストタスク
     */
    public RefreshTokenTask(Activity activity, String clientId, String clientSecret, String accessTokenKey, String refreshTokenKey, TaskLogger logger, String appId, String host) {
        super(activity, clientId, clientSecret, accessTokenKey, refreshTokenKey, logger);
        this.appId = appId;
        this.host  = host;

    }

    /**
     * Same as the other constructor, but also passes sdkFlow on to the base class.
     */
    public RefreshTokenTask(Activity activity, String clientId, String clientSecret, String accessTokenKey, String refreshTokenKey, TaskLogger logger, String appId, String host,boolean sdkFlow) {
        super(activity, clientId, clientSecret, accessTokenKey, refreshTokenKey, logger, sdkFlow);
        this.appId = appId;
        this.host  = host;
    }

    @Override
    public retrofit2.Call<OauthAccessTokenResponse> createCall() {
        // Uses the unauthenticated client and sends the inherited accessToken value as the
        // refresh_token query parameter.
        return ApiClient.createApi(host).refreshAccessToken(appId, accessToken);
    }
}
