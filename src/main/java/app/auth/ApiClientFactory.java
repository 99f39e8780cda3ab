package app.auth;

import daldevo.task.CommonUtils;

import retrofit2.Retrofit;

class ApiClientFactory {
    public static AuthApi createApi(String host) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://" + host).f(CommonUtils.newClientBuilder().build()).a(retrofit2.converter.gson.GsonConverterFactory.create()).d();
        return retrofit.create(AuthApi.class);
    }

    public static AuthApi createSessionApi(String host, TokenSession session) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://" + host).f(CommonUtils.newInterceptedClientBuilder(new TokenRefreshInterceptor(session)).build()).a(retrofit2.converter.gson.GsonConverterFactory.create()).d();
        return retrofit.create(AuthApi.class);
    }
}
