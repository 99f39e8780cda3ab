package app.auth;

import I7.B_2;
import I7.t_2;
import I7.z_2;

import java.io.IOException;

public class TokenRefreshInterceptor implements t_2 {
    private TokenSession session;

    public TokenRefreshInterceptor(TokenSession session) {
        this.session = session;
    }

    @Override
    public B_2 a(t_2.a_2 chain) throws IOException {
        z_2 request = chain.f();
        z_2 newRequest = request.g().f(request.f(), request.a()).b();
        session.reportProgress();
        B_2 response = chain.d(newRequest);
        session.reportError(response.H().toString());
        if (response.e() == 401) {
            session.reissueSession();
            session.reportSuccess();
            newRequest = newRequest.g()
                    .d("x-api-key", session.reissuePath)
                    .d("x-user-session-token", session.getSessionToken())
                    .b();
            response = chain.d(newRequest);
            session.reportInfo(response.H().toString());
        }
        return response;
    }
}
