/*
 * Declares the Retrofit endpoints used for the token exchange, vitals retrieval and refresh-token
 * checks. Each is a form-encoded POST whose fields come from the given map, and each returns an
 * access-token response, a measurement response or a refresh-token status.
 */
package app.cysatix;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

public interface CysaTixApi {
    @POST("/oauth/token")
    @FormUrlEncoded
    retrofit2.Call<OauthAccessTokenResponse> requestAccessToken(@FieldMap HashMap<String,String> map);

    @POST("/status/get_vital.json")
    @FormUrlEncoded
    retrofit2.Call<MeasurementResponse> fetchVitals(@FieldMap HashMap<String,String> map);

    @POST("/oauth/refresh_token_check")
    @FormUrlEncoded
    retrofit2.Call<RefreshTokenCheckResponse> refreshTokenCheck(@FieldMap HashMap<String,String> map);

    /**
     * Same path, encoding and response type as fetchVitals.
     */
    @POST("/status/get_vital.json")
    @FormUrlEncoded
    retrofit2.Call<MeasurementResponse> fetchVitalsAgain(@FieldMap HashMap<String,String> map);
}
