package sensing;

import d8.a_2;

import f8.d_2;
import f8.e_2;
import f8.f_2;
import f8.i_2;
import f8.o_2;
import f8.s_2;
import f8.u_2;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

public interface EpsonApi {
    /**
     * Both step paths contain /users/{userId}/pulses/, which is the segment AuthInterceptor
     * rewrites on retry.
     */
    @f_2("1/wellness/users/{userId}/pulses/daily_summary/")
    a_2<StepsResponse> getDailySummary(@s_2("userId") String str, @u_2 HashMap<String, String> hashMap);

    @f_2("1/wellness/users/{userId}/pulses/")
    a_2<StepsResponse> getPulses(@s_2("userId") String str, @u_2 HashMap<String, String> hashMap);

    @e_2
    @o_2("/oauth2/auth/token")
    a_2<OauthAccessTokenResponse> requestToken(@i_2("Authorization") String str, @d_2 HashMap<String, String> hashMap);
}
