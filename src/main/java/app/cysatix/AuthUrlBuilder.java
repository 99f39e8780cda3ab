/*
 * Builds the OAuth authorization-request URI. buildAuthorizeUrl turns the requested scopes into
 * their string values and builds the response_type, client_id and redirect_uri query parameters.
 * It then passes both to OauthUrlBuilder.buildUri together with a fixed https host and the
 * oauth/auth path segments, and returns the Uri.Builder unbuilt so the caller calls build().
 */
package app.cysatix;

import android.net.Uri;

import app.oauth.OauthUrlBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AuthUrlBuilder {
    private static String[] pathSegments = new String[]{"oauth", "auth"};

    public static Uri.Builder buildAuthorizeUrl(
            String clientId, String redirectUri, List<Scope> scopes) {
        List<String> scopeValues = toScopeNames(scopes);
        Map<String, String> queryParams = buildQueryParams(clientId, redirectUri);
        return OauthUrlBuilder.buildUri("https", "www.cysatix.jp",
                Arrays.asList(pathSegments), queryParams, scopeValues);
    }

    /**
     * Maps each scope to its value in input order and keeps duplicates. ALL expands to every other
     * constant's value, and then the line after the switch still adds ALL's own empty value. So
     * [ALL] yields ten values followed by an empty string.
     */
    private static List<String> toScopeNames(List<Scope> scopes) {
        List<String> scopeValues = new ArrayList<String>();
        for (Scope scope : scopes) {
            switch (scope) {
                case ALL:
                    for (Scope elm : Scope.values()) {
                        if (elm != Scope.ALL) {
                            scopeValues.add(elm.getValue());
                        }
                    }
                    break;
                default:
                    break;
            }
            scopeValues.add(scope.getValue());
        }
        return scopeValues;
    }
    private static Map<String, String> buildQueryParams(String clientId, String redirectUri) {
        Map<String, String> queryParams = new HashMap<String, String>();
        // The grant type is always the authorization-code flow; a HashMap gives the three
        // parameters no fixed order.
        queryParams.put("response_type", "code");
        queryParams.put("client_id", clientId);
        queryParams.put("redirect_uri", redirectUri);
        return queryParams;
    }

    /**
     * Every value except ALL's ends in a comma, so the values joined end to end form a
     * comma-separated list with a trailing comma.
     */
    public enum Scope {
        INNERSCAN("innerscan,"),
        SPHYGMOMANOMETER("sphygmomanometer,"),
        PEDOMETER("pedometer,"),
        SET_INNERSCAN("set_innerscan,"),
        SET_SPHYGMOMANOMETER("set_sphygmomanometer,"),
        SET_PEDOMETER("set_pedometer,"),
        PROFILE("profile,"),
        TARGET("target,"),
        SET_PROFILE("set_profile,"),
        SET_TARGET("set_target,"),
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
