/*
 * Retrofit definition of two POST endpoints scoped by an app ID path segment: the OAuth token
 * exchange used by TDKAuthActivity and the daily step query used by TdkStepFetcher.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

interface TdkApi {

	@Headers("Content-Type:application/json")
	@POST("/api/apps/{APP_ID}/oauth2/token")
	retrofit2.Call<OauthAccessTokenResponse> requestToken(@Header("Authorization") String authorization, @Path("APP_ID") String appId, @retrofit2.http.Body HashMap<String, String> body);

	/**
	 * Takes a Bearer token header and a body holding "sys_id"; TdkReauthInterceptor rewrites the
	 * last segment of this path when it reauthorizes.
	 */
	@Headers("Content-Type:application/json")
	@POST("/api/apps/{APP_ID}/server-code/versions/current/ep_get_daily_steps")
	retrofit2.Call<TdkResponse> getDailySteps(@Header("Authorization") String authorization, @Path("APP_ID") String appId, @retrofit2.http.Body HashMap<String, String> body);
}
