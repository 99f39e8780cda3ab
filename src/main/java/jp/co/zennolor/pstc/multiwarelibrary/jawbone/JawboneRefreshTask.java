package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import android.app.Activity;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import daldevo.task.StepCountTask;

import app.oauth.BaseOauthAuthorizer;

/**
 * Supplies the refresh-token call for the base authorizer. Tokens are kept under the two given
 * preference keys.
 */
class JawboneRefreshTask extends BaseOauthAuthorizer {

	public JawboneRefreshTask(Activity activity, String accessTokenKey, String refreshTokenKey, String clientId, String clientSecret, StepCountTask task) {
		super(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, task);
	}

	@Override
	public retrofit2.Call<OauthAccessTokenResponse> createCall() {
		return JawboneApiFactory.createApi().refreshAccessToken(clientId, clientSecret, refreshToken);
	}

}
