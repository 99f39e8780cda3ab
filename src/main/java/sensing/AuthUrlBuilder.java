/*
 * Assembles the OAuth authorization URI. buildAuthUrl passes https, the auth host, the segments
 * account/oauth2/authorize, a query map and the scope names to OauthUrlBuilder.buildUri, and
 * returns the Uri.Builder unbuilt. The query map asks for a code response and carries the client
 * id, the redirect URI and a random state.
 */
package sensing;

import android.net.Uri;

import app.oauth.OauthUrlBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import daldevo.task.CommonUtils;

class AuthUrlBuilder {
    private static String[] authPathSegments = {"account", "oauth2", "authorize"};

    public enum Scope {
        /**
         * Each value ends with a space and ALL's value is empty; how the names are joined is left
         * to buildUri.
         */
        WELLNESS("wellness "),
        WELLNESS_READONLY("wellness.readonly "),
        ALL("");
        
        private final String value;

        Scope(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    AuthUrlBuilder() {
    }

    public static Uri.Builder buildAuthUrl(String clientId, String redirectUri, List<Scope> scopes) {
        return OauthUrlBuilder.buildUri("https", "auth.cp.epson.com", Arrays.asList(authPathSegments), buildQueryParams(clientId, redirectUri), toScopeNames(scopes));
    }

    private static Map<String, String> buildQueryParams(String clientId, String redirectUri) {
        Map<String, String> params = new HashMap<>();
        params.put("response_type", "code");
        params.put("client_id", clientId);
        params.put("redirect_uri", redirectUri);
        // A new random state is drawn on every call, so two URIs built for the same client differ.
        params.put("state", CommonUtils.randomState());
        return params;
    }

    /**
     * ALL expands to every other scope, and then its own empty value is added as well, so [ALL]
     * gives ["wellness ", "wellness.readonly ", ""]. Duplicates are kept, so [WELLNESS, ALL] lists
     * "wellness " twice.
     */
    private static List<String> toScopeNames(List<Scope> scopes) {
        ArrayList scopeNames = new ArrayList();
        for (Scope scope : scopes) {
            switch (scope) {
                case ALL:
                    for (Scope otherScope : Scope.values()) {
                        if (otherScope != Scope.ALL) {
                            scopeNames.add(otherScope.getValue());
                        }
                    }
                    break;
                default:
                    break;
            }
            scopeNames.add(scope.getValue());
        }
        return scopeNames;
    }
}
