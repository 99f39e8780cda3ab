/*
 * Builds Retrofit clients for the CysaTix API that share one base URL and a Gson converter;
 * createService uses a plain client, while createAuthorizedService wraps the given TokenRefresher
 * in a TokenRefreshInterceptor and gives it to the authorized client builder.
 */
package app.cysatix;

import daldevo.task.CommonUtils;
import retrofit2.Retrofit;

public class CysaTixServiceFactory {

    /**
     * Both factory methods share this base URL; relative paths in CysaTixApi resolve against
     * it.
     */
    static final String baseUrl = "https://www.cysatix.jp";

    public static CysaTixApi createService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CommonUtils.createClientBuilder().build())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build();

        return retrofit.create(CysaTixApi.class);
    }

    public static CysaTixApi createAuthorizedService(TokenRefresher tokenRefresher) {
        // Each call creates a new interceptor, client and Retrofit instance; nothing is cached
        // between calls.
        TokenRefreshInterceptor interceptor = new TokenRefreshInterceptor(tokenRefresher);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CommonUtils.createAuthorizedClientBuilder(interceptor).build())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build();

        return retrofit.create(CysaTixApi.class);
    }
}
