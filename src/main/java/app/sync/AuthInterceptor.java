package app.sync;

import I7.B_2;
import I7.t_2;
import I7.z_2;

import java.io.IOException;

import app.oauth.OauthTokenStore;

public class AuthInterceptor implements t_2 {

    private final OauthTokenStore tokenStore;

    public AuthInterceptor(final OauthTokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public B_2 a(final t_2.a_2 chain) throws IOException {
        z_2 originalRequest = chain.f();

        // 認証ヘッダーを追加
        z_2 request = originalRequest.g()
                .d("Authorization", "Bearer " + tokenStore.getAccessToken())
                .d("Accept", "application/json")
                .f(originalRequest.f(), originalRequest.a())
                .b();

        tokenStore.startLogin();

        B_2 response = chain.d(request);

        tokenStore.startRequest(response.H().toString());

        // 403 の場合はトークンを取り直して一度だけ再送する
        if (response.e() == 403) {
            tokenStore.fetchToken();
            tokenStore.startLogout();

            z_2 retryRequest = request.g()
                    .d("Authorization", "Bearer " + tokenStore.getAccessToken())
                    .d("Accept", "application/json")
                    .b();
            // The retry response is returned whatever its code, so each call sends at most two
            // requests.
            B_2 retryResponse = chain.d(retryRequest);
            tokenStore.onResponse(retryResponse.H().toString());
            return retryResponse;
        }

        return response;
    }
}
