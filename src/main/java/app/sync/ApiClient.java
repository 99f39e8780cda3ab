package app.sync;

import retrofit2.Retrofit;
import d4.e_2;
import d4.f_2;
import d4.h_2;
import d4.k_2;
import d4.m_2;
import d4.t_2;
import d4.u_2;
import j4.c_2;

import java.io.IOException;

import retrofit2.p_2;

import app.oauth.OauthTokenStore;

import daldevo.task.CommonUtils;

public class ApiClient {

    /**
     * A plain client with no auth header and no response unwrapping. A new one is built on every
     * call.
     */
    public static AppServerApi createApi(String host) {
        return new Retrofit.Builder().baseUrl("https://" + host)
                .client(CommonUtils.createHttpClientBuilder().build())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build().create(AppServerApi.class);
    }

    public static AppServerApi createAuthenticatedApi(final String host, final OauthTokenStore tokenStore) {

        // Every response type passes through unwrapReturnedValue before normal parsing. Writing is
        // unchanged.
        e_2 gson = new f_2()
                .d(new u_2() {
                    @Override
                    public <T> t_2<T> b(final e_2 gson, i4.a_2<T> type) {
                        final t_2<T> delegate = gson.o(this, type);
                        final t_2<k_2> jsonElementAdapter = gson.n(k_2.class);

                        return new t_2<T>() {
                            @Override
                            public void e(c_2 writer, T value) throws IOException {
                                delegate.e(writer, value);
                            }

                            @Override
                            public T c(j4.a_2 in) throws IOException {
                                k_2 element = unwrapReturnedValue(jsonElementAdapter.c(in));
                                return delegate.a(element);
                            }
                        };
                    }
                }).b();

        // Adds AuthInterceptor so the bearer token and the single 403 retry apply to every call.
        return new Retrofit.Builder().baseUrl("https://" + host)
                .client(CommonUtils.createHttpClientBuilder(new AuthInterceptor(tokenStore)).build())
                .addConverterFactory(e8.a_2.g(gson))
                .build().create(AppServerApi.class);
    }

    /**
     * An object whose returnedValue is an array is replaced by that array's first item, or by an
     * empty object if the array is empty. Any other shape passes through unchanged.
     */
    private static k_2 unwrapReturnedValue(k_2 element) {
        if (element.p()) {
            m_2 obj = element.g();
            if (obj.w("returnedValue") && obj.v("returnedValue").l()) {
                h_2 array = obj.v("returnedValue").d();
                if (array.size() > 0) {
                    return array.t(0);
                }
                return new m_2();
            }
        }
        return element;
    }
}
