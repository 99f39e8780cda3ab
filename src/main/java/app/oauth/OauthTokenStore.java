/*
 * Token access and refresh, plus the logging hooks that BearerAuthInterceptor calls around each
 * request.
 */
package app.oauth;

import java.io.IOException;

public interface OauthTokenStore {
    String fetchToken() throws IOException;

    void startRequest(String response);

    void startLogin();

    void onResponse(String response);

    String getUserId();

    String getAccessToken();

    void startLogout();
}
