/* Stand-in for Google Fit's DataPoint: an interval's step count and the source it came from. */
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final long start;
    private final long end;
    private final int steps;
    private final DataSource source;

    public DataPoint(long startMillis, long endMillis, int steps, String stream) {
        this.start = startMillis;
        this.end = endMillis;
        this.steps = steps;
        this.source = new DataSource.Builder().setStreamName(stream).build();
    }

    public Value getValue(Field field) {
        return new Value(steps);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(start, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(end, TimeUnit.MILLISECONDS);
    }

    public DataSource getOriginalDataSource() {
        return source;
    }
}
