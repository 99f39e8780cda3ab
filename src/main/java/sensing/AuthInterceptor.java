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

    @Override // I7.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The Authorization and Accept headers are added, while the original method and body are
        // kept.
        Request build = request.newBuilder().header("Authorization", "Bearer " + this.session.getAccessToken()).header("Accept", "application/json").method(request.method(), request.body()).build();
        this.session.startLogin();
        Response proceed = chain.proceed(build);
        this.session.startRequest(proceed.request().toString());
        // Any response other than 401 or 404 is returned as is.
        if (proceed.code() != 401 && proceed.code() != 404) {
            return proceed;
        }
        // Retry once with a refreshed token and the stored user id in the path
        this.session.fetchToken();
        this.session.startLogout();
        // The second attempt is final: its response is returned whatever its status.
        Request build2 = build.newBuilder().header("Authorization", "Bearer " + this.session.getAccessToken()).header("Accept", "application/json").url(HttpUrl.get(build.url().toString().replaceAll("/users/.*/pulses/", "/users/" + this.session.getUserId() + "/pulses/"))).build();
        proceed.close();
        Response proceed2 = chain.proceed(build2);
        this.session.onResponse(proceed2.request().toString());
        return proceed2;
    }
}
