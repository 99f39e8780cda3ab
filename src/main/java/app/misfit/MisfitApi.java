package app.misfit;

import java.util.Arrays;
import java.util.HashMap;

import app.oauth.BearerAuthInterceptor;
import app.oauth.OauthTokenStore;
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

/**
 * MisfitのAPI。トークンの取得・更新と、一日毎の歩数。
 */
public interface MisfitApi {

    String HOST = "api.misfitwearables.com";

    @FormUrlEncoded
    @POST("/auth/tokens/exchange")
    Call<OauthAccessTokenResponse> requestAccessToken(@Header("Authorization") String authToken,
            @FieldMap HashMap<String, String> data);

    @FormUrlEncoded
    @POST("/auth/tokens/exchange")
    Call<OauthAccessTokenResponse> refreshAccessToken(@Header("Authorization") String authToken,
            @Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    /** 歩数データ取得(一日毎の歩数、yyyy-MM-dd)。 */
    @GET("/move/resource/v1/user/me/activity/summary")
    Call<MisfitResponse> getDailySteps(@Query("start_date") String start, @Query("end_date") String end);

    /** A null token store gives a client without the bearer interceptor, for the token endpoint. */
    static MisfitApi create(OauthTokenStore tokenStore) {
        OkHttpClient.Builder builder = CommonUtils.newHttpClientBuilder();
        builder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        if (tokenStore != null) {
            builder.addInterceptor(new BearerAuthInterceptor(tokenStore));
        }
        return new Retrofit.Builder()
                .baseUrl("https://" + HOST)
                .client(builder.build())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(MisfitApi.class);
    }
}
