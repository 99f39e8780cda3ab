/* Stand-in for Google Play services' API descriptor (Google's repository is not reachable here): names an API a GoogleApiClient adds. */
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
