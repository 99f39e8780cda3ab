package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import I7.w_2;
import I7.x_2;

import daldevo.task.CommonUtils;

import java.util.Arrays;

import retrofit2.Retrofit;

import app.oauth.BearerAuthInterceptor;
import app.oauth.OauthTokenStore;

class FitbitApiFactory {

    /**
     * Adds no Authorization header, so it suits the token endpoints, which pass their own Basic
     * header.
     */
    public static FitbitApi createApi() {
        return new Retrofit.Builder()
                .baseUrl("https://api.fitbit.com")
                .f(CommonUtils.newHttpClientBuilder()
                                .e(Arrays.asList(x_2.HTTP_1_1))
                                .b()
                )
                .a(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(FitbitApi.class);
    }

    public static FitbitApi createApiWithInterceptor(OauthTokenStore tokenStore) {
        w_2.b_2 builder = CommonUtils.newHttpClientBuilder();
        builder.e(Arrays.asList(x_2.HTTP_1_1));
        // Step requests get their authorization through BearerAuthInterceptor, built on the given
        // token store.
        builder.a(new BearerAuthInterceptor(tokenStore));
        return new Retrofit.Builder()
                .baseUrl("https://api.fitbit.com")
                .f(builder.b())
                .a(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(FitbitApi.class);
    }
}
