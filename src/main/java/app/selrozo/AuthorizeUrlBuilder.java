/*
 * Builds the authorization-code request URI for the OAuth flow: https scheme, path
 * oauth/authorize, and the query fields response_type=code, client_id and redirect_uri. Callers
 * get a Uri.Builder, so they can still add to it before calling build().
 */
package app.selrozo;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.oauth.OauthUrlBuilder;

public class AuthorizeUrlBuilder {
  private static String authorizePath[] = { "oauth", "authorize" };

  private static Map<String, String> buildQueryParams(String clientId, String redirect) {
    Map<String, String> params = new HashMap<>();
    params.put("response_type", "code");
    params.put("client_id", clientId);
    params.put("redirect_uri", redirect);

    return params;
  }

  public static Uri.Builder buildAuthorizeUri(String clientId, String redirect) {
    Map<String, String> queryParams = buildQueryParams(clientId, redirect);
    return OauthUrlBuilder.buildUri("https", "cloudapi-oauth.selrozo.com",
        Arrays.asList(authorizePath), queryParams, new ArrayList<String>(0));
  }
}
