package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import retrofit2.Retrofit;
import daldevo.task.CommonUtils;

import retrofit2.p_2;

import app.oauth.BearerAuthInterceptor;
import app.oauth.OauthTokenStore;

/**
 * Both builders use the same base URL. Only createApiWithCredentials attaches the bearer-token
 * interceptor built from the store.
 */
class JawboneApiFactory {
	public static JawboneApi createApi() {
		return new Retrofit.Builder()
				.baseUrl("https://jawbone.com")
				.client(CommonUtils.newHttpClientBuilder().build())
				.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
				.build()
				.create(JawboneApi.class);
	}

	public static JawboneApi createApiWithCredentials(OauthTokenStore store) {
		BearerAuthInterceptor interceptor = new BearerAuthInterceptor(store);
		return new Retrofit.Builder()
				.baseUrl("https://jawbone.com")
				.client(CommonUtils.newAuthHttpClientBuilder(interceptor).build())
				.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
				.build()
				.create(JawboneApi.class);
	}
}
