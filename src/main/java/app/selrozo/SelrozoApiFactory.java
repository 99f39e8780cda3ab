/*
 * Creates SelrozoApi clients that share the token host as base URL, Gson conversion and an HTTP
 * client limited to HTTP/1.1. The plain variant carries no interceptor. The second variant adds a
 * BearerAuthInterceptor built from the given token store to every request of its client.
 */
package app.selrozo;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.converter.gson.GsonConverterFactory;

import daldevo.task.CommonUtils;

import java.util.Arrays;

import retrofit2.Retrofit;

import app.oauth.BearerAuthInterceptor;
import app.oauth.OauthTokenStore;

public class SelrozoApiFactory {

  public static SelrozoApi createAuthApi() {
    // OkHttp requires HTTP/1.1 in the protocol list, so a list holding only it restricts the
    // client to HTTP/1.1.
    OkHttpClient client = CommonUtils.newHttpClientBuilder()
        .protocols(Arrays.asList(Protocol.HTTP_1_1))
        .build();

    return new Retrofit.Builder()
        .baseUrl("https://cloudapi-oauth.selrozo.com")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(SelrozoApi.class);
  }

  public static SelrozoApi createAuthApiWithInterceptor(OauthTokenStore tokenStore) {
    OkHttpClient.Builder builder = CommonUtils.newHttpClientBuilder();
    builder.protocols(Arrays.asList(Protocol.HTTP_1_1));
    builder.addInterceptor(new BearerAuthInterceptor(tokenStore));
    OkHttpClient client = builder.build();

    return new Retrofit.Builder()
        .baseUrl("https://cloudapi-oauth.selrozo.com")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(SelrozoApi.class);
  }

}
