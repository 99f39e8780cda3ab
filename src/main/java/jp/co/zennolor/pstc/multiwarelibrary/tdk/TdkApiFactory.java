package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import I7.t_2;

import daldevo.task.CommonUtils;
import daldevo.task.StepCountTask;

import retrofit2.Retrofit;

class TdkApiFactory {

	/**
	 * No interceptor here, so the token request is never retried. createApiWithLogger differs only
	 * by adding TdkReauthInterceptor.
	 */
	public static TdkApi createApi(){
		Retrofit retrofit = new Retrofit.Builder()
			.baseUrl("https://app.silmee.jp")
			.f(CommonUtils.newClientBuilder().build())
			.a(retrofit2.converter.gson.GsonConverterFactory.create())
			.d();
		return retrofit.create(TdkApi.class);
	}

	public static TdkApi createApiWithLogger(StepCountTask logger){
		t_2 tdkReauthInterceptor = new TdkReauthInterceptor(logger);
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl("https://app.silmee.jp")
				.f(CommonUtils.newClientBuilderWithInterceptor(tdkReauthInterceptor).build())
				.a(retrofit2.converter.gson.GsonConverterFactory.create())
				.d();
		return retrofit.create(TdkApi.class);
	}



}
