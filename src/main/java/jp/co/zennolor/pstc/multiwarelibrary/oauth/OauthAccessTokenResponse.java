package jp.co.zennolor.pstc.multiwarelibrary.oauth;

/**
 * Body of an OAuth token answer (authorization code or refresh token grant), read by Gson.
 */
public class OauthAccessTokenResponse {
    public String access_token;
    public String refresh_token;
    public String subject_id;
    public String id;
}
