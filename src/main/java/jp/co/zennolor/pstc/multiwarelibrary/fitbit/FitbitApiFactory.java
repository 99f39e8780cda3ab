/*
 * Builds Retrofit clients for the Fitbit Web API at api.fitbit.com, each restricted to HTTP/1.1
 * and decoding JSON with Gson; every call creates a fresh OkHttp client and API proxy.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import daldevo.task.CommonUtils;

import java.util.Arrays;

import retrofit2.Retrofit;

import app.oauth.BearerAuthInterceptor;
import app.oauth.OauthTokenStore;

class FitbitApiFactory {

    /**
     * Plain client with no auth interceptor, used for the token endpoint, whose requests carry
     * their own Basic Authorization header.
     */
    public static FitbitApi createApi() {
        return new Retrofit.Builder()
                .baseUrl("https://api.fitbit.com")
                .client(CommonUtils.newHttpClientBuilder()
                                .protocols(Arrays.asList(Protocol.HTTP_1_1))
                                .build()
                )
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(FitbitApi.class);
    }

    public static FitbitApi createApiWithInterceptor(OauthTokenStore tokenStore) {
        OkHttpClient.Builder builder = CommonUtils.newHttpClientBuilder();
        builder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        // Adds the bearer interceptor built on tokenStore; the step fetcher passes a token
        // refresher here for its data calls.
        builder.addInterceptor(new BearerAuthInterceptor(tokenStore));
        return new Retrofit.Builder()
                .baseUrl("https://api.fitbit.com")
                .client(builder.build())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(FitbitApi.class);
    }
}
