/*
 * Builds the OAuth authorization URI. Scope enums become scope names, and response_type=code plus
 * the client id and redirect URI form the parameters. OauthUrlBuilder joins these under https, the
 * service host and the auth/oauth2/auth path.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.oauth.OauthUrlBuilder;

class JawboneAuthUri {

	public static Uri.Builder buildAuthUri(String clientId, String redirectUri, List<JawboneScope> scopes) {
		List<String> scopeValues = toScopeNames(scopes);
		Map<String, String> authParams = buildAuthParams(clientId, redirectUri);
		return OauthUrlBuilder.buildUri("https", "jawbone.com", Arrays.asList(authPathSegments), authParams, scopeValues);
	}

	/**
	 * Names follow input order; ALL expands to every other scope in declaration order, so a scope
	 * listed both directly and through ALL appears twice, and an empty list yields no names.
	 */
	private static List<String> toScopeNames(List<JawboneScope> scopes) {
		List<String> scopesNames = new ArrayList<String>();
		for (JawboneScope scope : scopes) {
			switch (scope) {
				case ALL:
					for (JawboneScope scopeValue : JawboneScope.values()) {
						if (scopeValue != JawboneScope.ALL) {
							scopesNames.add(scopeValue.getScope());
						}
					}
					// falls through: ALL itself is added as well
				default:
					scopesNames.add(scope.getScope());
			}
		}
		return scopesNames;
	}

	/**
	 * A HashMap gives the parameters no fixed order.
	 */
	private static Map<String,String> buildAuthParams(String clientId, String redirectUri){
		Map<String,String> authParams = new HashMap<String,String>();
		authParams.put("response_type", "code");
		authParams.put("client_id", clientId);
		authParams.put("redirect_uri", redirectUri);

		return authParams;
	}

	/**
	 * ALL is a marker that toScopeNames expands; its own value is empty.
	 */
	public enum JawboneScope {
		BASIC_READ("basic_read "),
		EXTENDED_READ("extended_read "),
		LOCATION_READ("location_read "),
		FRIENDS_READ("friends_read "),
		MOOD_READ("mood_read "),
		MOOD_WRITE("mood_write "),
		MOVE_READ("move_read "),
		MOVE_WRITE("move_write "),
		SLEEP_READ("sleep_read "),
		SLEEP_WRITE("sleep_write "),
		MEAL_READ("meal_read "),
		MEAL_WRITE("meal_write "),
		WEIGHT_READ("weight_read "),
		WEIGHT_WRITE("weight_write "),
		GENERIC_EVENT_READ("generic_event_read "),
		GENERIC_EVENT_WRITE("generic_event_write "),
		HEARTRATE_READ("heartrate_read "),
		ALL("");


		private final String scope;

		JawboneScope(String scope) {
			this.scope = scope;
		}

		public String getScope() {
			return scope;
		}
	}

	/**
	 * Path segments of the authorization endpoint, passed to OauthUrlBuilder in this order.
	 */
	private static String[] authPathSegments = { "auth", "oauth2", "auth"};
}
