/*
 * OkHttp interceptor that sends each request with a bearer token from the token store and an
 * Accept: application/json header. On a 401 it refreshes the token once, rebuilds the header and
 * retries, then returns whichever response came last.
 */
package app.oauth;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class BearerAuthInterceptor implements Interceptor {
    private final OauthTokenStore session;

    public BearerAuthInterceptor(OauthTokenStore session) {
        this.session = session;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Request withAuth = request.newBuilder()
                .header("Authorization", "Bearer " + session.getAccessToken())
                .header("Accept", "application/json")
                .method(request.method(), request.body())
                .build();

        // One pair of log hooks brackets the first attempt, and a separate pair brackets the
        // retry.
        session.startLogin();

        Response response = chain.proceed(withAuth);

        session.startRequest(response.request().toString());

        if (response.code() == 401) {
            // Refresh the token and try again
            session.fetchToken();
            session.startLogout();
            withAuth = withAuth.newBuilder()
                    .header("Authorization", "Bearer " + session.getAccessToken())
                    .header("Accept", "application/json")
                    .build();
            // The first response is closed before the retry so that its connection is released.
            response.close();
            response = chain.proceed(withAuth);

            session.onResponse(response.request().toString());
        }

        return response;
    }
}
