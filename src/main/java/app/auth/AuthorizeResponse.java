/*
 * Gson model of the token reissue reply. The nested data object carries the new user session token
 * and an expire value; DeepLinkAuthorizer treats a missing data object or token as an
 * authorization failure.
 */
package app.auth;

public class AuthorizeResponse {
    class SessionData {
        @com.google.gson.annotations.SerializedName("user_session_token")
        public String sessionToken;

        @com.google.gson.annotations.SerializedName("expire")
        public Integer expire;
    }

    @com.google.gson.annotations.SerializedName("request_id")
    public String requestId;

    @com.google.gson.annotations.SerializedName("modified_at")
    public String modifiedAt;

    @com.google.gson.annotations.SerializedName("data")
    public SessionData data;
}
