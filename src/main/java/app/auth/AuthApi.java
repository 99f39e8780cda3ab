package app.auth;

import f8.i_2;
import f8.k_2;
import f8.o_2;
import f8.u_2;

import java.util.HashMap;

interface AuthApi {
    @k_2("Content-Type:application/json")
    @o_2("/app/token/reissue")
    retrofit2.Call<AuthorizeResponse> reissue(@i_2("x-api-key") String apiKey, @f8.a_2 HashMap<String, Object> body);

    @f8.f_2("/app/vital/mb_pedometer")
    retrofit2.Call<StepResponse> getStepData(@i_2("x-api-key") String apiKey, @i_2("x-user-session-token") String sessionToken, @u_2 HashMap<String, String> queryMap);
}
