/*
 * Adds a Bearer token and a JSON Accept header to each request and calls OauthTokenStore hooks
 * before and after sending it. On a 403 it has the store fetch a token, rebuilds the request with
 * the new token and sends it once more.
 */
package app.sync;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import java.io.IOException;

import app.oauth.OauthTokenStore;

public class AuthInterceptor implements Interceptor {

    private final OauthTokenStore tokenStore;

    public AuthInterceptor(final OauthTokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // 認証ヘッダーを追加
        Request request = originalRequest.newBuilder()
                .header("Authorization", "Bearer " + tokenStore.getAccessToken())
                .header("Accept", "application/json")
                .method(originalRequest.method(), originalRequest.body())
                .build();

        tokenStore.startLogin();

        Response response = chain.proceed(request);

        tokenStore.startRequest(response.request().toString());

        // 403 の場合はトークンを取り直して一度だけ再送する
        if (response.code() == 403) {
            tokenStore.fetchToken();
            tokenStore.startLogout();

            Request retryRequest = request.newBuilder()
                    .header("Authorization", "Bearer " + tokenStore.getAccessToken())
                    .header("Accept", "application/json")
                    .build();
            // The first response is closed before proceeding again, so its body and connection are
            // released.
            response.close();
            // The retry's response is returned whatever its status, so a second 403 reaches the
            // caller.
            Response retryResponse = chain.proceed(retryRequest);
            tokenStore.onResponse(retryResponse.request().toString());
            return retryResponse;
        }

        return response;
    }
}
