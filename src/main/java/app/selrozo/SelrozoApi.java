package app.selrozo;

import http.FieldMapParam;
import http.FieldParam;
import http.FormEncoded;
import http.GetRequest;
import http.HeaderParam;
import http.PostRequest;
import http.QueryParam;

import apicall.ApiCall;

import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.selrozo.SelrozoResponse;

/**
 * Two token calls share one path and differ only in form fields, and one data call sits on a
 * separate host given as a full URL.
 */
interface SelrozoApi {

  /**
   * Exchanges an authorization code. The code, grant type and redirect URI arrive as a form field
   * map; client credentials go in the header.
   */
  @PostRequest("/oauth/token")
  @FormEncoded
  ApiCall<OauthAccessTokenResponse> requestAccessToken(
      @HeaderParam("Authorization") String auth,
      @FieldMapParam HashMap<String, String> params);

  /**
   * Refresh uses the same endpoint as the code exchange, with grant_type and refresh_token sent as
   * fixed form fields.
   */
  @PostRequest("/oauth/token")
  @FormEncoded
  ApiCall<OauthAccessTokenResponse> refreshAccessToken(
      @HeaderParam("Authorization") String authValue,
      @FieldParam("grant_type") String grantType,
      @FieldParam("refresh_token") String refreshToken);

  /**
   * Full URL on a different host from the token paths, which are relative to the factory's base
   * URL. Both dates are sent as query strings exactly as the caller formats them.
   */
  @GetRequest("https://cloudapi.selrozo.com/247/daily-activity-statistics")
  ApiCall<List<SelrozoResponse>> getDailyActivityStatistics(@HeaderParam("Ocp-Apim-Subscription-Key") String primaryKey,
                                                           @QueryParam("startdate") String startDate,
                                                           @QueryParam("enddate") String endDate);
}
