/*
 * Assembles an authorization URI from a scheme and authority, then each path segment in list
 * order, then each query parameter, then one scope parameter built from the scope list. Null path
 * or query collections are skipped.
 */
package app.oauth;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public class OauthUrlBuilder {

    private static Uri.Builder buildBaseUri(String scheme, String host) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme(scheme);
        uriBuilder.authority(host);
        return uriBuilder;
    }

    public static Uri.Builder buildUri(
            String scheme,
            String host,
            List<String> params,
            Map<String, String> queryParameters,
            List<String> scopes) {
        Uri.Builder uriBuilder = buildBaseUri(scheme, host);
        if (params != null) {
            for (String s : params) {
                uriBuilder.appendPath(s);
            }
        }
        if (queryParameters != null) {
            for (String key : queryParameters.keySet()) {
                uriBuilder.appendQueryParameter(key, queryParameters.get(key));
            }
        }
        return appendScopes(scopes, uriBuilder);
    }

    private static Uri.Builder appendScopes(List<String> scopes, Uri.Builder uriBuilder) {
        StringBuilder scopesBuilder = new StringBuilder();
        for (String scopeId : scopes) {
            scopesBuilder.append(scopeId);
        }
        // When the scopes join to an empty string, no scope parameter is added.
        if (scopesBuilder.length() > 0) {
            scopesBuilder.setLength(scopesBuilder.length() - 1);
            uriBuilder.appendQueryParameter("scope", scopesBuilder.toString());
        }
        return uriBuilder;
    }
}
