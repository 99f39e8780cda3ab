/*
 * An OkHttp interceptor that sends each request once. On a 401 or 404 reply it asks TokenRefresher
 * whether the stored refresh token is still accepted. If it is, the interceptor refreshes the
 * tokens, rewrites the access_token form field of the original body and sends the request again.
 * All TokenRefresher calls here block the interceptor's thread.
 */
package app.cysatix;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import java.io.IOException;

public class TokenRefreshInterceptor implements Interceptor {
    private final TokenRefresher tokenTask;

    public TokenRefreshInterceptor(TokenRefresher task) {
        this.tokenTask = task;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        tokenTask.startLogin();
        Request request =
                originalRequest.newBuilder().method(originalRequest.method(), originalRequest.body()).build();
        Response response = chain.proceed(request);
        tokenTask.startRequest(response.request().toString());

        // 404はトークンが有効期限切れとみなす
        // 401はトークンが無効入るものとみなす
        if (response.code() == 401 || response.code() == 404) {
            // Retries at most once, and returns the retried response whatever its status. If the
            // refresh token is rejected, the original 401 or 404 response is returned.
            if (tokenTask.isTokenValid()) {
                tokenTask.fetchToken();
                tokenTask.startLogout();
                RequestBody body = rewriteAccessToken(originalRequest);
                // The first response is closed before the retry so its connection can be released;
                // only the retried response reaches the caller.
                response.close();
                Response resp = chain.proceed(
                        request.newBuilder()
                                .method(originalRequest.method(),
                                        body)
                                .url(originalRequest.url())
                                .build());
                tokenTask.onResponse(resp.request().toString());
                return resp;
            }
        }
        return response;
    }

    /**
     * Reads the whole body as UTF-8 and replaces each access_token value up to the next '&'. For
     * example, a=1&access_token=old&b=2 becomes a=1&access_token=NEW&b=2. The request must have a
     * body, and the new token is inserted as-is, without URL encoding.
     */
    protected RequestBody rewriteAccessToken(Request request)
            throws IOException {
        okio.Buffer buffer = new okio.Buffer();
        request.body().writeTo(buffer);
        String oldData = buffer.readUtf8();
        String newData = oldData.replaceAll("access_token=[^&]*", "access_token=" + tokenTask.getAccessToken());
        return RequestBody.create(request.body().contentType(), newData);
    }
}
