package app.auth;

public class AuthorizeResponse {
    class SessionData {
        @e4.c_2("user_session_token")
        public String sessionToken;

        @e4.c_2("expire")
        public Integer expire;
    }

    @e4.c_2("request_id")
    public String requestId;

    @e4.c_2("modified_at")
    public String modifiedAt;

    @e4.c_2("data")
    public SessionData data;
}
