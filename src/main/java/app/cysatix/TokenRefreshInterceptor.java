package app.cysatix;

import I7.A_2;
import I7.B_2;
import I7.t_2;
import I7.z_2;

import java.io.IOException;

public class TokenRefreshInterceptor implements t_2 {
    private final TokenRefresher tokenTask;

    public TokenRefreshInterceptor(TokenRefresher task) {
        this.tokenTask = task;
    }

    @Override
    public B_2 a(t_2.a_2 chain) throws IOException {
        z_2 originalRequest = chain.f();
        tokenTask.startLogin();
        z_2 request =
                originalRequest.g().f(originalRequest.f(), originalRequest.a()).b();
        B_2 response = chain.d(request);
        tokenTask.startRequest(response.H().toString());

        // 404はトークンが有効期限切れとみなす
        // 401はトークンが無効入るものとみなす
        if (response.e() == 401 || response.e() == 404) {
            // The request is retried only when the refresh token check passes; otherwise the 401
            // or 404 response is returned unchanged.
            if (tokenTask.isTokenValid()) {
                // The token must be refreshed before rewriteAccessToken runs, since that reads the
                // new value through getAccessToken.
                tokenTask.fetchToken();
                tokenTask.startLogout();
                A_2 body = rewriteAccessToken(originalRequest);
                // The retry is sent once, and its response is returned whatever its code.
                B_2 resp = chain.d(
                        request.g()
                                .f(
                                        originalRequest.f(),
                                        body)
                                .i(originalRequest.h())
                                .b());
                tokenTask.onResponse(resp.H().toString());
                return resp;
            }
        }
        return response;
    }

    protected A_2 rewriteAccessToken(z_2 request)
            throws IOException {
        T7.c_2 buffer = new T7.c_2();
        request.a().g(buffer);
        String oldData = buffer.C0();
        // Replaces each access_token field in the form body, up to the next "&", with the current
        // token.
        String newData = oldData.replaceAll("access_token=[^&]*", "access_token=" + tokenTask.getAccessToken());
        A_2 body = A_2.d(request.a().b(), newData);
        return body;
    }
}
