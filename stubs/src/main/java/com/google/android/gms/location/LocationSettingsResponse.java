// Stand-in for Google Play services' LocationSettingsResponse: the answer to a settings check that
// found location on.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
