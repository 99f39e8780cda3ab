package app.cysatix;

import f8.d_2;
import f8.e_2;
import f8.o_2;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

/**
 * Each method sends the given map as request fields to the path in its annotation. fetchVitals and
 * fetchVitalsAgain share one path.
 */
public interface CysaTixApi {
    @o_2("/oauth/token")
    @e_2
    retrofit2.Call<OauthAccessTokenResponse> requestAccessToken(@d_2 HashMap<String,String> map);

    @o_2("/status/get_vital.json")
    @e_2
    retrofit2.Call<MeasurementResponse> fetchVitals(@d_2 HashMap<String,String> map);

    @o_2("/oauth/refresh_token_check")
    @e_2
    retrofit2.Call<RefreshTokenCheckResponse> refreshTokenCheck(@d_2 HashMap<String,String> map);

    @o_2("/status/get_vital.json")
    @e_2
    retrofit2.Call<MeasurementResponse> fetchVitalsAgain(@d_2 HashMap<String,String> map);
}
