package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import f8.s_2;
import f8.t_2;
import f8.u_2;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

interface JawboneApi
{
    /**
     * nextPath is marked encoded, so a path taken from a next link is sent as-is without being
     * escaped again.
     */
    @f8.f_2("{nextPath}")
    retrofit2.Call<JawboneResponse> fetchPage(@s_2(encoded=true,value="nextPath") String s, @u_2 HashMap<String, String> hashmap);

    @f8.f_2("/nudge/api/v.1.1/users/@me/moves")
    retrofit2.Call<JawboneResponse> getMoves(@u_2 HashMap<String, String> hashmap);

    /**
     * Both token calls send the client id, secret and token as query parameters.
     */
    @f8.f_2("/auth/oauth2/token?grant_type=refresh_token")
    retrofit2.Call<OauthAccessTokenResponse> refreshAccessToken(@t_2("client_id") String s, @t_2("client_secret") String s1, @t_2("refresh_token") String s2);

    @f8.f_2("/auth/oauth2/token?grant_type=authorization_code")
    retrofit2.Call<OauthAccessTokenResponse> exchangeAuthCode(@t_2("client_id") String s, @t_2("client_secret") String s1, @t_2("code") String s2);
}
