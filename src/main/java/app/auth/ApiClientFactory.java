package app.auth;

import daldevo.task.CommonUtils;

import retrofit2.Retrofit;

class ApiClientFactory {
    public static AuthApi createApi(String host) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://" + host).f(CommonUtils.newClientBuilder().b()).a(e8.a_2.f()).d();
        return retrofit.create(AuthApi.class);
    }

    public static AuthApi createSessionApi(String host, TokenSession session) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://" + host).f(CommonUtils.newInterceptedClientBuilder(new TokenRefreshInterceptor(session)).b()).a(e8.a_2.f()).d();
        return retrofit.create(AuthApi.class);
    }
}
