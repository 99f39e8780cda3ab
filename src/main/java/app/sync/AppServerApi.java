/*
 * Declares the Retrofit endpoints for OAuth token exchange and for measurement data, each
 * addressed by the app id in the path.
 */
package app.sync;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

public interface AppServerApi {

    /**
     * The grant type is fixed in the path string. Every other value, including the client secret,
     * is sent as a query parameter, and no request body is sent.
     */
    @POST("api/apps/{appId}/oauth2/token?grant_type=authorization_code")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    retrofit2.Call<OauthAccessTokenResponse> requestAccessToken(
            @Path("appId") String appId,
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("redirect_uri") String redirectUri,
            @Query("code") String authCode);

    @POST("api/apps/{appId}/oauth2/token?grant_type=refresh_token")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    retrofit2.Call<OauthAccessTokenResponse> refreshAccessToken(
            @Path("appId") String appId,
            @Query("refresh_token") String refreshToken);

    /**
     * A leading slash resolves from the host root. With ApiClient's base URL, which has no path,
     * this gives the same prefix as the relative token paths. The map is serialized as the JSON
     * body.
     */
    @POST("/api/apps/{appId}/server-code/versions/current/getLatestMeasureData")
    retrofit2.Call<MeasureResponse> fetchLatestMeasureData(
            @Path("appId") String appId,
            @retrofit2.http.Body HashMap<String, Object> params);

    @POST("/api/apps/{appId}/server-code/versions/current/measureData")
    @Headers("Content-Type:application/json")
    retrofit2.Call<MeasureResponse> uploadMeasureData(
            @Path("appId") String appId,
            @retrofit2.http.Body HashMap<String, Object> body);
}
