/*
 * Declares the two HTTP calls of the auth service: a JSON POST that reissues a user session token,
 * and a GET of pedometer records filtered by query parameters and sent with the API key and
 * session token headers.
 */
package app.auth;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.HashMap;

interface AuthApi {
    @Headers("Content-Type:application/json")
    @POST("/app/token/reissue")
    retrofit2.Call<AuthorizeResponse> reissue(@Header("x-api-key") String apiKey, @retrofit2.http.Body HashMap<String, Object> body);

    @retrofit2.http.GET("/app/vital/mb_pedometer")
    retrofit2.Call<StepResponse> getStepData(@Header("x-api-key") String apiKey, @Header("x-user-session-token") String sessionToken, @QueryMap HashMap<String, String> queryMap);
}
