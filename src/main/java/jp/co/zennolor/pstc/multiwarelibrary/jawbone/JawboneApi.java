/*
 * Retrofit interface to the service's moves and OAuth token endpoints; every request is a GET and
 * every response is converted by Gson.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

interface JawboneApi
{
    /**
     * encoded=true inserts nextPath as-is, so the slashes of a next-page path taken from a
     * response are not escaped.
     */
    @retrofit2.http.GET("{nextPath}")
    retrofit2.Call<JawboneResponse> fetchPage(@Path(encoded=true,value="nextPath") String nextPath, @QueryMap HashMap<String, String> query);

    @retrofit2.http.GET("/nudge/api/v.1.1/users/@me/moves")
    retrofit2.Call<JawboneResponse> getMoves(@QueryMap HashMap<String, String> query);

    /**
     * grant_type is fixed in the path's query string; the client credentials and token are
     * appended as further query parameters.
     */
    @retrofit2.http.GET("/auth/oauth2/token?grant_type=refresh_token")
    retrofit2.Call<OauthAccessTokenResponse> refreshAccessToken(@Query("client_id") String clientId, @Query("client_secret") String clientSecret, @Query("refresh_token") String refreshToken);

    @retrofit2.http.GET("/auth/oauth2/token?grant_type=authorization_code")
    retrofit2.Call<OauthAccessTokenResponse> exchangeAuthCode(@Query("client_id") String clientId, @Query("client_secret") String clientSecret, @Query("code") String code);
}
