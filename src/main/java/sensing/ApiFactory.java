/*
 * Builds Retrofit clients for EpsonApi, each decoding JSON with Gson and each call building a
 * fresh Retrofit instance. authApi targets the auth host with a plain default HTTP client.
 * sensingApi targets the sensing host with a client that runs AuthInterceptor over the given token
 * store.
 */
package sensing;

import app.oauth.OauthTokenStore;

import daldevo.task.CommonUtils;

import retrofit2.Retrofit;

class ApiFactory {
    public static EpsonApi authApi() {
        return new Retrofit.Builder().baseUrl("https://auth-api.cp.epson.com/").client(CommonUtils.defaultClientBuilder().build()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build().create(EpsonApi.class);
    }

    public static EpsonApi sensingApi(OauthTokenStore oauthTokenStore) {
        return new Retrofit.Builder().baseUrl("https://api.sensing.epsonconnect.com/").client(CommonUtils.clientBuilder(new AuthInterceptor(oauthTokenStore)).build()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build().create(EpsonApi.class);
    }
}
