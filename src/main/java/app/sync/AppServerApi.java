package app.sync;

import f8.k_2;
import f8.o_2;
import f8.s_2;
import f8.t_2;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

/**
 * Each call fills {appId} in the path from the appId argument.
 */
public interface AppServerApi {

    /**
     * grant_type is fixed in the path string, so the code exchange and the refresh call share one
     * endpoint and differ only in it and in the values passed.
     */
    @o_2("api/apps/{appId}/oauth2/token?grant_type=authorization_code")
    @k_2("Content-Type:application/x-www-form-urlencoded")
    retrofit2.Call<OauthAccessTokenResponse> requestAccessToken(
            @s_2("appId") String appId,
            @t_2("client_id") String clientId,
            @t_2("client_secret") String clientSecret,
            @t_2("redirect_uri") String redirectUri,
            @t_2("code") String authCode);

    @o_2("api/apps/{appId}/oauth2/token?grant_type=refresh_token")
    @k_2("Content-Type:application/x-www-form-urlencoded")
    retrofit2.Call<OauthAccessTokenResponse> refreshAccessToken(
            @s_2("appId") String appId,
            @t_2("refresh_token") String refreshToken);

    @o_2("/api/apps/{appId}/server-code/versions/current/getLatestMeasureData")
    retrofit2.Call<MeasureResponse> fetchLatestMeasureData(
            @s_2("appId") String appId,
            @f8.a_2 HashMap<String, Object> params);

    @o_2("/api/apps/{appId}/server-code/versions/current/measureData")
    @k_2("Content-Type:application/json")
    retrofit2.Call<MeasureResponse> uploadMeasureData(
            @s_2("appId") String appId,
            @f8.a_2 HashMap<String, Object> body);
}
