// Stand-in for Google Play services' LocationRequest: the app only builds one to ask for the
// location settings.
package com.google.android.gms.location;

public class LocationRequest {
    public static LocationRequest create() {
        return new LocationRequest();
    }
}
