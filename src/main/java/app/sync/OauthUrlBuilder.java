/*
 * Assembles the OAuth authorize URI from authParams and a scope list, then hands the path, query
 * map and scope strings to the app.oauth builder.
 */
package app.sync;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;



class OauthUrlBuilder {

    /**
     * The empty third segment is overwritten with the app id on every buildAuthorizeUrl call,
     * giving api/apps/{appId}/oauth2/authorize. The array is shared static state, so each call
     * uses the last value written.
     */
    private static String[] PATH_SEGMENTS = {"api", "apps", "", "oauth2", "authorize"};

    public static Uri.Builder buildAuthorizeUrl(String host, List<String> authParams, List<Scope> scopes) {
        List<String> stringScopes = scopeStrings(scopes);
        Map<String, String> params = authorizeParams(
                authParams.get(0),
                authParams.get(2),
                authParams.get(4));
        PATH_SEGMENTS[2] = authParams.get(3);
        return app.oauth.OauthUrlBuilder.buildUri("https",
                host,
                Arrays.asList(PATH_SEGMENTS),
                params,
                stringScopes);
    }

    // スコープリストを文字列リストに変換して返します。
    private static List<String> scopeStrings(List<Scope> scopes) {
        // Each scope's value is added, and ALL first adds every other scope's value. So [OPENID]
        // gives ["openid "] and [ALL] gives ["openid ", ""].
        List<String> result = new ArrayList<>();
        for (Scope scope : scopes) {
            switch (scope) {
                case ALL:
                    for (Scope value : Scope.values()) {
                        if (value != Scope.ALL) {
                            result.add(value.getValue());
                        }
                    }
                    break;
                default:
                    break;
            }
            result.add(scope.getValue());
        }
        return result;
    }

    private static Map<String, String> authorizeParams(String clientId, String redirectUri, String softAppMode) {
        Map<String, String> params = new HashMap<>();
        params.put("response_type", "code");
        params.put("client_id", clientId);
        params.put("redirect_uri", redirectUri);
        // The state parameter carries authParams[4] unchanged.
        params.put("state", softAppMode);
        return params;
    }

    public enum Scope {
        OPENID("openid "),
        ALL("");
        private final String value;

        Scope(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }


}
