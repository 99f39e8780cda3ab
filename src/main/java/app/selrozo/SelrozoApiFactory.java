package app.selrozo;

import httpclient.HttpClient;
import httpclient.HttpProtocol;

import converter.BodyConverterFactory;

import daldevo.task.CommonUtils;

import java.util.Arrays;

import retrofit2.Retrofit;

import app.oauth.BearerAuthInterceptor;
import app.oauth.OauthTokenStore;

/**
 * Every call builds a fresh client restricted to HTTP/1.1.
 */
public class SelrozoApiFactory {

  /**
   * Client for the token endpoints, with no Authorization header added automatically.
   */
  public static SelrozoApi createAuthApi() {
    HttpClient client = CommonUtils.newHttpClientBuilder()
        .protocols(Arrays.asList(HttpProtocol.HTTP_1_1))
        .build();

    return new Retrofit.Builder()
        .baseUrl("https://cloudapi-oauth.selrozo.com")
        .client(client)
        .addConverterFactory(BodyConverterFactory.create())
        .build()
        .create(SelrozoApi.class);
  }

  /**
   * Client for data calls. The interceptor attaches the stored bearer token and is given the store
   * that can refresh it.
   */
  public static SelrozoApi createAuthApiWithInterceptor(OauthTokenStore tokenStore) {
    HttpClient.Builder builder = CommonUtils.newHttpClientBuilder();
    builder.protocols(Arrays.asList(HttpProtocol.HTTP_1_1));
    builder.addInterceptor(new BearerAuthInterceptor(tokenStore));
    HttpClient client = builder.build();

    return new Retrofit.Builder()
        .baseUrl("https://cloudapi-oauth.selrozo.com")
        .client(client)
        .addConverterFactory(BodyConverterFactory.create())
        .build()
        .create(SelrozoApi.class);
  }

}
