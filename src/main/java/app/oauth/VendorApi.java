package app.oauth;

import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.HashMap;

import daldevo.task.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The API of the vendors that sign in by OAuth code and give steps per day: token request and refresh, and the
 * day steps (yyyy-MM-dd). Each vendor's host and paths come from {@link Vendor}.
 */
public interface VendorApi {

    /** Each vendor's host, sign-in page, scope, token path and day-steps path. */
    enum Vendor {
        MISFIT("api.misfitwearables.com", "/auth/dialog/authorize", "public,tracking", "/auth/tokens/exchange",
                "/move/resource/v1/user/me/activity/summary"),
        GARMIN("connectapi.garmin.com", "/oauthConfirm/authorize", "", "/oauth-service/oauth/token",
                "/wellness-api/rest/dailies"),
        LANCEBAND("api.lanceband.jp", "/oauth2/authorize", "steps", "/oauth2/token", "/v1/user/day-log-steps");

        public final String host, authorizePath, scope, tokenPath, stepsPath;

        Vendor(String host, String authorizePath, String scope, String tokenPath, String stepsPath) {
            this.host = host;
            this.authorizePath = authorizePath;
            this.scope = scope;
            this.tokenPath = tokenPath;
            this.stepsPath = stepsPath;
        }
    }

    @FormUrlEncoded
    @POST
    Call<OauthAccessTokenResponse> requestAccessToken(@Url String tokenPath, @Header("Authorization") String authToken,
            @FieldMap HashMap<String, String> data);

    @FormUrlEncoded
    @POST
    Call<OauthAccessTokenResponse> refreshAccessToken(@Url String tokenPath, @Header("Authorization") String authToken,
            @Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    /** 歩数データ取得(一日毎の歩数、yyyy-MM-dd)。The vendor's response type reads the body. */
    @GET
    Call<JsonElement> getDailySteps(@Url String stepsPath, @Query("start_date") String start,
            @Query("end_date") String end);

    /** A null token store gives a client without the bearer interceptor, for the token endpoint. */
    static VendorApi create(Vendor vendor, OauthTokenStore tokenStore) {
        OkHttpClient.Builder builder = CommonUtils.newHttpClientBuilder();
        builder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        if (tokenStore != null) {
            builder.addInterceptor(new BearerAuthInterceptor(tokenStore));
        }
        return new Retrofit.Builder()
                .baseUrl("https://" + vendor.host)
                .client(builder.build())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(VendorApi.class);
    }
}
