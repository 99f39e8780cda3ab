/*
 * Builds Retrofit clients for the auth service over HTTPS at a given host, with Gson JSON
 * conversion. One variant uses a plain client. The other adds a TokenRefreshInterceptor bound to a
 * TokenSession, so its calls can be repeated after a 401.
 */
package app.auth;

import daldevo.task.CommonUtils;

import retrofit2.Retrofit;

class ApiClientFactory {
    public static AuthApi createApi(String host) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://" + host).client(CommonUtils.newClientBuilder().build()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build();
        return retrofit.create(AuthApi.class);
    }

    public static AuthApi createSessionApi(String host, TokenSession session) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://" + host).client(CommonUtils.newInterceptedClientBuilder(new TokenRefreshInterceptor(session)).build()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build();
        return retrofit.create(AuthApi.class);
    }
}
