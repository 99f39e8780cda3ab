/*
 * Adds a bearer token and a JSON Accept header to each sensing request. On a 401 or 404 reply it
 * refreshes the token through the OauthTokenStore and retries once, with the stored user id
 * substituted into the path. The store's hooks are called around each attempt in a fixed order.
 */
package sensing;

import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

import app.oauth.OauthTokenStore;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {
    private final OauthTokenStore session;

    public AuthInterceptor(OauthTokenStore oauthTokenStore) {
        this.session = oauthTokenStore;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request authorized = request.newBuilder().header("Authorization", "Bearer " + this.session.getAccessToken()).header("Accept", "application/json").method(request.method(), request.body()).build();
        this.session.startLogin();
        Response response = chain.proceed(authorized);
        this.session.startRequest(response.request().toString());
        // Both 401 and 404 trigger the single retry; any other code, including server errors, is
        // returned as it is.
        if (response.code() != 401 && response.code() != 404) {
            return response;
        }
        // Retry once with a refreshed token and the stored user id in the path
        this.session.fetchToken();
        this.session.startLogout();
        // fetchToken has already run, so getAccessToken now yields the refreshed token. The greedy
        // regex rewrites everything from /users/ to the last /pulses/, so
        // .../users/old/pulses/daily_summary/ becomes .../users/<stored id>/pulses/daily_summary/.
        Request retryRequest = authorized.newBuilder().header("Authorization", "Bearer " + this.session.getAccessToken()).header("Accept", "application/json").url(HttpUrl.get(authorized.url().toString().replaceAll("/users/.*/pulses/", "/users/" + this.session.getUserId() + "/pulses/"))).build();
        // The first response is closed before proceeding again so its connection is released. The
        // retry's response is returned whatever its code, so there is never a second retry.
        response.close();
        Response retryResponse = chain.proceed(retryRequest);
        this.session.onResponse(retryResponse.request().toString());
        return retryResponse;
    }
}
