// Stand-in for Google Play services' CurrentLocationRequest: how long a current-location request
// may take.
package com.google.android.gms.location;

/**
 * Only the duration is kept; Play services' request also holds priority.
 */
public class CurrentLocationRequest {
    private final long durationMillis;

    private CurrentLocationRequest(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public static class Builder {
        private long durationMillis = Long.MAX_VALUE;

        public Builder setDurationMillis(long durationMillis) {
            this.durationMillis = durationMillis;
            return this;
        }

        public CurrentLocationRequest build() {
            return new CurrentLocationRequest(durationMillis);
        }
    }
}
