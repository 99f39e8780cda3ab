package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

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
		return new p_2.b_2()
				.c("https://jawbone.com")
				.f(CommonUtils.newHttpClientBuilder().build())
				.a(retrofit2.converter.gson.GsonConverterFactory.create())
				.d()
				.b(JawboneApi.class);
	}

	public static JawboneApi createApiWithCredentials(OauthTokenStore store) {
		BearerAuthInterceptor interceptor = new BearerAuthInterceptor(store);
		return new p_2.b_2()
				.c("https://jawbone.com")
				.f(CommonUtils.newAuthHttpClientBuilder(interceptor).build())
				.a(retrofit2.converter.gson.GsonConverterFactory.create())
				.d()
				.b(JawboneApi.class);
	}
}
