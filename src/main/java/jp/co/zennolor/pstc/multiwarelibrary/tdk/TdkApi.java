package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import f8.i_2;
import f8.k_2;
import f8.o_2;
import f8.s_2;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

interface TdkApi {

	@k_2("Content-Type:application/json")
	@o_2("/api/apps/{APP_ID}/oauth2/token")
	retrofit2.Call<OauthAccessTokenResponse> requestToken(@i_2("Authorization") String authorization, @s_2("APP_ID") String appId, @f8.a_2 HashMap<String, String> body);

	/**
	 * Uses the same APP_ID segment as requestToken; callers pass the first auth parameter in both.
	 */
	@k_2("Content-Type:application/json")
	@o_2("/api/apps/{APP_ID}/server-code/versions/current/ep_get_daily_steps")
	retrofit2.Call<TdkResponse> getDailySteps(@i_2("Authorization") String authorization, @s_2("APP_ID") String appId, @f8.a_2 HashMap<String, String> body);
}
