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
			.client(CommonUtils.newClientBuilder().build())
			.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
			.build();
		return retrofit.create(TdkApi.class);
	}

	public static TdkApi createApiWithLogger(StepCountTask logger){
		t_2 tdkReauthInterceptor = new TdkReauthInterceptor(logger);
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl("https://app.silmee.jp")
				.client(CommonUtils.newClientBuilderWithInterceptor(tdkReauthInterceptor).build())
				.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
				.build();
		return retrofit.create(TdkApi.class);
	}



}
