/*
 * OkHttp interceptor that logs each call through a TokenSession. When the server answers 401, it
 * reissues the session token synchronously and repeats the request with new x-api-key and
 * x-user-session-token headers.
 */
package app.auth;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import java.io.IOException;

public class TokenRefreshInterceptor implements Interceptor {
    private TokenSession session;

    public TokenRefreshInterceptor(TokenSession session) {
        this.session = session;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request newRequest = request.newBuilder().method(request.method(), request.body()).build();
        session.reportProgress();
        Response response = chain.proceed(newRequest);
        session.reportError(response.request().toString());
        // Only one retry is made, and its response is returned whatever its code. The first
        // response is closed before the retry so its connection is released.
        if (response.code() == 401) {
            session.reissueSession();
            session.reportSuccess();
            newRequest = newRequest.newBuilder()
                    .header("x-api-key", session.reissuePath)
                    .header("x-user-session-token", session.getSessionToken())
                    .build();
            response.close();
            response = chain.proceed(newRequest);
            session.reportInfo(response.request().toString());
        }
        return response;
    }
}
