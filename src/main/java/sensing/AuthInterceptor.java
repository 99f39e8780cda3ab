package sensing;

import I7.B_2;
import I7.s_2;
import I7.t_2;
import I7.z_2;

import app.oauth.OauthTokenStore;

import java.io.IOException;

public class AuthInterceptor implements t_2 {
    private final OauthTokenStore session;

    public AuthInterceptor(OauthTokenStore oauthTokenStore) {
        this.session = oauthTokenStore;
    }

    @Override // I7.t_2
    public B_2 a(t_2.a_2 chain) throws IOException {
        z_2 request = chain.f();
        // The Authorization and Accept headers are added, while the original method and body are
        // kept.
        z_2 build = request.g().d("Authorization", "Bearer " + this.session.getAccessToken()).d("Accept", "application/json").f(request.f(), request.a()).b();
        this.session.startLogin();
        B_2 proceed = chain.d(build);
        this.session.startRequest(proceed.H().toString());
        // Any response other than 401 or 404 is returned as is.
        if (proceed.e() != 401 && proceed.e() != 404) {
            return proceed;
        }
        // Retry once with a refreshed token and the stored user id in the path
        this.session.fetchToken();
        this.session.startLogout();
        // The second attempt is final: its response is returned whatever its status.
        z_2 build2 = build.g().d("Authorization", "Bearer " + this.session.getAccessToken()).d("Accept", "application/json").i(s_2.r(build.h().toString().replaceAll("/users/.*/pulses/", "/users/" + this.session.getUserId() + "/pulses/"))).b();
        B_2 proceed2 = chain.d(build2);
        this.session.onResponse(proceed2.H().toString());
        return proceed2;
    }
}
