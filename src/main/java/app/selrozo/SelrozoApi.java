/*
 * Declares the Retrofit endpoints: two form-encoded token requests sharing one POST path, and a
 * GET for daily activity statistics.
 */
package app.selrozo;

import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Call;

import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.selrozo.SelrozoResponse;

interface SelrozoApi {

  /**
   * Takes all form fields from the map, so the caller chooses the grant and its fields.
   */
  @POST("/oauth/token")
  @FormUrlEncoded
  Call<OauthAccessTokenResponse> requestAccessToken(
      @Header("Authorization") String auth,
      @FieldMap HashMap<String, String> params);

  @POST("/oauth/token")
  @FormUrlEncoded
  Call<OauthAccessTokenResponse> refreshAccessToken(
      @Header("Authorization") String authValue,
      @Field("grant_type") String grantType,
      @Field("refresh_token") String refreshToken);

  /**
   * An absolute URL here overrides the Retrofit base URL, so this call reaches a different host
   * than the token endpoints. The key goes as a header, and startdate and enddate go as query
   * parameters.
   */
  @GET("https://cloudapi.selrozo.com/247/daily-activity-statistics")
  Call<List<SelrozoResponse>> getDailyActivityStatistics(@Header("Ocp-Apim-Subscription-Key") String primaryKey,
                                                           @Query("startdate") String startDate,
                                                           @Query("enddate") String endDate);
}
