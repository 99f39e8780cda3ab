package app.cysatix;

/**
 * TokenRefresher treats a status of "0" as a valid refresh token.
 */
public class RefreshTokenCheckResponse {
    @e4.c_2("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
