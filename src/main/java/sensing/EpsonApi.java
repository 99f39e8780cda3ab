/*
 * Retrofit description of the endpoints used here. Two GETs fetch step data under
 * users/{userId}/pulses, taking the user id as a path segment and the other filters as query
 * parameters. A form-encoded POST exchanges a code or a refresh token for tokens.
 */
package sensing;

import retrofit2.Call;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

public interface EpsonApi {
    @GET("1/wellness/users/{userId}/pulses/daily_summary/")
    Call<StepsResponse> getDailySummary(@Path("userId") String userId, @QueryMap HashMap<String, String> query);

    @GET("1/wellness/users/{userId}/pulses/")
    Call<StepsResponse> getPulses(@Path("userId") String userId, @QueryMap HashMap<String, String> query);

    /**
     * The leading slash makes the token path resolve from the host root rather than relative to
     * the base URL.
     */
    @FormUrlEncoded
    @POST("/oauth2/auth/token")
    Call<OauthAccessTokenResponse> requestToken(@Header("Authorization") String authorization, @FieldMap HashMap<String, String> fields);
}
