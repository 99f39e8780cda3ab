/*
 * Gson-mapped body of the refresh-token check response, holding only its status string.
 */
package app.cysatix;

public class RefreshTokenCheckResponse {
    @com.google.gson.annotations.SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
