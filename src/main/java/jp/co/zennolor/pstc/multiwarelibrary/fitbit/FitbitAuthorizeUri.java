/*
 * Builds the Fitbit OAuth authorization URI. It turns the requested scopes into their scope
 * strings and fixes the query parameters for an authorization-code request with forced consent. It
 * then hands path, host, parameters and scope names to OauthUrlBuilder.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.oauth.OauthUrlBuilder;

class FitbitAuthorizeUri {

    /**
     * Each scope string ends with a trailing space; ALL maps to an empty string and stands for
     * every other scope.
     */
    public enum Scope {
        ACTIVITY("activity "),

        HEARTRATE("heartrate "),

        LOCATION("location "),

        NUTRITION("nutrition "),

        PROFILE("profile "),

        SETTINGS("settings "),

        SLEEP("sleep "),

        SOCIAL("social "),

        WEIGHT("weight "),

        ALL("");


        private final String scope;

        Scope(String scope) {
            this.scope = scope;
        }

        public String getScope() {
            return this.scope;
        }
    }

    private static String[] authorizePath = {
            "oauth2",
            "authorize",
    };

    public static Uri.Builder buildAuthorizeUri(String clientId, String redirectUri, List<Scope> scopes) {
        List<String> scopeNames = FitbitAuthorizeUri.scopeNames(scopes);

        Map<String, String> queryParams = authorizeParams(clientId, redirectUri);

        return OauthUrlBuilder.buildUri("https", "www.fitbit.com", Arrays.asList(authorizePath), queryParams, scopeNames);
    }

    /**
     * Keeps input order and duplicates. ALL expands to the nine other scope strings and is then
     * added itself, so [ACTIVITY, ALL] yields "activity ", the nine strings from ACTIVITY to
     * WEIGHT, then "", for eleven entries.
     */
    private static List<String> scopeNames(List<Scope> scopes) {
        List<String> scopeNames = new ArrayList<String>();
        for (Scope scope : scopes) {
            switch (scope) {
                case ALL:
                    for (Scope all : Scope.values())
                        if (all != Scope.ALL)
                            scopeNames.add(all.getScope());
            }
            scopeNames.add(scope.getScope());
        }
        return scopeNames;
    }

    /**
     * response_type=code asks for an authorization code to exchange later, and prompt=consent asks
     * for the consent screen.
     */
    private static Map<String, String> authorizeParams(String clientId, String redirectUri) {
        Map<String, String> queryParams = new HashMap<String, String>();

        queryParams.put("prompt","consent");
        queryParams.put("response_type","code");
        queryParams.put("client_id", clientId);
        queryParams.put("redirect_uri", redirectUri);

        return queryParams;
    }
}
